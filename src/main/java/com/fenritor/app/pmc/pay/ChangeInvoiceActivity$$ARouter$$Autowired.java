/*
 * Fills ChangeInvoiceActivity's package-private string fields from its launching intent's extras
 * when ARouter calls inject on that activity.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a ChangeInvoiceActivity, and any other object throws
    // ClassCastException.
    ChangeInvoiceActivity substitute = (ChangeInvoiceActivity)target;
    // Each field keeps its current value when the intent has no extras bundle or lacks the key.
    // receptNo is read under KEY_RECEPT_NO, while the other four fields use their own names as
    // keys.
    substitute.receptNo = substitute.getIntent().getExtras() == null ? substitute.receptNo : substitute.getIntent().getExtras().getString("KEY_RECEPT_NO", substitute.receptNo);
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
    substitute.houseId = substitute.getIntent().getExtras() == null ? substitute.houseId : substitute.getIntent().getExtras().getString("houseId", substitute.houseId);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.houseName = substitute.getIntent().getExtras() == null ? substitute.houseName : substitute.getIntent().getExtras().getString("houseName", substitute.houseName);
  }
}
