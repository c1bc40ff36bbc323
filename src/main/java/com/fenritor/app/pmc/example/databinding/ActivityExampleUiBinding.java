/*
 * Gives typed access to the views of activity_example_ui: two buttons, the included header's
 * binding, and two groups of LinearLayout, ImageView and TextView (the mine group and the
 * work-bench group). inflate builds the tree from R.layout.activity_example_ui, and bind wraps a
 * root that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component. The concrete subclass hands every view to the protected constructor, which
 * assigns each final field exactly once.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.R;

public abstract class ActivityExampleUiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBottm;

  @NonNull
  public final android.widget.Button btnDialog;

  /**
   * This is the binding of the included header layout, not a View, so header views are reached
   * through its own fields.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final android.widget.ImageView ivMine;

  @NonNull
  public final android.widget.ImageView ivWorkBench;

  /**
   * llMine, ivMine and tvMine come from slots 4, 5 and 6 of the mapped array; the work-bench trio
   * comes from slots 7, 8 and 9.
   */
  @NonNull
  public final android.widget.LinearLayout llMine;

  @NonNull
  public final android.widget.LinearLayout llWorkBench;

  @NonNull
  public final android.widget.TextView tvMine;

  @NonNull
  public final android.widget.TextView tvWorkBench;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the table of observed local
   * fields.
   */
  protected ActivityExampleUiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBottm, android.widget.Button btnDialog, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, android.widget.ImageView ivMine, android.widget.ImageView ivWorkBench, android.widget.LinearLayout llMine, android.widget.LinearLayout llWorkBench, android.widget.TextView tvMine, android.widget.TextView tvWorkBench) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottm = btnBottm;
    this.btnDialog = btnDialog;
    this.headBar = headBar;
    this.ivMine = ivMine;
    this.ivWorkBench = ivWorkBench;
    this.llMine = llMine;
    this.llWorkBench = llWorkBench;
    this.tvMine = tvMine;
    this.tvWorkBench = tvWorkBench;
  }

  @NonNull
  public static ActivityExampleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params; the inflated root is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityExampleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExampleUiBinding>inflateInternal(inflater, R.layout.activity_example_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExampleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityExampleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExampleUiBinding>inflateInternal(inflater, R.layout.activity_example_ui, null, false, component);
  }

  public static ActivityExampleUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ActivityExampleUiBinding, so view should be the root of
   * activity_example_ui.
   */
  @Deprecated
  public static ActivityExampleUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExampleUiBinding)bind(component, view, R.layout.activity_example_ui);
  }
}
