/*
 * Abstract binding for layout_evaluate that exposes ten views (a LimitInput, a RadioGroup, two
 * RatingBars, two RadioButtons and four TextViews) and one bindable ComplainDetailModel. The
 * subclass passes the located views through the protected constructor and implements setRepair;
 * getRepair returns the stored model, or null before any assignment. The static inflate and bind
 * helpers use the default DataBindingComponent when none is given and pass
 * R.layout.layout_evaluate to ViewDataBinding.
 */
package com.fenritor.app.pmc.repair.databinding;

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
import com.fenritor.app.pmc.repair.R;

public abstract class LayoutEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LimitInput ltQuestionDesc;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RatingBar ratingServicePerson;

  @NonNull
  public final RatingBar ratingServiceQuality;

  @NonNull
  public final RadioButton rbSolve;

  @NonNull
  public final RadioButton rbUnSolve;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvUnSolve;

  /**
   * Last model passed to setRepair; the subclass reads it when rebinding.
   */
  @Bindable
  protected ComplainDetailModel mRepair;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in exactly this order;
   * swapping two views of the same type would compile but wire the wrong widget.
   */
  protected LayoutEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LimitInput ltQuestionDesc, RadioGroup radiogroup, RatingBar ratingServicePerson,
      RatingBar ratingServiceQuality, RadioButton rbSolve, RadioButton rbUnSolve,
      TextView tvServicePerson, TextView tvServiceQuality, TextView tvSolve, TextView tvUnSolve) {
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
   * Left to the subclass; it is expected to store the model in mRepair for getRepair to return.
   */
  public abstract void setRepair(@Nullable ComplainDetailModel repair);

  @Nullable
  public ComplainDetailModel getRepair() {
    return mRepair;
  }

  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutEvaluateBinding>inflateInternal(inflater, R.layout.layout_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned detached; the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutEvaluateBinding>inflateInternal(inflater, R.layout.layout_evaluate, null, false, component);
  }

  public static LayoutEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_evaluate, because the binding is looked up by that layout id
    // before the cast.
    return (LayoutEvaluateBinding)bind(component, view, R.layout.layout_evaluate);
  }
}
