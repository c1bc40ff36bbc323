/*
 * Declares the view handles and the repair model slot for the layout_complain_evaluate layout,
 * along with static factories that inflate or bind that layout. The subclass constructor passes in
 * each public final view field, so those fields are set once and never reassigned. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward it to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id and cast the result to this type. The model is read through getRepair and written only
 * through the abstract setRepair.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.component.limit.LimitInput;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.complain.R;

public abstract class LayoutComplainEvaluateBinding extends ViewDataBinding {

    @Bindable
    protected ComplainDetailModel mRepair;
    public final LimitInput ltQuestionDesc;
    public final RadioGroup radiogroup;
    public final RatingBar ratingServicePerson;
    public final RatingBar ratingServiceQuality;
    public final RadioButton rbSolve;
    public final RadioButton rbUnSolve;
    public final TextView tvServicePerson;
    public final TextView tvServiceQuality;
    public final TextView tvSolve;
    public final TextView tvUnSolve;
    /**
     * _localFieldCount goes straight to the superclass. Each view argument is then stored in the
     * field of the same name, so the caller must pass them in the order declared here.
     */
    protected LayoutComplainEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LimitInput ltQuestionDesc, RadioGroup radiogroup, RatingBar ratingServicePerson, RatingBar ratingServiceQuality
        , RadioButton rbSolve, RadioButton rbUnSolve, TextView tvServicePerson, TextView tvServiceQuality, TextView tvSolve
        , TextView tvUnSolve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ltQuestionDesc = ltQuestionDesc;
        this.radiogroup = radiogroup;
        this.ratingServicePerson = ratingServicePerson;
        this.ratingServiceQuality = ratingServiceQuality;
        this.rbSolve = rbSolve;
        this.rbUnSolve = rbUnSolve;
        this.tvServicePerson = tvServicePerson;
        this.tvServiceQuality = tvServiceQuality;
        this.tvSolve = tvSolve;
        this.tvUnSolve = tvUnSolve;
    }
    /**
     * The subclass decides what a new model does to the views, for example whether it marks
     * anything dirty or requests a rebind.
     */
    public abstract void setRepair(@Nullable ComplainDetailModel Repair);

    @Nullable
    public ComplainDetailModel getRepair() {
        return mRepair;
    }

    @NonNull
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so callers that have
        // no component of their own get the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through as in LayoutInflater. With attachToRoot false,
        // the view is built with root's layout params but is not added to it.
        return (LayoutComplainEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is a
        // detached view the caller must add somewhere.
        return (LayoutComplainEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_complain_evaluate, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutComplainEvaluateBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutComplainEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this class throws ClassCastException if the object returned for this layout
        // id is not a LayoutComplainEvaluateBinding.
        return (LayoutComplainEvaluateBinding)bind(bindingComponent, view, R.layout.layout_complain_evaluate);
    }
}
