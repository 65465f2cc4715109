/*
 * Shows a bottom sheet of nine filter labels and reports which one the user picks. The selected
 * position starts from the checked argument, or 0 without arguments, and is highlighted once the
 * views have been collected into tabViews. A click maps the view's id to a position from 0 to 8,
 * which must match the order in which tabViews is filled. It then redraws the highlight and, when
 * a listener is set, sends the position and label text and closes the dialog.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yf.module_app_agent.R;

import java.util.ArrayList;
import java.util.List;

public class BillBottomTypeDialogFragment extends DialogFragment implements View.OnClickListener {
    public TypeCheckListener checkListener;
    // 当前选中的筛选类型下标，与 tabViews 中的顺序对应
    public int checkedIndex = 0;
    public TextView allText;
    public TextView incomeText;
    public TextView expenseText;
    public TextView profitText;
    public TextView activateText;
    public TextView activityText;
    public TextView joinText;
    public TextView simkaText;
    public TextView withdrawText;
    // 记录所有点击的文本框 用于做高亮显示
    public List<TextView> tabViews = new ArrayList<>();

    public interface TypeCheckListener {
        void onCheck(int type, String typeText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.yf.module_basetool.R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bill_bottom_type, container, false);
        allText = rootView.findViewById(R.id.tv_all);
        incomeText = rootView.findViewById(R.id.tv_shouru);
        expenseText = rootView.findViewById(R.id.tv_zhichu);
        profitText = rootView.findViewById(R.id.tv_fenrun);
        activateText = rootView.findViewById(R.id.tv_jihuofanxian);
        activityText = rootView.findViewById(R.id.tv_huodongfanxian);
        joinText = rootView.findViewById(R.id.tv_jierufanxian);
        simkaText = rootView.findViewById(R.id.tv_simkafanxian);
        withdrawText = rootView.findViewById(R.id.tv_tixian);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // getInt returns 0 when the key is absent. The value is used directly as an index into
            // tabViews, so it must be between 0 and 8.
            checkedIndex = arguments.getInt("checked");
        }
        allText.setOnClickListener(this);
        incomeText.setOnClickListener(this);
        expenseText.setOnClickListener(this);
        profitText.setOnClickListener(this);
        activateText.setOnClickListener(this);
        activityText.setOnClickListener(this);
        joinText.setOnClickListener(this);
        simkaText.setOnClickListener(this);
        withdrawText.setOnClickListener(this);

        // The add order fixes each label's position: allText is 0 and withdrawText is 8, matching
        // the numbers assigned in onClick.
        tabViews.add(allText);
        tabViews.add(incomeText);
        tabViews.add(expenseText);
        tabViews.add(profitText);
        tabViews.add(activateText);
        tabViews.add(activityText);
        tabViews.add(joinText);
        tabViews.add(simkaText);
        tabViews.add(withdrawText);
        // 初始化文本框高亮
        highlightTab(checkedIndex);
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        return rootView;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onStart() {
        // Bottom gravity, full width and a transparent background turn the dialog into a bottom
        // sheet, applied in onStart once the dialog window exists.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 点击的文本框标记为选中 高亮显示
     */
    public void highlightTab(int index) {
        // Returns early while tabViews is still empty, since there is nothing to highlight before
        // onCreateView fills it.
        if (tabViews.size() == 0) return;
        // Every label is first reset to the gray background and dark text, so exactly one label
        // ends up highlighted.
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_radius5_gray_bg));
            tabViews.get(i).setTextColor(Color.parseColor("#5C5C5C"));
        }
        tabViews.get(index).setBackground(getResources().getDrawable(R.drawable.shape_blue_bg_radius5));
        tabViews.get(index).setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onClick(View v) {
        // An id outside the nine labels leaves checkedIndex unchanged, so the previous choice is
        // highlighted and reported again.
        int viewId = v.getId();
        if (viewId == R.id.tv_all) {
            checkedIndex = 0;
        } else if (viewId == R.id.tv_shouru) {
            checkedIndex = 1;
        } else if (viewId == R.id.tv_zhichu) {
            checkedIndex = 2;
        } else if (viewId == R.id.tv_fenrun) {
            checkedIndex = 3;
        } else if (viewId == R.id.tv_jihuofanxian) {
            checkedIndex = 4;
        } else if (viewId == R.id.tv_huodongfanxian) {
            checkedIndex = 5;
        } else if (viewId == R.id.tv_jierufanxian) {
            checkedIndex = 6;
        } else if (viewId == R.id.tv_simkafanxian) {
            checkedIndex = 7;
        } else if (viewId == R.id.tv_tixian) {
            checkedIndex = 8;
        }
        highlightTab(checkedIndex);
        // The dialog closes only when a listener is set; without one the new highlight stays on
        // screen. For example, tapping expenseText gives index 2 along with that label's current
        // text.
        if (checkListener != null) {
            checkListener.onCheck(checkedIndex, tabViews.get(checkedIndex).getText().toString());
            dismiss();
        }
    }

    public void setOnCheckListener(TypeCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
