/*
 * Typed binding for the item_example_demo layout: it exposes the LinearLayout ll and the TextView
 * tv as public final fields and holds one bindable MainDemoModel. The views are handed in by the
 * concrete subclass's constructor. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.item_example_demo, and the subclass fills in setDemo and the text
 * update.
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

public abstract class ItemExampleDemoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps by id, so callers can reach
   * it without findViewById.
   */
  @NonNull
  public final android.widget.LinearLayout ll;

  /**
   * Receives the model's name through the subclass's executeBindings.
   */
  @NonNull
  public final android.widget.TextView tv;

  /**
   * Read by getDemo; only setDemo in the subclass writes it, and it is null until then.
   */
  @Bindable
  protected com.fenritor.app.pmc.example.model.MainDemoModel mDemo;

  protected ItemExampleDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ll, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tv = tv;
  }

  public abstract void setDemo(@Nullable com.fenritor.app.pmc.example.model.MainDemoModel demo);

  @Nullable
  public com.fenritor.app.pmc.example.model.MainDemoModel getDemo() {
    return mDemo;
  }

  @NonNull
  public static ItemExampleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so the subclass's view lookup uses the
    // shared component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExampleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExampleDemoBinding>inflateInternal(inflater, R.layout.item_example_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExampleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExampleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent here; attaching it, for example to a list row container, is
    // left to the caller.
    return ViewDataBinding.<ItemExampleDemoBinding>inflateInternal(inflater, R.layout.item_example_demo, null, false, component);
  }

  public static ItemExampleDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExampleDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_example_demo layout.
    return (ItemExampleDemoBinding)bind(component, view, R.layout.item_example_demo);
  }
}
