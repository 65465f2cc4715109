/*
 * Shows a notice with an HTML body and a single button, and reports the button tap to an optional
 * listener. newInstance stores the title and content in the arguments. onCreate reads the content
 * back, and onCreateView fills in the body and sets the button label. The button handler only
 * calls the listener, so the dialog otherwise closes through back press or an outside tap.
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

class TerminalTipDialogFragment : android.support.v4.app.DialogFragment() {
    companion object {
        val keyTitle = "key_title"
        val keyContent = "key_content"

        fun newInstance(title: String, content: String): TerminalTipDialogFragment {
            val instance = TerminalTipDialogFragment()
            val arguments = Bundle()

            arguments.apply {
                putString(keyTitle, title)
                putString(keyContent, content)
            }
            instance.arguments = arguments
            return instance
        }
    }

    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle)
        arguments?.getString(keyTitle)
        content = arguments?.getString(keyContent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.terminal_tip_dialog, container, false)
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        val tvOk = rootView.findViewById<TextView>(R.id.tv_dialog_ok)
        // The listener is read at tap time; if none is set, the tap does nothing and the dialog
        // stays open.
        tvOk.setOnClickListener {
            cancelListener?.DialogOKNext()
        }
        // The overload that takes FROM_HTML_MODE_LEGACY exists only from API 24, so older devices
        // use the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = Html.fromHtml(content)
        }

        tvOk.text = "我知道了"

        tvOk.setTextColor(resources.getColor(R.color.color_6895F4))
        // DialogFragment has already created the dialog by now. Back press and outside taps close
        // it without calling DialogOKNext.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)


        return rootView
    }

    /**
     * Readable from outside but written only through setOnCancelClickListener. It lives in a plain
     * field, so the caller must set it again after recreation.
     */
    var cancelListener: OnTerminalTipListener? = null
        private set

    fun setOnCancelClickListener(onCancelClick: OnTerminalTipListener) {
        cancelListener = onCancelClick
    }

    interface OnTerminalTipListener {
        fun DialogOKNext()
    }
}
