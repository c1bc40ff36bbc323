/*
 * Fills InquiryDetailActivity's proInstId and taskId from the launching intent's extras, under the
 * keys KEY_PROINSTID and taskId. If the intent has no extras bundle, or a key is absent, the field
 * keeps its current value, so an unset field stays null.
 */
package com.fenritor.app.pmc.inquiry.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InquiryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InquiryDetailActivity substitute = (InquiryDetailActivity)target;
    substitute.proInstId = substitute.getIntent().getExtras() == null ? substitute.proInstId : substitute.getIntent().getExtras().getString("KEY_PROINSTID", substitute.proInstId);
    substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("taskId", substitute.taskId);
  }
}
