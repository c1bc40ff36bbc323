/*
 * Binds a CarRequest to a row whose root LinearLayout holds a car-code text view and a delete
 * image, and writes getCarCode() into tvCarCode. setCar stores the request, sets dirty bit 0x1,
 * notifies observers and asks for a rebind. executeBindings then swaps the flags out under the
 * lock and pushes the text. invalidateAll in the constructor sets bit 0x2, so the first pass
 * writes the text, null if no car was set yet.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemCarBindingImpl extends ItemCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_car_code takes slot 1 and iv_delete slot 2. Because the base constructor wants
        // ivDelete before tvCarCode, the constructor passes bindings[2] ahead of bindings[1].
        sViewsWithIds.put(R.id.tv_car_code, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvCarCode have their tags cleared; ivDelete is left as it is.
        this.tvCarCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit; a pending 0x1 is still covered
                // because executeBindings tests the 0x3 mask.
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
        // Any other id leaves variableSet false, so the caller learns the variable does not belong
        // to this layout.
        if (BR.car == variableId) {
            setCar((com.fenritor.app.library.uc.user.net.request.CarRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCar(@Nullable com.fenritor.app.library.uc.user.net.request.CarRequest car) {
        this.mCar = car;
        synchronized(this) {
            // Taken under the same lock as the swap in executeBindings, so a set from another
            // thread is not lost while the flags are being zeroed.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers registered on this binding. requestRebind only schedules
        // executeBindings, so several sets before the next frame end up in one pass.
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.uc.user.net.request.CarRequest car = mCar;
        String tvCarCodeText = null;
        // Example: setCar(null) sets 0x1, and 0x1 & 0x3 is nonzero; car is null, so tvCarCodeText
        // stays null and tvCarCode gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (car != null) {
                tvCarCodeText = car.getCarCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarCode, tvCarCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
    flag mapping end*/
}
