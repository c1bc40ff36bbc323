/*
 * Fills the routed field of a CreateOutdoorRepairActivity when ARouter injects it. inject looks up
 * the serialization service, casts the target, and sets the activity's userModuleService from the
 * service found at the "/user/service" route.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class CreateOutdoorRepairActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateOutdoorRepairActivity substitute = (CreateOutdoorRepairActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
