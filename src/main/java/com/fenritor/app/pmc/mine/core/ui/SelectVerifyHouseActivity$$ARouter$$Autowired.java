/*
 * Fills the route-annotated service field of a SelectVerifyHouseActivity: inject first looks up
 * ARouter's serialization service, then resolves the "/user/service" route and casts the result to
 * IUserModuleService before assigning it.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SelectVerifyHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectVerifyHouseActivity substitute = (SelectVerifyHouseActivity)target;
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
  }
}
