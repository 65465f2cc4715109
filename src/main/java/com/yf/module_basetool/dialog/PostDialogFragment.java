/*
 * Announcement dialog. newInstance stores the title, content and time in the fragment arguments,
 * and onCreateView reads them back into the layout. The time is shown after the content when
 * present. The two buttons, close and view, call the registered OnCancelClick. When no listener is
 * set, both buttons simply dismiss the dialog. Each instance carries its own arguments, so several
 * dialogs can show different notices at once.
 */
package com.yf.module_basetool.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.module_basetool.R;

/**
 * 公告弹窗：显示公告的标题、内容与发布时间；“关闭”调 DialogCancel，“查看”调 DialogOKNext。
 * 每个实例的文字保存在自己的参数里，所以可以同时弹出多条公告。
 */
public class PostDialogFragment extends DialogFragment {

    /**
     * Argument keys written by newInstance and read in onCreateView; both sides must use the same
     * constants.
     */
    private static final String KEY_TITLE = "postTitle";
    private static final String KEY_CONTENT = "postContent";
    private static final String KEY_TIME = "postTime";

    private OnCancelClick onCancelClick;

    /**
     * Any of the three strings may be null; the content view handles a null or empty time.
     */
    public static PostDialogFragment newInstance(String title, String content, String time) {
        PostDialogFragment dialogFragment = new PostDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_TIME, time);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title style and
        // theme apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.myFragmentDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_system, container, false);
        // Missing arguments fall back to an empty bundle, so every lookup returns null instead of
        // throwing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String time = args.getString(KEY_TIME);

        TextView title = view.findViewById(R.id.tv_dialog_sing_out_first_title);
        title.setText(args.getString(KEY_TITLE));

        TextView content = view.findViewById(R.id.tv_dialog_sing_out_second_title);
        // Lets long content scroll inside the text view.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Example: content "A" with time "T" displays "A", a blank line, then "T"; with a null or
        // empty time, only "A" is shown.
        content.setText(time == null || time.isEmpty()
                ? args.getString(KEY_CONTENT) : args.getString(KEY_CONTENT) + "\n\n" + time);

        TextView close = view.findViewById(R.id.dia_sign_out_no);
        close.setText("关闭");
        // When a listener is set, it replaces dismissal, so the listener must dismiss the dialog
        // itself if needed.
        close.setOnClickListener(v -> {
            if (onCancelClick != null) {
                onCancelClick.DialogCancel();
            } else {
                dismiss();
            }
        });

        TextView detail = view.findViewById(R.id.dia_sign_out_ok);
        detail.setText("查看");
        // The view button follows the same rule, calling DialogOKNext instead of DialogCancel.
        detail.setOnClickListener(v -> {
            if (onCancelClick != null) {
                onCancelClick.DialogOKNext();
            } else {
                dismiss();
            }
        });
        return view;
    }

    /**
     * The listener lives only in this field and not in the arguments, so it has to be set again on
     * any instance the system recreates.
     */
    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public interface OnCancelClick {
        void DialogCancel();

        void DialogOKNext();
    }
}
