/*
 * Fills the annotated userModuleService field of a BindingHouseViewModel through ARouter, looking
 * the service up by the route path "/user/service". inject must run before any view-model method
 * that reads userModuleService, or those calls see null.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class BindingHouseViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindingHouseViewModel substitute = (BindingHouseViewModel)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
