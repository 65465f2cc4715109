/*
 * Shows a dialog with a title, an HTML body and OK and cancel buttons, and passes button taps to a
 * listener the caller supplies. The caller builds it through newInstance, which packs title,
 * content and type into the arguments Bundle. onCreate reads these back, and onCreateView inflates
 * the layout and fills it. The type then picks either a confirm-and-cancel pair or a single
 * acknowledge button. The button handlers only call the listener and never dismiss the dialog
 * themselves.
 */
package com.yf.module_app_agent.dialog

import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.stringutil.StringUtils

class CallBackSpaDialogFragment : android.support.v4.app.DialogFragment() {
    companion object {
        val keyTitle = "key_title"
        val keyContent = "key_content"
        val keyType = "key_type"

        /**
         * Keeping the values in arguments rather than in fields lets them outlive a framework
         * recreation of the fragment, because onCreate reads them back from that same Bundle.
         */
        fun newInstance(title: String, content: String, type: String): CallBackSpaDialogFragment {
            val instance = CallBackSpaDialogFragment()
            val arguments = Bundle()

            arguments.apply {
                putString(keyTitle, title)
                putString(keyContent, content)
                putString(keyType, type)
            }
            instance.arguments = arguments
            return instance
        }
    }

    private var title: String? = null
    private var content: String? = null
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or STYLE_NO_TITLE
        // has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle)
        title = arguments?.getString(keyTitle)
        content = arguments?.getString(keyContent)
        type = arguments?.getString(keyType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.callback_spa_rule_dialog, container, false)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        // The title may be null if the fragment was created without newInstance, so it goes
        // through nullStrToEmpty.
        tvTitle.text = StringUtils.nullStrToEmpty(title)
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        val tvOk = rootView.findViewById<TextView>(R.id.tv_dialog_ok)
        val tvCancel = rootView.findViewById<TextView>(R.id.tv_dialog_cancel)
        val tvSplLine = rootView.findViewById<View>(R.id.vw_spl_line)
        // The listener is read at tap time, so a listener set after the view is built still gets
        // the tap; with no listener set, the tap does nothing.
        tvOk.setOnClickListener {
            cancelListener?.DialogOKNext()
        }
        tvCancel.setOnClickListener {
            cancelListener?.DialogCancel()
        }
        // The overload that takes FROM_HTML_MODE_LEGACY exists only from API 24, so older devices
        // use the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = Html.fromHtml(content)
        }

        // Buttons are left as laid out when no type was passed
        if (type != null) {
            // "cash_tip" shows both buttons with the divider between them. Any other non-null type
            // hides cancel and the divider and relabels OK, leaving one acknowledge button.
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
        // DialogFragment creates its dialog before onCreateView runs, so it exists here. Back
        // press and outside taps close it without calling either listener method.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)


        return rootView
    }

    /**
     * Can be read publicly but is written only through setOnCancelClickListener. It is a plain
     * field, so after the fragment is recreated the caller must set it again.
     */
    var cancelListener: OnDialogClickListener? = null
        private set

    fun setOnCancelClickListener(onCancelClick: OnDialogClickListener) {
        cancelListener = onCancelClick
    }

    /**
     * DialogOKNext fires for the OK button and DialogCancel for the cancel button.
     */
    interface OnDialogClickListener {
        fun DialogOKNext()
        fun DialogCancel()
    }

}
