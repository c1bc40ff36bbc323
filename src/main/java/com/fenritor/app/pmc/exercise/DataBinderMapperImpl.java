/*
 * Maps layout resource ids and view tags to the binding classes of eleven layouts, and names the
 * mappers of the modules this one depends on. A layout id is first turned into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId runs the other
 * way, from tag to layout id, and convertBrIdToString turns a local variable id into its name. All
 * lookup tables are static and filled once when the class loads.
 */
package com.fenritor.app.pmc.exercise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseDetailBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseListBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseShareBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivityExerciseSignBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivityMobileContactBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivityMyExerciseBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivitySignUpBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ActivitySurpriseTimeBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ItemContactListBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ItemExerciseLayoutBindingImpl;
import com.fenritor.app.pmc.exercise.databinding.ItemSignUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYEXERCISEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYEXERCISELIST = 2;

  private static final int LAYOUT_ACTIVITYEXERCISESHARE = 3;

  private static final int LAYOUT_ACTIVITYEXERCISESIGN = 4;

  private static final int LAYOUT_ACTIVITYMOBILECONTACT = 5;

  private static final int LAYOUT_ACTIVITYMYEXERCISE = 6;

  private static final int LAYOUT_ACTIVITYSIGNUP = 7;

  private static final int LAYOUT_ACTIVITYSURPRISETIME = 8;

  private static final int LAYOUT_ITEMCONTACTLIST = 9;

  private static final int LAYOUT_ITEMEXERCISELAYOUT = 10;

  private static final int LAYOUT_ITEMSIGNUP = 11;

  /**
   * Capacity 11 matches the eleven entries put below. Keys are R.layout ids and values are the
   * local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Every layout put here also needs a case in getDataBinder's switch and a tag entry in
    // InnerLayoutIdLookup. Without the case, the switch falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_detail, LAYOUT_ACTIVITYEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_list, LAYOUT_ACTIVITYEXERCISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_share, LAYOUT_ACTIVITYEXERCISESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_sign, LAYOUT_ACTIVITYEXERCISESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_contact, LAYOUT_ACTIVITYMOBILECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_exercise, LAYOUT_ACTIVITYMYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surprise_time, LAYOUT_ACTIVITYSURPRISETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_layout, LAYOUT_ITEMEXERCISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up, LAYOUT_ITEMSIGNUP);
  }

  /**
   * Returns the binding for a single root view, or null for a layout id missing from the table.
   * Example: R.layout.item_sign_up maps to 11, the tag must equal "layout/item_sign_up_0", and an
   * ItemSignUpBindingImpl is returned. Any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without a tag cannot be matched, so this fails outright rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares only against the _0 tag, so a view tagged with any other variant of the
      // layout fails the check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXERCISEDETAIL: {
          if("layout/activity_exercise_detail_0".equals(tag)) {
            return new ActivityExerciseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISELIST: {
          if("layout/activity_exercise_list_0".equals(tag)) {
            return new ActivityExerciseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISESHARE: {
          if("layout/activity_exercise_share_0".equals(tag)) {
            return new ActivityExerciseShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISESIGN: {
          if("layout/activity_exercise_sign_0".equals(tag)) {
            return new ActivityExerciseSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILECONTACT: {
          if("layout/activity_mobile_contact_0".equals(tag)) {
            return new ActivityMobileContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEXERCISE: {
          if("layout/activity_my_exercise_0".equals(tag)) {
            return new ActivityMyExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURPRISETIME: {
          if("layout/activity_surprise_time_0".equals(tag)) {
            return new ActivitySurpriseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surprise_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTLIST: {
          if("layout/item_contact_list_0".equals(tag)) {
            return new ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISELAYOUT: {
          if("layout/item_exercise_layout_0".equals(tag)) {
            return new ItemExerciseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUP: {
          if("layout/item_sign_up_0".equals(tag)) {
            return new ItemSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_up is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, where the tag is read from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: "layout/activity_sign_up_0" yields R.layout.activity_sign_up, while
   * a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks names up in InnerBrLookup. Any id outside 0 to 5 returns null, because SparseArray.get
   * gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the base data-binding adapters, the base module and the common module.
   * New instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for six variable ids in the same character order as BR, but numbered without gaps; for
   * example, contact is 2 here and 11 in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBack");
      sKeys.put(2, "contact");
      sKeys.put(3, "exercise");
      sKeys.put(4, "pageState");
      sKeys.put(5, "sinUpInfo");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys are the same strings getDataBinder compares tags
   * against, so a renamed layout needs both places changed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 11 matches the eleven tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_exercise_detail_0", com.fenritor.app.pmc.exercise.R.layout.activity_exercise_detail);
      sKeys.put("layout/activity_exercise_list_0", com.fenritor.app.pmc.exercise.R.layout.activity_exercise_list);
      sKeys.put("layout/activity_exercise_share_0", com.fenritor.app.pmc.exercise.R.layout.activity_exercise_share);
      sKeys.put("layout/activity_exercise_sign_0", com.fenritor.app.pmc.exercise.R.layout.activity_exercise_sign);
      sKeys.put("layout/activity_mobile_contact_0", com.fenritor.app.pmc.exercise.R.layout.activity_mobile_contact);
      sKeys.put("layout/activity_my_exercise_0", com.fenritor.app.pmc.exercise.R.layout.activity_my_exercise);
      sKeys.put("layout/activity_sign_up_0", com.fenritor.app.pmc.exercise.R.layout.activity_sign_up);
      sKeys.put("layout/activity_surprise_time_0", com.fenritor.app.pmc.exercise.R.layout.activity_surprise_time);
      sKeys.put("layout/item_contact_list_0", com.fenritor.app.pmc.exercise.R.layout.item_contact_list);
      sKeys.put("layout/item_exercise_layout_0", com.fenritor.app.pmc.exercise.R.layout.item_exercise_layout);
      sKeys.put("layout/item_sign_up_0", com.fenritor.app.pmc.exercise.R.layout.item_sign_up);
    }
  }
}
