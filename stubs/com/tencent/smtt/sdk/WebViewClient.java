// Stand-in for the Tencent X5 / TBS SDK (com.tencent.smtt.sdk): page-loading callbacks of the stand-in
// WebView, fed from the system WebView.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** false lets the WebView load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
