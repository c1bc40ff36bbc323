/*
 * Gives typed access to the six views of the activity_exercise_sign layout: two EditTexts, a
 * Button, an ImageView and two TextViews, with no included layouts. Overloads without a component
 * fill in DataBindingUtil's default and delegate to those taking one. Those call inflateInternal
 * or bind with this layout's id, and a concrete subclass supplies the views through the protected
 * constructor.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.R;

public abstract class ActivityExerciseSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final Button submit;

  /**
   * Typed as an ImageView, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDivideName;

  /**
   * Typed as an EditText, so its text can be read back as user input.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSign;

  /**
   * Stores each argument unchanged; the local field count goes to ViewDataBinding for its
   * listeners.
   */
  protected ActivityExerciseSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, Button submit, ImageView tvBack, TextView tvDivideName, EditText tvPhone,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.submit = submit;
    this.tvBack = tvBack;
    this.tvDivideName = tvDivideName;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityExerciseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // params.
    return ViewDataBinding.<ActivityExerciseSignBinding>inflateInternal(inflater, R.layout.activity_exercise_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root.
    return ViewDataBinding.<ActivityExerciseSignBinding>inflateInternal(inflater, R.layout.activity_exercise_sign, null, false, component);
  }

  public static ActivityExerciseSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExerciseSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of activity_exercise_sign, the id passed to
    // the library.
    return (ActivityExerciseSignBinding)bind(component, view, R.layout.activity_exercise_sign);
  }
}
