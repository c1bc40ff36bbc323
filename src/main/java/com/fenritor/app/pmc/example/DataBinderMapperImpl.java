/*
 * Maps layout resource ids and view tags to the binding classes for eleven layouts of this
 * package. getDataBinder first turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * property id into its name. The switch in getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLayoutIdLookup each cover the same eleven layouts. A layout added to only some of them
 * would make getDataBinder return null or throw for it.
 */
package com.fenritor.app.pmc.example;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.databinding.ActivityExampleBindingImpl;
import com.fenritor.app.pmc.example.databinding.ActivityExampleCountsBindingImpl;
import com.fenritor.app.pmc.example.databinding.ActivityExampleCusViewBindingImpl;
import com.fenritor.app.pmc.example.databinding.ActivityExampleListBindingImpl;
import com.fenritor.app.pmc.example.databinding.ActivityExamplePicBindingImpl;
import com.fenritor.app.pmc.example.databinding.ActivityExampleUiBindingImpl;
import com.fenritor.app.pmc.example.databinding.ActivityHttpExampleBindingImpl;
import com.fenritor.app.pmc.example.databinding.ExampleDemoFragmentBindingImpl;
import com.fenritor.app.pmc.example.databinding.ExampleFragmentBindingImpl;
import com.fenritor.app.pmc.example.databinding.ItemExampleBindingImpl;
import com.fenritor.app.pmc.example.databinding.ItemExampleDemoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup returns 0 for an unknown layout id, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEXAMPLE = 1;

  private static final int LAYOUT_ACTIVITYEXAMPLECOUNTS = 2;

  private static final int LAYOUT_ACTIVITYEXAMPLECUSVIEW = 3;

  private static final int LAYOUT_ACTIVITYEXAMPLELIST = 4;

  private static final int LAYOUT_ACTIVITYEXAMPLEPIC = 5;

  private static final int LAYOUT_ACTIVITYEXAMPLEUI = 6;

  private static final int LAYOUT_ACTIVITYHTTPEXAMPLE = 7;

  private static final int LAYOUT_EXAMPLEDEMOFRAGMENT = 8;

  private static final int LAYOUT_EXAMPLEFRAGMENT = 9;

  private static final int LAYOUT_ITEMEXAMPLE = 10;

  private static final int LAYOUT_ITEMEXAMPLEDEMO = 11;

  /**
   * Keyed by R.layout resource id. The capacity of 11 matches the eleven puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example, LAYOUT_ACTIVITYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_counts, LAYOUT_ACTIVITYEXAMPLECOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_cus_view, LAYOUT_ACTIVITYEXAMPLECUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_list, LAYOUT_ACTIVITYEXAMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_pic, LAYOUT_ACTIVITYEXAMPLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_ui, LAYOUT_ACTIVITYEXAMPLEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_http_example, LAYOUT_ACTIVITYHTTPEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.example_demo_fragment, LAYOUT_EXAMPLEDEMOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.example_fragment, LAYOUT_EXAMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_example, LAYOUT_ITEMEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_example_demo, LAYOUT_ITEMEXAMPLEDEMO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so the check below skips layout ids from
    // elsewhere and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what confirms the view came from the expected layout, so a missing tag is
      // treated as an error rather than as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXAMPLE: {
          // The tag must be "layout/<name>_0", since each layout here has just this one variant.
          // Any other tag, such as one for a different layout, throws IllegalArgumentException
          // instead of building a mismatched binding.
          if ("layout/activity_example_0".equals(tag)) {
            return new ActivityExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLECOUNTS: {
          if ("layout/activity_example_counts_0".equals(tag)) {
            return new ActivityExampleCountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_counts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLECUSVIEW: {
          if ("layout/activity_example_cus_view_0".equals(tag)) {
            return new ActivityExampleCusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_cus_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLELIST: {
          if ("layout/activity_example_list_0".equals(tag)) {
            return new ActivityExampleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLEPIC: {
          if ("layout/activity_example_pic_0".equals(tag)) {
            return new ActivityExamplePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLEUI: {
          if ("layout/activity_example_ui_0".equals(tag)) {
            return new ActivityExampleUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTTPEXAMPLE: {
          if ("layout/activity_http_example_0".equals(tag)) {
            return new ActivityHttpExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_http_example is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLEDEMOFRAGMENT: {
          if ("layout/example_demo_fragment_0".equals(tag)) {
            return new ExampleDemoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_demo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLEFRAGMENT: {
          if ("layout/example_fragment_0".equals(tag)) {
            return new ExampleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMPLE: {
          if ("layout/item_example_0".equals(tag)) {
            return new ItemExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMPLEDEMO: {
          if ("layout/item_example_demo_0".equals(tag)) {
            return new ItemExampleDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_example_demo is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the eleven layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, one from each of three other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by Java class initialization rules, sKeys is filled on the first call to
   * convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "complainList");
      sKeys.put(3, "demo");
      sKeys.put(4, "pageState");
    }
  }

  /**
   * Holder class filled on the first getLayoutId call with a non-null tag. Its keys are the same
   * tag strings tested in getDataBinder, each mapped to its R.layout id, and the capacity of 11
   * matches the entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_example_0", com.fenritor.app.pmc.example.R.layout.activity_example);
      sKeys.put("layout/activity_example_counts_0", com.fenritor.app.pmc.example.R.layout.activity_example_counts);
      sKeys.put("layout/activity_example_cus_view_0", com.fenritor.app.pmc.example.R.layout.activity_example_cus_view);
      sKeys.put("layout/activity_example_list_0", com.fenritor.app.pmc.example.R.layout.activity_example_list);
      sKeys.put("layout/activity_example_pic_0", com.fenritor.app.pmc.example.R.layout.activity_example_pic);
      sKeys.put("layout/activity_example_ui_0", com.fenritor.app.pmc.example.R.layout.activity_example_ui);
      sKeys.put("layout/activity_http_example_0", com.fenritor.app.pmc.example.R.layout.activity_http_example);
      sKeys.put("layout/example_demo_fragment_0", com.fenritor.app.pmc.example.R.layout.example_demo_fragment);
      sKeys.put("layout/example_fragment_0", com.fenritor.app.pmc.example.R.layout.example_fragment);
      sKeys.put("layout/item_example_0", com.fenritor.app.pmc.example.R.layout.item_example);
      sKeys.put("layout/item_example_demo_0", com.fenritor.app.pmc.example.R.layout.item_example_demo);
    }
  }
}
