/*
 * Shows a bottom-anchored photo action sheet with album, camera, scan and cancel rows. newInstance
 * attaches an empty arguments bundle, and onCreateView wires each choice row to the OnCancelClick
 * listener. onStart pins the window to the bottom at full width. The listener receives the three
 * choice rows, while the cancel row only dismisses.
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

class BottomPhotoDialogFragment : DialogFragment() {
    /**
     * Assigned through setOnCancelClick. While it is null, choice taps do nothing, and the dialog
     * stays open after any choice.
     */
    internal var onCancelClick: OnCancelClick? = null
    var type: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the dialog is created, which is why it is done in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.ActionSheetDialogStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.view_bottom_dialog,
            container, false
        )
  val mTvScanphoto= view.findViewById<TextView>(R.id.mTvScanphoto)
  view.findViewById<View>(R.id.view_line)
        view.findViewById<TextView>(R.id.mTvChooseCancel).setOnClickListener {
            dismiss()
        }
        // Only forwards the tap. Closing the dialog is up to the listener.
        view.findViewById<TextView>(R.id.mTvChoosephoto).setOnClickListener {
            onCancelClick?.ClickPhotoAlbum()
        }
        view.findViewById<TextView>(R.id.mTvTakephoto).setOnClickListener {
            onCancelClick?.ClickTakePicture()
        }
        mTvScanphoto.setOnClickListener {
            onCancelClick?.ClickScanPic()
        }
        // The dialog already exists at this point because the support DialogFragment creates it
        // before the view.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return view
    }

    /**
     * Applied each time the dialog starts, so the bottom gravity and full width override the
     * theme's defaults.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog.window
        val layoutParams = dialogWindow.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = layoutParams
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    public fun setDialogType(type:String)
    {
        this.type=type
    }
    /**
     * Has one callback per choice row: album, camera and scan.
     */
    interface OnCancelClick {
        fun ClickPhotoAlbum()
        fun ClickTakePicture()
        fun ClickScanPic()
    }
    public fun setOnCancelClick(onCancelClick: OnCancelClick) {
        this.onCancelClick = onCancelClick
    }
    companion object {
        fun newInstance(
        ): BottomPhotoDialogFragment {
            val bottomSheetFragment = BottomPhotoDialogFragment()
            val bundle = Bundle()
            // The bundle stays empty, and nothing in this class reads from it.
            bottomSheetFragment.arguments = bundle
            return bottomSheetFragment
        }
    }
}
