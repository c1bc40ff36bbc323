/*
 * ARouter injector for CreateIndoorRepairActivity that resolves the user service and deserializes
 * the order request from the launching intent.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;

/**
 * Fills userModuleService from the "/user/service" route and request from the
 * "KEY_CREATE_REPAIR_REQUEST" extra (JSON). This has to run before initViews, which dereferences
 * the fields.
 */
public class CreateIndoorRepairActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call and is not reused between
    // targets.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateIndoorRepairActivity substitute = (CreateIndoorRepairActivity)target;
    // This assignment does not depend on the serialization service, so the user service is set
    // even when the request cannot be parsed.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    if (null != serializationService) {
      substitute.request = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_CREATE_REPAIR_REQUEST"), new TypeWrapper<CreateClientRepairOrderRequest>(){}.getType());
    } else {
      // Without a serialization service, request keeps its current value, and initViews then
      // replaces a null request with an empty one.
      Log.e("ARouter::", "You want automatic inject the field 'request' in class 'CreateIndoorRepairActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
