/*
 * Abstract binding for the item_select_house layout, exposing six views as final fields plus a
 * HouseModel variable. The static inflate and bind methods build a subclass instance from the
 * layout, the constructor keeps the views it is handed, and setHouseModel is left to the subclass.
 * Callers read and change the views through these fields.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

public abstract class ItemSelectHouseBinding extends ViewDataBinding {

    public final TextView buildingName;
    public final TextView divideName;
    public final ImageView ivWaiteIdentity;
    public final LinearLayout llDelete;
    public final LinearLayout llMain;
    /**
     * The RelativeLayout the subclass passes from slot 0, where the other five views come from id
     * lookups.
     */
    public final RelativeLayout llScroll;
    /**
     * Only the subclass setter writes this field; getHouseModel returns the last stored value,
     * null before any set.
     */
    @Bindable
    protected HouseModel mHouseModel;

    /**
     * The subclass passes its mapped slots in exactly this argument order, so adding a view means
     * changing both constructors.
     */
    protected ItemSelectHouseBinding(Object bindingComponent, View root, int localFieldCount, TextView buildingName,
                                     TextView divideName, ImageView ivWaiteIdentity, LinearLayout llDelete, LinearLayout llMain,
                                     RelativeLayout llScroll) {
        super(bindingComponent, root, localFieldCount);
        this.buildingName = buildingName;
        this.divideName = divideName;
        this.ivWaiteIdentity = ivWaiteIdentity;
        this.llDelete = llDelete;
        this.llMain = llMain;
        this.llScroll = llScroll;
    }

    public HouseModel getHouseModel() {
        return mHouseModel;
    }

    /**
     * The subclass decides whether storing a model also refreshes any view.
     */
    public abstract void setHouseModel(HouseModel houseModel);

    /**
     * Delegates with DataBindingUtil's default component; root receives the view only when
     * attachToRoot is true.
     */
    public static ItemSelectHouseBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectHouseBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemSelectHouseBinding>inflateInternal(inflater, R.layout.item_select_house, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is unattached.
     */
    public static ItemSelectHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectHouseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemSelectHouseBinding>inflateInternal(inflater, R.layout.item_select_house, null, false, bindingComponent);
    }

    public static ItemSelectHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_select_house.
     */
    @Deprecated
    public static ItemSelectHouseBinding bind(View view, Object bindingComponent) {
        return (ItemSelectHouseBinding) bind(bindingComponent, view, R.layout.item_select_house);
    }
}
