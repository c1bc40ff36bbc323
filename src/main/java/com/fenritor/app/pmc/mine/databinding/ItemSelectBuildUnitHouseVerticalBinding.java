/*
 * Abstract binding for the item_select_build_unit_house_vertical layout that exposes its single
 * TextView and offers static inflate and bind entry points. It holds no bindable variable, so
 * callers set the text on tv themselves. Each overload without a component delegates to the one
 * with DataBindingUtil's default component, which inflates or binds this layout id.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

public abstract class ItemSelectBuildUnitHouseVerticalBinding extends ViewDataBinding {

    /**
     * Found by its id rather than by a binding tag, in slot 1 of the subclass mapping.
     */
    public final TextView tv;

    /**
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemSelectBuildUnitHouseVerticalBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.tv = tv;
    }

    /**
     * As with LayoutInflater, root supplies layout parameters, and the view is added to it only
     * when attachToRoot is true.
     */
    public static ItemSelectBuildUnitHouseVerticalBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectBuildUnitHouseVerticalBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemSelectBuildUnitHouseVerticalBinding>inflateInternal(inflater, R.layout.item_select_build_unit_house_vertical, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, so the row comes back unattached and without parent-derived layout parameters.
     */
    public static ItemSelectBuildUnitHouseVerticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectBuildUnitHouseVerticalBinding inflate(LayoutInflater inflater,
                                                                  Object bindingComponent) {
        return ViewDataBinding.<ItemSelectBuildUnitHouseVerticalBinding>inflateInternal(inflater, R.layout.item_select_build_unit_house_vertical, null, false, bindingComponent);
    }

    public static ItemSelectBuildUnitHouseVerticalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from this layout.
     */
    @Deprecated
    public static ItemSelectBuildUnitHouseVerticalBinding bind(View view, Object bindingComponent) {
        return (ItemSelectBuildUnitHouseVerticalBinding) bind(bindingComponent, view, R.layout.item_select_build_unit_house_vertical);
    }
}
