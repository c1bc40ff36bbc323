/*
 * Turns this module's eight layout resources into their generated binding classes. getDataBinder
 * first maps a resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the exact string expected for that layout before building the binding.
 * getLayoutId does the reverse lookup, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString answers from InnerBrLookup, and collectDependencies
 * returns the three other mappers this module relies on.
 */
package com.fenritor.app.pmc.invoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.invoice.databinding.ActivityAddInvoiceBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.ActivityEditInvoiceBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.ActivityMyInvoiceBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.ItemMyInvoiceBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.LayoutCompanyInvoiceBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceDefaultBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.LayoutInvoiceTypeBindingImpl;
import com.fenritor.app.pmc.invoice.databinding.LayoutPersonInvoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYADDINVOICE = 1;

  private static final int LAYOUT_ACTIVITYEDITINVOICE = 2;

  private static final int LAYOUT_ACTIVITYMYINVOICE = 3;

  private static final int LAYOUT_ITEMMYINVOICE = 4;

  private static final int LAYOUT_LAYOUTCOMPANYINVOICE = 5;

  private static final int LAYOUT_LAYOUTINVOICEDEFAULT = 6;

  private static final int LAYOUT_LAYOUTINVOICETYPE = 7;

  private static final int LAYOUT_LAYOUTPERSONINVOICE = 8;

  /**
   * Maps R.layout ids to the local codes above. The static block fills it once, and the class
   * never changes it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice, LAYOUT_ACTIVITYADDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_invoice, LAYOUT_ACTIVITYEDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invoice, LAYOUT_ITEMMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_invoice, LAYOUT_LAYOUTCOMPANYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_default, LAYOUT_LAYOUTINVOICEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_type, LAYOUT_LAYOUTINVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_invoice, LAYOUT_LAYOUTPERSONINVOICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag. A null tag throws RuntimeException, while a tag that is
      // present but different throws IllegalArgumentException inside the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINVOICE: {
          // For example, R.layout.activity_add_invoice maps to code 1, and the view is then
          // accepted only if its tag equals "layout/activity_add_invoice_0" exactly.
          if ("layout/activity_add_invoice_0".equals(tag)) {
            return new ActivityAddInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINVOICE: {
          if ("layout/activity_edit_invoice_0".equals(tag)) {
            return new ActivityEditInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVOICE: {
          if ("layout/activity_my_invoice_0".equals(tag)) {
            return new ActivityMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVOICE: {
          if ("layout/item_my_invoice_0".equals(tag)) {
            return new ItemMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYINVOICE: {
          if ("layout/layout_company_invoice_0".equals(tag)) {
            return new LayoutCompanyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICEDEFAULT: {
          if ("layout/layout_invoice_default_0".equals(tag)) {
            return new LayoutInvoiceDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICETYPE: {
          if ("layout/layout_invoice_type_0".equals(tag)) {
            return new LayoutInvoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONINVOICE: {
          if ("layout/layout_person_invoice_0".equals(tag)) {
            return new LayoutPersonInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person_invoice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // null. None of the eight layouts is built through this multi-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_my_invoice_0" gives R.layout.item_my_invoice. An unknown tag gives
    // null from the HashMap, which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 through 3 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds fresh mapper instances, in this fixed order: the baseAdapters mapper, then
    // base, then common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only four names, with their own numbering from 0 to 3. Because it is a nested class,
     * the table is built only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "invoice");
      sKeys.put(3, "pageState");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. The table is
     * initialised lazily, on the first call to getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_add_invoice_0", R.layout.activity_add_invoice);
      sKeys.put("layout/activity_edit_invoice_0", R.layout.activity_edit_invoice);
      sKeys.put("layout/activity_my_invoice_0", R.layout.activity_my_invoice);
      sKeys.put("layout/item_my_invoice_0", R.layout.item_my_invoice);
      sKeys.put("layout/layout_company_invoice_0", R.layout.layout_company_invoice);
      sKeys.put("layout/layout_invoice_default_0", R.layout.layout_invoice_default);
      sKeys.put("layout/layout_invoice_type_0", R.layout.layout_invoice_type);
      sKeys.put("layout/layout_person_invoice_0", R.layout.layout_person_invoice);
    }
  }
}
