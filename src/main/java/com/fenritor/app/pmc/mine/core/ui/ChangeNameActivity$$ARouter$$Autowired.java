/*
 * Fills a ChangeNameActivity's routed fields from the intent that launched it. inject reads the
 * change type as a plain string extra. It rebuilds the user model from the "KEY_USER_INFO" string
 * extra through ARouter's SerializationService, which it looks up again on every call.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.model.UserInfoModel;

public class ChangeNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeNameActivity substitute = (ChangeNameActivity)target;
    // Keeps the field's current value when the intent has no extras or no
    // "KEY_USER_INFO_CHANGE_TYPE" entry.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("KEY_USER_INFO_CHANGE_TYPE", substitute.type);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass passes the generic UserInfoModel type to the parser;
      // without a service, the field is left as it was and only an error is logged.
      substitute.userInfoModel = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_USER_INFO"), new TypeWrapper<UserInfoModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userInfoModel' in class 'ChangeNameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
