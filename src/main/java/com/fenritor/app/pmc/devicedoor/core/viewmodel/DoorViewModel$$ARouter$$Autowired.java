/*
 * Fills the @Autowired field of a DoorViewModel through ARouter. inject casts the target and
 * assigns the service that ARouter returns for the "/user/service" path.
 */
package com.fenritor.app.pmc.devicedoor.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class DoorViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoorViewModel substitute = (DoorViewModel)target;
    // The casts throw ClassCastException if the target is not a DoorViewModel or if the route
    // yields another type.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
