/*
 * Fills HomeViewModelFragment's userModuleService field by building an ARouter route to
 * "/user/service" and casting the result to IUserModuleService. inject expects the fragment itself
 * as its target, and on each call it also looks up a SerializationService and keeps it in a field.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class HomeViewModelFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeViewModelFragment substitute = (HomeViewModelFragment)target;
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
