/*
 * Turns an inflated complaint-screen view into its typed binding object for 17 layouts, using a
 * two-step lookup. First, the R.layout resource id is mapped to a local code from 1 to 17. Then
 * the view's tag string is checked against the one tag expected for that layout before the
 * matching BindingImpl is constructed. getLayoutId runs the opposite way, from a tag string to a
 * resource id, and convertBrIdToString maps seven local property ids to names. All tables are
 * filled by static initializers when the class or its inner classes load, and are only read
 * afterwards.
 */
package com.fenritor.app.pmc.complain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.databinding.ActivityComplainCreateSuccessBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainDetailBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainEvaluationBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainListBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityCreateComplainBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ComplainBaseInfoBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ComplainCommonLayoutBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ComplainEvaluateInfoBindingImpl;
import com.fenritor.app.pmc.complain.databinding.FragmentComplainListBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ItemComplainListBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ItemComplainTypeIconBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ItemComplainTypeTabLayoutBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainEvaluateBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainHandlePersonBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainSingleHandlePersonBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainStepBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutReportComplainInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. In
   * getDataBinder, 0 therefore means the layout id is not one of this module's 17 layouts.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINCREATESUCCESS = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINEVALUATION = 3;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 4;

  private static final int LAYOUT_ACTIVITYCREATECOMPLAIN = 5;

  private static final int LAYOUT_COMPLAINBASEINFO = 6;

  private static final int LAYOUT_COMPLAINCOMMONLAYOUT = 7;

  private static final int LAYOUT_COMPLAINEVALUATEINFO = 8;

  private static final int LAYOUT_FRAGMENTCOMPLAINLIST = 9;

  private static final int LAYOUT_ITEMCOMPLAINLIST = 10;

  private static final int LAYOUT_ITEMCOMPLAINTYPEICON = 11;

  private static final int LAYOUT_ITEMCOMPLAINTYPETABLAYOUT = 12;

  private static final int LAYOUT_LAYOUTCOMPLAINEVALUATE = 13;

  private static final int LAYOUT_LAYOUTCOMPLAINHANDLEPERSON = 14;

  private static final int LAYOUT_LAYOUTCOMPLAINSINGLEHANDLEPERSON = 15;

  private static final int LAYOUT_LAYOUTCOMPLAINSTEP = 16;

  private static final int LAYOUT_LAYOUTREPORTCOMPLAININFO = 17;

  /**
   * Maps R.layout resource ids to the local codes above. The capacity of 17 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each of the 17 layouts gets its own code. The switch in getDataBinder has a case for every
    // code stored here, so adding a layout needs a new constant, an entry here, an entry in
    // InnerLayoutIdLookup and a new case, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_create_success, LAYOUT_ACTIVITYCOMPLAINCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_detail, LAYOUT_ACTIVITYCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_evaluation, LAYOUT_ACTIVITYCOMPLAINEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_complain, LAYOUT_ACTIVITYCREATECOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_base_info, LAYOUT_COMPLAINBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_common_layout, LAYOUT_COMPLAINCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_evaluate_info, LAYOUT_COMPLAINEVALUATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_list, LAYOUT_FRAGMENTCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_list, LAYOUT_ITEMCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_type_icon, LAYOUT_ITEMCOMPLAINTYPEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_type_tab_layout, LAYOUT_ITEMCOMPLAINTYPETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_evaluate, LAYOUT_LAYOUTCOMPLAINEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_handle_person, LAYOUT_LAYOUTCOMPLAINHANDLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_single_handle_person, LAYOUT_LAYOUTCOMPLAINSINGLEHANDLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_step, LAYOUT_LAYOUTCOMPLAINSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_complain_info, LAYOUT_LAYOUTREPORTCOMPLAININFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_complain_detail gives 2. A layout id not in the table gives 0,
    // which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched to a binding, so it fails with
      // a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string written for its layout. Any other tag throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAINCREATESUCCESS: {
          // The string constant is on the left, so the comparison works for a tag of any type. A
          // tag that is not a String, or a different string, fails the match and reaches the
          // throw.
          if ("layout/activity_complain_create_success_0".equals(tag)) {
            // The binding is built from the given component and the view that was passed in; this
            // method inflates nothing itself.
            return new ActivityComplainCreateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_create_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDETAIL: {
          if ("layout/activity_complain_detail_0".equals(tag)) {
            return new ActivityComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINEVALUATION: {
          if ("layout/activity_complain_evaluation_0".equals(tag)) {
            return new ActivityComplainEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complain_list_0".equals(tag)) {
            return new ActivityComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPLAIN: {
          if ("layout/activity_create_complain_0".equals(tag)) {
            return new ActivityCreateComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINBASEINFO: {
          if ("layout/complain_base_info_0".equals(tag)) {
            return new ComplainBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINCOMMONLAYOUT: {
          if ("layout/complain_common_layout_0".equals(tag)) {
            return new ComplainCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINEVALUATEINFO: {
          if ("layout/complain_evaluate_info_0".equals(tag)) {
            return new ComplainEvaluateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_evaluate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINLIST: {
          if ("layout/fragment_complain_list_0".equals(tag)) {
            return new FragmentComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINLIST: {
          if ("layout/item_complain_list_0".equals(tag)) {
            return new ItemComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTYPEICON: {
          if ("layout/item_complain_type_icon_0".equals(tag)) {
            return new ItemComplainTypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_type_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTYPETABLAYOUT: {
          if ("layout/item_complain_type_tab_layout_0".equals(tag)) {
            return new ItemComplainTypeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_type_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINEVALUATE: {
          if ("layout/layout_complain_evaluate_0".equals(tag)) {
            return new LayoutComplainEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINHANDLEPERSON: {
          if ("layout/layout_complain_handle_person_0".equals(tag)) {
            return new LayoutComplainHandlePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_handle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINSINGLEHANDLEPERSON: {
          if ("layout/layout_complain_single_handle_person_0".equals(tag)) {
            return new LayoutComplainSingleHandlePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_single_handle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINSTEP: {
          if ("layout/layout_complain_step_0".equals(tag)) {
            return new LayoutComplainStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_step is invalid. Received: " + tag);
        }
        // Code 17 is the last layout. Every case either returns a binding or throws, so no case
        // falls through to the next.
        case  LAYOUT_LAYOUTREPORTCOMPLAININFO: {
          if ("layout/layout_report_complain_info_0".equals(tag)) {
            return new LayoutReportComplainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_complain_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table lookup misses. After a hit, the switch covers all 17 codes and
    // each case returns or throws.
    return null;
  }

  /**
   * For a known layout, the first view must carry a tag or a RuntimeException is thrown. With a
   * tag, the method still returns null, because no layout here is bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as any tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_complain_list_0" gives R.layout.item_complain_list, while
    // "layout/item_complain_list_1" is absent, so the lookup returns null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 7 or -1, and that null is
    // returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. A new list of new instances is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names for local property ids 0 to 6, in alphabetical order with _all at 0. The capacity of 7
     * equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "callBack");
      sKeys.put(3, "complainList");
      sKeys.put(4, "pageState");
      sKeys.put(5, "repair");
      sKeys.put(6, "repairTypeModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag check in getDataBinder. Each key is the exact tag accepted
     * there, and each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local
     * code. The capacity of 17 matches the entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_complain_create_success_0", R.layout.activity_complain_create_success);
      sKeys.put("layout/activity_complain_detail_0", R.layout.activity_complain_detail);
      sKeys.put("layout/activity_complain_evaluation_0", R.layout.activity_complain_evaluation);
      sKeys.put("layout/activity_complain_list_0", R.layout.activity_complain_list);
      sKeys.put("layout/activity_create_complain_0", R.layout.activity_create_complain);
      sKeys.put("layout/complain_base_info_0", R.layout.complain_base_info);
      sKeys.put("layout/complain_common_layout_0", R.layout.complain_common_layout);
      sKeys.put("layout/complain_evaluate_info_0", R.layout.complain_evaluate_info);
      sKeys.put("layout/fragment_complain_list_0", R.layout.fragment_complain_list);
      sKeys.put("layout/item_complain_list_0", R.layout.item_complain_list);
      sKeys.put("layout/item_complain_type_icon_0", R.layout.item_complain_type_icon);
      sKeys.put("layout/item_complain_type_tab_layout_0", R.layout.item_complain_type_tab_layout);
      sKeys.put("layout/layout_complain_evaluate_0", R.layout.layout_complain_evaluate);
      sKeys.put("layout/layout_complain_handle_person_0", R.layout.layout_complain_handle_person);
      sKeys.put("layout/layout_complain_single_handle_person_0", R.layout.layout_complain_single_handle_person);
      sKeys.put("layout/layout_complain_step_0", R.layout.layout_complain_step);
      sKeys.put("layout/layout_report_complain_info_0", R.layout.layout_report_complain_info);
    }
  }
}
