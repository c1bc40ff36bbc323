/*
 * Copies launch data and a service into a RepairListActivity when inject is called with it as
 * target. The area id comes from the intent extras, and the user service is fetched through the
 * router path "/user/service".
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class RepairListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairListActivity substitute = (RepairListActivity)target;
    // When there are no extras, or "KEY_BX_AREA_ID" is absent, the field keeps the value it
    // already had, because getString returns the given default.
    substitute.bxAreaId = substitute.getIntent().getExtras() == null ? substitute.bxAreaId : substitute.getIntent().getExtras().getString("KEY_BX_AREA_ID", substitute.bxAreaId);
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
