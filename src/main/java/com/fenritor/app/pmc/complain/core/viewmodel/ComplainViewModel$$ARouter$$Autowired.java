/*
 * Fills a ComplainViewModel's userModuleService with the provider that ARouter finds at the path
 * "/user/service", cast to IUserModuleService. No other field of the view model is touched.
 */
package com.fenritor.app.pmc.complain.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ComplainViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainViewModel substitute = (ComplainViewModel)target;
    // The cast throws ClassCastException if the object at that path does not implement
    // IUserModuleService.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
