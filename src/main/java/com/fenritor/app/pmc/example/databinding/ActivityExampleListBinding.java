/*
 * Abstract binding for layout activity_example_list that exposes the included head binding, a tab
 * bar and a pager. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_example_list, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() so callers need not pass one.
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

public abstract class ActivityExampleListBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabRepairOrder;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpRepair;

  /**
   * Parameter order is headBar, tabRepairOrder, vpRepair, matching slots 1, 2 and 3 in the
   * subclass.
   */
  protected ActivityExampleListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, com.google.android.material.tabs.TabLayout tabRepairOrder, androidx.viewpager.widget.ViewPager vpRepair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.tabRepairOrder = tabRepairOrder;
    this.vpRepair = vpRepair;
  }

  @NonNull
  public static ActivityExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExampleListBinding>inflateInternal(inflater, R.layout.activity_example_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityExampleListBinding>inflateInternal(inflater, R.layout.activity_example_list, null, false, component);
  }

  public static ActivityExampleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityExampleListBinding)bind(component, view, R.layout.activity_example_list);
  }
}
