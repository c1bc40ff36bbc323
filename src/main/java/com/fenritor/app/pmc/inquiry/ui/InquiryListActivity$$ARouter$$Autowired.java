/*
 * Fills the userModuleService field of an InquiryListActivity when inject is called on it. The
 * target is cast to that activity, and the field receives whatever ARouter resolves for the path
 * /user/service, cast to IUserModuleService.
 */
package com.fenritor.app.pmc.inquiry.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class InquiryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InquiryListActivity substitute = (InquiryListActivity)target;
    substitute.userModuleService = (IUserModuleService)ARouter.getInstance().build("/user/service").navigation();
  }
}
