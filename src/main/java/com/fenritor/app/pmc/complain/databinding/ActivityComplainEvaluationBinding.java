/*
 * Typed access to the activity_complain_evaluation layout. It exposes an included header, a
 * RadioGroup with the radio buttons rbSolve and rbUnSolve and their labels, two RatingBar
 * components with labels, a LimitInput, a plain View named line, a further label and a submit
 * Button. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id and the
 * bind overloads reach ViewDataBinding.bind. The library then constructs the concrete instance and
 * fills all fourteen final fields through the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.component.limit.LimitInput;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityComplainEvaluationBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a View; use it to reach the header's views.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Declared only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as the shared LimitInput component, not an EditText; input is read through that
   * component's own API.
   */
  @NonNull
  public final LimitInput ltQuestionDesc;

  /**
   * The group that holds rbSolve and rbUnSolve.
   */
  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Both rating fields share the RatingBar type from the common component package; it is not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingServicePerson;

  @NonNull
  public final RatingBar ratingServiceQuality;

  @NonNull
  public final RadioButton rbSolve;

  @NonNull
  public final RadioButton rbUnSolve;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvNiming;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvUnSolve;

  /**
   * Takes fourteen views in the alphabetical order of the fields. Several neighbours share a type
   * (two RatingBars, two RadioButtons, five TextViews), so swapping two of them still compiles but
   * binds the wrong view.
   */
  protected ActivityComplainEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, View line,
      LimitInput ltQuestionDesc, RadioGroup radiogroup, RatingBar ratingServicePerson,
      RatingBar ratingServiceQuality, RadioButton rbSolve, RadioButton rbUnSolve, Button submit,
      TextView tvNiming, TextView tvServicePerson, TextView tvServiceQuality, TextView tvSolve,
      TextView tvUnSolve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.line = line;
    this.ltQuestionDesc = ltQuestionDesc;
    this.radiogroup = radiogroup;
    this.ratingServicePerson = ratingServicePerson;
    this.ratingServiceQuality = ratingServiceQuality;
    this.rbSolve = rbSolve;
    this.rbUnSolve = rbUnSolve;
    this.submit = submit;
    this.tvNiming = tvNiming;
    this.tvServicePerson = tvServicePerson;
    this.tvServiceQuality = tvServiceQuality;
    this.tvSolve = tvSolve;
    this.tvUnSolve = tvUnSolve;
  }

  @NonNull
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched per call and passed on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the returned instance's fields come from that
    // layout's views.
    return ViewDataBinding.<ActivityComplainEvaluationBinding>inflateInternal(inflater, R.layout.activity_complain_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so it has no parent layout params
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainEvaluationBinding>inflateInternal(inflater, R.layout.activity_complain_evaluation, null, false, component);
  }

  public static ActivityComplainEvaluationBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_complain_evaluation, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainEvaluationBinding)bind(component, view, R.layout.activity_complain_evaluation);
  }
}
