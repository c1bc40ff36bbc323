/*
 * Abstract holder for the add-car views: the plate EditText, the head bar binding, a KeyboardView,
 * and the submit button. It builds through the same inflate and bind routes keyed by
 * activity_add_car. The layout declares no variables.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_add_car.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText carNum;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final Button submit;

  /**
   * Parameter order must match the casts in the subclass. One local field, the head bar, is
   * observed.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText carNum, IncludeLayoutActivityHeadBinding headBar, KeyboardView keyboardView, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.headBar = headBar;
    this.keyboardView = keyboardView;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the newly inflated activity_add_car, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_add_car.
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
