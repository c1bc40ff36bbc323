/*
 * Injects dependencies into a MyMatterActivity: inject fetches ARouter's SerializationService into
 * a field, then sets the activity's userModuleService to the object ARouter navigation to
 * "/user/service" returns.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class MyMatterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyMatterActivity or this cast throws ClassCastException.
    MyMatterActivity substitute = (MyMatterActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
