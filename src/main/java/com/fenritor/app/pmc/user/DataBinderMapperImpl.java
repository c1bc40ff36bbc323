/*
 * Turns the user module's layout ids and root-view tags into binding objects, and turns tags back
 * into layout ids. getDataBinder first maps the framework layout id to a local id from 1 to 6
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the matching
 * "layout/<name>_0" string before it builds that screen's binding, and it returns null for any id
 * outside the table. getLayoutId works the other way through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static and filled once when their class
 * loads, so the layout tables must list the same six layouts for both directions to agree.
 */
package com.fenritor.app.pmc.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.databinding.ActivityBindAccountBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityForgetPasswordBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityLoginBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityRegisterBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityVerifyCodeLoginBindingImpl;
import com.fenritor.app.pmc.user.databinding.ActivityWechatBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the user module's six screen layouts to their binding classes. Layouts of other modules are
 * resolved by the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYREGISTER = 4;

  private static final int LAYOUT_ACTIVITYVERIFYCODELOGIN = 5;

  private static final int LAYOUT_ACTIVITYWECHATBINDING = 6;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; the capacity 6 matches the
   * six puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // A layout added here also needs a case in getDataBinder and a tag string in
    // InnerLayoutIdLookup, or it would resolve in one direction but not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_verify_code_login, LAYOUT_ACTIVITYVERIFYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.user.R.layout.activity_wechat_binding, LAYOUT_ACTIVITYWECHATBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, which fails the check below and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error rather than a null result, because the tag is the only check
      // that the view really came from the layout named by layoutId.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          // The tag must match exactly; for example, a view tagged "layout/activity_login_0"
          // passed with the bind-account id throws below instead of getting the wrong binding
          // class.
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODELOGIN: {
          if ("layout/activity_verify_code_login_0".equals(tag)) {
            return new ActivityVerifyCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATBINDING: {
          if ("layout/activity_wechat_binding_0".equals(tag)) {
            return new ActivityWechatBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because each of the six cases either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known id this overload throws on a null tag and otherwise
      // falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 instead of being unboxed; for example,
    // "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, so every other id returns null.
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

  /**
   * Kept in a nested class so the map is built on the first getLayoutId call, not when the mapper
   * itself loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_bind_account_0", com.fenritor.app.pmc.user.R.layout.activity_bind_account);
      sKeys.put("layout/activity_forget_password_0", com.fenritor.app.pmc.user.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.fenritor.app.pmc.user.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.fenritor.app.pmc.user.R.layout.activity_register);
      sKeys.put("layout/activity_verify_code_login_0", com.fenritor.app.pmc.user.R.layout.activity_verify_code_login);
      sKeys.put("layout/activity_wechat_binding_0", com.fenritor.app.pmc.user.R.layout.activity_wechat_binding);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only named id is 0, which maps to "_all".
      sKeys.put(0, "_all");
    }
  }
}
