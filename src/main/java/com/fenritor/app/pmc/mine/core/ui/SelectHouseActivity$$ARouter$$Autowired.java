/*
 * Fills a SelectHouseActivity's annotated fields. The house flag and the index come from extras of
 * the launching intent, and each keeps the field's current value when its extra is absent. The
 * user service is looked up by its route path.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SelectHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectHouseActivity substitute = (SelectHouseActivity)target;
    substitute.selectedHouse = substitute.getIntent().getBooleanExtra("KEY_SELECTED_HOUSE", substitute.selectedHouse);
    substitute.index = substitute.getIntent().getIntExtra("KEY_INDEX", substitute.index);
    // The result of navigation() is cast. If the object registered at this path does not implement
    // IUserModuleService, the cast throws ClassCastException.
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
