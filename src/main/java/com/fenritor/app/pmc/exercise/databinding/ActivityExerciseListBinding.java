/*
 * Gives typed access to the activity_exercise_list layout: a RecyclerView, a SwipeRefreshLayout
 * and the bindings of two included layouts, a header and a page state view. Overloads without a
 * component fill in DataBindingUtil's default and delegate to those that take one. Those call
 * inflateInternal or bind with this layout's id.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.exercise.R;

public abstract class ActivityExerciseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exerciseList;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * A binding of its own, not a view; its views are reached through its fields, and it is rebound
   * together with this binding.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Stores each argument unchanged; the local field count goes to ViewDataBinding for its field
   * listeners.
   */
  protected ActivityExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exerciseList, IncludeLayoutActivityHeadBinding headBar,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseList = exerciseList;
    this.headBar = headBar;
    this.pageState = pageState;
    this.swipe = swipe;
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityExerciseListBinding>inflateInternal(inflater, R.layout.activity_exercise_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<ActivityExerciseListBinding>inflateInternal(inflater, R.layout.activity_exercise_list, null, false, component);
  }

  public static ActivityExerciseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExerciseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_exercise_list, the id the library
    // builds from.
    return (ActivityExerciseListBinding)bind(component, view, R.layout.activity_exercise_list);
  }
}
