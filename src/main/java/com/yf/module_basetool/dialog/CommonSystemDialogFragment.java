/*
 * Shows a confirmation dialog with two titles and two buttons. newInstance puts the texts into the
 * fragment arguments, onCreate copies them into static fields, and onCreateView reads those fields
 * back to fill the layout. Each empty text hides its view, and a missing button also hides the
 * divider between the buttons. A type string set through setDialogType before the view is built
 * picks other paddings, colors and text sizes. Button taps are reported through OnCancelClick and
 * do not close the dialog, while a tap on the root view dismisses it.
 */
package com.yf.module_basetool.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.display.DensityUtil;

import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.DataTool;

public class CommonSystemDialogFragment extends DialogFragment {

    /**
     * Receives the left and right button taps; it may be null, and then the taps do nothing.
     */
    public OnCancelClick onCancelClick;
    /**
     * Read only in onCreateView, so it must be set before the view is created. Known values are
     * hexiao, cloud_tip, exitKaiHu, cloud_tip1, tip_contract and freeze_det; any other value,
     * including null, keeps the default styling with a blue left button.
     */
    public String type;//对话框类型

    /**
     * The mX fields hold Bundle keys. The matching mXStr fields are static, so one value is shared
     * by every instance, and each onCreate overwrites what an earlier dialog stored.
     */
    public static String mFirstTitle = "firstTitle";
    public static String mFirstTitleStr;
    public static String mSecondTitle = "secondTitle";
    public static String mSecondTitleStr;
    public static String mBtnLeft = "mBtnLeftStr";
    public static String mBtnLeftStr;
    public static String mBtnRight = "mBtnRightStr";
    public static String mBtnRightStr;
    public static String mIsCancel = "mIsCancelableStr";
    /**
     * Static like the texts; onCreate resets it from the arguments and falls back to true when the
     * key is absent.
     */
    public static boolean mIsCancelable = true;//点击消失


    /**
     * Does not store the cancel key, so onCreate falls back to true and the dialog stays
     * cancelable; onCreate sets the same value that the setCancelable call here sets.
     */
    public static CommonSystemDialogFragment newInstance(String firstTitle, String secondTitle, String btnleft, String btnright) {
        CommonSystemDialogFragment dialogFragment = new CommonSystemDialogFragment();
        Bundle args = new Bundle();
        args.putString(mFirstTitle, firstTitle);
        args.putString(mSecondTitle, secondTitle);
        args.putString(mBtnLeft, btnleft);
        args.putString(mBtnRight, btnright);
        dialogFragment.setArguments(args);
        dialogFragment.setCancelable(true);
        return dialogFragment;
    }

