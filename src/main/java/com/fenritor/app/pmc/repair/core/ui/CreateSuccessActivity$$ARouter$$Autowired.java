/*
 * Copies three string extras from the target's intent into CreateSuccessActivity fields:
 * "KEY_REPAIR_TYPE" into repairType, "proInstId" into insId and "teantId" into teantId. A field
 * keeps its current value when the intent has no extras or lacks that key. The serialization
 * service is also looked up first.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateSuccessActivity substitute = (CreateSuccessActivity)target;
    substitute.repairType = substitute.getIntent().getExtras() == null ? substitute.repairType : substitute.getIntent().getExtras().getString("KEY_REPAIR_TYPE", substitute.repairType);
    substitute.insId = substitute.getIntent().getExtras() == null ? substitute.insId : substitute.getIntent().getExtras().getString("proInstId", substitute.insId);
    substitute.teantId = substitute.getIntent().getExtras() == null ? substitute.teantId : substitute.getIntent().getExtras().getString("teantId", substitute.teantId);
  }
}
