/*
 * Fills the userModuleService field of a ComplainListActivity by resolving the "/user/service"
 * route through ARouter. inject has to run before the activity reads that field.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ComplainListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainListActivity substitute = (ComplainListActivity)target;
    // The cast throws ClassCastException if the route resolves to an object that is not an
    // IUserModuleService.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
