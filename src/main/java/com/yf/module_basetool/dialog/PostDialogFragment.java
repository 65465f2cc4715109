package com.yf.module_basetool.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.module_basetool.R;

/**
 * 首页弹出的公告：标题、时间、内容，“关闭”与“查看详情”
 */
public class PostDialogFragment extends DialogFragment {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_TIME = "key_time";
    public OnCancelClick onCancelClick;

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
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_post, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tv_dialog_post_title)).setText(args.getString(KEY_TITLE));
        ((TextView) view.findViewById(R.id.tv_dialog_post_time)).setText(args.getString(KEY_TIME));
        ((TextView) view.findViewById(R.id.tv_dialog_post_content)).setText(args.getString(KEY_CONTENT));
        view.findViewById(R.id.btn_dialog_post_cancel).setOnClickListener(v -> {
            if (onCancelClick != null) {
                onCancelClick.DialogCancel();
            }
        });
        view.findViewById(R.id.btn_dialog_post_ok).setOnClickListener(v -> {
            if (onCancelClick != null) {
                onCancelClick.DialogOKNext();
            }
        });
        return view;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public interface OnCancelClick {
        void DialogCancel();

        void DialogOKNext();
    }
}
