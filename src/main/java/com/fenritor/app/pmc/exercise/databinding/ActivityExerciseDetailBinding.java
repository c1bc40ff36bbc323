/*
 * Gives typed access to the views of the activity_exercise_detail layout through the data binding
 * library. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * one and delegate to the overloads that take it. Those call ViewDataBinding.inflateInternal or
 * bind with this layout's id. A concrete subclass passes the views in through the protected
 * constructor; headBar is the binding of an included header layout, not a plain view.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.SDAvatarListLayout;
import com.fenritor.app.pmc.exercise.R;
import com.tencent.smtt.sdk.WebView;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class ActivityExerciseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivBadEvaultion;

  @NonNull
  public final ImageView ivGoodEvaultion;

  @NonNull
  public final LinearLayout llBadEvaultion;

  @NonNull
  public final LinearLayout llGoodEvaultion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SDAvatarListLayout sdaCommunityPlan;

  @NonNull
  public final TextView tvBadEvaultion;

  @NonNull
  public final TextView tvBaomingNum;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvGoodEvaultion;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSurpriseTime;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so callers must use
   * that library's methods on it.
   */
  @NonNull
  public final WebView webview;

  /**
   * The local field count goes to ViewDataBinding, which sizes its array of field listeners by it;
   * every other argument is stored unchanged in its field.
   */
  protected ActivityExerciseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, IncludeLayoutActivityHeadBinding headBar, ImageView ivBadEvaultion,
      ImageView ivGoodEvaultion, LinearLayout llBadEvaultion, LinearLayout llGoodEvaultion,
      ProgressBar progressBar, SDAvatarListLayout sdaCommunityPlan, TextView tvBadEvaultion,
      TextView tvBaomingNum, TextView tvCancelReason, TextView tvGoodEvaultion, TextView tvPerson,
      TextView tvSurpriseTime, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.headBar = headBar;
    this.ivBadEvaultion = ivBadEvaultion;
    this.ivGoodEvaultion = ivGoodEvaultion;
    this.llBadEvaultion = llBadEvaultion;
    this.llGoodEvaultion = llGoodEvaultion;
    this.progressBar = progressBar;
    this.sdaCommunityPlan = sdaCommunityPlan;
    this.tvBadEvaultion = tvBadEvaultion;
    this.tvBaomingNum = tvBaomingNum;
    this.tvCancelReason = tvCancelReason;
    this.tvGoodEvaultion = tvGoodEvaultion;
    this.tvPerson = tvPerson;
    this.tvSurpriseTime = tvSurpriseTime;
    this.webview = webview;
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exercise_detail; when attachToRoot is false the parent only
    // supplies layout params and the root is not added to it.
    return ViewDataBinding.<ActivityExerciseDetailBinding>inflateInternal(inflater, R.layout.activity_exercise_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are not turned into layout params, so whoever
    // adds the root to a container must set them.
    return ViewDataBinding.<ActivityExerciseDetailBinding>inflateInternal(inflater, R.layout.activity_exercise_detail, null, false, component);
  }

  public static ActivityExerciseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExerciseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the layout id; the cast holds only when the view is the
    // root of activity_exercise_detail.
    return (ActivityExerciseDetailBinding)bind(component, view, R.layout.activity_exercise_detail);
  }
}
