/*
 * Gives typed access to the activity_change_name layout: a delete ImageView, an EditText and the
 * included head bar binding. The inflate methods create the tree and its binding in one step,
 * while bind attaches to a tree that already exists. Each non-deprecated overload only fills in
 * the default binding component and forwards to the deprecated one. The concrete subclass supplies
 * all three parts through the protected constructor, and they are fixed from then on.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_change_name.
 */
public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The parameters come in name order, not layout order, and the subclass picks each one from its
   * own slot of the mapped array.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, EditText etEdit, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.etEdit = etEdit;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the root only supplies layout parameters and
    // the new tree is not added to it.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root is returned detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // This only wraps the existing view; nothing is inflated.
    return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
  }
}
