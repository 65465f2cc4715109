// Stand-in for the scanner module (com.my.camera.scancamera.activity): instead of scanning with the
// camera, the user types the code; "确定" hands it to the listener set with setScanerListener
// (onSuccess with type "From to Input") and closes; "取消" or back closes without a result.
// Must be declared in the manifest.
package com.my.camera.scancamera.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.camera.scancamera.interfaces.OnRxScanerListener;

import scan.decode.result.ScanResult;

public class ActivityScanerCode extends Activity {

    private static OnRxScanerListener mScanerListener;

    private EditText code;

    public static void setScanerListener(OnRxScanerListener scanerListener) {
        mScanerListener = scanerListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("请输入编码");
        root.addView(hint);

        code = new EditText(this);
        code.setSingleLine(true);
        root.addView(code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText("取消");
        Button ok = new Button(this);
        ok.setText("确定");
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = code.getText().toString().trim();
                if (text.isEmpty()) {
                    code.setError("请输入编码");
                    return;
                }
                if (mScanerListener != null) {
                    mScanerListener.onSuccess("From to Input", new ScanResult(text));
                }
                finish();
            }
        });
    }
}
