/*
 * Supplies the field marked @Autowired in HomeTabViewModel through ARouter: inject casts the
 * target and fills userModuleService with whatever ARouter finds at the path "/user/service".
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class HomeTabViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject but only kept in this object's field;
    // nothing here passes it to the target.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeTabViewModel substitute = (HomeTabViewModel)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
