/*
 * Holds typed references to the views of the repair evaluation form: a radio group with two radio
 * buttons and their text views, two rating bars with their text views, a limited text input, a
 * submit button and the included head bar binding. Static factories either inflate
 * R.layout.activity_repair_evaluation or bind an existing view. Each shorter overload delegates to
 * a deprecated form that takes an explicit component, using DataBindingUtil's default when none is
 * given. The concrete subclass passes each view into the protected constructor, which only stores
 * them.
 */
package com.fenritor.app.pmc.repair.databinding;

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
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepairEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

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
  public final Button submit;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvUnSolve;

  /**
   * Parameters arrive in field order, not layout order. The subclass casts each one from its
   * mapped array slot, so reordering them here means reordering the casts there.
   */
  protected ActivityRepairEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, LimitInput ltQuestionDesc,
      RadioGroup radiogroup, RatingBar ratingServicePerson, RatingBar ratingServiceQuality,
      RadioButton rbSolve, RadioButton rbUnSolve, Button submit, TextView tvServicePerson,
      TextView tvServiceQuality, TextView tvSolve, TextView tvUnSolve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ltQuestionDesc = ltQuestionDesc;
    this.radiogroup = radiogroup;
    this.ratingServicePerson = ratingServicePerson;
    this.ratingServiceQuality = ratingServiceQuality;
    this.rbSolve = rbSolve;
    this.rbUnSolve = rbUnSolve;
    this.submit = submit;
    this.tvServicePerson = tvServicePerson;
    this.tvServiceQuality = tvServiceQuality;
    this.tvSolve = tvSolve;
    this.tvUnSolve = tvUnSolve;
  }

  @NonNull
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairEvaluationBinding>inflateInternal(inflater, R.layout.activity_repair_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityRepairEvaluationBinding>inflateInternal(inflater, R.layout.activity_repair_evaluation, null, false, component);
  }

  public static ActivityRepairEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for the view; the result is cast to
    // this type.
    return (ActivityRepairEvaluationBinding)bind(component, view, R.layout.activity_repair_evaluation);
  }
}
