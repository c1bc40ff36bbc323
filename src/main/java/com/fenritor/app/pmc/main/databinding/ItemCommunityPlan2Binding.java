/*
 * Abstract binding for item_community_plan_2 that exposes two views by id, a ShadowLayout card and
 * an SDAvatarListLayout, and holds a HomeCommunityPlanModel variable. The subclass passes the
 * mapped views into the protected constructor, which fills the final public fields, so callers can
 * reach them right after inflate or bind. Every inflate overload reaches inflateInternal with the
 * same layout, and bind wraps a view already inflated from it.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HomeCommunityPlanModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.widget.SDAvatarListLayout;
import com.lihang.ShadowLayout;

public abstract class ItemCommunityPlan2Binding extends ViewDataBinding {
  /**
   * Card container with id cv_community_plan, filled from mapped slot 1.
   */
  @NonNull
  public final ShadowLayout cvCommunityPlan;

  /**
   * Avatar list with id sda_community_plan, filled from mapped slot 2.
   */
  @NonNull
  public final SDAvatarListLayout sdaCommunityPlan;

  @Bindable
  protected HomeCommunityPlanModel mCommunityPlanModel;

  protected ItemCommunityPlan2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cvCommunityPlan, SDAvatarListLayout sdaCommunityPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so they are set only here and never replaced.
    this.cvCommunityPlan = cvCommunityPlan;
    this.sdaCommunityPlan = sdaCommunityPlan;
  }

  public abstract void setCommunityPlanModel(@Nullable HomeCommunityPlanModel CommunityPlanModel);

  @Nullable
  public HomeCommunityPlanModel getCommunityPlanModel() {
    return mCommunityPlanModel;
  }

  @NonNull
  public static ItemCommunityPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPlan2Binding>inflateInternal(inflater, R.layout.item_community_plan_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ItemCommunityPlan2Binding>inflateInternal(inflater, R.layout.item_community_plan_2, null, false, component);
  }

  public static ItemCommunityPlan2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPlan2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_community_plan_2.
    return (ItemCommunityPlan2Binding)bind(component, view, R.layout.item_community_plan_2);
  }
}
