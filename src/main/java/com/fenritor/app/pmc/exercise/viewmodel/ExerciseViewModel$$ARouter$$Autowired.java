/*
 * Fills in ExerciseViewModel's userModuleService from the "/user/service" route through ARouter,
 * and also fetches a SerializationService into a field of its own.
 */
package com.fenritor.app.pmc.exercise.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExerciseViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any object other than an ExerciseViewModel throws ClassCastException here.
    ExerciseViewModel substitute = (ExerciseViewModel)target;
    substitute.userModuleService = (com.fenritor.app.common.service.user.IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
