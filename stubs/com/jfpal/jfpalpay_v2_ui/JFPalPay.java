// Stand-in for the JFPal pay SDK (com.jfpal.jfpalpay_v2_ui): the SDK entry point. init only keeps the
// context and settings; no payment can be made through this stand-in (the app calls no pay method).
package com.jfpal.jfpalpay_v2_ui;

import android.content.Context;

public class JFPalPay {

    private static final JFPalPay INSTANCE = new JFPalPay();

    private Context context;
    private JfpalEnvironment environment;

    private JFPalPay() {
    }

    public static JFPalPay getInstance() {
        return INSTANCE;
    }

    public void init(Context context, JfpalEnvironment environment) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.environment = environment;
    }

    public JfpalEnvironment getEnvironment() {
        return environment;
    }

    public boolean isInitialized() {
        return context != null && environment != null;
    }
}
