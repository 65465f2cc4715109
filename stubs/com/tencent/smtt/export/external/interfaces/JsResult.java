// Stand-in for the Tencent X5 / TBS SDK (com.tencent.smtt.export.external.interfaces): the answer handle
// of a JavaScript alert/confirm dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void cancel();

    void confirm();
}
