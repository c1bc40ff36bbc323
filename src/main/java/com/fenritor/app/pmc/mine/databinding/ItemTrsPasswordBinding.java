/*
 * Abstract binding for the item_trs_password layout that holds one bindable String, num, and no
 * public view fields. The static inflate and bind methods create a subclass instance from that
 * layout. Callers then pass the string through setNum, which the subclass writes into the layout's
 * text view on its next binding pass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

public abstract class ItemTrsPasswordBinding extends ViewDataBinding {

    /**
     * Null until setNum runs; getNum returns it unchanged.
     */
    @Bindable
    protected String mNum;

    /**
     * No views are handed up; the subclass keeps its own private references.
     */
    protected ItemTrsPasswordBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public String getNum() {
        return mNum;
    }

    /**
     * The subclass marks num dirty, notifies listeners and schedules the text update.
     */
    public abstract void setNum(String num);

    /**
     * Uses the default component; root receives the view only when attachToRoot is true.
     */
    public static ItemTrsPasswordBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrsPasswordBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemTrsPasswordBinding>inflateInternal(inflater, R.layout.item_trs_password, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, so the returned view is unattached.
     */
    public static ItemTrsPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrsPasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemTrsPasswordBinding>inflateInternal(inflater, R.layout.item_trs_password, null, false, bindingComponent);
    }

    public static ItemTrsPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_trs_password.
     */
    @Deprecated
    public static ItemTrsPasswordBinding bind(View view, Object bindingComponent) {
        return (ItemTrsPasswordBinding) bind(bindingComponent, view, R.layout.item_trs_password);
    }
}
