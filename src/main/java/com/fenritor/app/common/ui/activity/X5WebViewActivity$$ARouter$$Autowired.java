/*
 * Fills the routed fields of X5WebViewActivity from its launch intent and the router. Each string
 * field keeps its current value when the intent has no extras or lacks the key. The bundle comes
 * from the "params" parcelable extra, and the user service is looked up by its route path rather
 * than by an extra.
 */
package com.fenritor.app.common.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class X5WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5WebViewActivity substitute = (X5WebViewActivity)target;
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
    substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("webUrlTitle", substitute.webTitle);
    // Unlike the strings, this assigns null when the "params" extra is absent, discarding any
    // earlier value.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("params");
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
