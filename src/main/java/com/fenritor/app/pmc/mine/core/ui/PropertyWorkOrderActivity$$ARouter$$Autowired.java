/*
 * Fills PropertyWorkOrderActivity's cdList from its launching intent so that the activity can
 * build its grid from it.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.model.Children;

import java.util.ArrayList;

public class PropertyWorkOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PropertyWorkOrderActivity substitute = (PropertyWorkOrderActivity)target;
    // The extra KEY_PROPERTY_WORK_ORDER_LIST is cast to ArrayList<Children>; if the extra is
    // absent, cdList becomes null.
    substitute.cdList = (ArrayList<Children>)substitute.getIntent().getSerializableExtra("KEY_PROPERTY_WORK_ORDER_LIST");
  }
}
