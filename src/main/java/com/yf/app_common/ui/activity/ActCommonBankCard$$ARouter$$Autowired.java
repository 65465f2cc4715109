/*
 * Copies the LOGON_TYPE and KEY_BANK_SELECT_TYPE int extras of an ActCommonBankCard's Intent into
 * mLogonType and mBankSelectType. It also fetches the router's SerializationService.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ActCommonBankCard$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonBankCard substitute = (ActCommonBankCard)target;
    // Each field's current value serves as the default, so an absent extra leaves the field
    // unchanged.
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
    substitute.mBankSelectType = substitute.getIntent().getIntExtra("KEY_BANK_SELECT_TYPE", substitute.mBankSelectType);
  }
}
