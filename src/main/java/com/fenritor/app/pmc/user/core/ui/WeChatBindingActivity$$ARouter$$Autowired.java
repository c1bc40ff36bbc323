/*
 * Sets WeChatBindingActivity's authByCodeModel from the launching intent's serializable extra
 * under AUTHBYCODEMODEL. This is the key VerifyCodeLoginActivity uses when routing an unbound
 * WeChat user there.
 */
package com.fenritor.app.pmc.user.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.net.response.AuthByCodeModel;

public class WeChatBindingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeChatBindingActivity substitute = (WeChatBindingActivity)target;
    // The cast leaves the field null when the extra is absent.
    substitute.authByCodeModel = (AuthByCodeModel)substitute.getIntent().getSerializableExtra("AUTHBYCODEMODEL");
  }
}
