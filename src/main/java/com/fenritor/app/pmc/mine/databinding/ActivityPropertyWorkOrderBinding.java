/*
 * Declares typed references for the property work order screen, which holds a head bar include and
 * a RecyclerView, plus static factories that inflate or bind the activity_property_work_order
 * layout. Each factory passes the layout id to ViewDataBinding.inflateInternal or bind, so the
 * data binding library picks the concrete binding, and the result is cast to this type.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

public abstract class ActivityPropertyWorkOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyOrderRv;
    /**
     * Both fields are final and set once. The concrete binding passes the views it resolved in the
     * order headBar, then propertyOrderRv.
     */
    protected ActivityPropertyWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, androidx.recyclerview.widget.RecyclerView propertyOrderRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBar = headBar;
        this.propertyOrderRv = propertyOrderRv;
    }
    /**
     * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules for the
     * given parent.
     */
    public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPropertyWorkOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_work_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no layout params from a parent are
     * applied.
     */
    public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPropertyWorkOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_work_order, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_property_work_order, using the default
     * component.
     */
    public static ActivityPropertyWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPropertyWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPropertyWorkOrderBinding)bind(component, view, R.layout.activity_property_work_order);
    }
}
