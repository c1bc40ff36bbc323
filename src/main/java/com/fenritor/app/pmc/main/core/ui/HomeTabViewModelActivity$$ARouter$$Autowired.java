/*
 * Injects the activity's routed fields when ARouter calls inject: the user module service from the
 * /user/service route, the menu model and notice map from intent extras, and isLogOrNormalOpen
 * from the extras bundle.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.uc.user.model.AppMenuModel;

public class HomeTabViewModelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeTabViewModelActivity substitute = (HomeTabViewModelActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    substitute.mAppMenuModel = (AppMenuModel) substitute.getIntent().getParcelableExtra("APP_MENU_MODULE");
    substitute.serializableMap = (SerializableMap) substitute.getIntent().getSerializableExtra("onSysNoticeOpened");
    // With no extras bundle, or no isLogOrNormalOpen string in it, the field keeps its current
    // value, "-1" by default.
    substitute.isLogOrNormalOpen = substitute.getIntent().getExtras() == null ? substitute.isLogOrNormalOpen : substitute.getIntent().getExtras().getString("isLogOrNormalOpen", substitute.isLogOrNormalOpen);
  }
}
