/*
 * Typed binding for the activity_my_exercise list screen: a SwipeRefreshLayout, the exerciseList
 * RecyclerView, and two nested bindings, headBar for the included head layout and pageState for
 * the included list page-state layout. The constructor stores each field once. The static inflate
 * and bind overloads all pass R.layout.activity_my_exercise to ViewDataBinding, which leaves the
 * view lookup to the concrete subclass.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.R;

public abstract class ActivityMyExerciseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView exerciseList;

  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  /**
   * A nested binding rather than a view, so the state layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  /**
   * The fields arrive as constructor arguments in declaration order, and _localFieldCount goes
   * straight to the base class to size its observed-field tracking.
   */
  protected ActivityMyExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView exerciseList, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseList = exerciseList;
    this.headBar = headBar;
    this.pageState = pageState;
    this.swipe = swipe;
  }

  @NonNull
  public static ActivityMyExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the returned binding is the same
    // in both cases.
    return ViewDataBinding.<ActivityMyExerciseBinding>inflateInternal(inflater, R.layout.activity_my_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller must place it.
    return ViewDataBinding.<ActivityMyExerciseBinding>inflateInternal(inflater, R.layout.activity_my_exercise, null, false, component);
  }

  public static ActivityMyExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_my_exercise layout.
    return (ActivityMyExerciseBinding)bind(component, view, R.layout.activity_my_exercise);
  }
}
