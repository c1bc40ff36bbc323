/*
 * Fills a SurpriseTimeActivity's fields from its launch Intent and the router. The id, webTitle
 * and title strings come from the "id", "webUrlTitle" and "SUPRISE_TIME" extras, and each keeps
 * its current value when the Intent has no extras or lacks the key. userModuleService is looked up
 * by the "/user/service" route.
 */
package com.fenritor.app.pmc.exercise.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SurpriseTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SurpriseTimeActivity substitute = (SurpriseTimeActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("webUrlTitle", substitute.webTitle);
    // Unlike the strings, bundle becomes null when the "params" extra is absent.
    substitute.bundle = (android.os.Bundle) substitute.getIntent().getParcelableExtra("params");
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("SUPRISE_TIME", substitute.title);
  }
}
