/*
 * Fills the activity's user-service field during ARouter injection. inject first fetches the
 * serialization service, then looks up the service registered at "/user/service" and casts it onto
 * the target activity.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class CreateComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ((CreateComplainActivity)target).userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
