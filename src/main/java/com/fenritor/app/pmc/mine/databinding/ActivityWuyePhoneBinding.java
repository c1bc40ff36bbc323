/*
 * Gives typed access to the views of the activity_wuye_phone layout: an included header binding
 * and a RecyclerView. Static inflate and bind methods create or look up an instance. The variants
 * without a component supply DataBindingUtil's default and forward to the deprecated ones, which
 * pass R.layout.activity_wuye_phone to ViewDataBinding.inflateInternal or bind.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_wuye_phone.
 */
public abstract class ActivityWuyePhoneBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a View.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Assigns the two final fields once; the superclass keeps the root and the count of observed
   * fields.
   */
  protected ActivityWuyePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivityWuyePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWuyePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityWuyePhoneBinding>inflateInternal(inflater, R.layout.activity_wuye_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWuyePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWuyePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container-derived layout parameters apply.
    return ViewDataBinding.<ActivityWuyePhoneBinding>inflateInternal(inflater, R.layout.activity_wuye_phone, null, false, component);
  }

  public static ActivityWuyePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWuyePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view by this layout's id and casts it.
    return (ActivityWuyePhoneBinding)bind(component, view, R.layout.activity_wuye_phone);
  }
}
