/*
 * Fills ExampleViewModel's userModuleService field through ARouter by looking up the path
 * "/user/service". The view model reads that field in its callbacks, so inject has to run before
 * they do.
 */
package com.fenritor.app.pmc.example.viewModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ExampleViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type makes this cast throw ClassCastException.
    ExampleViewModel substitute = (ExampleViewModel)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
