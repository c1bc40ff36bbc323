/*
 * Abstract binding for item_community_plan that exposes eight views and an ExerciseModel variable:
 * a button, an image, a LeftTimeView and five text views. A subclass passes the mapped views into
 * the protected constructor, which sets the final public fields, so callers can fill those views
 * directly. The inflate overloads resolve to inflateInternal with item_community_plan, and bind
 * wraps a view already inflated from that layout.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.widget.LeftTimeView;
import com.fenritor.app.library.member.model.ExerciseModel;
import com.fenritor.app.pmc.main.R;

public abstract class ItemCommunityPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LeftTimeView leftTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCanyu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * This variable has the same name as in ItemCommunityPlan2Binding but a different type, so code
   * that sets it for both layouts must pass an ExerciseModel here.
   */
  @Bindable
  protected ExerciseModel mCommunityPlanModel;

  protected ItemCommunityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView iv, LeftTimeView leftTime, TextView title, TextView tvAddress,
      TextView tvCanyu, TextView tvNum, TextView tvTime) {
    // The parent is initialised first, then the fields; the parameter order must match the order
    // the subclass passes the views in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.iv = iv;
    this.leftTime = leftTime;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCanyu = tvCanyu;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setCommunityPlanModel(
      @Nullable ExerciseModel CommunityPlanModel);

  @Nullable
  public ExerciseModel getCommunityPlanModel() {
    return mCommunityPlanModel;
  }

  @NonNull
  public static ItemCommunityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPlanBinding>inflateInternal(inflater, R.layout.item_community_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the view.
    return ViewDataBinding.<ItemCommunityPlanBinding>inflateInternal(inflater, R.layout.item_community_plan, null, false, component);
  }

  public static ItemCommunityPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_community_plan.
    return (ItemCommunityPlanBinding)bind(component, view, R.layout.item_community_plan);
  }
}
