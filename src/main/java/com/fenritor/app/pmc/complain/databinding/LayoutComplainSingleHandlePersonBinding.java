/*
 * Holds the views of the layout_complain_single_handle_person layout: a LinearLayout, callPhone,
 * and a TextView, handleUser. It also holds two bindable variables, a ComplainDetailModel and a
 * ComplainDetailActivity, plus static factories that inflate or bind the layout. The concrete
 * subclass passes the views in once through the constructor and provides both setters. The
 * factories that take no component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads inflate or bind with the layout id and cast the result to
 * this type.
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

public abstract class LayoutComplainSingleHandlePersonBinding extends ViewDataBinding {

    /**
     * protected so the subclass setter can assign it. getRepair returns null until then.
     */
    @Bindable
    protected ComplainDetailModel mRepair;
    /**
     * Set only by the subclass's setActivity. getActivity returns null until that runs.
     */
    @Bindable
    protected ComplainDetailActivity mActivity;
    public final LinearLayout callPhone;
    public final TextView handleUser;
    /**
     * Both views are stored as final fields in the order given, after the superclass receives the
     * local field count.
     */
    protected LayoutComplainSingleHandlePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout callPhone, TextView handleUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPhone = callPhone;
        this.handleUser = handleUser;
    }
    /**
     * The subclass decides whether a new model changes any view.
     */
    public abstract void setRepair(@Nullable ComplainDetailModel Repair);

    @Nullable
    public ComplainDetailModel getRepair() {
        return mRepair;
    }
    public abstract void setActivity(@Nullable ComplainDetailActivity Activity);

    @Nullable
    public ComplainDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so only the deprecated overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater: root is the parent only when attachToRoot
        // is true.
        return (LayoutComplainSingleHandlePersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_single_handle_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (LayoutComplainSingleHandlePersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_single_handle_person, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutComplainSingleHandlePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainSingleHandlePersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view. The cast throws ClassCastException if the returned
        // binding is not this type.
        return (LayoutComplainSingleHandlePersonBinding)bind(bindingComponent, view, R.layout.layout_complain_single_handle_person);
    }
}
