/*
 * Supplies MyExerciseActivity's route-based dependency: inject casts the target to that activity
 * and sets its userModuleService to whatever the router returns for "/user/service", after storing
 * the router's serialization service in a field.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class MyExerciseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyExerciseActivity substitute = (MyExerciseActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
