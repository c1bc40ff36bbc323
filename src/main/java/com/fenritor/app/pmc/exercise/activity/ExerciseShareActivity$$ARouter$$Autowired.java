/*
 * Fills the share activity's id and title from the intent extras "id" and "webUrlTitle", and gets
 * its user service through the "/user/service" ARouter route.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ExerciseShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExerciseShareActivity substitute = (ExerciseShareActivity)target;
    // Without extras, or when a key is absent, each field keeps the value it already had, because
    // getString falls back to it.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("webUrlTitle", substitute.title);
  }
}
