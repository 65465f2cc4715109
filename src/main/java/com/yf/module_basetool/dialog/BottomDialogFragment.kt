/*
 * Shows a bottom-anchored, full-width action sheet with three caption rows and a cancel row.
 * newInstance packs the three captions into the arguments bundle, onCreate reads them back into
 * fields, and onCreateView puts them on the rows. Each row tap is routed to the OnTitleClick
 * listener, if one has been set. Cancel only dismisses the sheet.
 */
package com.yf.module_basetool.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.yf.module_basetool.R
import com.yf.module_basetool.utils.Constant

class BottomDialogFragment : DialogFragment() {
    /**
     * Assigned through setOnTitleClick. While it is null, taps on the caption rows do nothing.
     * Even when it is set, those taps do not close the dialog, so the listener has to dismiss it
     * itself.
     */
    internal var onTitleClick: OnTitleClick? = null
    var type: String?=null
    var mFirstTitleStr: String?=null
    var mSecondTitleStr: String?=null
    var mThreeTitleStr: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the action-sheet theme is
        // not applied.
        setStyle(STYLE_NO_TITLE, R.style.ActionSheetDialogStyle)
        // Arguments must exist, so the fragment has to come from newInstance or have a bundle set
        // before it is created, or the !! throws. A key missing from the bundle yields null, which
        // leaves that row's text empty.
        mFirstTitleStr=arguments!!.getString(Constant.FIRST_TITLE)
        mSecondTitleStr=arguments!!.getString(Constant.SECOND_TITLE)
        mThreeTitleStr=arguments!!.getString(Constant.THREE_TITLE)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        val view = inflater.inflate(
            R.layout.view_bottom_choose_dialog,
            container, false
        )
        val mTvFirstTitle = view.findViewById<TextView>(R.id.mTvFirstTitle)
        mTvFirstTitle.text=mFirstTitleStr
        val mTvThreeTitle = view.findViewById<TextView>(R.id.mTvThreeTitle)
        mTvThreeTitle.text=mThreeTitleStr


        view.findViewById<TextView>(R.id.mTvChooseCancel).setOnClickListener {
            dismiss()
        }
        val mTvSecondTitle = view.findViewById<TextView>(R.id.mTvSecondTitle)
        mTvSecondTitle.text=mSecondTitleStr
        // Only forwards the tap. Dismissing the dialog is left to the listener.
        mTvSecondTitle.setOnClickListener {
            onTitleClick?.ClickSecondTitle()
        }
        mTvThreeTitle.setOnClickListener {
            onTitleClick?.ClickThreeTitle()
        }
        mTvFirstTitle.setOnClickListener {
            onTitleClick?.ClickFirstTitle()
        }

        // The support DialogFragment builds its dialog before inflating the view, so dialog can be
        // used here.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return view
    }

    /**
     * Runs as the dialog is shown. The window attributes set here override the style's size and
     * position for every showing.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog.window
        val layoutParams = dialogWindow.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = layoutParams
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Has one callback per caption row, in the same top-to-bottom naming as the three titles.
     */
    interface OnTitleClick {
        fun ClickFirstTitle()
        fun ClickSecondTitle()
        fun ClickThreeTitle()
    }

    fun setOnTitleClick(onTitleClick: OnTitleClick) {
        this.onTitleClick = onTitleClick
    }

    companion object {
        /**
         * The three strings are stored under the Constant keys that onCreate reads back.
         */
        fun newInstance(
            firstTitle:String,
            secondTitle:String,
            threeTitle:String
        ): BottomDialogFragment {
            val bottomSheetFragment = BottomDialogFragment()
            val bundle = Bundle()
            bundle.putString(Constant.FIRST_TITLE, firstTitle)
            bundle.putString(Constant.SECOND_TITLE, secondTitle)
            bundle.putString(Constant.THREE_TITLE, threeTitle)

            bottomSheetFragment.arguments = bundle
            return bottomSheetFragment
        }
    }
}
