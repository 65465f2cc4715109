/*
 * Fills the @Autowired fields of an ActCommonAuthProgress from its Intent extras of the same
 * names. Eight strings are read with getStringExtra, and faceData is read as a Serializable and
 * cast to byte[]. An absent extra leaves its field null. Before copying, it fetches the router's
 * SerializationService into a field.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ActCommonAuthProgress$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonAuthProgress substitute = (ActCommonAuthProgress)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.idCard = substitute.getIntent().getStringExtra("idCard");
    substitute.mAddress = substitute.getIntent().getStringExtra("mAddress");
    substitute.frontPath = substitute.getIntent().getStringExtra("frontPath");
    substitute.backPath = substitute.getIntent().getStringExtra("backPath");
    substitute.holdPath = substitute.getIntent().getStringExtra("holdPath");
    substitute.expiryDateBegin = substitute.getIntent().getStringExtra("expiryDateBegin");
    substitute.expiryDateEnd = substitute.getIntent().getStringExtra("expiryDateEnd");
    // The cast throws ClassCastException if faceData was put into the Intent as something other
    // than a byte array.
    substitute.faceData = (byte[]) substitute.getIntent().getSerializableExtra("faceData");
  }
}
