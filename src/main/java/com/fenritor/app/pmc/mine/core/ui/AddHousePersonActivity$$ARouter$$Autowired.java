/*
 * Copies the selected house, passed as the Serializable extra KEY_SELECTED_HOUSE, into
 * AddHousePersonActivity.houseModel when ARouter injection runs.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.HouseModel;

public class AddHousePersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AddHousePersonActivity, or the cast throws ClassCastException.
    AddHousePersonActivity substitute = (AddHousePersonActivity)target;
    substitute.houseModel = (HouseModel) substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
  }
}
