/*
 * Copies intent extras into a CreateSuccessActivity's fields when ARouter injection runs on it.
 * The "proInstId" extra fills insId, and the "teantId" extra fills teantId.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateSuccessActivity substitute = (CreateSuccessActivity)target;
    // If the intent has no extras bundle, or the key is missing, the field keeps its current
    // value, because getString falls back to that value as its default.
    substitute.insId = substitute.getIntent().getExtras() == null ? substitute.insId : substitute.getIntent().getExtras().getString("proInstId", substitute.insId);
    substitute.teantId = substitute.getIntent().getExtras() == null ? substitute.teantId : substitute.getIntent().getExtras().getString("teantId", substitute.teantId);
  }
}
