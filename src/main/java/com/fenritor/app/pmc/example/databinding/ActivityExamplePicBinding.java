/*
 * Gives typed access to the views of the activity_example_pic layout: three buttons, an image view
 * and the binding of the included header. Callers get an instance from inflate, which inflates
 * R.layout.activity_example_pic, or from bind, which wraps a view that is already inflated. When
 * no component is given, both use DataBindingUtil's default component. A concrete subclass passes
 * the views to the protected constructor, which stores each one once in a final field.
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

public abstract class ActivityExamplePicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btn1;

  @NonNull
  public final android.widget.Button btn2;

  @NonNull
  public final android.widget.Button btn3;

  /**
   * This holds the binding object of the included header layout, not a View; the header's own
   * views are reached through it.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final android.widget.ImageView iv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of local fields a
   * subclass can observe.
   */
  protected ActivityExamplePicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btn1, android.widget.Button btn2, android.widget.Button btn3, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.headBar = headBar;
    this.iv = iv;
  }

  @NonNull
  public static ActivityExamplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityExamplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamplePicBinding>inflateInternal(inflater, R.layout.activity_example_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamplePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityExamplePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamplePicBinding>inflateInternal(inflater, R.layout.activity_example_pic, null, false, component);
  }

  public static ActivityExamplePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of activity_example_pic, because the result is cast to
   * this binding type.
   */
  @Deprecated
  public static ActivityExamplePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamplePicBinding)bind(component, view, R.layout.activity_example_pic);
  }
}
