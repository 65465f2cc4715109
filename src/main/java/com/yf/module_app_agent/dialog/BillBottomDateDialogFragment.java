/*
 * Shows a bottom sheet for choosing a start date and an end date, each held as yyyy-MM-dd text in
 * its own text view. Initial values come from the START_DATE and END_DATE arguments, with today
 * used for any that is missing. Tapping a date row opens a year-month-day picker that starts on
 * the date currently shown and writes the pick back into that text view. Confirm parses both texts
 * again and shows a toast if the start is after the end or the span is over 90 days; otherwise it
 * passes both strings to the listener and dismisses.
 */
package com.yf.module_app_agent.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.platform.common.utils.DateUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.ToastTool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BillBottomDateDialogFragment extends DialogFragment {
    public DateSelectListener dateSelectListener;
    public TimePickerView pvTime;
    // 选择开始日期
    public RelativeLayout rlStartTime;
    // 选择结束日期
    public RelativeLayout rlEndTime;

    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView tvCancel;
    public TextView tvSure;
    /**
     * startDate and endDate hold only the initial values. Later picks change only the text views,
     * and the click lambdas below declare locals of the same names that shadow these fields.
     */
    public String startDate = "";
    public String endDate = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.yf.module_app_agent.R.layout.dialg_bill_bottom_date, container, false);
        rlStartTime = rootView.findViewById(com.yf.module_app_agent.R.id.rl_start_time);
        rlEndTime = rootView.findViewById(com.yf.module_app_agent.R.id.rl_end_time);
        tvStartTime = rootView.findViewById(com.yf.module_app_agent.R.id.tv_start_time);
        tvEndTime = rootView.findViewById(com.yf.module_app_agent.R.id.tv_end_time);
        tvCancel = rootView.findViewById(com.yf.module_app_agent.R.id.tv_cancel);
        tvSure = rootView.findViewById(com.yf.module_app_agent.R.id.tv_sure);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // An absent key yields today in the same yyyy-MM-dd form that the picker writes.
            startDate = arguments.getString("START_DATE") == null ? formatDate(new Date(), "yyyy-MM-dd") : arguments.getString("START_DATE");
            endDate = arguments.getString("END_DATE") == null ? formatDate(new Date(), "yyyy-MM-dd") : arguments.getString("END_DATE");
        } else {
            startDate = formatDate(new Date(), "yyyy-MM-dd");
            endDate = formatDate(new Date(), "yyyy-MM-dd");
        }
        tvStartTime.setText(startDate);
        tvEndTime.setText(endDate);
        rlStartTime.setOnClickListener(v -> {
            // Reading the shown text, not the startDate field, makes the picker open on the date
            // picked last.
            Date startDate = parseDate(tvStartTime.getText().toString(), "yyyy-MM-dd");
            showDatePicker(true, startDate);
        });
        rlEndTime.setOnClickListener(v -> {
            Date endDate = parseDate(tvEndTime.getText().toString(), "yyyy-MM-dd");
            showDatePicker(false, endDate);
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvSure.setOnClickListener(v -> {
            // 校验开始时间不能比结束时间大
            Date startTime = parseDate(tvStartTime.getText().toString(), "yyyy-MM-dd");
            Date endTime = parseDate(tvEndTime.getText().toString(), "yyyy-MM-dd");
            // after is strict, so a start equal to the end passes and a single-day range is
            // allowed.
            if (startTime.after(endTime)) {
                ToastTool.showToastShort("开始时间不能大于结束时间");
                return;
            }
            // 判断日期范围不能超过90天
            if (DateUtils.daysBetween(startTime, endTime) > 90) {
                // A count of 91 from DateUtils.daysBetween lands here; exactly 90 passes, because
                // the test is a strict greater-than.
                ToastTool.showToastShort("筛选时间不得超过90天");
                return;
            }
            // Without a listener the valid range is dropped and the dialog just closes.
            if (dateSelectListener != null) {
                dateSelectListener.onDateSelected(tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }
            dismiss();
        });
        // Back or a tap outside closes the sheet without calling the listener.
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        return rootView;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, once the dialog window exists. Bottom gravity
        // with full width makes it a bottom sheet, and the transparent background leaves the
        // layout's own background visible.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Builds a new picker on every call and keeps it in pvTime, replacing any earlier one. The
     * picked date is formatted into the start or the end text view, depending on isStartTime, and
     * nothing else changes until confirm.
     */
    public final void showDatePicker(boolean isStartTime, Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isStartTime) {
                    tvStartTime.setText(formatDate(date, "yyyy-MM-dd"));
                } else {
                    tvEndTime.setText(formatDate(date, "yyyy-MM-dd"));
                }
            }
        });
        // 只显示年月日
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // 设置默认时间
        timePickerBuilder.setDate(calendar);
        // 设置点击外部关闭
        timePickerBuilder.setOutSideCancelable(true);
        // 设置确定按钮颜色
        timePickerBuilder.setSubmitColor(ContextCompat.getColor(getActivity(), com.yf.module_app_agent.R.color.red_1));
        // 设置取消按钮颜色
        timePickerBuilder.setCancelColor(ContextCompat.getColor(getActivity(), com.yf.module_app_agent.R.color.gray_4));
        pvTime = timePickerBuilder.build();

        // 底部弹出
        Dialog mDialog = pvTime.getDialog();
        // The container and window are adjusted only when the picker supplies a dialog; the
        // container then spans the full width at the bottom with no side margins.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
                //设置背景色的透明度
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * A new SimpleDateFormat is created on each call, using the default locale.
     */
    public final String formatDate(Date date, String formatType) {
        // 创建SimpleDateFormat对象，指定日期格式
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        // 使用format方法格式化日期
        return formatter.format(date);
    }


    /**
     * If parsing throws, the stack trace is printed and the current date and time are returned
     * instead, so callers never receive null.
     */
    public final Date parseDate(String dateString, String formatType) {
        Date date = new Date();
        try {
            // 按指定格式定义日期格式化器
            SimpleDateFormat formatter = new SimpleDateFormat(formatType);
            // 将字符串解析为Date对象
            date = formatter.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Receives both dates as the yyyy-MM-dd strings shown in the text views, and only after the
     * order check and the 90-day check pass.
     */
    public interface DateSelectListener {
        void onDateSelected(String startDate, String endDate);
    }

    public void setOnDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }
}
