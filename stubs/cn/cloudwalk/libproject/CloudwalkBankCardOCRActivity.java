// Stand-in for the CloudWalk OCR SDK (cn.cloudwalk.libproject): instead of reading the bank card with the
// camera, the user types the card number. "确定" returns it as result code 888 with the extra
// "cardNum" (what ActCommonBankCardAdd reads); "取消" or back returns RESULT_CANCELED. The "LICENCE"
// and "BANKCARD_AUTO_RATIO" extras are accepted and not used. Must be declared in the manifest.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CloudwalkBankCardOCRActivity extends Activity {

    private static final int RESULT_CARD_NUMBER = 888;
    private static final String EXTRA_CARD_NUMBER = "cardNum";

    private EditText cardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("请输入银行卡号");
        root.addView(hint);

        cardNumber = new EditText(this);
        cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumber.setSingleLine(true);
        root.addView(cardNumber, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = cardNumber.getText().toString().replaceAll("\\s", "");
                if (number.isEmpty()) {
                    cardNumber.setError("请输入银行卡号");
                    return;
                }
                setResult(RESULT_CARD_NUMBER, new Intent().putExtra(EXTRA_CARD_NUMBER, number));
                finish();
            }
        });
    }
}
