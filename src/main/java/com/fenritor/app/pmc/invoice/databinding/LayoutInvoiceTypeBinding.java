/*
 * Exposes the three views of layout_invoice_type, a RadioGroup and two RadioButtons for the person
 * and company choices, and provides static inflate and bind helpers. Every helper uses
 * R.layout.layout_invoice_type. Those without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.fenritor.app.pmc.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.pmc.invoice.R;

/**
 * Binding for layout_invoice_type. Person or company title
 */
public abstract class LayoutInvoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton companyType;

  @NonNull
  public final RadioButton personType;

  @NonNull
  public final RadioGroup typeRadio;

  /**
   * Subclasses pass the views they located. The order companyType, personType, typeRadio must
   * match the array slots the subclass casts.
   */
  protected LayoutInvoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton companyType, RadioButton personType, RadioGroup typeRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyType = companyType;
    this.personType = personType;
    this.typeRadio = typeRadio;
  }

  @NonNull
  public static LayoutInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<LayoutInvoiceTypeBinding>inflateInternal(inflater, R.layout.layout_invoice_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<LayoutInvoiceTypeBinding>inflateInternal(inflater, R.layout.layout_invoice_type, null, false, component);
  }

  public static LayoutInvoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_invoice_type.
    return (LayoutInvoiceTypeBinding)bind(component, view, R.layout.layout_invoice_type);
  }
}
