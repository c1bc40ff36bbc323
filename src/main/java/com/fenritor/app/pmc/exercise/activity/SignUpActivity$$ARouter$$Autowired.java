/*
 * Fills a SignUpActivity's fields from its launch Intent and the router: id comes from the "id"
 * extra, and userModuleService is looked up by the "/user/service" route path.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpActivity substitute = (SignUpActivity)target;
    // id keeps its current value when the Intent has no extras or lacks the "id" key.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
