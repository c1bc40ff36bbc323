/*
 * Gives typed access to the layout_list_page_state view tree. That tree wraps the list-page layout
 * as the nested page binding and adds one int variable, pageState. The static inflate and bind
 * factories follow the same pattern as the other bindings: overloads without a component
 * substitute DataBindingUtil's default and delegate. The setter is abstract so the concrete
 * subclass can mark the variable dirty and schedule a rebind. The getter here reads the stored
 * field directly.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class LayoutListPageStateBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritor.app.common.databinding.LayoutListPageBinding page;

  /**
   * Last value passed to setPageState, 0 until one is set; executeBindings in the subclass reads
   * it to update the page view.
   */
  protected int mPageState;

  protected LayoutListPageStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenritor.app.common.databinding.LayoutListPageBinding page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
  }

  /**
   * The concrete implementation stores the value in mPageState, sets its dirty bit and requests a
   * rebind, so the view changes only once that rebind runs.
   */
  public abstract void setPageState(int pageState);

  public int getPageState() {
    return mPageState;
  }

  @NonNull
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_list_page_state; the include of layout_list_page inside it becomes the page
    // field during the mapping the subclass constructor performs.
    return ViewDataBinding.<LayoutListPageStateBinding>inflateInternal(inflater, R.layout.layout_list_page_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListPageStateBinding>inflateInternal(inflater, R.layout.layout_list_page_state, null, false, component);
  }

  @NonNull
  public static LayoutListPageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPageStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListPageStateBinding)bind(component, view, R.layout.layout_list_page_state);
  }
}
