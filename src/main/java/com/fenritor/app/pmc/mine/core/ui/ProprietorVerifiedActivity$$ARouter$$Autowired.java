/*
 * Fills a ProprietorVerifiedActivity's fields from its launch intent when ARouter injects it. The
 * house comes from a serializable extra, and divideId is read from the extras bundle, but keeps
 * its current value if there are no extras or no "divideId" key.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.HouseModel;

public class ProprietorVerifiedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProprietorVerifiedActivity substitute = (ProprietorVerifiedActivity)target;
    substitute.houseModel = (HouseModel) substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
  }
}
