/*
 * Copies intent extras into a TrsPasswordActivity's fields when ARouter injects it. Each string
 * field (phone, id, teantId) is read from the extras bundle under its key, and it keeps its
 * current value when the bundle or the key is absent.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrsPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrsPasswordActivity substitute = (TrsPasswordActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("KEY_PHONE", substitute.phone);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    // No extras null check is needed here because getIntExtra already returns the given default,
    // the current finishNum, when there are no extras or no such key.
    substitute.finishNum = substitute.getIntent().getIntExtra("KEY_FINISH_NUM", substitute.finishNum);
    substitute.teantId = substitute.getIntent().getExtras() == null ? substitute.teantId : substitute.getIntent().getExtras().getString("teantId", substitute.teantId);
  }
}
