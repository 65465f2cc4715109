/*
 * Shows a titled list of numeric string options in a RecyclerView, sends the picked one,
 * formatted, to a listener, and then dismisses itself. newInstance packs the title text, the list,
 * a cancelable flag and a price-mode string into the arguments. onCreate reads back the title, the
 * mode and the list. onCreateView builds the adapter and wires item taps to the formatting logic.
 * The price mode decides whether a picked value is passed on raw or formatted through DataTool.
 */
package com.yf.module_app_agent.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.SelectDialogAdapter
import com.yf.module_basetool.utils.DataTool

class SelectDialogFragment : android.support.v4.app.DialogFragment() {
    companion object {
        val keyContent = "key_content"
        val keyCancelable = "key_Cancelable"
        val keyList = "key_List"
        val keyChangePrice ="key_ChangePrice"

        fun newInstance(
            content: String,
            list: MutableList<String>,
            cancelAble: Boolean,
            changeprice: String
        ): SelectDialogFragment {
            val instance = SelectDialogFragment()

            val arguments = Bundle()
            arguments.putString(keyChangePrice,changeprice)
            arguments.putString(keyContent, content)
            arguments.putBoolean(keyCancelable, cancelAble)
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            arguments.putStringArrayList(keyList, ArrayList(list))
            instance.arguments = arguments

            return instance
        }
    }

    private var content: String? = null
    var items: MutableList<String>? = null
        private set
    private var recyclerView: RecyclerView? = null
    private var adapter: SelectDialogAdapter? = null
    var changePrice = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.myFragmentDialogStyle)

        this.content = this.arguments!!.getString(keyContent)
        // If the key is missing, toString turns the null into the text "null", which matches
        // neither price mode.
        changePrice = this.arguments?.getString(keyChangePrice).toString()
        // The Bundle hands back the stored string list unchecked
        this.items = this.arguments!!.getIntegerArrayList("key_List") as MutableList<String>?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.dialog_customselect, container, false)
        recyclerView = rootView.findViewById(R.id.mRecyclerView)

        adapter = SelectDialogAdapter()
        // Only these two mode strings switch the adapter; any other value leaves it in its default
        // mode.
        if("change_price" == changePrice || "ding_price" == changePrice){
            adapter?.setChangePriceType(changePrice)
        }
        // With no listener set, a tap is ignored and the dialog stays open.
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (listener != null) {
                // Every item must parse as a Double, or this throws. For example, "0.5" is passed
                // on unchanged in change_price or ding_price mode and goes through
                // currencyFormatOne_subZeroAndDot otherwise. "0.05" is below 0.1, so it goes
                // through rateX100_subZeroAndDot in any mode.
                val value = if (items!![position].toDouble() >= 0.1) {
                        if("change_price" == changePrice || "ding_price" == changePrice){
                            items!![position].toString()
                        }else{
                            DataTool.currencyFormatOne_subZeroAndDot(items!![position].toString())
                        }
                    } else {
                        DataTool.rateX100_subZeroAndDot(items!![position].toString())
                    }
                listener?.onSelected(value)
                dialog!!.dismiss()
            }
        }
        // items must be non-null here; if the list is missing from the arguments, this !! throws.
        adapter?.setNewData(this.items!!)

        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        // Nested scrolling is turned off so the list does not scroll separately inside an
        // enclosing scrolling parent.
        recyclerView!!.isNestedScrollingEnabled = false
        recyclerView!!.setHasFixedSize(true)

        val tvTitle = rootView.findViewById<TextView>(R.id.mTv_Title)
        tvTitle.text = content
        // Lets a long title scroll within its own TextView.
        tvTitle.movementMethod = ScrollingMovementMethod.getInstance()

        return rootView
    }

    /**
     * Set only through setOnCustomClickListener. It is a plain field, so it is lost when the
     * fragment is recreated.
     */
    private var listener: OnSelectListener? = null

    fun setOnCustomClickListener(onCustomClick: OnSelectListener) {
        listener = onCustomClick
    }

    interface OnSelectListener {
        fun onSelected(value: String)
    }

}
