package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

/**
 * Binding for R.layout.ll_search_history. Its only view field is the LinearLayout search, assigned
 * once in the constructor and never reassigned.
 */
public abstract class LlSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout search;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. search must be the view
   * the subclass found in the inflated hierarchy.
   */
  protected LlSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a component set later does not reach bindings
    // that already exist.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally you would use
   * {@link DataBindingUtil#setDefaultComponent} to set the DataBindingComponent.
   * Then {@link #inflate(LayoutInflater, ViewGroup, boolean)} will automatically
   * use the default one and you won't need to worry about this variant.
   * <p>To set the default DataBindingComponent, you can do:
   * <pre>
   *   DataBindingUtil.setDefaultComponent(newDataBindingComponent);
   * </pre>
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group to be used as the binding's root when inflating.
   * @param attachToRoot Whether the binding should be attached to the root ViewGroup.
   * @param component The DataBindingComponent to be used in this binding.
   * @return Inflated binding object.
   */
  @Deprecated
  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and the result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LlSearchHistoryBinding>inflateInternal(inflater, R.layout.ll_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally you would use
   * {@link DataBindingUtil#setDefaultComponent} to set the DataBindingComponent.
   * Then {@link #inflate(LayoutInflater)} will automatically use the default one
   * and you won't need to worry about this variant.
   * <p>To set the default DataBindingComponent, you can do:
   * <pre>
   *   DataBindingUtil.setDefaultComponent(newDataBindingComponent);
   * </pre>
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to be used in this binding.
   * @return Inflated binding object.
   */
  @Deprecated
  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LlSearchHistoryBinding>inflateInternal(inflater, R.layout.ll_search_history, null, false, component);
  }

  @NonNull
  public static LlSearchHistoryBinding bind(@NonNull View view) {
    // view must come from R.layout.ll_search_history. The default component is read at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally you would use
   * {@link DataBindingUtil#setDefaultComponent} to set the DataBindingComponent.
   * Then {@link #bind(View)} will automatically use the default one and you
   * won't need to worry about this variant.
   * <p>To set the default DataBindingComponent, you can do:
   * <pre>
   *   DataBindingUtil.setDefaultComponent(newDataBindingComponent);
   * </pre>
   * @param view The root of the inflated hierarchy. This view must have already
   * been inflated with the same layout that is associated with the binding.
   * @param component The DataBindingComponent to be used in this binding.
   * @return The binding associated with view.
   */
  @Deprecated
  @NonNull
  public static LlSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view, and the cast depends on that
    // being this layout.
    return (LlSearchHistoryBinding)bind(component, view, R.layout.ll_search_history);
  }
}
