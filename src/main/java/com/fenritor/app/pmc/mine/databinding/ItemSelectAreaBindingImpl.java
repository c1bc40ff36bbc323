/*
 * Pushes a DivideModel into two text views of item_select_area. setDivideModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the instance lock and, if either bit is set, writes the
 * joined province, city and district names to cityTv and the division name to tvDivideName. The
 * flags are the state shared between setters on any thread and that pass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemSelectAreaBindingImpl extends ItemSelectAreaBinding {

    /**
     * No included layouts, so mapBindings resolves nothing through this.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only corners is looked up by id, landing in slot 3; slots 0 to 2 hold the views the
        // layout tags for binding.
        sViewsWithIds.put(R.id.corners, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor reassigns
     * the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns four slots, one per tagged or id-listed
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 2 is cityTv, 3 corners, 0 ll and 1 tvDivideName; localFieldCount is
        // 0 because no observable fields are watched.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The binding tags served only to locate views during mapBindings, so they are cleared;
        // setRootTag then ties this binding to root so it can be found again from that view.
        this.cityTv.setTag(null);
        this.ll.setTag(null);
        this.tvDivideName.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the model even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x2 alone makes the pass
                // refresh everything and a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.divideModel == variableId) {
            setDivideModel((DivideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDivideModel(DivideModel DivideModel) {
        this.mDivideModel = DivideModel;
        synchronized(this) {
            // OR keeps a pending 0x2; the property listeners are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.divideModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running meanwhile sets its
        // bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String divideModelCityNameDivideModelDistrictNameDivideModelDivProvinceNameDivideModelDivName = null;
        java.lang.String divideModelCityName = null;
        com.fenritor.app.library.member.model.DivideModel divideModel = mDivideModel;
        java.lang.String divideModelDistrictName = null;
        java.lang.String divideModelDivProvinceName = null;
        java.lang.String divideModelDivName = null;
        java.lang.String divideModelDivProvinceNameDivideModelCityName = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four names stay null, and Java string concatenation writes
                // each as the text null, so cityTv shows nullnullnull.
                if (divideModel != null) {
                    // read divideModel.cityName
                    divideModelCityName = divideModel.getCityName();
                    // read divideModel.districtName
                    divideModelDistrictName = divideModel.getDistrictName();
                    // read divideModel.provinceName
                    divideModelDivProvinceName = divideModel.getProvinceName();
                    // read divideModel.divName
                    divideModelDivName = divideModel.getDivName();
                }


                // read (divideModel.provinceName) + (divideModel.cityName)
                divideModelDivProvinceNameDivideModelCityName = (divideModelDivProvinceName) + (divideModelCityName);


                // read ((divideModel.provinceName) + (divideModel.cityName)) + (divideModel.districtName)
                divideModelCityNameDivideModelDistrictNameDivideModelDivProvinceNameDivideModelDivName = ((divideModelDivProvinceNameDivideModelCityName) + (divideModelDistrictName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: province A, city B and district C give cityTv the text ABC, while
            // tvDivideName gets divName alone.
            TextViewBindingAdapter.setText(this.cityTv, divideModelCityNameDivideModelDistrictNameDivideModelDivProvinceNameDivideModelDivName);
            TextViewBindingAdapter.setText(this.tvDivideName, divideModelDivName);
        }
    }
}
