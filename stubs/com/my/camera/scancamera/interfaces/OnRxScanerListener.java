// Stand-in for the scanner module (com.my.camera.scancamera.interfaces): the result callback of
// ActivityScanerCode.
package com.my.camera.scancamera.interfaces;

import scan.decode.result.ScanResult;

public interface OnRxScanerListener {
    void onSuccess(String type, ScanResult result);

    void onFail(String type, String message);
}
