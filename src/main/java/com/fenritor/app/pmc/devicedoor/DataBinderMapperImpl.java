/*
 * Links this module's two layout resources to their generated binding classes. getDataBinder looks
 * the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching *BindingImpl. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies names the mappers of the modules this one builds on, so layouts and ids
 * outside this module are looked up there.
 */
package com.fenritor.app.pmc.devicedoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.devicedoor.databinding.ActivityBlutoothDoorBindingImpl;
import com.fenritor.app.pmc.devicedoor.databinding.ActivityBlutoothDoorListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBLUTOOTHDOOR = 1;

  private static final int LAYOUT_ACTIVITYBLUTOOTHDOORLIST = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the internal constants start at
   * 1: 0 means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.devicedoor.R.layout.activity_blutooth_door, LAYOUT_ACTIVITYBLUTOOTHDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.devicedoor.R.layout.activity_blutooth_door_list, LAYOUT_ACTIVITYBLUTOOTHDOORLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules fall through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout needs a tag on its root, because the tag chooses the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLUTOOTHDOOR: {
          // Only the "_0" tag is accepted; any other tag on this layout throws rather than
          // returning null.
          if ("layout/activity_blutooth_door_0".equals(tag)) {
            return new ActivityBlutoothDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blutooth_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUTOOTHDOORLIST: {
          if ("layout/activity_blutooth_door_list_0".equals(tag)) {
            return new ActivityBlutoothDoorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blutooth_door_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose binding spans several root views; neither layout here has that form,
    // so the switch is empty.
    if(views == null || views.length == 0) {
      return null;
    }
    // After the tag check, every path in this overload returns null.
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
    // Tags not in the table, like a null tag, give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id this module does not know.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only id 0 has a name here, so convertBrIdToString returns null for ids 1 to 45 of BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the "_0" tags that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_blutooth_door_0", com.fenritor.app.pmc.devicedoor.R.layout.activity_blutooth_door);
      sKeys.put("layout/activity_blutooth_door_list_0", com.fenritor.app.pmc.devicedoor.R.layout.activity_blutooth_door_list);
    }
  }
}
