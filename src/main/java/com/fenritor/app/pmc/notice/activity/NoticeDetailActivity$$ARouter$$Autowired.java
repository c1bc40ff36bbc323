/*
 * Fills NoticeDetailActivity's routed fields from the extras of its launching intent. inject casts
 * the target to that activity and reads the string extras "id" and "webUrlTitle". It assigns them
 * straight to the fields, which it can do because they are package-private and this class is in
 * the same package.
 */
package com.fenritor.app.pmc.notice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeDetailActivity substitute = (NoticeDetailActivity)target;
    // If there are no extras, or the key is missing, the field keeps its current value, which
    // stays null unless it was set earlier.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.webUrlTitle = substitute.getIntent().getExtras() == null ? substitute.webUrlTitle : substitute.getIntent().getExtras().getString("webUrlTitle", substitute.webUrlTitle);
  }
}
