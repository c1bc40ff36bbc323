/*
 * Fills a RepairPayActivity's detail model from the "data" serializable extra of its launching
 * intent when inject is called with it as target.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.workorder.model.RepairDetailModel;

public class RepairPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairPayActivity substitute = (RepairPayActivity)target;
    // The field ends up null when the extra is absent, and initViews checks for that before it
    // uses the model.
    substitute.repairDetailModel = (RepairDetailModel) substitute.getIntent().getSerializableExtra("data");
  }
}
