/*
 * Fills the target LogOffVerifyActivity's userModuleService by asking ARouter for the provider at
 * "/user/service" and casting it to IUserModuleService. The target must be a LogOffVerifyActivity
 * or the cast throws, and inject must run before that field is read.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class LogOffVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogOffVerifyActivity substitute = (LogOffVerifyActivity)target;
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
  }
}
