/*
 * Holds shared integer codes and string keys used for bundle and intent arguments across modules.
 */
package com.yf.module_basetool.utils

class Constant {
    companion object {
        const val UPDATE_TYPE_NOMAL = 1//普通
        const val UPDATE_TYPE_RAISE = 2//提额
        const val UPDATE_TYPE_ALIGNMENT = 3//实名认证

        /**
         * This group starts at 0, while the UPDATE_TYPE group above starts at 1. For example, the
         * raise code is 2 there but 1 here, so values from the two groups must not be mixed.
         */
        const val UPDATE_TYPE_DEBIT_NOMAL = 0//普通
        const val UPDATE_TYPE_DEBIT_RAISE = 1//提额
        const val UPDATE_TYPE_DEBIT_ALIGNMENT = 2//实名认证


        const val DEBIT_CARD_SETTING_TYPE = 1//借记卡实名认证
        const val DEBIT_CARD_UPDATE_TYPE = 2//借记卡提额
        const val DEBIT_CARD_LOOK_TYPE = 3//借记卡安置卡
        const val DEBIT_CARD_MY_LOOK_TYPE = 4//我的方案借记卡
        const val DEBIT_CARD_TYPE = "type"

        //底部弹窗
        const val FIRST_TITLE = "firstTitle"
        /**
         * These title keys are written by BottomDialogFragment.newInstance and read back in its
         * onCreate, so both sides share these exact strings.
         */
        const val SECOND_TITLE = "secondTitle"
        const val THREE_TITLE = "threeTitle"


        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
    }
}
