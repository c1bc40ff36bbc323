/*
 * Declares the typed binding for the item_advance_layout layout: one view reference,
 * carSpaceLayout, and one bindable PayAdvanceModel. Callers get an instance either by inflating
 * the layout or by attaching to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. The concrete subclass
 * supplies setAdvance, which stores the model and schedules the text refresh.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.PayAdvanceModel;
import com.fenritor.app.pmc.pay.R;

public abstract class ItemAdvanceLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it keeps pointing at the view the
   * subclass located when it mapped the layout.
   */
  @NonNull
  public final LinearLayout carSpaceLayout;

  /**
   * Returned by getAdvance and written by the subclass's setAdvance, which also marks the binding
   * dirty so the views are refreshed.
   */
  @Bindable
  protected PayAdvanceModel mAdvance;

  protected ItemAdvanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carSpaceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSpaceLayout = carSpaceLayout;
  }

  /**
   * The implementation must set mAdvance and request a rebind; a null model is allowed and shows
   * empty texts.
   */
  public abstract void setAdvance(@Nullable PayAdvanceModel advance);

  @Nullable
  public PayAdvanceModel getAdvance() {
    return mAdvance;
  }

  @NonNull
  public static ItemAdvanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAdvanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.item_advance_layout is a data-binding layout whose
    // binding class is this one.
    return (ItemAdvanceLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_advance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemAdvanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent; the caller must
    // add binding.getRoot() itself.
    return (ItemAdvanceLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_advance_layout, null, false, component);
  }

  public static ItemAdvanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static ItemAdvanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind(Object, View, int) to attach to an existing view; the view must have
    // been inflated from item_advance_layout.
    return (ItemAdvanceLayoutBinding)bind(component, view, R.layout.item_advance_layout);
  }
}
