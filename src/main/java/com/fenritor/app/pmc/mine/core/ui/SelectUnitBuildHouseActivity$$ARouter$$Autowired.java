/*
 * Sets divideModel from the KEY_SELECTED_DIVIDE serializable extra. When the extra is absent the
 * field becomes null, and initViews then dereferences it.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.DivideModel;

public class SelectUnitBuildHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectUnitBuildHouseActivity substitute = (SelectUnitBuildHouseActivity)target;
    substitute.divideModel = (com.fenritor.app.library.member.model.DivideModel) substitute.getIntent().getSerializableExtra("KEY_SELECTED_DIVIDE");
  }
}
