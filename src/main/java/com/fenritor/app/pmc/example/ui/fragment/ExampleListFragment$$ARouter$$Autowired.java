/*
 * Injection helper for `ExampleListFragment`: `inject` casts the target and sets its
 * `userModuleService` to the object ARouter returns for "/user/service". It also keeps ARouter's
 * `SerializationService` in a field.
 */
package com.fenritor.app.pmc.example.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ExampleListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an `ExampleListFragment`, otherwise this cast throws.
    ExampleListFragment substitute = (ExampleListFragment)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
