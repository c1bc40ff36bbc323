/*
 * Abstract holder for the add-person views: the name and phone fields, the identity and relation
 * rows with their text views, the submit button, and the head bar binding. It also holds the
 * callBack variable, the AddHousePersonActivity whose selectIdentity, selectRelation and fresh
 * methods the concrete binding calls on clicks. Storing the variable and marking it dirty is left
 * to setCallBack in the subclass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity;

/**
 * Holds the views of activity_add_house_person.
 */
public abstract class ActivityAddHousePersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText addPersonNameEt;

  @NonNull
  public final EditText addPersonPhoneEt;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LinearLayout lineRelation;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvRelationName;

  /**
   * Null until setCallBack runs. While it is null, the subclass's click handler does nothing.
   */
  @Bindable
  protected AddHousePersonActivity mCallBack;

  /**
   * Parameter order must match the casts in the subclass constructor.
   */
  protected ActivityAddHousePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addPersonNameEt, EditText addPersonPhoneEt, Button btSubmit, IncludeLayoutActivityHeadBinding headBar, LinearLayout lineRelation, LinearLayout llIdentity, TextView tvIdentityName, TextView tvRelationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonNameEt = addPersonNameEt;
    this.addPersonPhoneEt = addPersonPhoneEt;
    this.btSubmit = btSubmit;
    this.headBar = headBar;
    this.lineRelation = lineRelation;
    this.llIdentity = llIdentity;
    this.tvIdentityName = tvIdentityName;
    this.tvRelationName = tvRelationName;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a rebind.
   */
  public abstract void setCallBack(@Nullable AddHousePersonActivity callBack);

  @Nullable
  public AddHousePersonActivity getCallBack() {
    // Returns the last value passed to setCallBack, or null if none was passed.
    return mCallBack;
  }

  @NonNull
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_house_person and returns its binding. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddHousePersonBinding>inflateInternal(inflater, R.layout.activity_add_house_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<ActivityAddHousePersonBinding>inflateInternal(inflater, R.layout.activity_add_house_person, null, false, component);
  }

  public static ActivityAddHousePersonBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHousePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_add_house_person.
    return (ActivityAddHousePersonBinding)bind(component, view, R.layout.activity_add_house_person);
  }
}
