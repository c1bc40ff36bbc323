/*
 * Implements the item_select_city binding and writes the current CityModel's city name into
 * itemCityTv. mapBindings fills two slots from tags, the root and the text view, because no ids
 * are mapped. The dirty long uses 0x1 for setCityModel and 0x2 for invalidateAll, and
 * executeBindings refreshes the text when either bit is set. Changes inside a CityModel are not
 * observed: onFieldChange returns false, so only setCityModel or invalidateAll refresh the text.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ItemSelectCityBindingImpl extends ItemSelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map: both bound views are located by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the city TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the text view before setRootTag registers this
        // binding.
        this.itemCityTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from the 0x1 that setCityModel raises.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cityModel id is handled; any other id returns false.
        if (BR.cityModel == variableId) {
            setCityModel((com.fenritor.app.library.member.model.CityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityModel(@Nullable com.fenritor.app.library.member.model.CityModel CityModel) {
        // The field is written before the flag so that executeBindings reads the new model.
        this.mCityModel = CityModel;
        synchronized(this) {
            // OR preserves other pending bits; after invalidateAll and then setCityModel, for
            // example, the mask is 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a bit set during the view update
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.CityModel cityModel = mCityModel;
        java.lang.String itemCityTvText = null;

        // Runs for either bit, because 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the text value stays null and is still passed to setText.
                if (cityModel != null) {
                    // read cityModel.cityName
                    itemCityTvText = cityModel.getCityName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCityTv, itemCityTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
