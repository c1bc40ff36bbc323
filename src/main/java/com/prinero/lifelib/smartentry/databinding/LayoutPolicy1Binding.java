/*
 * Gives typed access to the views of the layout_policy1 layout: a RecyclerView, three TextViews
 * and a plain View. The constructor only stores the views it is handed. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
 */
package com.prinero.lifelib.smartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinero.lifelib.smartentry.R;

public abstract class LayoutPolicy1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  protected LayoutPolicy1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvCancel, TextView tvRequest, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutPolicy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPolicy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_policy1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPolicy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPolicy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_policy1, null, false, component);
  }

  public static LayoutPolicy1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicy1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_policy1, because the layout id is what
    // selects the binding class.
    return (LayoutPolicy1Binding)bind(component, view, R.layout.layout_policy1);
  }
}
