/*
 * Injects dependencies into a PropertyServiceActivity: the user service from ARouter path
 * "/user/service", and hkList from the launching intent's serializable extra
 * "KEY_SUPER_HOUSE_KEEPER_LIST".
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

import java.util.ArrayList;

public class PropertyServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PropertyServiceActivity substitute = (PropertyServiceActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    // getSerializableExtra returns null when the extra is absent, so hkList can be null; the cast
    // to ArrayList of Children is unchecked.
    substitute.hkList = (ArrayList<com.fenritor.app.library.uc.user.model.Children>) substitute.getIntent().getSerializableExtra("KEY_SUPER_HOUSE_KEEPER_LIST");
  }
}
