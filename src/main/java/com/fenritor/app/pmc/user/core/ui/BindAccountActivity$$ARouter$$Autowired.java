/*
 * Copies intent extras into BindAccountActivity's routed fields. openid, headIcon and nickName are
 * read from extras of the same name, while loginType is read from the "weibo" key. When the intent
 * has no extras, or a key is absent, each field keeps the value it already held.
 */
package com.fenritor.app.pmc.user.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so inject must only be given a BindAccountActivity.
    BindAccountActivity substitute = (BindAccountActivity)target;
    substitute.openid = substitute.getIntent().getExtras() == null ? substitute.openid : substitute.getIntent().getExtras().getString("openid", substitute.openid);
    substitute.loginType = substitute.getIntent().getExtras() == null ? substitute.loginType : substitute.getIntent().getExtras().getString("weibo", substitute.loginType);
    substitute.headIcon = substitute.getIntent().getExtras() == null ? substitute.headIcon : substitute.getIntent().getExtras().getString("headIcon", substitute.headIcon);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
  }
}
