/*
 * Supplies ServiceTabViewModel's userModuleService through ARouter, so getUserId works once inject
 * has run on it.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ServiceTabViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ServiceTabViewModel, or this cast throws ClassCastException.
    com.fenritor.app.pmc.main.core.viewmodel.ServiceTabViewModel substitute = (com.fenritor.app.pmc.main.core.viewmodel.ServiceTabViewModel)target;
    // Stores the provider registered at "/user/service", cast to IUserModuleService, in the
    // package-visible field.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
