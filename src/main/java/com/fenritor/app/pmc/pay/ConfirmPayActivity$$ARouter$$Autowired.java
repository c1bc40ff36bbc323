/*
 * Fills the string and list fields of a ConfirmPayActivity from the extras of the Intent that
 * started it. String fields are read by key with their current value as the default, so a field
 * keeps its declared value when the extras bundle is null or the key is absent. The two list
 * fields come from JSON string extras and are parsed by a SerializationService that is looked up
 * through ARouter on every call. When no such service is found, each list field is left unchanged
 * and an error is logged.
 */
package com.fenritor.app.pmc.pay;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.FeeOweModel;
import com.fenritor.app.library.member.model.PayAdvanceModel;

import java.util.List;

public class ConfirmPayActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again at the start of each inject call; null when ARouter has no
   * SerializationService registered.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmPayActivity substitute = (ConfirmPayActivity)target;
    // getString(key, default) returns the default when the key is missing, so passing the field's
    // own value keeps whatever the activity declared.
    substitute.payCode = substitute.getIntent().getExtras() == null ? substitute.payCode : substitute.getIntent().getExtras().getString("payCode", substitute.payCode);
    substitute.payJson = substitute.getIntent().getExtras() == null ? substitute.payJson : substitute.getIntent().getExtras().getString("payJson", substitute.payJson);
    substitute.payTotal = substitute.getIntent().getExtras() == null ? substitute.payTotal : substitute.getIntent().getExtras().getString("payTotal", substitute.payTotal);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so the parser can build
      // PaymentListBean elements rather than untyped maps.
      substitute.list = (List<FeeOweModel.PaymentListBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("payList"), new TypeWrapper<List<FeeOweModel.PaymentListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'ConfirmPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.houseName = substitute.getIntent().getExtras() == null ? substitute.houseName : substitute.getIntent().getExtras().getString("houseName", substitute.houseName);
    substitute.divideName = substitute.getIntent().getExtras() == null ? substitute.divideName : substitute.getIntent().getExtras().getString("divideName", substitute.divideName);
    if (null != serializationService) {
      substitute.advanceList = (List<PayAdvanceModel>)serializationService.parseObject(substitute.getIntent().getStringExtra("advanceList"), new TypeWrapper<List<PayAdvanceModel>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'advanceList' in class 'ConfirmPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.buildingName = substitute.getIntent().getExtras() == null ? substitute.buildingName : substitute.getIntent().getExtras().getString("buildingName", substitute.buildingName);
    // The extra key is "payType", but it fills the payTypes field, not the activity's private
    // payType field.
    substitute.payTypes = substitute.getIntent().getExtras() == null ? substitute.payTypes : substitute.getIntent().getExtras().getString("payType", substitute.payTypes);
    substitute.unitName = substitute.getIntent().getExtras() == null ? substitute.unitName : substitute.getIntent().getExtras().getString("unitName", substitute.unitName);
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
    substitute.houseId = substitute.getIntent().getExtras() == null ? substitute.houseId : substitute.getIntent().getExtras().getString("houseId", substitute.houseId);
  }
}
