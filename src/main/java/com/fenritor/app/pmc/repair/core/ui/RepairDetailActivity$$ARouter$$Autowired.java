/*
 * Fills RepairDetailActivity's proInstId, taskId and bxAreaId from the launching intent's extras
 * under the keys KEY_PROINSTID, taskId and KEY_BX_AREA_ID; when there are no extras or a key is
 * absent, each field keeps its current value.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up, but all three fields are plain strings read without
    // it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairDetailActivity substitute = (RepairDetailActivity)target;
    substitute.proInstId = substitute.getIntent().getExtras() == null ? substitute.proInstId : substitute.getIntent().getExtras().getString("KEY_PROINSTID", substitute.proInstId);
    substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("taskId", substitute.taskId);
    substitute.bxAreaId = substitute.getIntent().getExtras() == null ? substitute.bxAreaId : substitute.getIntent().getExtras().getString("KEY_BX_AREA_ID", substitute.bxAreaId);
  }
}
