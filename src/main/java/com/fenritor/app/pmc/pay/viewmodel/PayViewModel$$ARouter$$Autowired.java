package com.fenritor.app.pmc.pay.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class PayViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayViewModel substitute = (PayViewModel)target;
    // Fills the field marked @Autowired on PayViewModel from the "/user/service" route. This must
    // run before getHouseIdsByUserId, which calls userModuleService. The serialization service is
    // fetched into a field first.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
