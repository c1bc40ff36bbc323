/*
 * Gives typed access to the activity_exercise_share layout: a CheckBox, a WrapHeightGridView, a
 * LimitInput and the binding of the included header. Overloads without a component fill in
 * DataBindingUtil's default and delegate to those taking one. Those call inflateInternal or bind
 * with this layout's id, and a concrete subclass supplies the views through the protected
 * constructor.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.component.limit.LimitInput;
import com.fenritor.app.common.ui.widget.WrapHeightGridView;
import com.fenritor.app.pmc.exercise.R;

public abstract class ActivityExerciseShareBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNotification;

  @NonNull
  public final WrapHeightGridView gv;

  /**
   * The included header's binding, not a view; reach its views through its fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LimitInput ltQuestionDesc;

  /**
   * Stores each argument unchanged; the local field count goes to ViewDataBinding for its
   * listeners.
   */
  protected ActivityExerciseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNotification, WrapHeightGridView gv, IncludeLayoutActivityHeadBinding headBar,
      LimitInput ltQuestionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNotification = cbNotification;
    this.gv = gv;
    this.headBar = headBar;
    this.ltQuestionDesc = ltQuestionDesc;
  }

  @NonNull
  public static ActivityExerciseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // params.
    return ViewDataBinding.<ActivityExerciseShareBinding>inflateInternal(inflater, R.layout.activity_exercise_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root.
    return ViewDataBinding.<ActivityExerciseShareBinding>inflateInternal(inflater, R.layout.activity_exercise_share, null, false, component);
  }

  public static ActivityExerciseShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExerciseShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of activity_exercise_share, the id passed to
    // the library.
    return (ActivityExerciseShareBinding)bind(component, view, R.layout.activity_exercise_share);
  }
}
