/*
 * Declares typed view fields and the bindable callBack variable of the activity_select_area
 * layout, plus static ways to inflate the layout or attach to an existing view. Two fields, empty
 * and headBar, are bindings of included layouts rather than views. A subclass passes the mapped
 * views in through the constructor and implements setCallBack. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutEmptyBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.common.ui.widget.WaveSideBar;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity;

/**
 * Callers get an instance from inflate or bind and reach the list, search field and side bar
 * directly through the public final fields.
 */
public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
    /**
     * empty is the binding of an included layout; its root view is reached through getRoot().
     */
    @NonNull
    public final LayoutEmptyBinding empty;
    @NonNull
    public final ForbidEmojiEditText etSearch;
    /**
     * Also a nested binding, so the views inside the head layout come from its own fields.
     */
    @NonNull
    public final IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final LinearLayout llSelectedCity;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final Button selectAreaSearchBtn;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final LinearLayout switchCityLl;
    @NonNull
    public final TextView tvCurrentCity;
    @Bindable
    protected SelectAreaActivity mCallBack;

    /**
     * The subclass passes views already mapped from the inflated layout, in this parameter order;
     * _localFieldCount is the number of observed child fields it tracks.
     */
    protected ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding empty
        , ForbidEmojiEditText etSearch
        , IncludeLayoutActivityHeadBinding headBar
        , LinearLayout llSelectedCity
        , RecyclerView rv
        , Button selectAreaSearchBtn
        , WaveSideBar sideBar
        , LinearLayout switchCityLl
        , TextView tvCurrentCity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.etSearch = etSearch;
        this.headBar = headBar;
        this.llSelectedCity = llSelectedCity;
        this.rv = rv;
        this.selectAreaSearchBtn = selectAreaSearchBtn;
        this.sideBar = sideBar;
        this.switchCityLl = switchCityLl;
        this.tvCurrentCity = tvCurrentCity;
    }

    /**
     * Implementations store the value and are expected to mark it changed and request a rebind.
     */
    public abstract void setCallBack(@Nullable SelectAreaActivity callBack);
    @Nullable
    public SelectAreaActivity getCallBack() {
        return mCallBack;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root receives no layout parameters from a container.
     */
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, null, false, component);
    }
    /**
     * For a view already inflated from activity_select_area; the binding is resolved by that
     * layout id.
     */
    @NonNull
    public static ActivitySelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectAreaBinding)bind(component, view, R.layout.activity_select_area);
    }
}
