/*
 * Fills a SelectCityActivity's fields when it is created: path takes the String extra
 * KEY_SWITCHER_DIVIDE_PATH from the launching intent, or keeps its current value if there are no
 * extras or no such key. userModuleService is looked up through ARouter by the route
 * /user/service.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SelectCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCityActivity substitute = (SelectCityActivity)target;
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("KEY_SWITCHER_DIVIDE_PATH", substitute.path);
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
