package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

/**
 * Binding for R.layout.tip_dialog. It exposes the content TextView and the button, both assigned
 * once in the constructor.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipDialogContent;

  @NonNull
  public final Button tipDialogKnow;

  /**
   * Argument order matters here. tipDialogContent comes before tipDialogKnow, and the subclass
   * passes them in that order.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipDialogContent, Button tipDialogKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipDialogContent = tipDialogContent;
    this.tipDialogKnow = tipDialogKnow;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so later changes to it do not reach existing
    // bindings.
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
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is added to root only when attachToRoot is true. Otherwise root is used only for
    // layout params.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root gets no container layout params.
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
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached. The caller, usually a dialog, must set it as its content.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, null, false, component);
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View view) {
    // view must already be inflated from R.layout.tip_dialog. The default component is read at
    // call time.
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
  public static TipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create, and the cast relies on it being this
    // layout.
    return (TipDialogBinding)bind(component, view, R.layout.tip_dialog);
  }
}
