/*
 * Exposes the views of the fragment_home layout as public final fields, so callers reach them
 * without findViewById. These cover the swipe-refresh container, the my-matter header, more link
 * and XMarqueeView, the housekeeper block, the community plan list, the service-evaluate row, the
 * empty-state texts and the nested app-bar binding. A subclass fills every field once through the
 * protected constructor. The static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_home, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView homeCommunityActivitiesMoreTv;

  @NonNull
  public final android.widget.TextView homeMyMatterHeadTv;

  @NonNull
  public final android.widget.LinearLayout homeMyMatterLayout;

  @NonNull
  public final android.widget.TextView homeMyMatterMoreTv;

  @NonNull
  public final com.stx.xmarqueeview.XMarqueeView homeMyMatterXmv;

  @NonNull
  public final android.widget.TextView homePlanEmptyCv;

  @NonNull
  public final android.widget.ImageView homeServiceEvaluateIv;

  @NonNull
  public final android.widget.LinearLayout homeServiceEvaluateLl;

  @NonNull
  public final android.widget.TextView homeServiceEvaluateTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeSuperHousekeeperLayout;

  @NonNull
  public final android.widget.TextView homeSuperHousekeeperNameTv;

  @NonNull
  public final android.widget.TextView homeWorkOrderEmptyTv;

  /**
   * Holds the binding of the included app-bar layout rather than a view, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBinding includeAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityPlan;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. Each argument is stored as given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homeCommunityActivitiesMoreTv,
      android.widget.TextView homeMyMatterHeadTv,
      android.widget.LinearLayout homeMyMatterLayout,
      android.widget.TextView homeMyMatterMoreTv,
      com.stx.xmarqueeview.XMarqueeView homeMyMatterXmv,
      android.widget.TextView homePlanEmptyCv,
      android.widget.ImageView homeServiceEvaluateIv,
      android.widget.LinearLayout homeServiceEvaluateLl,
      android.widget.TextView homeServiceEvaluateTv,
      androidx.constraintlayout.widget.ConstraintLayout homeSuperHousekeeperLayout,
      android.widget.TextView homeSuperHousekeeperNameTv,
      android.widget.TextView homeWorkOrderEmptyTv,
      com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBinding includeAppBar,
      androidx.recyclerview.widget.RecyclerView rvCommunityPlan,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCommunityActivitiesMoreTv = homeCommunityActivitiesMoreTv;
    this.homeMyMatterHeadTv = homeMyMatterHeadTv;
    this.homeMyMatterLayout = homeMyMatterLayout;
    this.homeMyMatterMoreTv = homeMyMatterMoreTv;
    this.homeMyMatterXmv = homeMyMatterXmv;
    this.homePlanEmptyCv = homePlanEmptyCv;
    this.homeServiceEvaluateIv = homeServiceEvaluateIv;
    this.homeServiceEvaluateLl = homeServiceEvaluateLl;
    this.homeServiceEvaluateTv = homeServiceEvaluateTv;
    this.homeSuperHousekeeperLayout = homeSuperHousekeeperLayout;
    this.homeSuperHousekeeperNameTv = homeSuperHousekeeperNameTv;
    this.homeWorkOrderEmptyTv = homeWorkOrderEmptyTv;
    this.includeAppBar = includeAppBar;
    this.rvCommunityPlan = rvCommunityPlan;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding for its root, and
    // the type argument fixes the return type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
