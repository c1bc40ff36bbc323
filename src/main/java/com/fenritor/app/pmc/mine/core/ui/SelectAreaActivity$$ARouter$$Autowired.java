/*
 * Copies launch extras into a SelectAreaActivity and resolves its user service through the router.
 * When the Intent has no extras Bundle, or a key is absent, each string field keeps the value it
 * already had.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SelectAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAreaActivity substitute = (SelectAreaActivity)target;
    // A null isNeedSaveFlag stays null when the key is missing. The path field keeps its
    // empty-string default.
    substitute.isNeedSaveFlag = substitute.getIntent().getExtras() == null ? substitute.isNeedSaveFlag : substitute.getIntent().getExtras().getString("KEY_NEED_SAVE_FALG", substitute.isNeedSaveFlag);
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("KEY_SWITCHER_DIVIDE_PATH", substitute.path);
    // The user service is found by the "/user/service" route and cast to IUserModuleService.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
