/*
 * Maps this module's layouts and binding variable names for Android data binding. A layout
 * resource id is first narrowed by INTERNAL_LAYOUT_ID_LOOKUP to a local constant, then the root
 * view's tag is checked against the expected string before the matching BindingImpl is built;
 * getLayoutId runs the reverse, from tag to resource id. Lookups this module cannot answer give
 * null or 0, and collectDependencies lists the other modules' mappers the framework can consult.
 */
package com.fenritor.app.pmc.notice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.databinding.ActivityNoticeDetailBindingImpl;
import com.fenritor.app.pmc.notice.databinding.ActivityNoticeListBindingImpl;
import com.fenritor.app.pmc.notice.databinding.ItemNoticeInBindingImpl;
import com.fenritor.app.pmc.notice.databinding.ItemNoticeOutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 2;

  private static final int LAYOUT_ITEMNOTICEIN = 3;

  private static final int LAYOUT_ITEMNOTICEOUT = 4;

  /**
   * Keys are R.layout ids and values the local constants 1 to 4; a missing key reads back as 0,
   * which getDataBinder treats as a layout this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.item_notice_in, LAYOUT_ITEMNOTICEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.item_notice_out, LAYOUT_ITEMNOTICEOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_notice_in maps to 3, so the switch takes the item_notice_in case and
    // requires the tag "layout/item_notice_in_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing or mismatched tag is treated as an error, not a miss: the method throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEIN: {
          if ("layout/item_notice_in_0".equals(tag)) {
            return new ItemNoticeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEOUT: {
          if ("layout/item_notice_out_0".equals(tag)) {
            return new ItemNoticeOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_out is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so even after a passing tag check this method returns null
      // for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/activity_notice_list_0" returns R.layout.activity_notice_list, while null
    // or an unknown tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id that is not one of the keys 0 to 3 in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each of the three entries is another module's mapper, so layouts outside this module can
    // still be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the map is built only when getLayoutId first uses it, following
   * Java's class initialization rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_notice_detail_0", com.fenritor.app.pmc.notice.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", com.fenritor.app.pmc.notice.R.layout.activity_notice_list);
      sKeys.put("layout/item_notice_in_0", com.fenritor.app.pmc.notice.R.layout.item_notice_in);
      sKeys.put("layout/item_notice_out_0", com.fenritor.app.pmc.notice.R.layout.item_notice_out);
    }
  }

  private static class InnerBrLookup {
    /**
     * Numbers its four names 0 to 3 with _all at 0; these keys follow their own order and are
     * separate from the ids in this module's BR class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "notice");
      sKeys.put(3, "pageState");
    }
  }
}
