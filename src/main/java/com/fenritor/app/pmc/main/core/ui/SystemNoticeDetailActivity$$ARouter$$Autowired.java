/*
 * Copies the String extra id from the launching intent into a SystemNoticeDetailActivity's id
 * field. The field keeps its current value when the intent has no extras or no id entry.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemNoticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemNoticeDetailActivity substitute = (SystemNoticeDetailActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
