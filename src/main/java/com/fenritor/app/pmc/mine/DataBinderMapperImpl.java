/*
 * Maps this module's layout resources to their data-binding classes, so a caller holding an
 * inflated view and a layout id gets the matching ViewDataBinding instance. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 43. A
 * switch on that number then checks the root view's tag string, and only an exact tag match
 * constructs the binding. getLayoutId runs the reverse path, from a tag string back to a resource
 * id, through InnerLayoutIdLookup, while convertBrIdToString turns a numeric binding-variable id
 * into its name through InnerBrLookup. collectDependencies lists four other mappers, and all
 * tables are static, filled once in static initializers and only read by the code here.
 */
package com.fenritor.app.pmc.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.databinding.ActivityAboutUsBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityAddCarBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityAddHousePersonBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityCertficateBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityChangeNameBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackListBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackSucBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackdetailBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffAccountBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffApplySuccessBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffVerifyBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityManagerHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityManagerPersonBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMineSettingBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMyCarBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMyWorkOrderBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityNationalityBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityNotiflBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityPersonalInfoBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityPropertyWorkOrderBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorBindingBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorVerifiedBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectAreaBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectUnitBuildHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySwitchHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityTrsPasswordBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityWuyePhoneBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemBlockChooseTagBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemCarBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemFeedBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemFeedHandleBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemHouseParkingBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemManagerHousePersonBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSelectAreaBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSelectBuildUnitHouseVerticalBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSelectHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemTrsPasswordBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemWuyePhoneBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ManagerHouseParentItemLayoutBindingImpl;
import com.fenritor.app.pmc.mine.databinding.SelectHouseItemLayoutBindingImpl;
import com.fenritor.app.pmc.mine.databinding.SwitchHouseItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers with null or 0 rather than throwing when a layout, tag or id is not one of its own. The
 * exception is the single-view getDataBinder, which throws when one of its own layouts arrives
 * with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 43. Zero is kept free because
   * SparseIntArray.get returns 0 for an absent key, and both getDataBinder methods test
   * localizedLayoutId > 0 to tell a known layout from an unknown one. Adding a layout means a new
   * constant, a put in the static block below, a switch case and a tag entry in
   * InnerLayoutIdLookup, all four kept in step.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  private static final int LAYOUT_ACTIVITYADDHOUSEPERSON = 3;

  private static final int LAYOUT_ACTIVITYCERTFICATE = 4;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKSUC = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 9;

  private static final int LAYOUT_ACTIVITYLOGOFFACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYLOGOFFAPPLYSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYLOGOFFVERIFY = 12;

  private static final int LAYOUT_ACTIVITYMANAGERHOUSE = 13;

  private static final int LAYOUT_ACTIVITYMANAGERPERSON = 14;

  private static final int LAYOUT_ACTIVITYMINESETTING = 15;

  private static final int LAYOUT_ACTIVITYMYCAR = 16;

  private static final int LAYOUT_ACTIVITYMYWORKORDER = 17;

  private static final int LAYOUT_ACTIVITYNATIONALITY = 18;

  private static final int LAYOUT_ACTIVITYNOTIFL = 19;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 20;

  private static final int LAYOUT_ACTIVITYPROPERTYWORKORDER = 21;

  private static final int LAYOUT_ACTIVITYPROPRIETORBINDING = 22;

  private static final int LAYOUT_ACTIVITYPROPRIETORVERIFIED = 23;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 24;

  private static final int LAYOUT_ACTIVITYSELECTHOUSE = 25;

  private static final int LAYOUT_ACTIVITYSELECTUNITBUILDHOUSE = 26;

  private static final int LAYOUT_ACTIVITYSWITCHHOUSE = 27;

  private static final int LAYOUT_ACTIVITYTRSPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYWUYEPHONE = 29;

  private static final int LAYOUT_ITEMBLOCKCHOOSETAG = 30;

  private static final int LAYOUT_ITEMCAR = 31;

  private static final int LAYOUT_ITEMFEED = 32;

  private static final int LAYOUT_ITEMFEEDHANDLE = 33;

  private static final int LAYOUT_ITEMHOUSEPARKING = 34;

  private static final int LAYOUT_ITEMMANAGERHOUSEPERSON = 35;

  private static final int LAYOUT_ITEMSELECTAREA = 36;

  private static final int LAYOUT_ITEMSELECTBUILDUNITHOUSEVERTICAL = 37;

  private static final int LAYOUT_ITEMSELECTHOUSE = 38;

  private static final int LAYOUT_ITEMTRSPASSWORD = 39;

  private static final int LAYOUT_ITEMWUYEPHONE = 40;

  private static final int LAYOUT_MANAGERHOUSEPARENTITEMLAYOUT = 41;

  private static final int LAYOUT_SELECTHOUSEITEMLAYOUT = 42;

  private static final int LAYOUT_SWITCHHOUSEITEMLAYOUT = 43;

  /**
   * Translates an R.layout resource id, which is a large arbitrary int, into one of the dense
   * local numbers above, so the switch in getDataBinder can branch on a small constant. The
   * constructor argument 43 is the initial capacity and equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each of the 43 layout resources is registered exactly once here, paired with its own local
    // constant. A resource id left out of this block makes getDataBinder return null for that
    // layout even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_house_person, LAYOUT_ACTIVITYADDHOUSEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certficate, LAYOUT_ACTIVITYCERTFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_suc, LAYOUT_ACTIVITYFEEDBACKSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_backdetail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_account, LAYOUT_ACTIVITYLOGOFFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_apply_success, LAYOUT_ACTIVITYLOGOFFAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_verify, LAYOUT_ACTIVITYLOGOFFVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_house, LAYOUT_ACTIVITYMANAGERHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_person, LAYOUT_ACTIVITYMANAGERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work_order, LAYOUT_ACTIVITYMYWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nationality, LAYOUT_ACTIVITYNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifl, LAYOUT_ACTIVITYNOTIFL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_work_order, LAYOUT_ACTIVITYPROPERTYWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proprietor_binding, LAYOUT_ACTIVITYPROPRIETORBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proprietor_verified, LAYOUT_ACTIVITYPROPRIETORVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_house, LAYOUT_ACTIVITYSELECTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_unit_build_house, LAYOUT_ACTIVITYSELECTUNITBUILDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_house, LAYOUT_ACTIVITYSWITCHHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trs_password, LAYOUT_ACTIVITYTRSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wuye_phone, LAYOUT_ACTIVITYWUYEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_choose_tag, LAYOUT_ITEMBLOCKCHOOSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_handle, LAYOUT_ITEMFEEDHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_parking, LAYOUT_ITEMHOUSEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_house_person, LAYOUT_ITEMMANAGERHOUSEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_area, LAYOUT_ITEMSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_build_unit_house_vertical, LAYOUT_ITEMSELECTBUILDUNITHOUSEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_house, LAYOUT_ITEMSELECTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trs_password, LAYOUT_ITEMTRSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wuye_phone, LAYOUT_ITEMWUYEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_house_parent_item_layout, LAYOUT_MANAGERHOUSEPARENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_house_item_layout, LAYOUT_SELECTHOUSEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_house_item_layout, LAYOUT_SWITCHHOUSEITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that is not one of this module's layouts, including 0 or a layout id belonging to
    // another module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag checks; anything else skips straight to the null return
    // at the end, so a foreign layout id never makes this method throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so an untagged view passed
      // with an unknown layout id still gets null instead of an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, because without the tag string the
      // binding class cannot be confirmed against the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with that layout's literal
      // "layout/<name>_0" string, constructs the matching BindingImpl on equality and otherwise
      // throws. The literal sits on the left of equals, so a tag that is not a String simply fails
      // the comparison and reaches the throw rather than failing inside equals.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_about_us maps to 1, so this case runs. A view tagged
        // "layout/activity_about_us_0" yields a new ActivityAboutUsBindingImpl. A view tagged
        // "layout/activity_about_us_1" fails equals and is rejected below with that tag quoted in
        // the message.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding is built around the view that was passed in; this method does no
            // inflation itself.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the layout id and the view's tag disagree. For example, passing the id of
          // activity_about_us with a view tagged "layout/activity_add_car_0" ends here.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOUSEPERSON: {
          if ("layout/activity_add_house_person_0".equals(tag)) {
            return new ActivityAddHousePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_house_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTFICATE: {
          if ("layout/activity_certficate_0".equals(tag)) {
            return new ActivityCertficateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certficate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feed_back_list_0".equals(tag)) {
            return new ActivityFeedBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKSUC: {
          if ("layout/activity_feed_back_suc_0".equals(tag)) {
            return new ActivityFeedBackSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if ("layout/activity_feed_backdetail_0".equals(tag)) {
            return new ActivityFeedBackdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_backdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFACCOUNT: {
          if ("layout/activity_log_off_account_0".equals(tag)) {
            return new ActivityLogOffAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFAPPLYSUCCESS: {
          if ("layout/activity_log_off_apply_success_0".equals(tag)) {
            return new ActivityLogOffApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off_apply_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFVERIFY: {
          if ("layout/activity_log_off_verify_0".equals(tag)) {
            return new ActivityLogOffVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERHOUSE: {
          if ("layout/activity_manager_house_0".equals(tag)) {
            return new ActivityManagerHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPERSON: {
          if ("layout/activity_manager_person_0".equals(tag)) {
            return new ActivityManagerPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAR: {
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKORDER: {
          if ("layout/activity_my_work_order_0".equals(tag)) {
            return new ActivityMyWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATIONALITY: {
          if ("layout/activity_nationality_0".equals(tag)) {
            return new ActivityNationalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nationality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFL: {
          if ("layout/activity_notifl_0".equals(tag)) {
            return new ActivityNotiflBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYWORKORDER: {
          if ("layout/activity_property_work_order_0".equals(tag)) {
            return new ActivityPropertyWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPRIETORBINDING: {
          if ("layout/activity_proprietor_binding_0".equals(tag)) {
            return new ActivityProprietorBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proprietor_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPRIETORVERIFIED: {
          if ("layout/activity_proprietor_verified_0".equals(tag)) {
            return new ActivityProprietorVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proprietor_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAREA: {
          if ("layout/activity_select_area_0".equals(tag)) {
            return new ActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTHOUSE: {
          if ("layout/activity_select_house_0".equals(tag)) {
            return new ActivitySelectHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUNITBUILDHOUSE: {
          if ("layout/activity_select_unit_build_house_0".equals(tag)) {
            return new ActivitySelectUnitBuildHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_unit_build_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHHOUSE: {
          if ("layout/activity_switch_house_0".equals(tag)) {
            return new ActivitySwitchHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRSPASSWORD: {
          if ("layout/activity_trs_password_0".equals(tag)) {
            return new ActivityTrsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trs_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWUYEPHONE: {
          if ("layout/activity_wuye_phone_0".equals(tag)) {
            return new ActivityWuyePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wuye_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKCHOOSETAG: {
          if ("layout/item_block_choose_tag_0".equals(tag)) {
            return new ItemBlockChooseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_choose_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEED: {
          if ("layout/item_feed_0".equals(tag)) {
            return new ItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDHANDLE: {
          if ("layout/item_feed_handle_0".equals(tag)) {
            return new ItemFeedHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEPARKING: {
          if ("layout/item_house_parking_0".equals(tag)) {
            return new ItemHouseParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERHOUSEPERSON: {
          if ("layout/item_manager_house_person_0".equals(tag)) {
            return new ItemManagerHousePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_house_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTAREA: {
          if ("layout/item_select_area_0".equals(tag)) {
            return new ItemSelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBUILDUNITHOUSEVERTICAL: {
          if ("layout/item_select_build_unit_house_vertical_0".equals(tag)) {
            return new ItemSelectBuildUnitHouseVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_build_unit_house_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHOUSE: {
          if ("layout/item_select_house_0".equals(tag)) {
            return new ItemSelectHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRSPASSWORD: {
          if ("layout/item_trs_password_0".equals(tag)) {
            return new ItemTrsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trs_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWUYEPHONE: {
          if ("layout/item_wuye_phone_0".equals(tag)) {
            return new ItemWuyePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wuye_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERHOUSEPARENTITEMLAYOUT: {
          if ("layout/manager_house_parent_item_layout_0".equals(tag)) {
            return new ManagerHouseParentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manager_house_parent_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHOUSEITEMLAYOUT: {
          if ("layout/select_house_item_layout_0".equals(tag)) {
            return new SelectHouseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_house_item_layout is invalid. Received: " + tag);
        }
        // Last case, local number 43. Since the numbering has no gaps, every non-zero value the
        // lookup can return has a case, and each case either returns or throws.
        case  LAYOUT_SWITCHHOUSEITEMLAYOUT: {
          if ("layout/switch_house_item_layout_0".equals(tag)) {
            return new SwitchHouseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_house_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for layoutId. A local layout never arrives
    // here, because every one of the 43 cases above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view path, a local layout whose first view is untagged throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any local layout with a tagged first view, control falls
      // through to the null return. This mapper therefore never builds a binding from an array of
      // views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and a miss gives null. The null is turned into 0 here rather
    // than unboxed, which would throw a NullPointerException.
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
    // Initial capacity 4 matches the four adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table of binding-variable names is built the first time sKeys is touched.
   * This follows the Java rule that a class is initialized on first access to its static field, so
   * the table stays unfilled until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by numeric variable id, with the variable's name as value. It holds 15 entries with
     * ids 0 through 14, which matches the capacity argument.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is registered as "_all". The named variables follow at ids 1 to 14 in alphabetical
      // order, so each id is the name's position in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "car");
      sKeys.put(3, "divideModel");
      sKeys.put(4, "feed");
      sKeys.put(5, "handleFeed");
      sKeys.put(6, "houseModel");
      sKeys.put(7, "houseParking");
      sKeys.put(8, "memberHouseRef");
      sKeys.put(9, "num");
      sKeys.put(10, "pageState");
      sKeys.put(11, "selectModel");
      sKeys.put(12, "user");
      sKeys.put(13, "userInfo");
      sKeys.put(14, "userModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialized lazily on first access like
   * InnerBrLookup. It is the inverse of the tag checks in getDataBinder. Each key must match,
   * character for character, the literal compared in the corresponding switch case; otherwise a
   * tag that getLayoutId resolves would still be rejected when the binding is built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix. 43 is
     * passed as the initial capacity, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The set and order of layouts mirror INTERNAL_LAYOUT_ID_LOOKUP, so each of the 43 layouts
      // resolves both ways: tag to resource id here, and resource id to local number there.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
      sKeys.put("layout/activity_add_house_person_0", R.layout.activity_add_house_person);
      sKeys.put("layout/activity_certficate_0", R.layout.activity_certficate);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_list_0", R.layout.activity_feed_back_list);
      sKeys.put("layout/activity_feed_back_suc_0", R.layout.activity_feed_back_suc);
      sKeys.put("layout/activity_feed_backdetail_0", R.layout.activity_feed_backdetail);
      sKeys.put("layout/activity_log_off_account_0", R.layout.activity_log_off_account);
      sKeys.put("layout/activity_log_off_apply_success_0", R.layout.activity_log_off_apply_success);
      sKeys.put("layout/activity_log_off_verify_0", R.layout.activity_log_off_verify);
      sKeys.put("layout/activity_manager_house_0", R.layout.activity_manager_house);
      sKeys.put("layout/activity_manager_person_0", R.layout.activity_manager_person);
      sKeys.put("layout/activity_mine_setting_0", R.layout.activity_mine_setting);
      sKeys.put("layout/activity_my_car_0", R.layout.activity_my_car);
      sKeys.put("layout/activity_my_work_order_0", R.layout.activity_my_work_order);
      sKeys.put("layout/activity_nationality_0", R.layout.activity_nationality);
      sKeys.put("layout/activity_notifl_0", R.layout.activity_notifl);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_property_work_order_0", R.layout.activity_property_work_order);
      sKeys.put("layout/activity_proprietor_binding_0", R.layout.activity_proprietor_binding);
      sKeys.put("layout/activity_proprietor_verified_0", R.layout.activity_proprietor_verified);
      sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
      sKeys.put("layout/activity_select_house_0", R.layout.activity_select_house);
      sKeys.put("layout/activity_select_unit_build_house_0", R.layout.activity_select_unit_build_house);
      sKeys.put("layout/activity_switch_house_0", R.layout.activity_switch_house);
      sKeys.put("layout/activity_trs_password_0", R.layout.activity_trs_password);
      sKeys.put("layout/activity_wuye_phone_0", R.layout.activity_wuye_phone);
      sKeys.put("layout/item_block_choose_tag_0", R.layout.item_block_choose_tag);
      sKeys.put("layout/item_car_0", R.layout.item_car);
      sKeys.put("layout/item_feed_0", R.layout.item_feed);
      sKeys.put("layout/item_feed_handle_0", R.layout.item_feed_handle);
      sKeys.put("layout/item_house_parking_0", R.layout.item_house_parking);
      sKeys.put("layout/item_manager_house_person_0", R.layout.item_manager_house_person);
      sKeys.put("layout/item_select_area_0", R.layout.item_select_area);
      sKeys.put("layout/item_select_build_unit_house_vertical_0", R.layout.item_select_build_unit_house_vertical);
      sKeys.put("layout/item_select_house_0", R.layout.item_select_house);
      sKeys.put("layout/item_trs_password_0", R.layout.item_trs_password);
      sKeys.put("layout/item_wuye_phone_0", R.layout.item_wuye_phone);
      sKeys.put("layout/manager_house_parent_item_layout_0", R.layout.manager_house_parent_item_layout);
      sKeys.put("layout/select_house_item_layout_0", R.layout.select_house_item_layout);
      sKeys.put("layout/switch_house_item_layout_0", R.layout.switch_house_item_layout);
    }
  }
}
