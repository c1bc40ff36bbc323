/*
 * Abstract binding for one exercise list row. It exposes three TextViews, two ImageViews, a
 * LeftTimeView and an SDAvatarListLayout, and holds a bindable ExerciseModel in mExercise.
 * setExercise is left to the implementing class, and getExercise returns the stored model. The
 * inflate and bind overloads all resolve to R.layout.item_exercise_layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.R;

public abstract class ItemExerciseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addTxt;

  @NonNull
  public final android.widget.TextView addressTxt;

  @NonNull
  public final android.widget.ImageView finishImg;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final com.fenritor.app.common.ui.widget.LeftTimeView leftTime;

  @NonNull
  public final android.widget.TextView numTxt;

  @NonNull
  public final com.fenritor.app.common.ui.widget.SDAvatarListLayout sdaCommunityPlan;

  @Bindable
  protected com.fenritor.app.library.member.model.ExerciseModel mExercise;

  /**
   * Views arrive already located in the inflated tree, in the same order they are declared above.
   */
  protected ItemExerciseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addTxt, android.widget.TextView addressTxt, android.widget.ImageView finishImg, android.widget.ImageView img, com.fenritor.app.common.ui.widget.LeftTimeView leftTime, android.widget.TextView numTxt, com.fenritor.app.common.ui.widget.SDAvatarListLayout sdaCommunityPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTxt = addTxt;
    this.addressTxt = addressTxt;
    this.finishImg = finishImg;
    this.img = img;
    this.leftTime = leftTime;
    this.numTxt = numTxt;
    this.sdaCommunityPlan = sdaCommunityPlan;
  }

  /**
   * Implementations keep the value in mExercise, so getExercise reads back what was set.
   */
  public abstract void setExercise(@Nullable com.fenritor.app.library.member.model.ExerciseModel exercise);

  @Nullable
  public com.fenritor.app.library.member.model.ExerciseModel getExercise() {
    // Null until an exercise is set.
    return mExercise;
  }

  @NonNull
  public static ItemExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exercise_layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemExerciseLayoutBinding>inflateInternal(inflater, R.layout.item_exercise_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached row view.
    return ViewDataBinding.<ItemExerciseLayoutBinding>inflateInternal(inflater, R.layout.item_exercise_layout, null, false, component);
  }

  public static ItemExerciseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the item_exercise_layout id.
    return (ItemExerciseLayoutBinding)bind(component, view, R.layout.item_exercise_layout);
  }
}
