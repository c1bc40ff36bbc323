/*
 * Gives typed access to the views of the activity_trs_password layout: an ImageView, a
 * RecyclerView, an EditText and a TextView. Static inflate and bind methods either create the view
 * tree or attach to one that exists. The variants without a component pass DataBindingUtil's
 * default to the deprecated variants, which give R.layout.activity_trs_password to
 * ViewDataBinding.inflateInternal or bind. The protected constructor is the only place the final
 * fields are set.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_trs_password.
 */
public abstract class ActivityTrsPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rv;

  /**
   * An EditText, so a caller reads typed input through this field rather than through any bound
   * variable.
   */
  @NonNull
  public final EditText seTransPwdConfirm;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the four views; the subclass passes a local field count of 0 because nothing in this
   * layout is observed.
   */
  protected ActivityTrsPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, RecyclerView rv, EditText seTransPwdConfirm, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rv = rv;
    this.seTransPwdConfirm = seTransPwdConfirm;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component through DataBindingUtil.getDefaultComponent() before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityTrsPasswordBinding>inflateInternal(inflater, R.layout.activity_trs_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the returned view carries no container-derived layout
    // parameters.
    return ViewDataBinding.<ActivityTrsPasswordBinding>inflateInternal(inflater, R.layout.activity_trs_password, null, false, component);
  }

  public static ActivityTrsPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrsPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by this layout's id and casts it to this type.
    return (ActivityTrsPasswordBinding)bind(component, view, R.layout.activity_trs_password);
  }
}
