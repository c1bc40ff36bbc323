/*
 * Fills a RepairViewModel's userModuleService by navigating ARouter to "/user/service" and casting
 * the result to IUserModuleService.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class RepairViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairViewModel substitute = (RepairViewModel)target;
    // Overwrites the field on every inject call. A non-null provider that does not implement
    // IUserModuleService fails here with ClassCastException.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
