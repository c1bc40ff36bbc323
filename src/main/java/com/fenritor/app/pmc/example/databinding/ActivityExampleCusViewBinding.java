/*
 * Abstract binding for layout activity_example_cus_view that exposes three buttons and the binding
 * of an included head layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_example_cus_view, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() so callers need not supply a component.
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

public abstract class ActivityExampleCusViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btn2;

  @NonNull
  public final android.widget.Button btn3;

  @NonNull
  public final android.widget.Button btn5;

  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  /**
   * Parameters come in the order btn2, btn3, btn5, headBar; the subclass must pass its mapped
   * slots in that order, which differs from their slot numbers.
   */
  protected ActivityExampleCusViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btn2, android.widget.Button btn3, android.widget.Button btn5, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn5 = btn5;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityExampleCusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExampleCusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExampleCusViewBinding>inflateInternal(inflater, R.layout.activity_example_cus_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExampleCusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExampleCusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityExampleCusViewBinding>inflateInternal(inflater, R.layout.activity_example_cus_view, null, false, component);
  }

  public static ActivityExampleCusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleCusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityExampleCusViewBinding)bind(component, view, R.layout.activity_example_cus_view);
  }
}
