/*
 * Fills the injectable fields of ExerciseSignActivity when ARouter passes that activity to inject.
 * The "id" string comes from the launching intent's extras, and userModuleService comes from the
 * "/user/service" route.
 */
package com.fenritor.app.pmc.exercise.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ExerciseSignActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;

@Override
public void inject(Object target) {
serializationService = ARouter.getInstance().navigation(SerializationService.class);
// If the intent has no extras or no "id" key, id keeps its current value, which is null unless
// something set it earlier.
ExerciseSignActivity substitute = (ExerciseSignActivity)target; substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance()
            .build("/user/service")
            .navigation();
    }
    }
