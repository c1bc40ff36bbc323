/*
 * Declares typed handles for the views of the my-invoice screen layout, plus static entry points
 * that inflate that layout or attach to an already inflated one. A subclass supplies the views
 * through the protected constructor, and callers reach them through the public final fields. Each
 * inflate and bind overload without a component fetches the default component from DataBindingUtil
 * and forwards to the overload that takes one; that overload names R.layout.activity_my_invoice.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.invoice.R;

public abstract class ActivityMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final Button submit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve;
   * ActivityMyInvoiceBindingImpl passes 2, one for each included binding.
   */
  protected ActivityMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView invoiceList,
      LayoutListPageStateBinding pageState, Button submit, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.invoiceList = invoiceList;
    this.pageState = pageState;
    this.submit = submit;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_invoice and returns the binding tied to it. When
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityMyInvoiceBinding>inflateInternal(inflater, R.layout.activity_my_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMyInvoiceBinding>inflateInternal(inflater, R.layout.activity_my_invoice, null, false, component);
  }

  public static ActivityMyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view was inflated from activity_my_invoice.
    return (ActivityMyInvoiceBinding)bind(component, view, R.layout.activity_my_invoice);
  }
}
