/*
 * Shows a dialog with a title, an HTML body, OK and cancel buttons, and an optional agreement row
 * whose checkbox decides what an OK tap reports. newInstance fills the arguments.
 * setProtocolVisible must be called before the view is created to show the row, and
 * onSaveInstanceState keeps that flag across recreation. On OK the listener gets
 * onProtocolChecked: the checkbox state if the row is visible, or true if it is hidden. The caller
 * then decides whether to go on; the link inside the row calls onProtocolClick.
 */
package com.yf.module_app_agent.dialog

import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.stringutil.StringUtils

class CallBackSpaDialogFragment1 : android.support.v4.app.DialogFragment() {
    companion object {
        val keyTitle = "key_title"
        val keyContent = "key_content"
        val keyType = "key_type"

        fun newInstance(title: String, content: String, type: String): CallBackSpaDialogFragment1 {
            val instance = CallBackSpaDialogFragment1()
            val arguments = Bundle()

            arguments.apply {
                putString(keyTitle, title)
                putString(keyContent, content)
                putString(keyType, type)
            }
            instance.arguments = arguments
            return instance
        }

            fun newInstance(title: String, content: String, type: String,mshowXy:Boolean): CallBackSpaDialogFragment1 {
            val instance = CallBackSpaDialogFragment1()
            val arguments = Bundle()

            arguments.apply {
                putString(keyTitle, title)
                putString(keyContent, content)
                putString(keyType, type)
                putBoolean("mshowXy",mshowXy)
            }
            instance.arguments = arguments
            return instance
        }

    }

    private var title: String? = null
    private var content: String? = null
    private var type: String? = null
    /**
     * Declared nullable, but it starts as false and only ever receives non-null values, so the !!
     * in onCreateView holds.
     */
    private var showProtocol: Boolean? = false
    var listener: OnProtocolDialogListener? = null
        private set

    /**
     * Read-only from outside, so callers can inspect the row and checkbox. Both stay null until
     * onCreateView has run.
     */
    var protocolContainer: LinearLayout? = null
        private set
    var protocolCheckBox: CheckBox? = null
        private set

    /**
     * Takes effect only if called before onCreateView, because the row's visibility is applied
     * just once there.
     */
    fun setProtocolVisible(show: Boolean) {
        showProtocol = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle)
        title = arguments?.getString(keyTitle)
        content = arguments?.getString(keyContent)
        type = arguments?.getString(keyType)
        // Restores the flag after recreation, since the value given to setProtocolVisible lives
        // only in a field and is not in the arguments.
        if (savedInstanceState != null) {
            showProtocol = savedInstanceState.getBoolean("key_show_protocol", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes a null flag as false, so the entry is always a plain Boolean.
        outState.putBoolean("key_show_protocol", showProtocol == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.callback_spa_rule_dialog1, container, false)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = StringUtils.nullStrToEmpty(title)
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        val tvOk = rootView.findViewById<TextView>(R.id.tv_dialog_ok)
        val tvCancel = rootView.findViewById<TextView>(R.id.tv_dialog_cancel)
        val tvSplLine = rootView.findViewById<View>(R.id.vw_spl_line)

        rootView.findViewById<View>(R.id.tv_take_protocol).setOnClickListener { 
            listener?.onProtocolClick()
        }
        protocolContainer = rootView.findViewById(R.id.rl_protocol_container)
        // The row is shown or hidden once, from the flag as it stands when the view is built.
        if (showProtocol!!){
            protocolContainer?.visibility=View.VISIBLE
        }else{
            protocolContainer?.visibility=View.GONE
        }
        protocolCheckBox = rootView.findViewById(R.id.cb_take_protocol)
        tvOk.setOnClickListener {
            listener?.let{
                // Checks the row's actual visibility rather than the flag. For example, a visible
                // row with the box unticked reports false, a ticked box reports true, and a hidden
                // row reports true whatever the box holds.
                if (protocolContainer?.visibility==View.VISIBLE){
                    // The checkbox is looked up in the same layout, so this !! relies on
                    // cb_take_protocol being present in it.
                    if (!protocolCheckBox!!.isChecked) {
                        it.onProtocolChecked(false)
                    }else{
                        it.onProtocolChecked(true)
                    }
                }else{
                    it.onProtocolChecked(true)
                }
            }
        }
        // Cancel only notifies the listener; with no listener set, the dialog stays open.
        tvCancel.setOnClickListener {
            listener?.DialogCancel()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = Html.fromHtml(content)
        }

        // Buttons are left as laid out when no type was passed
        if (type != null) {
            // "cash_tip" keeps both buttons and the divider. Any other non-null type hides cancel
            // and the divider and leaves one relabelled OK button.
            when (type) {
                "cash_tip" -> {
                    tvOk.text = "确认继续"
                    tvSplLine.visibility = View.VISIBLE
                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "取消"
                }
                else -> {
                    tvCancel.visibility = View.GONE
                    tvSplLine.visibility = View.GONE
                    tvOk.text = "我知道了"
                }
            }
        }

        tvOk.setTextColor(resources.getColor(R.color.color_6895F4))
        // Back press and outside taps close the dialog without calling any listener method.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)


        return rootView
    }

    fun setOnCancelClickListener(onCancelClick: OnProtocolDialogListener) {
        listener = onCancelClick
    }

    /**
     * onProtocolChecked fires on OK, onProtocolClick fires on the agreement link, and DialogCancel
     * fires on the cancel button.
     */
    interface OnProtocolDialogListener {
        fun onProtocolChecked(isChecked: Boolean)
        fun onProtocolClick()
        fun DialogCancel()
    }

}
