package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.common.view.FlowViewGroup;

public abstract class WorkOrderDetailLayoutBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group. Its visibility is applied to every view it references during
   * layout, so setting one of those views directly is overridden by the group's visibility.
   */
  @NonNull
  public final Group anonymousGroup;

  @NonNull
  public final Group complainEmployeeGroup;

  @NonNull
  public final View createViewLine;

  @NonNull
  public final TextView detailAnonymousTv;

  @NonNull
  public final TextView detailBelongCommunityTv;

  @NonNull
  public final TextView detailCommunityInfoTv;

  @NonNull
  public final TextView detailComplainEmployeeHintTv;

  @NonNull
  public final TextView detailComplainEmployeeTv;

  @NonNull
  public final TextView detailComplainTimeTv;

  @NonNull
  public final ImageView detailCompleteIv;

  @NonNull
  public final TextView detailCompleteTv;

  @NonNull
  public final LinearLayout detailContactStewardLl;

  @NonNull
  public final TextView detailContentHintTv;

  @NonNull
  public final TextView detailContentTv;

  @NonNull
  public final ImageView detailCreateIv;

  @NonNull
  public final TextView detailCreateTv;

  @NonNull
  public final ImageView detailCurrentHandlerCallIv;

  @NonNull
  public final Group detailCurrentHandlerGroup;

  @NonNull
  public final ImageView detailCurrentHandlerHeadIv;

  @NonNull
  public final TextView detailCurrentHandlerHintTv;

  @NonNull
  public final TextView detailCurrentHandlerJobTv;

  @NonNull
  public final TextView detailCurrentHandlerNameTv;

  @NonNull
  public final TextView detailDzfTv;

  @NonNull
  public final ImageView detailEvaIv;

  @NonNull
  public final TextView detailEvaTv;

  @NonNull
  public final CardView detailEvaluateCardView;

  @NonNull
  public final FlowViewGroup detailEvaluateFvg;

  /**
   * This RatingBar is com.fenritor.app.common.ui.component.rating.RatingBar, not
   * android.widget.RatingBar. Code that uses this field gets the API of that class.
   */
  @NonNull
  public final RatingBar detailEvaluateResultView;

  @NonNull
  public final TextView detailEvaluateTimeTv;

  @NonNull
  public final TextView detailFfxx;

  @NonNull
  public final Button detailGoCxBtn;

  @NonNull
  public final Button detailGoEvaluationBtn;

  @NonNull
  public final Button detailGoZfBtn;

  @NonNull
  public final ImageView detailHandleIv;

  @NonNull
  public final TextView detailHandleTv;

  /**
   * A RecyclerView shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView detailImgRv;

  @NonNull
  public final TextView detailImgTv;

  @NonNull
  public final TextView detailIsAnonymousTv;

  @NonNull
  public final TextView detailIsNightServiceTv;

  @NonNull
  public final TextView detailNightServiceTv;

  @NonNull
  public final TextView detailRepairTimeTv;

  @NonNull
  public final TextView detailRepairTypeLb;

  @NonNull
  public final TextView detailRepairTypeTv;

  @NonNull
  public final TextView detailResultTv;

  @NonNull
  public final TextView detailSeeFlowPathTv;

  @NonNull
  public final TextView detailTipTv0;

  @NonNull
  public final TextView detailTipTv1;

  @NonNull
  public final TextView detailTipTv2;

  @NonNull
  public final TextView detailTipTv3;

  @NonNull
  public final TextView detailTipTv4;

  @NonNull
  public final TextView detailUserNameTv;

  @NonNull
  public final TextView detailUserPhoneTv;

  @NonNull
  public final View detailViewLine;

  @NonNull
  public final TextView detailWorkOrderCodeTv;

  @NonNull
  public final ImageView detailZfIv;

  @NonNull
  public final View detailZfLine;

  @NonNull
  public final TextView evaluateContentTv;

  @NonNull
  public final TextView evaluateResultTv;

  @NonNull
  public final TextView evaluateTimeTv;

  @NonNull
  public final TextView fwfTv;

  @NonNull
  public final View handleViewLine;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final CardView pay;

  /**
   * Like detailImgRv, this list is empty until an adapter is attached.
   */
  @NonNull
  public final RecyclerView rcCl;

  @NonNull
  public final LinearLayout repairTimeLayout;

  @NonNull
  public final LinearLayout repairTypeLayout;

  @NonNull
  public final View repairTypeLineView;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvHjfy;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final View vZf;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final TextView workOrderTv;

  /**
   * Parameters follow the field order one for one, and each value is stored in the field of the
   * same name. Views are matched by position, not by name, so reordering the parameters here
   * without matching the subclass call would assign views to the wrong fields. Swapping two
   * TextView arguments would still compile. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected WorkOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group anonymousGroup, Group complainEmployeeGroup, View createViewLine,
      TextView detailAnonymousTv, TextView detailBelongCommunityTv,
      TextView detailCommunityInfoTv, TextView detailComplainEmployeeHintTv,
      TextView detailComplainEmployeeTv, TextView detailComplainTimeTv,
      ImageView detailCompleteIv, TextView detailCompleteTv, LinearLayout detailContactStewardLl,
      TextView detailContentHintTv, TextView detailContentTv, ImageView detailCreateIv,
      TextView detailCreateTv, ImageView detailCurrentHandlerCallIv,
      Group detailCurrentHandlerGroup, ImageView detailCurrentHandlerHeadIv,
      TextView detailCurrentHandlerHintTv, TextView detailCurrentHandlerJobTv,
      TextView detailCurrentHandlerNameTv, TextView detailDzfTv, ImageView detailEvaIv,
      TextView detailEvaTv, CardView detailEvaluateCardView, FlowViewGroup detailEvaluateFvg,
      RatingBar detailEvaluateResultView, TextView detailEvaluateTimeTv, TextView detailFfxx,
      Button detailGoCxBtn, Button detailGoEvaluationBtn, Button detailGoZfBtn,
      ImageView detailHandleIv, TextView detailHandleTv, RecyclerView detailImgRv,
      TextView detailImgTv, TextView detailIsAnonymousTv, TextView detailIsNightServiceTv,
      TextView detailNightServiceTv, TextView detailRepairTimeTv, TextView detailRepairTypeLb,
      TextView detailRepairTypeTv, TextView detailResultTv, TextView detailSeeFlowPathTv,
      TextView detailTipTv0, TextView detailTipTv1, TextView detailTipTv2, TextView detailTipTv3,
      TextView detailTipTv4, TextView detailUserNameTv, TextView detailUserPhoneTv,
      View detailViewLine, TextView detailWorkOrderCodeTv, ImageView detailZfIv, View detailZfLine,
      TextView evaluateContentTv, TextView evaluateResultTv, TextView evaluateTimeTv,
      TextView fwfTv, View handleViewLine, Group infoGroup, LinearLayout llJd, CardView pay,
      RecyclerView rcCl, LinearLayout repairTimeLayout, LinearLayout repairTypeLayout,
      View repairTypeLineView, Group resultGroup, TextView timeTv, TextView tvHjfy,
      TextView userNameTv, TextView userPhoneTv, View vZf, View viewLine0, View viewLine1,
      TextView workOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousGroup = anonymousGroup;
    this.complainEmployeeGroup = complainEmployeeGroup;
    this.createViewLine = createViewLine;
    this.detailAnonymousTv = detailAnonymousTv;
    this.detailBelongCommunityTv = detailBelongCommunityTv;
    this.detailCommunityInfoTv = detailCommunityInfoTv;
    this.detailComplainEmployeeHintTv = detailComplainEmployeeHintTv;
    this.detailComplainEmployeeTv = detailComplainEmployeeTv;
    this.detailComplainTimeTv = detailComplainTimeTv;
    this.detailCompleteIv = detailCompleteIv;
    this.detailCompleteTv = detailCompleteTv;
    this.detailContactStewardLl = detailContactStewardLl;
    this.detailContentHintTv = detailContentHintTv;
    this.detailContentTv = detailContentTv;
    this.detailCreateIv = detailCreateIv;
    this.detailCreateTv = detailCreateTv;
    this.detailCurrentHandlerCallIv = detailCurrentHandlerCallIv;
    this.detailCurrentHandlerGroup = detailCurrentHandlerGroup;
    this.detailCurrentHandlerHeadIv = detailCurrentHandlerHeadIv;
    this.detailCurrentHandlerHintTv = detailCurrentHandlerHintTv;
    this.detailCurrentHandlerJobTv = detailCurrentHandlerJobTv;
    this.detailCurrentHandlerNameTv = detailCurrentHandlerNameTv;
    this.detailDzfTv = detailDzfTv;
    this.detailEvaIv = detailEvaIv;
    this.detailEvaTv = detailEvaTv;
    this.detailEvaluateCardView = detailEvaluateCardView;
    this.detailEvaluateFvg = detailEvaluateFvg;
    this.detailEvaluateResultView = detailEvaluateResultView;
    this.detailEvaluateTimeTv = detailEvaluateTimeTv;
    this.detailFfxx = detailFfxx;
    this.detailGoCxBtn = detailGoCxBtn;
    this.detailGoEvaluationBtn = detailGoEvaluationBtn;
    this.detailGoZfBtn = detailGoZfBtn;
    this.detailHandleIv = detailHandleIv;
    this.detailHandleTv = detailHandleTv;
    this.detailImgRv = detailImgRv;
    this.detailImgTv = detailImgTv;
    this.detailIsAnonymousTv = detailIsAnonymousTv;
    this.detailIsNightServiceTv = detailIsNightServiceTv;
    this.detailNightServiceTv = detailNightServiceTv;
    this.detailRepairTimeTv = detailRepairTimeTv;
    this.detailRepairTypeLb = detailRepairTypeLb;
    this.detailRepairTypeTv = detailRepairTypeTv;
    this.detailResultTv = detailResultTv;
    this.detailSeeFlowPathTv = detailSeeFlowPathTv;
    this.detailTipTv0 = detailTipTv0;
    this.detailTipTv1 = detailTipTv1;
    this.detailTipTv2 = detailTipTv2;
    this.detailTipTv3 = detailTipTv3;
    this.detailTipTv4 = detailTipTv4;
    this.detailUserNameTv = detailUserNameTv;
    this.detailUserPhoneTv = detailUserPhoneTv;
    this.detailViewLine = detailViewLine;
    this.detailWorkOrderCodeTv = detailWorkOrderCodeTv;
    this.detailZfIv = detailZfIv;
    this.detailZfLine = detailZfLine;
    this.evaluateContentTv = evaluateContentTv;
    this.evaluateResultTv = evaluateResultTv;
    this.evaluateTimeTv = evaluateTimeTv;
    this.fwfTv = fwfTv;
    this.handleViewLine = handleViewLine;
    this.infoGroup = infoGroup;
    this.llJd = llJd;
    this.pay = pay;
    this.rcCl = rcCl;
    this.repairTimeLayout = repairTimeLayout;
    this.repairTypeLayout = repairTypeLayout;
    this.repairTypeLineView = repairTypeLineView;
    this.resultGroup = resultGroup;
    this.timeTv = timeTv;
    this.tvHjfy = tvHjfy;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.vZf = vZf;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.workOrderTv = workOrderTv;
  }

  @NonNull
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time. Setting a component afterwards does not change
    // bindings inflated before it.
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
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The whole detail layout is inflated here. root is used for layout params, and the result is
    // added to root only when attachToRoot is true. Passing a root with attachToRoot false keeps
    // the XML layout_* values without adding the view.
    return ViewDataBinding.<WorkOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.work_order_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root view get no container
    // params. The caller should attach the view to a parent that assigns its own params.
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
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<WorkOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.work_order_detail_layout, null, false, component);
  }

  @NonNull
  public static WorkOrderDetailLayoutBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from R.layout.work_order_detail_layout. The
    // default component is read at call time.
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
  public static WorkOrderDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created for view. The cast holds
    // only when view came from this layout.
    return (WorkOrderDetailLayoutBinding)bind(component, view, R.layout.work_order_detail_layout);
  }
}
