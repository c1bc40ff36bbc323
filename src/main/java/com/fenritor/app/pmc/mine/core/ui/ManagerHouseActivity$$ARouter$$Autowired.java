/*
 * Sets up a ManagerHouseActivity from its launch: houseModel is read from the Intent's
 * "KEY_SELECTED_HOUSE" serializable extra, which is null if absent, and userModuleService is
 * fetched from ARouter at "/user/service". The target must be a ManagerHouseActivity, or the cast
 * throws.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.member.model.HouseModel;

public class ManagerHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerHouseActivity substitute = (ManagerHouseActivity)target;
    substitute.houseModel = (HouseModel) substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
  }
}
