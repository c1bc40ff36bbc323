/*
 * Injects InvoiceViewModel's autowired dependency through ARouter: inject looks up the service
 * registered at route /user/service and stores it in the target's userModuleService field.
 */
package com.fenritor.app.pmc.invoice.viewModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class InvoiceViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InvoiceViewModel, or this cast throws ClassCastException.
    InvoiceViewModel substitute = (InvoiceViewModel)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
