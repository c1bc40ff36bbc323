/*
 * Fills the @Autowired fields of the MyAccessControlActivity passed to inject: userModuleService
 * is looked up in ARouter by the "/user/service" path and cast to IUserModuleService.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class MyAccessControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAccessControlActivity substitute = (MyAccessControlActivity)target;
    // This direct assignment is why the target field cannot be private.
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
  }
}
