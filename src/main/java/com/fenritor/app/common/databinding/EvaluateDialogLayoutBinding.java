/*
 * Exposes the four views of the evaluate dialog layout that carry ids, a close image, a grid, a
 * rating bar and a submit button, as final fields, and gives the static ways to get a binding.
 * Each inflate overload ends in inflateInternal with R.layout.evaluate_dialog_layout, and each
 * bind overload looks up the binding for a view already inflated from that layout. The overloads
 * without a component argument pass the default component from DataBindingUtil.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class EvaluateDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView evaluateCloseIv;

  @NonNull
  public final android.widget.GridView evaluateGridView;

  @NonNull
  public final com.fenritor.app.common.ui.component.rating.RatingBar evaluateStarView;

  @NonNull
  public final android.widget.Button evaluateSubmitBtn;

  protected EvaluateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView evaluateCloseIv,
      android.widget.GridView evaluateGridView,
      com.fenritor.app.common.ui.component.rating.RatingBar evaluateStarView,
      android.widget.Button evaluateSubmitBtn) {
    // The local field count goes to ViewDataBinding unchanged; the subclass for this layout passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateCloseIv = evaluateCloseIv;
    this.evaluateGridView = evaluateGridView;
    this.evaluateStarView = evaluateStarView;
    this.evaluateSubmitBtn = evaluateSubmitBtn;
  }

  @NonNull
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the given parent, if any, only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<EvaluateDialogLayoutBinding>inflateInternal(inflater, R.layout.evaluate_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<EvaluateDialogLayoutBinding>inflateInternal(inflater, R.layout.evaluate_dialog_layout, null, false, component);
  }

  @NonNull
  public static EvaluateDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluateDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an evaluate_dialog_layout inflation.
    return (EvaluateDialogLayoutBinding)bind(component, view, R.layout.evaluate_dialog_layout);
  }
}
