/*
 * Maps this module's 24 layout resources to their binding classes and translates between view tag
 * strings, layout resource ids and binding property names. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id from 1 to 24, and a switch on that local id checks
 * the root view's tag before building the matching binding. getLayoutId goes the other way, from
 * tag string to resource id, through the nested InnerLayoutIdLookup table. The nested
 * InnerBrLookup table turns property ids into names. collectDependencies returns the mappers of
 * the other modules this one relies on. The static tables are filled once, when their class is
 * first initialised, and are only read afterwards.
 */
package com.fenritor.app.pmc.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.databinding.ActivityChangeInvoiceBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityChoosePayBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityConfirmPayBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityMyHouseBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityPayAdavanceBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityPayDetailBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityPayHistroyBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ActivityPaySuccessBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemAdvanceLayoutBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemChoosePayBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemMyHouseBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemPayAdvanceBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemPayHistroyBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemPayInBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemPayListOutBindingImpl;
import com.fenritor.app.pmc.pay.databinding.ItemPayOutBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutChangeInvoiceBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceCompanyBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceDefaultBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoicePersonBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceTypeBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutInvoiceOpenedBindingImpl;
import com.fenritor.app.pmc.pay.databinding.LayoutNoChangeInvoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers each call the same way and a new one can be
 * created wherever a mapper is needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps. Zero is never used because a SparseIntArray lookup
   * gives 0 for a missing key, and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHANGEINVOICE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEPAY = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMPAY = 3;

  private static final int LAYOUT_ACTIVITYMYHOUSE = 4;

  private static final int LAYOUT_ACTIVITYPAYADAVANCE = 5;

  private static final int LAYOUT_ACTIVITYPAYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPAYHISTROY = 7;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 8;

  private static final int LAYOUT_ITEMADVANCELAYOUT = 9;

  private static final int LAYOUT_ITEMCHOOSEPAY = 10;

  private static final int LAYOUT_ITEMMYHOUSE = 11;

  private static final int LAYOUT_ITEMPAYADVANCE = 12;

  private static final int LAYOUT_ITEMPAYHISTROY = 13;

  private static final int LAYOUT_ITEMPAYIN = 14;

  private static final int LAYOUT_ITEMPAYLISTOUT = 15;

  private static final int LAYOUT_ITEMPAYOUT = 16;

  private static final int LAYOUT_LAYOUTCHANGEINVOICE = 17;

  private static final int LAYOUT_LAYOUTETOINVOICE = 18;

  private static final int LAYOUT_LAYOUTETOINVOICECOMPANY = 19;

  private static final int LAYOUT_LAYOUTETOINVOICEDEFAULT = 20;

  private static final int LAYOUT_LAYOUTETOINVOICEPERSON = 21;

  private static final int LAYOUT_LAYOUTETOINVOICETYPE = 22;

  private static final int LAYOUT_LAYOUTINVOICEOPENED = 23;

  private static final int LAYOUT_LAYOUTNOCHANGEINVOICE = 24;

  /**
   * The initial capacity of 24 equals the number of local ids. Adding a layout means adding a
   * constant, a put here, a switch case and an InnerLayoutIdLookup entry, all kept in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are the resource ids from R.layout and values are the local constants. For example,
    // R.layout.item_pay_in maps to 14, which later selects the LAYOUT_ITEMPAYIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_invoice, LAYOUT_ACTIVITYCHANGEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pay, LAYOUT_ACTIVITYCHOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_pay, LAYOUT_ACTIVITYCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_house, LAYOUT_ACTIVITYMYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_adavance, LAYOUT_ACTIVITYPAYADAVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_histroy, LAYOUT_ACTIVITYPAYHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_layout, LAYOUT_ITEMADVANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_pay, LAYOUT_ITEMCHOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_house, LAYOUT_ITEMMYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_advance, LAYOUT_ITEMPAYADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_histroy, LAYOUT_ITEMPAYHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_in, LAYOUT_ITEMPAYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list_out, LAYOUT_ITEMPAYLISTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_out, LAYOUT_ITEMPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_invoice, LAYOUT_LAYOUTCHANGEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eto_invoice, LAYOUT_LAYOUTETOINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eto_invoice_company, LAYOUT_LAYOUTETOINVOICECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eto_invoice_default, LAYOUT_LAYOUTETOINVOICEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eto_invoice_person, LAYOUT_LAYOUTETOINVOICEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eto_invoice_type, LAYOUT_LAYOUTETOINVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_opened, LAYOUT_LAYOUTINVOICEOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_change_invoice, LAYOUT_LAYOUTNOCHANGEINVOICE);
  }

  /**
   * Builds the binding for one root view. It returns null when the layout is not one of this
   * module's, and throws when the layout is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, for example one from another module, gives 0 here, so the whole block
    // is skipped and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view from another
      // module's layout is never checked.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error rather than a null result. This separates "not
      // mine" (null) from "mine but malformed" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, which is also a key in InnerLayoutIdLookup.
      // Calling equals on the literal keeps the comparison well defined whatever type the tag
      // object has. Any tag that is not that exact String fails the check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEINVOICE: {
          // Example: for layoutId R.layout.activity_change_invoice the lookup gives 1, and only a
          // view tagged exactly "layout/activity_change_invoice_0" gets an
          // ActivityChangeInvoiceBindingImpl. Any other tag reaches the throw below.
          if ("layout/activity_change_invoice_0".equals(tag)) {
            return new ActivityChangeInvoiceBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag that was received, so a
          // mismatch can be traced to the view that carried it.
          throw new IllegalArgumentException("The tag for activity_change_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPAY: {
          if ("layout/activity_choose_pay_0".equals(tag)) {
            return new ActivityChoosePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPAY: {
          if ("layout/activity_confirm_pay_0".equals(tag)) {
            return new ActivityConfirmPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOUSE: {
          if ("layout/activity_my_house_0".equals(tag)) {
            return new ActivityMyHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYADAVANCE: {
          if ("layout/activity_pay_adavance_0".equals(tag)) {
            return new ActivityPayAdavanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_adavance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYDETAIL: {
          if ("layout/activity_pay_detail_0".equals(tag)) {
            return new ActivityPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYHISTROY: {
          if ("layout/activity_pay_histroy_0".equals(tag)) {
            return new ActivityPayHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_histroy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCELAYOUT: {
          if ("layout/item_advance_layout_0".equals(tag)) {
            return new ItemAdvanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPAY: {
          if ("layout/item_choose_pay_0".equals(tag)) {
            return new ItemChoosePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHOUSE: {
          if ("layout/item_my_house_0".equals(tag)) {
            return new ItemMyHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYADVANCE: {
          if ("layout/item_pay_advance_0".equals(tag)) {
            return new ItemPayAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYHISTROY: {
          if ("layout/item_pay_histroy_0".equals(tag)) {
            return new ItemPayHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_histroy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYIN: {
          if ("layout/item_pay_in_0".equals(tag)) {
            return new ItemPayInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYLISTOUT: {
          if ("layout/item_pay_list_out_0".equals(tag)) {
            return new ItemPayListOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_list_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYOUT: {
          if ("layout/item_pay_out_0".equals(tag)) {
            return new ItemPayOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEINVOICE: {
          if ("layout/layout_change_invoice_0".equals(tag)) {
            return new LayoutChangeInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTETOINVOICE: {
          if ("layout/layout_eto_invoice_0".equals(tag)) {
            return new LayoutEtoInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eto_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTETOINVOICECOMPANY: {
          if ("layout/layout_eto_invoice_company_0".equals(tag)) {
            return new LayoutEtoInvoiceCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eto_invoice_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTETOINVOICEDEFAULT: {
          if ("layout/layout_eto_invoice_default_0".equals(tag)) {
            return new LayoutEtoInvoiceDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eto_invoice_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTETOINVOICEPERSON: {
          if ("layout/layout_eto_invoice_person_0".equals(tag)) {
            return new LayoutEtoInvoicePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eto_invoice_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTETOINVOICETYPE: {
          if ("layout/layout_eto_invoice_type_0".equals(tag)) {
            return new LayoutEtoInvoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eto_invoice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICEOPENED: {
          if ("layout/layout_invoice_opened_0".equals(tag)) {
            return new LayoutInvoiceOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_opened is invalid. Received: " + tag);
        }
        // This is the last of the 24 cases. The switch has no default branch because every value
        // INTERNAL_LAYOUT_ID_LOOKUP can return, other than 0, has its own case.
        case  LAYOUT_LAYOUTNOCHANGEINVOICE: {
          if ("layout/layout_no_change_invoice_0".equals(tag)) {
            return new LayoutNoChangeInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_change_invoice is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when layoutId gave 0 in the lookup. Every known layout either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content is a group of root views. For a known layout it requires
   * the first view to carry a tag. It then returns null in every case, because none of this
   * module's layouts has a branch here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the resource id. For example, "layout/item_pay_in_0" gives
   * R.layout.item_pay_in, which getDataBinder then turns into local id 14.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without touching the table.
    if (tag == null) {
      return 0;
    }
    // An unknown tag leaves tmpVal null. The conditional turns that into 0 instead of unboxing
    // null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a property id. Ids 0 to 13 give a name, for example 4 gives
   * "invoice". Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, in a fixed order: the androidx base adapters mapper first,
   * then the mappers of three other packages of this app. The capacity of 4 matches the number of
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a new instance. Because the mappers keep no instance state, fresh copies
    // behave the same as shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in its own nested class, so by Java's class-initialisation rules it is filled
   * on first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 14 entries with dense keys 0 to 13. Key 0 maps to "_all", and the other names are in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "advance");
      sKeys.put(2, "callBack");
      sKeys.put(3, "housePay");
      sKeys.put(4, "invoice");
      sKeys.put(5, "listOut");
      sKeys.put(6, "pageState");
      sKeys.put(7, "payAdvance");
      sKeys.put(8, "payHistroy");
      sKeys.put(9, "payIn");
      sKeys.put(10, "payOut");
      sKeys.put(11, "receptNo");
      sKeys.put(12, "user");
      sKeys.put(13, "userModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key here is the exact tag string accepted
   * by one switch case, and each value is the resource id registered in INTERNAL_LAYOUT_ID_LOOKUP.
   * A tag added in one place but not the other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with capacity 24 holds the 24 string keys. Lookups use String equality, so case
     * and the "_0" suffix must match exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every value here is also a key in INTERNAL_LAYOUT_ID_LOOKUP. So a resource id that
      // getLayoutId returns for a known tag always resolves to a non-zero local id in
      // getDataBinder.
      sKeys.put("layout/activity_change_invoice_0", R.layout.activity_change_invoice);
      sKeys.put("layout/activity_choose_pay_0", R.layout.activity_choose_pay);
      sKeys.put("layout/activity_confirm_pay_0", R.layout.activity_confirm_pay);
      sKeys.put("layout/activity_my_house_0", R.layout.activity_my_house);
      sKeys.put("layout/activity_pay_adavance_0", R.layout.activity_pay_adavance);
      sKeys.put("layout/activity_pay_detail_0", R.layout.activity_pay_detail);
      sKeys.put("layout/activity_pay_histroy_0", R.layout.activity_pay_histroy);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/item_advance_layout_0", R.layout.item_advance_layout);
      sKeys.put("layout/item_choose_pay_0", R.layout.item_choose_pay);
      sKeys.put("layout/item_my_house_0", R.layout.item_my_house);
      sKeys.put("layout/item_pay_advance_0", R.layout.item_pay_advance);
      sKeys.put("layout/item_pay_histroy_0", R.layout.item_pay_histroy);
      sKeys.put("layout/item_pay_in_0", R.layout.item_pay_in);
      sKeys.put("layout/item_pay_list_out_0", R.layout.item_pay_list_out);
      sKeys.put("layout/item_pay_out_0", R.layout.item_pay_out);
      sKeys.put("layout/layout_change_invoice_0", R.layout.layout_change_invoice);
      sKeys.put("layout/layout_eto_invoice_0", R.layout.layout_eto_invoice);
      sKeys.put("layout/layout_eto_invoice_company_0", R.layout.layout_eto_invoice_company);
      sKeys.put("layout/layout_eto_invoice_default_0", R.layout.layout_eto_invoice_default);
      sKeys.put("layout/layout_eto_invoice_person_0", R.layout.layout_eto_invoice_person);
      sKeys.put("layout/layout_eto_invoice_type_0", R.layout.layout_eto_invoice_type);
      sKeys.put("layout/layout_invoice_opened_0", R.layout.layout_invoice_opened);
      sKeys.put("layout/layout_no_change_invoice_0", R.layout.layout_no_change_invoice);
    }
  }
}
