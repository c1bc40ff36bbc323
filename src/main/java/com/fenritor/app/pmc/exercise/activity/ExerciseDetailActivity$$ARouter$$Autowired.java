/*
 * Fills ExerciseDetailActivity's fields from its launch intent and the router. id comes from the
 * extra "id", title from the extra "webUrlTitle", and userModuleService from the "/user/service"
 * route. When the intent has no extras, or a key is absent, each field keeps the value it already
 * had.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExerciseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExerciseDetailActivity substitute = (ExerciseDetailActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("webUrlTitle", substitute.title);
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
