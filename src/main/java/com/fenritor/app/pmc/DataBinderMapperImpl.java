/*
 * Top-level data binding mapper for the app package, which binds no layouts of its own. Both of
 * its layout tables are empty. As a result, each getDataBinder call returns null or, for an empty
 * view array, returns null before any lookup, and getLayoutId returns 0 for every tag. Its useful
 * work is collectDependencies, which lists 17 module mappers for the library to consult, and
 * convertBrIdToString, which turns the 46 ids of BR back into their names.
 */
package com.fenritor.app.pmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is created empty and nothing in this class ever fills it, so every lookup in it
   * misses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and this table has no keys, so
    // localizedLayoutId is always 0 and the tag check below is never reached.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null means this mapper cannot bind the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup misses in the same way as in the single-view method, so this call also ends in
    // null.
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
    // A null tag gives 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every tag ends up here as null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Ids 0 to 45 return their BR names; for
    // example, 43 gives "user", while 46 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below. A new list of new instances is
    // built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The library's own base adapters mapper comes first, followed by the shared base and common
    // modules, then each feature module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.complain.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.devicedoor.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.example.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.exercise.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.inquiry.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.invoice.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.main.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.mine.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.notice.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.pay.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.repair.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.shoppingmall.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    result.add(new com.prinero.lifelib.smartentry.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Reverse table for BR: keys 0 to 45 give the constant names, and the capacity of 46 equals
     * the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aModel");
      sKeys.put(2, "activity");
      sKeys.put(3, "advance");
      sKeys.put(4, "callBack");
      sKeys.put(5, "car");
      sKeys.put(6, "children");
      sKeys.put(7, "cityModel");
      sKeys.put(8, "click");
      sKeys.put(9, "communityPlanModel");
      sKeys.put(10, "complainList");
      sKeys.put(11, "contact");
      sKeys.put(12, "demo");
      sKeys.put(13, "divideModel");
      sKeys.put(14, "exercise");
      sKeys.put(15, "feed");
      sKeys.put(16, "fragment");
      sKeys.put(17, "gModel");
      sKeys.put(18, "handleFeed");
      sKeys.put(19, "houseKeep");
      sKeys.put(20, "houseModel");
      sKeys.put(21, "houseParking");
      sKeys.put(22, "housePay");
      sKeys.put(23, "invoice");
      sKeys.put(24, "listOut");
      sKeys.put(25, "matter");
      sKeys.put(26, "memberHouseRef");
      sKeys.put(27, "menu");
      sKeys.put(28, "model");
      sKeys.put(29, "notice");
      sKeys.put(30, "num");
      sKeys.put(31, "outMenu");
      sKeys.put(32, "pageState");
      sKeys.put(33, "payAdvance");
      sKeys.put(34, "payHistroy");
      sKeys.put(35, "payIn");
      sKeys.put(36, "payOut");
      sKeys.put(37, "receptNo");
      sKeys.put(38, "repair");
      sKeys.put(39, "repairList");
      sKeys.put(40, "repairTypeModel");
      sKeys.put(41, "selectModel");
      sKeys.put(42, "sinUpInfo");
      sKeys.put(43, "user");
      sKeys.put(44, "userInfo");
      sKeys.put(45, "userModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, with capacity 0, and never filled, so getLayoutId cannot find any tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
