/*
 * Maps this module's layout resources to their data binding classes for the Android data binding
 * library, and answers the reverse lookups the library asks for. A layout resource id is first
 * turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. That code selects a switch
 * case, which checks the root view's tag string before building the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string to a layout resource id, and
 * convertBrIdToString turns a binding variable id into its name. Both reverse tables sit in nested
 * holder classes, so each is filled on the first call that touches it, and collectDependencies
 * hands back the mappers of the modules this one builds on.
 */
package com.fenritor.app.pmc.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.databinding.ActivityAllMenuBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityHome1BindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityHomeSelectCityBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityMyAccessControlBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityMyMatterBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityPropertyServiceBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivitySystemNoticeDetailBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentHome1BindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentHomeBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentMallBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentMallGoodGoodsBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentMallRecommendBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentMineBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentServiceBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeMyMatterItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemAllMenuBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemCarSpaceBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemCommunityPlan2BindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemCommunityPlanBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemHomeCommunityNoticeBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemHomePmIconBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemHomeTopIconBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMainListBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMenuSevenBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMyCarBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMyFirLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMySecLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemSelectCityBindingImpl;
import com.fenritor.app.pmc.main.databinding.LayoutThreeMenuBindingImpl;
import com.fenritor.app.pmc.main.databinding.MallAreaListItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.MallAreaListLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.MallBottomHintLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.MallListItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.MyMatterItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any two instances behave the
 * same. For any id, tag or variable outside its own tables it answers with null or 0 instead of
 * throwing, apart from the tag checks in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout codes run from 1 to 35 with no gaps. 0 stays free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". A new
   * layout needs a new unique code above 0, a put in the static block and its own switch case.
   */
  private static final int LAYOUT_ACTIVITYALLMENU = 1;

  private static final int LAYOUT_ACTIVITYHOME1 = 2;

  private static final int LAYOUT_ACTIVITYHOMESELECTCITY = 3;

  private static final int LAYOUT_ACTIVITYMYACCESSCONTROL = 4;

  private static final int LAYOUT_ACTIVITYMYMATTER = 5;

  private static final int LAYOUT_ACTIVITYPROPERTYSERVICE = 6;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTICEDETAIL = 7;

  /**
   * fragment_home takes 8 and fragment_home1 takes 9: codes follow the layout names in sorted
   * order, not the order of the imports above.
   */
  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTHOME1 = 9;

  private static final int LAYOUT_FRAGMENTMALL = 10;

  private static final int LAYOUT_FRAGMENTMALLGOODGOODS = 11;

  private static final int LAYOUT_FRAGMENTMALLRECOMMEND = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTSERVICE = 14;

  private static final int LAYOUT_HOMEMYMATTERITEMLAYOUT = 15;

  private static final int LAYOUT_INCLUDEFRAGMENTHOMEAPPBAR = 16;

  private static final int LAYOUT_ITEMALLMENU = 17;

  private static final int LAYOUT_ITEMCARSPACE = 18;

  private static final int LAYOUT_ITEMCOMMUNITYPLAN = 19;

  private static final int LAYOUT_ITEMCOMMUNITYPLAN2 = 20;

  private static final int LAYOUT_ITEMHOMECOMMUNITYNOTICE = 21;

  private static final int LAYOUT_ITEMHOMEPMICON = 22;

  private static final int LAYOUT_ITEMHOMETOPICON = 23;

  private static final int LAYOUT_ITEMMAINLIST = 24;

  private static final int LAYOUT_ITEMMENUSEVEN = 25;

  private static final int LAYOUT_ITEMMYCAR = 26;

  private static final int LAYOUT_ITEMMYFIRLAYOUT = 27;

  private static final int LAYOUT_ITEMMYSECLAYOUT = 28;

  private static final int LAYOUT_ITEMSELECTCITY = 29;

  private static final int LAYOUT_LAYOUTTHREEMENU = 30;

  private static final int LAYOUT_MALLAREALISTITEMLAYOUT = 31;

  private static final int LAYOUT_MALLAREALISTLAYOUT = 32;

  private static final int LAYOUT_MALLBOTTOMHINTLAYOUT = 33;

  private static final int LAYOUT_MALLLISTITEMLAYOUT = 34;

  private static final int LAYOUT_MYMATTERITEMLAYOUT = 35;

  /**
   * Keyed by R.layout resource id and valued by the codes above. The capacity of 35 equals the
   * number of puts below, so the array is sized for them from the start. Class initialization runs
   * this field and the static block before any method of the class can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each resource id must appear once: a repeated put replaces the earlier code, and the case
    // for the replaced code could then never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_all_menu, LAYOUT_ACTIVITYALLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_home1, LAYOUT_ACTIVITYHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_home_select_city, LAYOUT_ACTIVITYHOMESELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_my_access_control, LAYOUT_ACTIVITYMYACCESSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_my_matter, LAYOUT_ACTIVITYMYMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_property_service, LAYOUT_ACTIVITYPROPERTYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.activity_system_notice_detail, LAYOUT_ACTIVITYSYSTEMNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_mall_good_goods, LAYOUT_FRAGMENTMALLGOODGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_mall_recommend, LAYOUT_FRAGMENTMALLRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.home_my_matter_item_layout, LAYOUT_HOMEMYMATTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.include_fragment_home_appbar, LAYOUT_INCLUDEFRAGMENTHOMEAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_all_menu, LAYOUT_ITEMALLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_car_space, LAYOUT_ITEMCARSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_community_plan, LAYOUT_ITEMCOMMUNITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_community_plan_2, LAYOUT_ITEMCOMMUNITYPLAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_home_community_notice, LAYOUT_ITEMHOMECOMMUNITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_home_pm_icon, LAYOUT_ITEMHOMEPMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_home_top_icon, LAYOUT_ITEMHOMETOPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_main_list, LAYOUT_ITEMMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_menu_seven, LAYOUT_ITEMMENUSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_my_car, LAYOUT_ITEMMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_my_fir_layout, LAYOUT_ITEMMYFIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_my_sec_layout, LAYOUT_ITEMMYSECLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.layout_three_menu, LAYOUT_LAYOUTTHREEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.mall_area_list_item_layout, LAYOUT_MALLAREALISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.mall_area_list_layout, LAYOUT_MALLAREALISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.mall_bottom_hint_layout, LAYOUT_MALLBOTTOMHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.mall_list_item_layout, LAYOUT_MALLLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.main.R.layout.my_matter_item_layout, LAYOUT_MYMATTERITEMLAYOUT);
  }

  /**
   * Builds the binding for one inflated layout root. Example: layoutId R.layout.item_my_car gives
   * code 26, the tag must equal "layout/item_my_car_0", and a new ItemMyCarBindingImpl wrapping
   * view is returned. A resource id that is not in the table gives code 0, and the method returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating the resource id to a dense code first lets the switch use small constant labels,
    // since resource ids are not compile-time constants that case labels could hold here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes above 0 come from the table, so this test separates this module's layouts from
    // all others.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view without a tag is rejected here with a
      // RuntimeException before any case runs, so a known layout with no tag never reaches the
      // switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string made of "layout/", the layout name and
      // "_0". These are the same strings InnerLayoutIdLookup holds as keys. Every code 1 to 35 has
      // a case, and each case either returns or throws, so control leaves the switch only through
      // one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLMENU: {
          // The literal is the receiver, so String.equals is true only when the tag is a String
          // with the same characters; a tag of any other type falls through to the exception
          // below.
          if ("layout/activity_all_menu_0".equals(tag)) {
            return new ActivityAllMenuBindingImpl(component, view);
          }
          // Reached when the view carries a tag for some other layout, for example
          // "layout/item_car_space_0" while layoutId names activity_all_menu. The message includes
          // the tag that was received.
          throw new IllegalArgumentException("The tag for activity_all_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME1: {
          if ("layout/activity_home1_0".equals(tag)) {
            return new ActivityHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESELECTCITY: {
          if ("layout/activity_home_select_city_0".equals(tag)) {
            return new ActivityHomeSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCESSCONTROL: {
          if ("layout/activity_my_access_control_0".equals(tag)) {
            return new ActivityMyAccessControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_access_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMATTER: {
          if ("layout/activity_my_matter_0".equals(tag)) {
            return new ActivityMyMatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_matter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYSERVICE: {
          if ("layout/activity_property_service_0".equals(tag)) {
            return new ActivityPropertyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMNOTICEDETAIL: {
          if ("layout/activity_system_notice_detail_0".equals(tag)) {
            return new ActivitySystemNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME1: {
          if ("layout/fragment_home1_0".equals(tag)) {
            return new FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLGOODGOODS: {
          if ("layout/fragment_mall_good_goods_0".equals(tag)) {
            return new FragmentMallGoodGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_good_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLRECOMMEND: {
          if ("layout/fragment_mall_recommend_0".equals(tag)) {
            return new FragmentMallRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        // home_my_matter_item_layout and my_matter_item_layout (code 35) are separate layouts with
        // separate binding classes; the exact tag match keeps a view from one being bound with the
        // other's class.
        case  LAYOUT_HOMEMYMATTERITEMLAYOUT: {
          if ("layout/home_my_matter_item_layout_0".equals(tag)) {
            return new HomeMyMatterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_matter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFRAGMENTHOMEAPPBAR: {
          if ("layout/include_fragment_home_appbar_0".equals(tag)) {
            return new IncludeFragmentHomeAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fragment_home_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLMENU: {
          if ("layout/item_all_menu_0".equals(tag)) {
            return new ItemAllMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARSPACE: {
          if ("layout/item_car_space_0".equals(tag)) {
            return new ItemCarSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPLAN: {
          if ("layout/item_community_plan_0".equals(tag)) {
            return new ItemCommunityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_plan is invalid. Received: " + tag);
        }
        // The layout name itself ends in _2, so its tag is the full name "item_community_plan_2"
        // followed by "_0". It differs from the item_community_plan case only in that suffix and
        // builds a different binding class.
        case  LAYOUT_ITEMCOMMUNITYPLAN2: {
          if ("layout/item_community_plan_2_0".equals(tag)) {
            return new ItemCommunityPlan2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_plan_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMMUNITYNOTICE: {
          if ("layout/item_home_community_notice_0".equals(tag)) {
            return new ItemHomeCommunityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_community_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPMICON: {
          if ("layout/item_home_pm_icon_0".equals(tag)) {
            return new ItemHomePmIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pm_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPICON: {
          if ("layout/item_home_top_icon_0".equals(tag)) {
            return new ItemHomeTopIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLIST: {
          if ("layout/item_main_list_0".equals(tag)) {
            return new ItemMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSEVEN: {
          if ("layout/item_menu_seven_0".equals(tag)) {
            return new ItemMenuSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCAR: {
          if ("layout/item_my_car_0".equals(tag)) {
            return new ItemMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFIRLAYOUT: {
          if ("layout/item_my_fir_layout_0".equals(tag)) {
            return new ItemMyFirLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_fir_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSECLAYOUT: {
          if ("layout/item_my_sec_layout_0".equals(tag)) {
            return new ItemMySecLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_sec_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCITY: {
          if ("layout/item_select_city_0".equals(tag)) {
            return new ItemSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHREEMENU: {
          if ("layout/layout_three_menu_0".equals(tag)) {
            return new LayoutThreeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_three_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLAREALISTITEMLAYOUT: {
          if ("layout/mall_area_list_item_layout_0".equals(tag)) {
            return new MallAreaListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_area_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLAREALISTLAYOUT: {
          if ("layout/mall_area_list_layout_0".equals(tag)) {
            return new MallAreaListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_area_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLBOTTOMHINTLAYOUT: {
          if ("layout/mall_bottom_hint_layout_0".equals(tag)) {
            return new MallBottomHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_bottom_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLLISTITEMLAYOUT: {
          if ("layout/mall_list_item_layout_0".equals(tag)) {
            return new MallListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMATTERITEMLAYOUT: {
          if ("layout/my_matter_item_layout_0".equals(tag)) {
            return new MyMatterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_matter_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for code 0, that is, a layoutId not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array gives null at
   * once. For a layout of this module, only the first view's tag is checked, and a missing tag
   * throws. No case here builds a binding from an array, so whenever no exception is thrown the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the id is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; a null first element would throw NullPointerException at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_mine_0" returns
   * R.layout.fragment_mine. A null tag returns 0 before the map is touched, and a tag that is not
   * among the 35 keys also returns 0, the no-match value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is the first active use of that nested class, so its
    // static block runs on the first call here and not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 3 gives "car" and 16 gives "pageState". Ids outside
   * 0 to 16 are absent from the SparseArray, whose get returns null, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys runs that class's static block, once, on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with four new mapper instances on every call: the data binding library's
   * base adapters and the mappers of three other modules. The capacity of 4 matches the four adds,
   * and the list keeps them in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.prinero.lifelib.smartentry.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from binding variable id to variable name. As a nested static class it is
   * initialised only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the ids 0 to 16 put below. After "_all" at 0, the names run in
     * alphabetical order with ids counting up by one, so each id is the position of its name in
     * that sorted list.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Ids must stay unique: a second put with the same id would replace the name stored for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "aModel");
      sKeys.put(2, "callBack");
      sKeys.put(3, "car");
      sKeys.put(4, "children");
      sKeys.put(5, "cityModel");
      sKeys.put(6, "click");
      sKeys.put(7, "communityPlanModel");
      sKeys.put(8, "complainList");
      sKeys.put(9, "fragment");
      sKeys.put(10, "gModel");
      sKeys.put(11, "houseKeep");
      sKeys.put(12, "matter");
      sKeys.put(13, "menu");
      sKeys.put(14, "model");
      sKeys.put(15, "outMenu");
      sKeys.put(16, "pageState");
    }
  }

  /**
   * Holder for the table from tag string to layout resource id that getLayoutId reads. Its keys
   * are the same 35 strings the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 35 rounds up to 64 buckets. With the default load factor of
     * 0.75 it resizes only past 48 entries, so the 35 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // This table and the switch in getDataBinder must change together. A tag accepted there but
      // missing here makes getLayoutId return 0 for it, and a tag changed only here maps to a
      // layout whose views getDataBinder then rejects.
      sKeys.put("layout/activity_all_menu_0", com.fenritor.app.pmc.main.R.layout.activity_all_menu);
      sKeys.put("layout/activity_home1_0", com.fenritor.app.pmc.main.R.layout.activity_home1);
      sKeys.put("layout/activity_home_select_city_0", com.fenritor.app.pmc.main.R.layout.activity_home_select_city);
      sKeys.put("layout/activity_my_access_control_0", com.fenritor.app.pmc.main.R.layout.activity_my_access_control);
      sKeys.put("layout/activity_my_matter_0", com.fenritor.app.pmc.main.R.layout.activity_my_matter);
      sKeys.put("layout/activity_property_service_0", com.fenritor.app.pmc.main.R.layout.activity_property_service);
      sKeys.put("layout/activity_system_notice_detail_0", com.fenritor.app.pmc.main.R.layout.activity_system_notice_detail);
      sKeys.put("layout/fragment_home_0", com.fenritor.app.pmc.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_home1_0", com.fenritor.app.pmc.main.R.layout.fragment_home1);
      sKeys.put("layout/fragment_mall_0", com.fenritor.app.pmc.main.R.layout.fragment_mall);
      sKeys.put("layout/fragment_mall_good_goods_0", com.fenritor.app.pmc.main.R.layout.fragment_mall_good_goods);
      sKeys.put("layout/fragment_mall_recommend_0", com.fenritor.app.pmc.main.R.layout.fragment_mall_recommend);
      sKeys.put("layout/fragment_mine_0", com.fenritor.app.pmc.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_service_0", com.fenritor.app.pmc.main.R.layout.fragment_service);
      sKeys.put("layout/home_my_matter_item_layout_0", com.fenritor.app.pmc.main.R.layout.home_my_matter_item_layout);
      sKeys.put("layout/include_fragment_home_appbar_0", com.fenritor.app.pmc.main.R.layout.include_fragment_home_appbar);
      sKeys.put("layout/item_all_menu_0", com.fenritor.app.pmc.main.R.layout.item_all_menu);
      sKeys.put("layout/item_car_space_0", com.fenritor.app.pmc.main.R.layout.item_car_space);
      sKeys.put("layout/item_community_plan_0", com.fenritor.app.pmc.main.R.layout.item_community_plan);
      sKeys.put("layout/item_community_plan_2_0", com.fenritor.app.pmc.main.R.layout.item_community_plan_2);
      sKeys.put("layout/item_home_community_notice_0", com.fenritor.app.pmc.main.R.layout.item_home_community_notice);
      sKeys.put("layout/item_home_pm_icon_0", com.fenritor.app.pmc.main.R.layout.item_home_pm_icon);
      sKeys.put("layout/item_home_top_icon_0", com.fenritor.app.pmc.main.R.layout.item_home_top_icon);
      sKeys.put("layout/item_main_list_0", com.fenritor.app.pmc.main.R.layout.item_main_list);
      sKeys.put("layout/item_menu_seven_0", com.fenritor.app.pmc.main.R.layout.item_menu_seven);
      sKeys.put("layout/item_my_car_0", com.fenritor.app.pmc.main.R.layout.item_my_car);
      sKeys.put("layout/item_my_fir_layout_0", com.fenritor.app.pmc.main.R.layout.item_my_fir_layout);
      sKeys.put("layout/item_my_sec_layout_0", com.fenritor.app.pmc.main.R.layout.item_my_sec_layout);
      sKeys.put("layout/item_select_city_0", com.fenritor.app.pmc.main.R.layout.item_select_city);
      sKeys.put("layout/layout_three_menu_0", com.fenritor.app.pmc.main.R.layout.layout_three_menu);
      sKeys.put("layout/mall_area_list_item_layout_0", com.fenritor.app.pmc.main.R.layout.mall_area_list_item_layout);
      sKeys.put("layout/mall_area_list_layout_0", com.fenritor.app.pmc.main.R.layout.mall_area_list_layout);
      sKeys.put("layout/mall_bottom_hint_layout_0", com.fenritor.app.pmc.main.R.layout.mall_bottom_hint_layout);
      sKeys.put("layout/mall_list_item_layout_0", com.fenritor.app.pmc.main.R.layout.mall_list_item_layout);
      sKeys.put("layout/my_matter_item_layout_0", com.fenritor.app.pmc.main.R.layout.my_matter_item_layout);
    }
  }
}
