/*
 * Typed binding for the item_example layout, which holds one bindable WorkOrderRecordModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_example, and every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The concrete subclass that
 * the binding machinery creates for that layout supplies setComplainList and the work of pushing
 * the model into the views.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.R;

public abstract class ItemExampleBinding extends ViewDataBinding {
  /**
   * Read by getComplainList and written only by the subclass's setComplainList; it stays null
   * until a model is set, and the two text views then show no text.
   */
  @Bindable
  protected com.fenritor.app.library.workorder.model.WorkOrderRecordModel mComplainList;

  protected ItemExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComplainList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel complainList);

  @Nullable
  public com.fenritor.app.library.workorder.model.WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the returned binding is the same
    // in both cases.
    return ViewDataBinding.<ItemExampleBinding>inflateInternal(inflater, R.layout.item_example, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root belongs to no ViewGroup, and the
    // caller must attach it.
    return ViewDataBinding.<ItemExampleBinding>inflateInternal(inflater, R.layout.item_example, null, false, component);
  }

  public static ItemExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_example layout.
    return (ItemExampleBinding)bind(component, view, R.layout.item_example);
  }
}
