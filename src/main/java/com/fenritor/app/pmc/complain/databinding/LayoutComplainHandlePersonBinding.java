/*
 * Holds the views of the layout_complain_handle_person layout: one LinearLayout, callPhone, and
 * two TextViews, handleUser and tvHandleResult. It also holds two bindable variables, a
 * ComplainDetailModel and a ComplainDetailActivity, plus static factories that inflate or bind the
 * layout. The concrete subclass supplies the views once through the constructor and implements
 * both abstract setters. The factories that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which inflate or
 * bind with the layout id and cast the result.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity;

public abstract class LayoutComplainHandlePersonBinding extends ViewDataBinding {

    /**
     * Both variables are protected so the subclass setters can assign them, and each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected ComplainDetailModel mRepair;
    @Bindable
    protected ComplainDetailActivity mActivity;
    public final LinearLayout callPhone;
    public final TextView handleUser;
    public final TextView tvHandleResult;
    /**
     * The three views are stored as final fields in the order given, after the superclass receives
     * the local field count.
     */
    protected LayoutComplainHandlePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout callPhone, TextView handleUser, TextView tvHandleResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPhone = callPhone;
        this.handleUser = handleUser;
        this.tvHandleResult = tvHandleResult;
    }
    public abstract void setRepair(@Nullable ComplainDetailModel Repair);

    @Nullable
    public ComplainDetailModel getRepair() {
        return mRepair;
    }
    /**
     * Like setRepair, this is left to the subclass, which chooses whether a new activity reference
     * affects the views.
     */
    public abstract void setActivity(@Nullable ComplainDetailActivity Activity);

    @Nullable
    public ComplainDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and is the parent only when attachToRoot is true.
        return (LayoutComplainHandlePersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_handle_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Produces a detached view with no parent.
        return (LayoutComplainHandlePersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_handle_person, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutComplainHandlePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainHandlePersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy. The cast throws ClassCastException if the binding
        // returned for this layout id is of another type.
        return (LayoutComplainHandlePersonBinding)bind(bindingComponent, view, R.layout.layout_complain_handle_person);
    }
}
