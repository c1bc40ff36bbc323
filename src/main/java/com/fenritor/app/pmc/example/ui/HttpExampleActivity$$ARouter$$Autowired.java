/*
 * Injection helper for `HttpExampleActivity`: `inject` casts the target and assigns its
 * `userModuleService` by navigating ARouter to "/user/service". It also looks up ARouter's
 * `SerializationService` and keeps it in a field.
 */
package com.fenritor.app.pmc.example.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class HttpExampleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a `HttpExampleActivity`, otherwise this cast throws a
    // `ClassCastException`.
    HttpExampleActivity substitute = (HttpExampleActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
