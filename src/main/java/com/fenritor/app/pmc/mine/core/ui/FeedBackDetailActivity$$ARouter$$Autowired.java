/*
 * When inject is called with a FeedBackDetailActivity, copies the "id" string extra from the
 * launching intent into the activity's id field, keeping the field's current value when no such
 * extra exists.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedBackDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a FeedBackDetailActivity, or the cast throws ClassCastException.
    FeedBackDetailActivity substitute = (FeedBackDetailActivity)target;
    // With no extras the field keeps its value; with extras but no "id" key, getString returns the
    // field itself as the default, so the field is again unchanged.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
