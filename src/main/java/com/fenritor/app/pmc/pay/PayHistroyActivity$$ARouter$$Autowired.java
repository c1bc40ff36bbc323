/*
 * Copies six string extras from the launching Intent into PayHistroyActivity's fields. Each read
 * uses the field's current value as the default, so a null extras bundle or a missing key leaves
 * that field unchanged.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayHistroyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if the target is not a PayHistroyActivity.
    PayHistroyActivity substitute = (PayHistroyActivity)target;
    substitute.houseId = substitute.getIntent().getExtras() == null ? substitute.houseId : substitute.getIntent().getExtras().getString("houseId", substitute.houseId);
    substitute.divideName = substitute.getIntent().getExtras() == null ? substitute.divideName : substitute.getIntent().getExtras().getString("divideName", substitute.divideName);
    substitute.buildingName = substitute.getIntent().getExtras() == null ? substitute.buildingName : substitute.getIntent().getExtras().getString("buildingName", substitute.buildingName);
    substitute.unitName = substitute.getIntent().getExtras() == null ? substitute.unitName : substitute.getIntent().getExtras().getString("unitName", substitute.unitName);
    substitute.houseName = substitute.getIntent().getExtras() == null ? substitute.houseName : substitute.getIntent().getExtras().getString("houseName", substitute.houseName);
    // The field is divideID but the key is "divideId", matching its @Autowired name and the key
    // onItemClicked forwards it under.
    substitute.divideID = substitute.getIntent().getExtras() == null ? substitute.divideID : substitute.getIntent().getExtras().getString("divideId", substitute.divideID);
  }
}
