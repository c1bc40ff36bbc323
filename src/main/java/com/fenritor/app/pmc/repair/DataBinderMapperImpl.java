/*
 * Turns an Android layout resource id and its inflated root view into the matching binding object
 * for 21 layouts of this module. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 21. It then checks that the view's tag
 * equals "layout/<name>_0" before building that layout's binding class. getLayoutId does the
 * reverse lookup from tag string to resource id, and convertBrIdToString turns small ints into
 * property names. collectDependencies lists four further mappers. All three tables are filled in
 * static initializers, and no code here writes to them afterwards.
 */
package com.fenritor.app.pmc.repair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.databinding.ActivityCreateIndoorRepairOrderBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateOutdoorRepairOrderBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateSuccessBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityIndoorRepairBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairDetailBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairEvaluationBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairListBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariPayBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariQuerPayBindingImpl;
import com.fenritor.app.pmc.repair.databinding.FragmentRepairListBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairListBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairPay2BindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeIconBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeTabLayoutBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutEvaluateBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutHandlePersonBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutReportRepairsInfoBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutStepBindingImpl;
import com.fenritor.app.pmc.repair.databinding.MyEvaluateInfoBindingImpl;
import com.fenritor.app.pmc.repair.databinding.RepairBaseInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only the static tables or its arguments, so separate
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore
   * has to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCREATEINDOORREPAIRORDER = 1;

  private static final int LAYOUT_ACTIVITYCREATEOUTDOORREPAIRORDER = 2;

  private static final int LAYOUT_ACTIVITYCREATESUCCESS = 3;

  private static final int LAYOUT_ACTIVITYINDOORREPAIR = 4;

  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 5;

  private static final int LAYOUT_ACTIVITYREPAIREVALUATION = 6;

  private static final int LAYOUT_ACTIVITYREPAIRLIST = 7;

  private static final int LAYOUT_ACTIVITYREPARIPAY = 8;

  private static final int LAYOUT_ACTIVITYREPARIQUERPAY = 9;

  private static final int LAYOUT_FRAGMENTREPAIRLIST = 10;

  private static final int LAYOUT_ITEMREPAIRLIST = 11;

  private static final int LAYOUT_ITEMREPAIRPAY2 = 12;

  private static final int LAYOUT_ITEMREPAIRTYPE = 13;

  private static final int LAYOUT_ITEMREPAIRTYPEICON = 14;

  private static final int LAYOUT_ITEMREPAIRTYPETABLAYOUT = 15;

  private static final int LAYOUT_LAYOUTEVALUATE = 16;

  private static final int LAYOUT_LAYOUTHANDLEPERSON = 17;

  private static final int LAYOUT_LAYOUTREPORTREPAIRSINFO = 18;

  private static final int LAYOUT_LAYOUTSTEP = 19;

  private static final int LAYOUT_MYEVALUATEINFO = 20;

  private static final int LAYOUT_REPAIRBASEINFO = 21;

  /**
   * Maps each R.layout value to one of the 21 local numbers above. Its capacity matches the 21
   * puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a resource with its local number, for example R.layout.activity_repair_list
    // with 7, which getDataBinder then switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_indoor_repair_order, LAYOUT_ACTIVITYCREATEINDOORREPAIRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_outdoor_repair_order, LAYOUT_ACTIVITYCREATEOUTDOORREPAIRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_success, LAYOUT_ACTIVITYCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_repair, LAYOUT_ACTIVITYINDOORREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_evaluation, LAYOUT_ACTIVITYREPAIREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_list, LAYOUT_ACTIVITYREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repari_pay, LAYOUT_ACTIVITYREPARIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repari_quer_pay, LAYOUT_ACTIVITYREPARIQUERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_list, LAYOUT_FRAGMENTREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_list, LAYOUT_ITEMREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_pay2, LAYOUT_ITEMREPAIRPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_type, LAYOUT_ITEMREPAIRTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_type_icon, LAYOUT_ITEMREPAIRTYPEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_type_tab_layout, LAYOUT_ITEMREPAIRTYPETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_evaluate, LAYOUT_LAYOUTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_handle_person, LAYOUT_LAYOUTHANDLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_repairs_info, LAYOUT_LAYOUTREPORTREPAIRSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_step, LAYOUT_LAYOUTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_evaluate_info, LAYOUT_MYEVALUATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_base_info, LAYOUT_REPAIRBASEINFO);
  }

  /**
   * For a resource id in the table, this demands a tag and returns a new binding built from the
   * component and view, or throws. For any other id it returns null. Example:
   * R.layout.item_repair_type maps to 13, which selects the LAYOUT_ITEMREPAIRTYPE case. There, a
   * tag of "layout/item_repair_type_0" yields a new ItemRepairTypeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id the table does not hold comes back as 0, which skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. Views of other layouts are
      // never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException, while a tag that is present but wrong gets
      // the IllegalArgumentException thrown in each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 21 has its own case. Each case accepts exactly one tag, ending
      // in "_0", and any other tag, including another layout's, throws with the received value in
      // the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEINDOORREPAIRORDER: {
          // The string literal sits on the left of equals, so a tag that is not a String just
          // fails the match and leads to the throw.
          if("layout/activity_create_indoor_repair_order_0".equals(tag)) {
            return new ActivityCreateIndoorRepairOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_indoor_repair_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEOUTDOORREPAIRORDER: {
          if("layout/activity_create_outdoor_repair_order_0".equals(tag)) {
            return new ActivityCreateOutdoorRepairOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_outdoor_repair_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESUCCESS: {
          if("layout/activity_create_success_0".equals(tag)) {
            return new ActivityCreateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORREPAIR: {
          if("layout/activity_indoor_repair_0".equals(tag)) {
            return new ActivityIndoorRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRDETAIL: {
          if("layout/activity_repair_detail_0".equals(tag)) {
            return new ActivityRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIREVALUATION: {
          if("layout/activity_repair_evaluation_0".equals(tag)) {
            return new ActivityRepairEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRLIST: {
          if("layout/activity_repair_list_0".equals(tag)) {
            return new ActivityRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPARIPAY: {
          if("layout/activity_repari_pay_0".equals(tag)) {
            return new ActivityRepariPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repari_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPARIQUERPAY: {
          if("layout/activity_repari_quer_pay_0".equals(tag)) {
            return new ActivityRepariQuerPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repari_quer_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRLIST: {
          if("layout/fragment_repair_list_0".equals(tag)) {
            return new FragmentRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRLIST: {
          if("layout/item_repair_list_0".equals(tag)) {
            return new ItemRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRPAY2: {
          if("layout/item_repair_pay2_0".equals(tag)) {
            return new ItemRepairPay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_pay2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTYPE: {
          if("layout/item_repair_type_0".equals(tag)) {
            return new ItemRepairTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTYPEICON: {
          if("layout/item_repair_type_icon_0".equals(tag)) {
            return new ItemRepairTypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_type_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTYPETABLAYOUT: {
          if("layout/item_repair_type_tab_layout_0".equals(tag)) {
            return new ItemRepairTypeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_type_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVALUATE: {
          if("layout/layout_evaluate_0".equals(tag)) {
            return new LayoutEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHANDLEPERSON: {
          if("layout/layout_handle_person_0".equals(tag)) {
            return new LayoutHandlePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_handle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTREPAIRSINFO: {
          if("layout/layout_report_repairs_info_0".equals(tag)) {
            return new LayoutReportRepairsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_repairs_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTEP: {
          if("layout/layout_step_0".equals(tag)) {
            return new LayoutStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step is invalid. Received: " + tag);
        }
        case  LAYOUT_MYEVALUATEINFO: {
          if("layout/my_evaluate_info_0".equals(tag)) {
            return new MyEvaluateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_evaluate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRBASEINFO: {
          if("layout/repair_base_info_0".equals(tag)) {
            return new RepairBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_base_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every number the table can return, 1 to 21, has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Handles a binding that spans several root views. It returns null for a null or empty array.
   * For a known layout it only checks that the first view has a tag, throwing if it is null. No
   * layout here is built from this method, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/layout_step_0" gives R.layout.layout_step.
   * A null tag or any string not in the table gives 0, the same "not found" value the layout table
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first, because unboxing a missing Integer would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, where for example 4 gives "repair". Any key not in that
   * table, such as 9 or a negative number, gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four new mapper instances on every call, in the order added. The initial
   * capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built the first time sKeys is read, under Java
   * class-initialisation rules, rather than when the outer class loads. Its capacity of 9 fits the
   * nine keys 0 through 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "callBack");
      sKeys.put(3, "pageState");
      sKeys.put(4, "repair");
      sKeys.put(5, "repairList");
      sKeys.put(6, "repairTypeModel");
      sKeys.put(7, "user");
      sKeys.put(8, "userModel");
    }
  }

  /**
   * Like InnerBrLookup, its table is filled on first access. Its keys are exactly the tag strings
   * that getDataBinder accepts, so a tag found here by getLayoutId names a layout that
   * getDataBinder can bind.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must stay equal to the literal tested in the matching switch case above. If the
      // two disagree, getLayoutId would find a layout whose view getDataBinder then rejects.
      sKeys.put("layout/activity_create_indoor_repair_order_0", R.layout.activity_create_indoor_repair_order);
      sKeys.put("layout/activity_create_outdoor_repair_order_0", R.layout.activity_create_outdoor_repair_order);
      sKeys.put("layout/activity_create_success_0", R.layout.activity_create_success);
      sKeys.put("layout/activity_indoor_repair_0", R.layout.activity_indoor_repair);
      sKeys.put("layout/activity_repair_detail_0", R.layout.activity_repair_detail);
      sKeys.put("layout/activity_repair_evaluation_0", R.layout.activity_repair_evaluation);
      sKeys.put("layout/activity_repair_list_0", R.layout.activity_repair_list);
      sKeys.put("layout/activity_repari_pay_0", R.layout.activity_repari_pay);
      sKeys.put("layout/activity_repari_quer_pay_0", R.layout.activity_repari_quer_pay);
      sKeys.put("layout/fragment_repair_list_0", R.layout.fragment_repair_list);
      sKeys.put("layout/item_repair_list_0", R.layout.item_repair_list);
      sKeys.put("layout/item_repair_pay2_0", R.layout.item_repair_pay2);
      sKeys.put("layout/item_repair_type_0", R.layout.item_repair_type);
      sKeys.put("layout/item_repair_type_icon_0", R.layout.item_repair_type_icon);
      sKeys.put("layout/item_repair_type_tab_layout_0", R.layout.item_repair_type_tab_layout);
      sKeys.put("layout/layout_evaluate_0", R.layout.layout_evaluate);
      sKeys.put("layout/layout_handle_person_0", R.layout.layout_handle_person);
      sKeys.put("layout/layout_report_repairs_info_0", R.layout.layout_report_repairs_info);
      sKeys.put("layout/layout_step_0", R.layout.layout_step);
      sKeys.put("layout/my_evaluate_info_0", R.layout.my_evaluate_info);
      sKeys.put("layout/repair_base_info_0", R.layout.repair_base_info);
    }
  }
}
