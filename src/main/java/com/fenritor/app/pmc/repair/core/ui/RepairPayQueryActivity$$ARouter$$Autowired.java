/*
 * Copies the launching intent's "data" extra into a RepairPayQueryActivity's orderNo field
 * whenever inject is called with that activity.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairPayQueryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairPayQueryActivity substitute = (RepairPayQueryActivity)target;
    // If there is no extras bundle or no "data" key, orderNo keeps its current value, which is an
    // empty string by default.
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("data", substitute.orderNo);
  }
}
