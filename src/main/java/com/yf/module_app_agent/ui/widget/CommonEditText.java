/*
 * Composite input field made of an EditText, a clear icon and an optional eye icon that toggles
 * password masking. initViews inflates the layout into this RelativeLayout, hides both icons,
 * blocks single-space input and installs the listeners. A text watcher shows the clear icon only
 * while the field has text, and the clear icon empties the field. The eye icon flips
 * passwordVisible and applies it through updatePasswordVisibility; it stays hidden until
 * setShowStatus(true) is called.
 */
package com.yf.module_app_agent.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.stringutil.StringUtils;

/**
 * 自定义带清除的edittext
 *
 */
public class CommonEditText extends RelativeLayout {

    public ImageView clearImage;
    public EditText editText;
    public ImageView showStatusImage;

    public RelativeLayout rootLayout;

    //默认不显示眼睛
    public boolean showStatusVisible = false;

    //为true则密码可见
    public boolean passwordVisible = true;

    public CommonEditText(Context context) {
        super(context);
        initViews(context);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public ImageView getImgClear(){
        return clearImage;
    }

    public ImageView getImgShowStatus(){
        return showStatusImage;
    }

    public EditText getEditText(){
        return editText;
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#FFFFFF"; anything else
     * throws IllegalArgumentException.
     */
    public void setBg(String color){
        rootLayout.setBackgroundColor(Color.parseColor(color));
    }

    //设置是否显示眼睛图标
    public boolean setShowStatus(boolean bool){
        showStatusVisible = bool;
        if (showStatusVisible){
            showStatusImage.setVisibility(VISIBLE);
        }else {
            showStatusImage.setVisibility(GONE);
        }
        return showStatusVisible;
    }

    /**
     * Whatever status is, the text is masked and the closed-eye icon is shown; status only decides
     * what the next eye tap does. With true, the tap flips it to false and the text stays masked.
     * With false, the tap flips it to true and reveals the text.
     */
    public void setDefaultStatus(boolean status){
        passwordVisible = status;
        showStatusImage.setImageResource(R.drawable.denglu_yanjingguanbi);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public String getEditTextTx(){
        return editText.getText().toString();
    }

    /**
     * Null or empty input is ignored, so this method cannot clear the field. The clear icon, or
     * direct access through getEditText, is needed for that.
     */
    public void setEditTextTx(String str){
        if (StringUtils.isEmpty(str)){
            return;
        }
        editText.setText(str);
    }

    public final void initViews(Context context) {
        // Passing this as the root attaches the inflated layout directly under this
        // RelativeLayout, so the lookups below search the new children.
        View view = View.inflate(context, R.layout.view_common_edittext, this);
        rootLayout = view.findViewById(R.id.rl_et);
        editText = (EditText)view.findViewById(R.id.editText);
        clearImage = (ImageView)view.findViewById(R.id.img_clear);
        showStatusImage = (ImageView)view.findViewById(R.id.iv_et_input_show);

        clearImage.setVisibility(GONE);
        showStatusImage.setVisibility(GONE);

        setEditTextInhibitInputSpace(editText);
        initListeners();
    }

    public final void initListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches do the same thing, so the clear icon tracks only whether the text
                // is non-empty, regardless of the eye setting.
                if (CommonEditText.this.showStatusVisible){
                    if(s.length() > 0) {
                        getClearImage(CommonEditText.this).setVisibility(VISIBLE);
                    } else {
                        getClearImage(CommonEditText.this).setVisibility(GONE);
                    }
                }else {
                    if(s.length() > 0) {
                        getClearImage(CommonEditText.this).setVisibility(VISIBLE);
                    } else {
                        getClearImage(CommonEditText.this).setVisibility(GONE);
                    }
                }

            }
        });
        clearImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides the clear icon again.
                getEditText2(CommonEditText.this).setText("");
            }
        });

        // Moves the cursor to the end, flips the flag, then lets updatePasswordVisibility swap the
        // icon and the transformation.
        showStatusImage.setOnClickListener(v ->{
            editText.setSelection(editText.getText().toString().length());
            passwordVisible = !passwordVisible;
            CommonEditText.this.updatePasswordVisibility();
        });
    }

    public static EditText getEditText2(CommonEditText commonEditText) {
        return commonEditText.editText;
    }

    public static ImageView getClearImage(CommonEditText commonEditText) {
        return commonEditText.clearImage;
    }

    public static boolean isShowStatusVisible(CommonEditText commonEditText) {
        return commonEditText.showStatusVisible;
    }

    /**
     * setFilters replaces the whole filter array, so any filter declared in the layout, such as a
     * length limit, is dropped. Only a source equal to a one-space String is turned into nothing.
     * Returning null keeps any other input, so a pasted "a b" still gets in.
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(" ".equals(source)){
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * When passwordVisible is true, HideReturnsTransformationMethod shows plain text; when false,
     * the text is masked. The cursor is moved back to the end afterwards because the text is
     * redisplayed under the new transformation.
     */
    public void updatePasswordVisibility() {
        if (passwordVisible) {
            showStatusImage.setImageResource(R.drawable.denglu_yanjingdakai);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showStatusImage.setImageResource(R.drawable.denglu_yanjingguanbi);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().toString().length());
    }
}
