/*
 * Fills MyInvoiceActivity's jumpType from the launching intent's extras when ARouter injects into
 * that activity.
 */
package com.fenritor.app.pmc.invoice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyInvoiceActivity substitute = (MyInvoiceActivity)target;
    // If the intent has no extras or no "KEY_INVOICE_JUMP" entry, jumpType keeps the value it
    // already holds from its field initializer.
    substitute.jumpType = substitute.getIntent().getExtras() == null ? substitute.jumpType : substitute.getIntent().getExtras().getString("KEY_INVOICE_JUMP", substitute.jumpType);
  }
}
