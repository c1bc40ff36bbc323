/*
 * Fills the @Autowired fields of a SettingViewModel: inject casts the target and assigns its
 * userModuleService the IUserModuleService that ARouter resolves for the path "/user/service".
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SettingViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a SettingViewModel.
    SettingViewModel substitute = (SettingViewModel)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
