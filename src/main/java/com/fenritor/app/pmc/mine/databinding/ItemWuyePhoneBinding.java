/*
 * Abstract binding for the item_wuye_phone layout that carries one bindable HouseModel and exposes
 * no view fields, so code holding the binding reaches views only through its root. The static
 * inflate and bind methods build an instance from that layout, after which callers pass the model
 * through setHouseModel.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

public abstract class ItemWuyePhoneBinding extends ViewDataBinding {

    @Bindable
    protected HouseModel mHouseModel;

    /**
     * No views are handed up, only the observable field count.
     */
    protected ItemWuyePhoneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public HouseModel getHouseModel() {
        return mHouseModel;
    }

    /**
     * Implemented by the subclass; this base class only declares it.
     */
    public abstract void setHouseModel(HouseModel houseModel);

    /**
     * Uses the default component; root receives the view only when attachToRoot is true.
     */
    public static ItemWuyePhoneBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWuyePhoneBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemWuyePhoneBinding>inflateInternal(inflater, R.layout.item_wuye_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, so the returned view is unattached.
     */
    public static ItemWuyePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWuyePhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemWuyePhoneBinding>inflateInternal(inflater, R.layout.item_wuye_phone, null, false, bindingComponent);
    }

    public static ItemWuyePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_wuye_phone.
     */
    @Deprecated
    public static ItemWuyePhoneBinding bind(View view, Object bindingComponent) {
        return (ItemWuyePhoneBinding) bind(bindingComponent, view, R.layout.item_wuye_phone);
    }
}
