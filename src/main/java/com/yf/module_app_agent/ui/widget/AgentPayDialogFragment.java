/*
 * Bottom-anchored payment dialog that shows a price, an order number and a vendor name passed in
 * as fragment arguments. onCreate copies the three arguments into fields. onCreateView writes them
 * into the labels and wires three click targets to the caller's OnActionClickListener. onStart
 * stretches the window to full width at the bottom of the screen. The click handlers only forward
 * events, so dismissing the dialog is left to the listener.
 */
package com.yf.module_app_agent.ui.widget;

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

public class AgentPayDialogFragment extends DialogFragment{
    //支付金额、订单号、出货厂商
    public static String ARG_PRICE = "price";
    public static String ARG_ORDER_NO = "orderNo";
    public static String ARG_BUS_NAME = "busName";

    public String price;
    public String orderNo;
    public String busName;

    public TextView priceText;
    public TextView orderNoText;
    public TextView busNameText;
    public TextView amountText;
    public TextView callText;

    /**
     * Set through setOnActionClick. It may stay null, in which case every click is ignored.
     */
    public OnActionClickListener actionListener;

    public interface OnActionClickListener {
        void onConfirm();

        void onCancel();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.slide_top_DialogStyle);
        // Arguments must have been set before the dialog is created; otherwise getArguments
        // returns null and this line throws. A missing key just leaves the matching field null.
        price = getArguments().getString(ARG_PRICE);
        orderNo = getArguments().getString(ARG_ORDER_NO);
        busName = getArguments().getString(ARG_BUS_NAME);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agent_cash_bottom, container, false);
        priceText = view.findViewById(R.id.dialog_pay_price);
        orderNoText = view.findViewById(R.id.dialog_pay_order_no);
        busNameText = view.findViewById(R.id.dialog_pay_bus_name);
        amountText = view.findViewById(R.id.dialog_pay_amount);
        callText = view.findViewById(R.id.tv_agent_bottom_dialog_call);

        // The price is shown twice, in the price and amount labels. Concatenating with "" makes a
        // null price display as the text "null" instead of failing.
        priceText.setText(""+price);
        orderNoText.setText(orderNo);
        busNameText.setText(busName);
        amountText.setText(""+price);

        // The auto layout and the call text both report onCancel, while only the confirm button
        // reports onConfirm.
        view.findViewById(R.id.dialog_pay_auto_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            AgentPayDialogFragment.this.actionListener.onCancel();
                        }
                    }
                }
        );

        callText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            AgentPayDialogFragment.this.actionListener.onCancel();
                        }
                    }
                }
        );

        view.findViewById(R.id.dialog_pay_confirm_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            AgentPayDialogFragment.this.actionListener.onConfirm();
                        }
                    }
                }
        );
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The attributes are changed after super.onStart so they apply to the dialog already built
        // for this fragment. Bottom gravity plus MATCH_PARENT width pins the window to the bottom
        // edge across the full width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setOnActionClick(OnActionClickListener listener) {
        this.actionListener = listener;
    }


}
