/*
 * Each list item is a group of LearnItem. convert rebuilds the row's LinearLayout with one
 * inflated sub-row per lesson, sets its title, and hides the divider under the last one. Taps go
 * to the listener registered through setOnCustomItemClickListener, with the lesson's index inside
 * the group and the whole group.
 */
package com.yf.module_app_agent.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.LearnItem

class StudyLessonAdapter : BaseQuickAdapter<List<LearnItem>, BaseViewHolder>(R.layout.study_lesson_item) {

    /**
     * Stays null until setOnCustomItemClickListener is called, and taps do nothing until then.
     */
    var mOnItemClickListener: OnItemClickListeners.OnItemClickListener? = null

    fun setOnCustomItemClickListener(onItemClickListener: OnItemClickListeners.OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * The companion object only nests the callback interface, so callers name it
     * StudyLessonAdapter.OnItemClickListeners.OnItemClickListener.
     */
    companion object OnItemClickListeners {
        interface OnItemClickListener {
            fun onItemClick(position: Int, item: List<LearnItem>)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: List<LearnItem>?) {
        val linear = helper!!.getView<LinearLayout>(R.id.linear)
        linear!!.removeAllViews()
        //创建子layout
        for (i in item!!.indices) {
            // The sub-row is inflated with no parent, so its root layout params from XML are
            // dropped, and addView gives it the LinearLayout's default params.
            val tempLine = mLayoutInflater.inflate(R.layout.stu_les_sub_item, null, false)
            val subTitle = tempLine!!.findViewById<TextView>(R.id.mTv_title)
            subTitle.text = item[i].title
            tempLine.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (mOnItemClickListener != null) {
                        // i is the index inside this group, not the adapter position. Tapping the
                        // third title of a group calls onItemClick(2, group).
                        mOnItemClickListener?.onItemClick(i, item)
                    }
                }
            })
            // Only the last sub-row hides its divider, so a one-lesson group shows no divider.
            if (i == item.size - 1) {
                val viewLine = tempLine.findViewById<View>(R.id.view_line)
                viewLine.visibility = View.GONE
            }
            // The container is cleared before the loop, so a recycled holder shows only this row's
            // sub-views.
            linear!!.addView(tempLine)

        }
    }
}
