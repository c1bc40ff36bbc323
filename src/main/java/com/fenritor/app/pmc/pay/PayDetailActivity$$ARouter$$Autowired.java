/*
 * Copies string extras from the launching Intent into the matching fields of a PayDetailActivity.
 * inject first looks up the router's SerializationService and casts the target. For each field it
 * then reads the extra with the same key (costTypes uses "KEY_COSTTYPES") and passes the field's
 * current value as the default. A null extras bundle or a missing key therefore leaves the field
 * unchanged.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than a
    // PayDetailActivity.
    PayDetailActivity substitute = (PayDetailActivity)target;
    // The field doubles as the fallback: with no "totalAmount" key, getString returns
    // substitute.totalAmount, so a field that started null stays null.
    substitute.totalAmount = substitute.getIntent().getExtras() == null ? substitute.totalAmount : substitute.getIntent().getExtras().getString("totalAmount", substitute.totalAmount);
    substitute.payTime = substitute.getIntent().getExtras() == null ? substitute.payTime : substitute.getIntent().getExtras().getString("payTime", substitute.payTime);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.payType = substitute.getIntent().getExtras() == null ? substitute.payType : substitute.getIntent().getExtras().getString("payType", substitute.payType);
    // The key here differs from the field name and matches the name given in costTypes'
    // @Autowired(name = "KEY_COSTTYPES").
    substitute.costTypes = substitute.getIntent().getExtras() == null ? substitute.costTypes : substitute.getIntent().getExtras().getString("KEY_COSTTYPES", substitute.costTypes);
    substitute.divideName = substitute.getIntent().getExtras() == null ? substitute.divideName : substitute.getIntent().getExtras().getString("divideName", substitute.divideName);
    substitute.houseName = substitute.getIntent().getExtras() == null ? substitute.houseName : substitute.getIntent().getExtras().getString("houseName", substitute.houseName);
    substitute.houseId = substitute.getIntent().getExtras() == null ? substitute.houseId : substitute.getIntent().getExtras().getString("houseId", substitute.houseId);
    substitute.payOrderType = substitute.getIntent().getExtras() == null ? substitute.payOrderType : substitute.getIntent().getExtras().getString("payOrderType", substitute.payOrderType);
    substitute.buildingName = substitute.getIntent().getExtras() == null ? substitute.buildingName : substitute.getIntent().getExtras().getString("buildingName", substitute.buildingName);
    substitute.unitName = substitute.getIntent().getExtras() == null ? substitute.unitName : substitute.getIntent().getExtras().getString("unitName", substitute.unitName);
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
  }
}
