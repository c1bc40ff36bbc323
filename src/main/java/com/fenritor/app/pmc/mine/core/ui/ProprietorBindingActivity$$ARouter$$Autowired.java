/*
 * Fills the injected fields of ProprietorBindingActivity when ARouter calls inject. It reads the
 * selected house from the serializable intent extra and divideId from the extras bundle, and looks
 * up the user module service by its route path.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProprietorBindingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProprietorBindingActivity substitute = (ProprietorBindingActivity)target;
    substitute.houseModel = (com.fenritor.app.library.member.model.HouseModel)substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
    // Keeps the field's current value when the intent has no extras bundle or no divideId entry.
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
