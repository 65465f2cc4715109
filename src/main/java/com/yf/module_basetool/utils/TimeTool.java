package com.yf.module_basetool.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时工具
 */
public class TimeTool {

    private TimeTool() {
    }

    /**
     * 在 TextView 上显示倒计时（如获取验证码按钮）。
     * 倒计时期间控件不可点击，文字为 String.format(format, 剩余秒数)；结束后恢复可点击并显示 finishText。
     *
     * @param textView          显示倒计时的控件
     * @param millisInFuture    倒计时总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     * @param finishText        结束后显示的文字
     * @param format            倒计时文字格式，含一个 %d，例如 "%dS"
     * @return 已启动的 CountDownTimer，可用于 cancel()
     */
    public static CountDownTimer countDownShowView(final TextView textView, long millisInFuture, long countDownInterval,
                                                   final String finishText, final String format) {
        // Disabled before the first tick so a second tap cannot start another timer.
        textView.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled again on every tick in case something re-enabled the view meanwhile.
                textView.setEnabled(false);
                // Rounds up, so 59500 ms shows 60 and 1 ms shows 1. The text never reads 0 while
                // ticking.
                long seconds = (millisUntilFinished + 999) / 1000;
                textView.setText(String.format(Locale.getDefault(), format == null ? "%d" : format, seconds));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishText);
            }
        };
        timer.start();
        return timer;
    }
}
