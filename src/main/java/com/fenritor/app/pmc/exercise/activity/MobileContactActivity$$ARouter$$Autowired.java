/*
 * Fills MobileContactActivity's fields from its launching intent. hasSelect is read from the
 * "KEY_HAS_SELECT" string extra. contactAll is parsed from the "KEY_CONTACTS" string extra into a
 * List<MyContacts> through ARouter's SerializationService.
 */
package com.fenritor.app.pmc.exercise.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.net.request.MyContacts;

import java.util.List;

public class MobileContactActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;

@Override
public void inject(Object target) {
// The serialization service is needed because a generic object list cannot be read straight from
// the extras.
serializationService = ARouter.getInstance().navigation(SerializationService.class);
// hasSelect keeps its current value when there are no extras or the key is missing.
MobileContactActivity substitute = (MobileContactActivity)target; substitute.hasSelect = substitute.getIntent().getExtras() == null ? substitute.hasSelect : substitute.getIntent().getExtras().getString("KEY_HAS_SELECT", substitute.hasSelect);
    // With no serialization service registered, contactAll is left unchanged and only an error is
    // logged.
    if (null != serializationService) {
      substitute.contactAll = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_CONTACTS"), new TypeWrapper<List<MyContacts>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'contactAll' in class 'MobileContactActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    }
    }
