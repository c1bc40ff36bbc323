/*
 * Routing injector for SplashViewModelActivity: it looks up the routing library's serialization
 * service and fills the activity's userModuleService field with the provider at /user/service, so
 * it must run before that field is read.
 */
package com.fenritor.app.pmc.user.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SplashViewModelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashViewModelActivity substitute = (SplashViewModelActivity)target;
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
  }
}
