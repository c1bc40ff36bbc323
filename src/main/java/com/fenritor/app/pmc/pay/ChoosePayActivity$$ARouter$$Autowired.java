/*
 * Copies launch parameters from a ChoosePayActivity's intent into its fields and attaches the user
 * module service, following ARouter's injection contract. inject casts the target, reads seven
 * string extras by key, then resolves the service by route path. It must run before the activity
 * reads any of those fields. The serialization service is looked up first and kept in the
 * injector's own field.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ChoosePayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoosePayActivity substitute = (ChoosePayActivity)target;
    // Each field keeps its prior value when the intent has no extras bundle or lacks the key,
    // because getString falls back to the field's current value. For example, a missing "pushId"
    // leaves pushId null on a fresh activity.
    substitute.houseId = substitute.getIntent().getExtras() == null ? substitute.houseId : substitute.getIntent().getExtras().getString("houseId", substitute.houseId);
    substitute.houseName = substitute.getIntent().getExtras() == null ? substitute.houseName : substitute.getIntent().getExtras().getString("houseName", substitute.houseName);
    substitute.divideName = substitute.getIntent().getExtras() == null ? substitute.divideName : substitute.getIntent().getExtras().getString("divideName", substitute.divideName);
    substitute.buildingName = substitute.getIntent().getExtras() == null ? substitute.buildingName : substitute.getIntent().getExtras().getString("buildingName", substitute.buildingName);
    substitute.unitName = substitute.getIntent().getExtras() == null ? substitute.unitName : substitute.getIntent().getExtras().getString("unitName", substitute.unitName);
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
    substitute.pushId = substitute.getIntent().getExtras() == null ? substitute.pushId : substitute.getIntent().getExtras().getString("pushId", substitute.pushId);
    // The cast assumes the "/user/service" route resolves to an IUserModuleService. The activity
    // calls it for the user id, phone and verified houses.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
