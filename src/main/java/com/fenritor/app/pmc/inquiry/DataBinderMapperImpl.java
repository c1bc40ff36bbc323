/*
 * Turns a layout id and its inflated root view into the matching binding class for the four
 * inquiry layouts. It also translates between tag strings, layout ids and variable ids.
 * getDataBinder first maps the R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag before it builds the Impl class.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids from InnerBrLookup. collectDependencies returns the
 * mappers of three other modules.
 */
package com.fenritor.app.pmc.inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.inquiry.databinding.ActivityCreateInquiryBindingImpl;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryDetailBindingImpl;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryListBindingImpl;
import com.fenritor.app.pmc.inquiry.databinding.ItemInquiryListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout handled here".
   */
  private static final int LAYOUT_ACTIVITYCREATEINQUIRY = 1;

  private static final int LAYOUT_ACTIVITYINQUIRYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINQUIRYLIST = 3;

  private static final int LAYOUT_ITEMINQUIRYLIST = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.inquiry.R.layout.activity_create_inquiry, LAYOUT_ACTIVITYCREATEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.inquiry.R.layout.activity_inquiry_detail, LAYOUT_ACTIVITYINQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.inquiry.R.layout.activity_inquiry_list, LAYOUT_ACTIVITYINQUIRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.inquiry.R.layout.item_inquiry_list, LAYOUT_ITEMINQUIRYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, the lookup gives 0, the test below fails and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a bound layout must carry its layout tag, so a view with no tag is rejected at
      // once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEINQUIRY: {
          // The tag must match exactly. For example, a root tagged
          // layout/activity_create_inquiry_0 yields ActivityCreateInquiryBindingImpl, while any
          // other tag under this layout id throws.
          if ("layout/activity_create_inquiry_0".equals(tag)) {
            return new ActivityCreateInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYDETAIL: {
          if ("layout/activity_inquiry_detail_0".equals(tag)) {
            return new ActivityInquiryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYLIST: {
          if ("layout/activity_inquiry_list_0".equals(tag)) {
            return new ActivityInquiryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRYLIST: {
          if ("layout/item_inquiry_list_0".equals(tag)) {
            return new ItemInquiryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiry_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root whose tag could be read, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even after a tag is found, every layout id ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from this four-entry table, so only ids 0 to 3
    // get a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "complainList");
      sKeys.put(3, "pageState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_create_inquiry_0", com.fenritor.app.pmc.inquiry.R.layout.activity_create_inquiry);
      sKeys.put("layout/activity_inquiry_detail_0", com.fenritor.app.pmc.inquiry.R.layout.activity_inquiry_detail);
      sKeys.put("layout/activity_inquiry_list_0", com.fenritor.app.pmc.inquiry.R.layout.activity_inquiry_list);
      sKeys.put("layout/item_inquiry_list_0", com.fenritor.app.pmc.inquiry.R.layout.item_inquiry_list);
    }
  }
}