    /**
     * Also stores is_Cancel; passing false makes the dialog ignore back presses and outside taps
     * once onCreate has run.
     */
    public static CommonSystemDialogFragment newInstance(String firstTitle, String secondTitle, String btnleft, String btnright, boolean is_Cancel) {
        CommonSystemDialogFragment dialogFragment = new CommonSystemDialogFragment();
        Bundle args = new Bundle();
        args.putString(mFirstTitle, firstTitle);
        args.putString(mSecondTitle, secondTitle);
        args.putString(mBtnLeft, btnleft);
        args.putString(mBtnRight, btnright);
        args.putBoolean(mIsCancel, is_Cancel);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.myFragmentDialogStyle);
        // Assumes getArguments() is non-null, which holds for instances built by either factory;
        // an instance built with the bare constructor would throw here.
        mIsCancelable = getArguments().getBoolean(mIsCancel, true);
        setCancelable(mIsCancelable);
        //对应的title
        mFirstTitleStr = getArguments().getString(mFirstTitle);
        mSecondTitleStr = getArguments().getString(mSecondTitle);
        mBtnLeftStr = getArguments().getString(mBtnLeft);
        mBtnRightStr = getArguments().getString(mBtnRight);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_system, container, false);
        //点击空白处使对话框消失
        view.setOnClickListener(view_1 -> {
            //获取对话框，使其消失
            dismiss();
            getDialog();
        });


        TextView dia_sing_out_first_title = view.findViewById(R.id.tv_dialog_sing_out_first_title);

        TextView dia_sing_out_second_title = view.findViewById(R.id.tv_dialog_sing_out_second_title);

        //添加滑动
        dia_sing_out_second_title.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView dia_singout_btn_no = view.findViewById(R.id.dia_sign_out_no);

        TextView dia_singout_btn_ok = view.findViewById(R.id.dia_sign_out_ok);

        // Divider between the two buttons; it is hidden below whenever either button text is
        // empty.
        View dia_singout_view_line = view.findViewById(R.id.dia_sign_out_divider);
        //头部title添加线
        View line_title = view.findViewById(R.id.line_title);

        //判断有没有第一标题
        if (DataTool.isEmpty(mFirstTitleStr)) {
            // GONE removes the first title from the layout, so the second title moves up into its
            // place.
            dia_sing_out_first_title.setVisibility(View.GONE);
        } else {
            dia_sing_out_first_title.setVisibility(View.VISIBLE);
            dia_sing_out_first_title.setText(mFirstTitleStr);
        }

        //判断有没有第二标题
        if (DataTool.isEmpty(mSecondTitleStr)) {
            dia_sing_out_second_title.setVisibility(View.GONE);
        } else {
            dia_sing_out_second_title.setVisibility(View.VISIBLE);
            dia_sing_out_second_title.setText(mSecondTitleStr);
        }

        //修改核销字体
        if ("hexiao".equals(type) || "cloud_tip".equals(type) || "exitKaiHu".equals(type)) {
            //设置第二标题字体
            dia_sing_out_second_title.setPadding(DensityUtil.dp2px(getActivity(), 18), DensityUtil.dp2px(getActivity(), 17), DensityUtil.dp2px(getActivity(), 18), DensityUtil.dp2px(getActivity(), 17));
            // For hexiao, cloud_tip and exitKaiHu, the second title gets 18dp side padding and
            // 17dp top and bottom padding, converted to pixels for the screen density, plus gray
            // bold 16sp text.
            dia_sing_out_second_title.setTextColor(getResources().getColor(R.color.text_menu_gray));
            dia_sing_out_second_title.setTextSize(16);
            dia_sing_out_second_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // cloud_tip1 swaps the usual button colors: the right button is blue, the left is black,
        // and the second title is 15sp. Every other type gets a black right button and a blue left
        // one, and both buttons are 17sp either way.
        if ("cloud_tip1".equals(type)) {
            dia_singout_btn_ok.setTextColor(getResources().getColor(R.color.color_2291f2));
            dia_singout_btn_ok.setTextSize(17);
            dia_sing_out_second_title.setTextSize(15);
            dia_singout_btn_no.setTextColor(getResources().getColor(R.color.public_color_black3));
            dia_singout_btn_no.setTextSize(17);
        } else {
            dia_singout_btn_ok.setTextColor(getResources().getColor(R.color.public_color_black3));
            dia_singout_btn_ok.setTextSize(17);
            dia_singout_btn_no.setTextColor(getResources().getColor(R.color.color_2291f2));
            dia_singout_btn_no.setTextSize(17);
        }
        // Runs after the color block, so for tip_contract the second title gets 16/31/16/26 dp
        // padding and 14sp bold gray text; type has only one value, so this never combines with
        // the hexiao group.
        if ("tip_contract".equals(type)) {
            //设置第二标题字体
            dia_sing_out_second_title.setPadding(DensityUtil.dp2px(getActivity(), 16), DensityUtil.dp2px(getActivity(), 31), DensityUtil.dp2px(getActivity(), 16), DensityUtil.dp2px(getActivity(), 26));
            dia_sing_out_second_title.setTextColor(getResources().getColor(R.color.text_menu_gray));
            dia_sing_out_second_title.setTextSize(14);
            dia_sing_out_second_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //添加头部line
        if ("freeze_det".equals(type)) {
            // Only freeze_det shows the title divider; for other types its visibility stays as the
            // layout defines it.
            line_title.setVisibility(View.VISIBLE);
        }

        //判断有没有左边按钮
        if (DataTool.isEmpty(mBtnLeftStr)) {
            dia_singout_btn_no.setVisibility(View.GONE);
            // Example: a left text "Cancel" with an empty right text shows only the left button
            // and hides both the right button and the divider.
            dia_singout_view_line.setVisibility(View.GONE);
        } else {
            dia_singout_btn_no.setVisibility(View.VISIBLE);
            dia_singout_btn_no.setText(mBtnLeftStr);
        }
        //判断有没有右边按钮
        if (DataTool.isEmpty(mBtnRightStr)) {
            dia_singout_btn_ok.setVisibility(View.GONE);
            dia_singout_view_line.setVisibility(View.GONE);
        } else {
            dia_singout_btn_ok.setVisibility(View.VISIBLE);
            dia_singout_btn_ok.setText(mBtnRightStr);
        }
        // The left button reports cancelNo; the dialog stays open unless the listener dismisses
        // it.
        dia_singout_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClick != null) {
                    onCancelClick.cancelNo();
                }
            }
        });


        // The right button reports cancelOk; as with the left button, closing the dialog is left
        // to the listener.
        dia_singout_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClick != null) {
                    onCancelClick.cancelOk();
                }
            }
        });


        return view;
    }

    /**
     * Must be called before the dialog's view is created; later calls do not restyle a view that
     * is already shown.
     */
    public void setDialogType(String type) {
        this.type = type;
    }


    /**
     * cancelNo is tied to the left button and cancelOk to the right one.
     */
    public interface OnCancelClick {
        void cancelNo();

        void cancelOk();
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    /**
     * Sets whether a touch outside the dialog cancels it. It has no effect before the dialog
     * exists.
     */
    public void setOutSideDisss(boolean out) {
        if (out) {
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(true);
            }
        } else {

            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
        }

    }
}
