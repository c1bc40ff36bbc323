/*
 * Maps the common module's eighteen data-binding layouts to their binding classes. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the one string expected for that layout before the
 * binding is built, and a wrong or missing tag throws. getLayoutId works the other way, from tag
 * to resource id, and convertBrIdToString turns a variable id into its name. Layouts not listed
 * here give null, and collectDependencies names the two mappers whose bindings this module relies
 * on.
 */
package com.fenritor.app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.ActivityLoginX5WebViewBindingImpl;
import com.fenritor.app.common.databinding.ActivityPrimitveWebViewBindingImpl;
import com.fenritor.app.common.databinding.ActivityScannerBindingImpl;
import com.fenritor.app.common.databinding.ActivityX5WebViewBindingImpl;
import com.fenritor.app.common.databinding.AdvertisingItemLayoutBindingImpl;
import com.fenritor.app.common.databinding.EvaluateDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBindingImpl;
import com.fenritor.app.common.databinding.ItemRepairPayBindingImpl;
import com.fenritor.app.common.databinding.LayoutEmptyBindingImpl;
import com.fenritor.app.common.databinding.LayoutListPageBindingImpl;
import com.fenritor.app.common.databinding.LayoutListPageStateBindingImpl;
import com.fenritor.app.common.databinding.LayoutLoadFailedBindingImpl;
import com.fenritor.app.common.databinding.LayoutLoadingBindingImpl;
import com.fenritor.app.common.databinding.LayoutPageBindingImpl;
import com.fenritor.app.common.databinding.LlSearchHistoryBindingImpl;
import com.fenritor.app.common.databinding.TipDialogBindingImpl;
import com.fenritor.app.common.databinding.WorkOrderDetailLayoutBindingImpl;
import com.fenritor.app.common.databinding.WorkOrderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 can mean
   * "not a layout of this module". The numbers only pick a switch case.
   */
  private static final int LAYOUT_ACTIVITYLOGINX5WEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYPRIMITVEWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYSCANNER = 3;

  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 4;

  private static final int LAYOUT_ADVERTISINGITEMLAYOUT = 5;

  private static final int LAYOUT_EVALUATEDIALOGLAYOUT = 6;

  private static final int LAYOUT_INCLUDELAYOUTACTIVITYHEAD = 7;

  private static final int LAYOUT_ITEMREPAIRPAY = 8;

  private static final int LAYOUT_LAYOUTEMPTY = 9;

  private static final int LAYOUT_LAYOUTLISTPAGE = 10;

  private static final int LAYOUT_LAYOUTLISTPAGESTATE = 11;

  private static final int LAYOUT_LAYOUTLOADFAILED = 12;

  private static final int LAYOUT_LAYOUTLOADING = 13;

  private static final int LAYOUT_LAYOUTPAGE = 14;

  private static final int LAYOUT_LLSEARCHHISTORY = 15;

  private static final int LAYOUT_TIPDIALOG = 16;

  private static final int LAYOUT_WORKORDERDETAILLAYOUT = 17;

  private static final int LAYOUT_WORKORDERLAYOUT = 18;

  /**
   * Holds 18 entries, one per layout, keyed by R.layout id and valued by the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout is entered once. A layout added to the module needs a line here, a constant, a
    // switch case and a tag entry in InnerLayoutIdLookup, or no binding is ever built for it here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.activity_login_x5_web_view, LAYOUT_ACTIVITYLOGINX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.activity_primitve_web_view, LAYOUT_ACTIVITYPRIMITVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.activity_x5_web_view, LAYOUT_ACTIVITYX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.advertising_item_layout, LAYOUT_ADVERTISINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.evaluate_dialog_layout, LAYOUT_EVALUATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.include_layout_activity_head, LAYOUT_INCLUDELAYOUTACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.item_repair_pay, LAYOUT_ITEMREPAIRPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.layout_list_page, LAYOUT_LAYOUTLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.layout_list_page_state, LAYOUT_LAYOUTLISTPAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.layout_load_failed, LAYOUT_LAYOUTLOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.layout_page, LAYOUT_LAYOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.ll_search_history, LAYOUT_LLSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.tip_dialog, LAYOUT_TIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.work_order_detail_layout, LAYOUT_WORKORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.common.R.layout.work_order_layout, LAYOUT_WORKORDERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_empty gives 9. An id from another module gives 0, so control goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only once the layout is known here; a null tag throws RuntimeException
      // before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. The tag must equal "layout/<layout name>_0" exactly, or an
      // IllegalArgumentException names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINX5WEBVIEW: {
          // For LAYOUT_ACTIVITYLOGINX5WEBVIEW (1), a view tagged
          // "layout/activity_login_x5_web_view_0" gets an ActivityLoginX5WebViewBindingImpl over
          // the given component. A view tagged "layout/activity_login_x5_web_view_1" would reach
          // the throw below.
          if ("layout/activity_login_x5_web_view_0".equals(tag)) {
            return new ActivityLoginX5WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_x5_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMITVEWEBVIEW: {
          if ("layout/activity_primitve_web_view_0".equals(tag)) {
            return new ActivityPrimitveWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_primitve_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5_web_view_0".equals(tag)) {
            return new ActivityX5WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVERTISINGITEMLAYOUT: {
          if ("layout/advertising_item_layout_0".equals(tag)) {
            return new AdvertisingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertising_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEDIALOGLAYOUT: {
          if ("layout/evaluate_dialog_layout_0".equals(tag)) {
            return new EvaluateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTACTIVITYHEAD: {
          if ("layout/include_layout_activity_head_0".equals(tag)) {
            return new IncludeLayoutActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_activity_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRPAY: {
          if ("layout/item_repair_pay_0".equals(tag)) {
            return new ItemRepairPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPAGE: {
          if ("layout/layout_list_page_0".equals(tag)) {
            return new LayoutListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPAGESTATE: {
          if ("layout/layout_list_page_state_0".equals(tag)) {
            return new LayoutListPageStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_page_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADFAILED: {
          if ("layout/layout_load_failed_0".equals(tag)) {
            return new LayoutLoadFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGE: {
          if ("layout/layout_page_0".equals(tag)) {
            return new LayoutPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LLSEARCHHISTORY: {
          if ("layout/ll_search_history_0".equals(tag)) {
            return new LlSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPDIALOG: {
          if ("layout/tip_dialog_0".equals(tag)) {
            return new TipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERDETAILLAYOUT: {
          if ("layout/work_order_detail_layout_0".equals(tag)) {
            return new WorkOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERLAYOUT: {
          if ("layout/work_order_layout_0".equals(tag)) {
            return new WorkOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the 18 local numbers
    // has a case that returns or throws, so null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form is for layouts bound from several root views; a null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, giving 0 for layouts not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag still throws for a layout known here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tag still ends in null: this mapper builds
      // none of the eighteen from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag checks: "layout/tip_dialog_0" gives R.layout.tip_dialog, while a null
    // or unlisted tag gives 0, the same "unknown" value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here is what builds its map. A nested class's static block
    // runs on first use, so the map is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so this check turns a missing key into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are known (_all, callBack, pageState); any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added: the androidx base adapters' mapper and the
    // DataBinderMapperImpl in com.fenritor.app.base, a different class with the same simple name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table read by convertBrIdToString, built on first use in the same way as
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3, one slot for each of the three names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "pageState");
    }
  }

  /**
   * The tag-to-resource-id table behind getLayoutId. Its keys are the same strings the switch
   * above compares, so a tag changed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18, one slot for each of the eighteen tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_login_x5_web_view_0", com.fenritor.app.common.R.layout.activity_login_x5_web_view);
      sKeys.put("layout/activity_primitve_web_view_0", com.fenritor.app.common.R.layout.activity_primitve_web_view);
      sKeys.put("layout/activity_scanner_0", com.fenritor.app.common.R.layout.activity_scanner);
      sKeys.put("layout/activity_x5_web_view_0", com.fenritor.app.common.R.layout.activity_x5_web_view);
      sKeys.put("layout/advertising_item_layout_0", com.fenritor.app.common.R.layout.advertising_item_layout);
      sKeys.put("layout/evaluate_dialog_layout_0", com.fenritor.app.common.R.layout.evaluate_dialog_layout);
      sKeys.put("layout/include_layout_activity_head_0", com.fenritor.app.common.R.layout.include_layout_activity_head);
      sKeys.put("layout/item_repair_pay_0", com.fenritor.app.common.R.layout.item_repair_pay);
      sKeys.put("layout/layout_empty_0", com.fenritor.app.common.R.layout.layout_empty);
      sKeys.put("layout/layout_list_page_0", com.fenritor.app.common.R.layout.layout_list_page);
      sKeys.put("layout/layout_list_page_state_0", com.fenritor.app.common.R.layout.layout_list_page_state);
      sKeys.put("layout/layout_load_failed_0", com.fenritor.app.common.R.layout.layout_load_failed);
      sKeys.put("layout/layout_loading_0", com.fenritor.app.common.R.layout.layout_loading);
      sKeys.put("layout/layout_page_0", com.fenritor.app.common.R.layout.layout_page);
      sKeys.put("layout/ll_search_history_0", com.fenritor.app.common.R.layout.ll_search_history);
      sKeys.put("layout/tip_dialog_0", com.fenritor.app.common.R.layout.tip_dialog);
      sKeys.put("layout/work_order_detail_layout_0", com.fenritor.app.common.R.layout.work_order_detail_layout);
      sKeys.put("layout/work_order_layout_0", com.fenritor.app.common.R.layout.work_order_layout);
    }
  }
}
