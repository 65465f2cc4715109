/*
 * Binds each CityBank into the name_item row layout, showing only its instName in the tvName view.
 */
package com.yf.app_common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.app_common.R
import com.yf.module_bean.publicbean.CityBank

class SelectBankAdapter :
    BaseQuickAdapter<CityBank, BaseViewHolder>(R.layout.name_item) {
    override fun convert(
        helper: BaseViewHolder,
        item: CityBank
    ) {

        helper.setText(R.id.tvName, item.instName )

    }
}
