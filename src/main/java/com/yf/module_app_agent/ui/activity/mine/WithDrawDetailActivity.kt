/*
 * Shows the detail of a single withdrawal record that arrives as a Parcelable intent extra.
 * initData reads the record into withDrawItem and formats the total amount. It then maps the
 * record's state code to a three-step progress display, setting each step's label text, icon,
 * connecting-line colour and text colour. Finally it fills the detail rows, showing "--" wherever
 * a value is missing. The presenter callback and the refresh and load-more listener methods have
 * empty bodies, so the screen is built once from the intent and is not updated afterwards.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import agent.mvp.contract.SettingBackView
import app.agent.presenter.TakeMoneyPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.WithDrawItem
import kotlinx.android.synthetic.main.activity_withdraw_detail.*

/**
 * 描述：提现详情
 */
class WithDrawDetailActivity : AbstractActivity<TakeMoneyPresenter>(), SettingBackView, OnRefreshListener, OnLoadMoreListener {

    // Holds the record read from the intent in initData. It is null before initData runs, and it
    // stays null if the "bean" extra is absent.
    private var withDrawItem: WithDrawItem? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_detail
    }



    // Has an empty body; all view content is set in initData from the intent record.
    override fun initView() {

    }

    // Has an empty body; the intent is read in initData rather than here.
    override fun onIntent() {

    }

    // Sets up the title bar with a back button, the withdrawal-detail title string, and a black
    // right-hand text colour.
    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle(resources.getString(R.string.frag_agent_cash_pull_detail)).setIsRightTextColor(R.color.color_000000)
            .build()
    }

    // Fills every view from the intent record in a fixed order: the total amount first, then the
    // progress steps chosen by state, then the detail rows. The `!!` on amount means the extra
    // must be present and its amount non-null; otherwise this method throws before any view is
    // filled.
    override fun initData() {
        // The key "bean" must match the key the launching screen uses when it puts the
        // WithDrawItem into the intent.
        withDrawItem = intent.getParcelableExtra("bean")

        // nullStrToEmpty is applied before currencyFormat so the formatter receives a string. The
        // `!!` before it has already rejected a null amount.
        tvAllCoin?.text = DataTool.currencyFormat(StringUtils.nullStrToEmpty(withDrawItem?.amount!!))

        // Only the state codes 1–4 and 10–13 are handled. Any other code, or a null state, matches
        // no branch, and the three steps keep whatever the layout defines.
        when (withDrawItem?.state) {
            // States 1 and 2 both mean in progress. The first step shows the success icon, while
            // steps two and three show the in-progress icon. The connecting lines use black3 and
            // the step labels use gray2, so only the first node looks completed.
            1, 2 -> { // 处理进行中
                mTvContentStatus1!!.text = "交易处理中"
                mTvContentStatus2!!.text = "银行处理中"
                mTvContentStatus3!!.text = "结算处理中"
                mIvStatus1!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_success
                    )
                )
                mIvStatus2!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_ing
                    )
                )
                mIvStatus3!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_ing
                    )
                )
                mVUserLineTransactionStatus1!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_black3
                    )
                )
                mVUserLineTransactionStatus2!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_black3
                    )
                )
                mTvEndStatus!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_black2))
                mTvContentStatus1!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_gray2
                    )
                )
                mTvContentStatus2!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_gray2
                    )
                )
                mTvContentStatus3!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_gray2
                    )
                )
            }
            // States 3 and 4 both mean success. All three icons show success, and the lines and
            // labels turn blue1. The end label stays black2, the same as in the in-progress case.
            3, 4 -> { // 成功
                mTvContentStatus1!!.text = "交易成功"
                mTvContentStatus2!!.text = "银行处理成功"
                mTvContentStatus3!!.text = "结算成功"
                mIvStatus1!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_success
                    )
                )
                mIvStatus2!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_success
                    )
                )
                mIvStatus3!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_success
                    )
                )
                mVUserLineTransactionStatus1!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_blue1
                    )
                )
                mVUserLineTransactionStatus2!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_blue1
                    )
                )
                mTvEndStatus!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_black2))
                mTvContentStatus1!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_blue1
                    )
                )
                mTvContentStatus2!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_blue1
                    )
                )
                mTvContentStatus3!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_blue1
                    )
                )
            }
            // States 10 and 11 both mean failure. Every icon shows the fail drawable, and the
            // lines, labels and end label all turn orange3, so the whole chain reads as failed.
            10, 11 -> { // 失败
                mTvContentStatus1!!.text = "交易失败"
                mTvContentStatus2!!.text = "银行处理失败"
                mTvContentStatus3!!.text = "结算失败"
                mIvStatus1!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_fail
                    )
                )
                mIvStatus2!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_fail
                    )
                )
                mIvStatus3!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_fail
                    )
                )
                mVUserLineTransactionStatus1!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mVUserLineTransactionStatus2!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvEndStatus!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvContentStatus1!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvContentStatus2!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvContentStatus3!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
            }
            // State 12 means cancelled and state 13 means expired. They differ only in the first
            // label's wording, "交易取消" versus "交易失效". Every other view is styled exactly as in the
            // failure branch.
            12, 13 -> { // 取消 / 失效
                // Any state reaching the else here is 13, because this branch only matches 12 or
                // 13.
                if (withDrawItem?.state == 12) {
                    mTvContentStatus1!!.text = "交易取消"
                }else{
                    mTvContentStatus1!!.text = "交易失效"
                }
                mTvContentStatus2!!.text = "银行处理失败"
                mTvContentStatus3!!.text = "结算失败"
                mIvStatus1!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_fail
                    )
                )
                mIvStatus2!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_fail
                    )
                )
                mIvStatus3!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.user_img_transaction_record_fail
                    )
                )
                mVUserLineTransactionStatus1!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mVUserLineTransactionStatus2!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvEndStatus!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvContentStatus1!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvContentStatus2!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
                mTvContentStatus3!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_color_orange3
                    )
                )
            }

        }
        // createTime and notifyTime are assigned without a placeholder. If either is null,
        // TextView treats the null text as empty, so the row shows blank rather than "--".
        tvCreateTime.text = withDrawItem?.createTime
        tvPayTime.text = withDrawItem?.notifyTime // 处理完成时间
        // Each numeric row applies the same rule: null shows "--"; otherwise the value goes
        // through toString() and then currencyFormat. For example, a null txnAmount shows "--",
        // while a non-null one shows its formatted currency string.
        fr.text = if (withDrawItem?.txnAmount == null) "--" else DataTool.currencyFormat(withDrawItem?.txnAmount.toString()) // 提现金额
        fx.text = if (withDrawItem?.cashbackAmount == null) "--" else DataTool.currencyFormat(withDrawItem?.cashbackAmount.toString()) // 返现金额
        dz.text = if (withDrawItem?.actualAmount == null) "--" else DataTool.currencyFormat(withDrawItem?.actualAmount.toString()) // 到账金额
        fwf.text = if (withDrawItem?.fee == null) "--" else DataTool.currencyFormat(withDrawItem?.fee.toString()) //服务费
        // Only null is checked for cardNo, so an empty card number is displayed as an empty row,
        // not as "--".
        dz_cardno.text = if (withDrawItem?.cardNo == null) "--" else withDrawItem?.cardNo // 入账卡号
        // TextUtils.isEmpty is true for both null and "", so a missing order number and an empty
        // one both show "--".
        order_no.text = if (TextUtils.isEmpty(withDrawItem?.orderNo)) "--" else withDrawItem?.orderNo // 订单号
        // This row shows the same notifyTime as tvPayTime, but it substitutes "--" when the value
        // is empty, whereas tvPayTime does not.
        dz_time.text = if (TextUtils.isEmpty(withDrawItem?.notifyTime)) "--" else withDrawItem?.notifyTime // 入账时间

    }

    // Has an empty body; this screen runs no presenter request whose result would arrive here.
    override fun requestBack(any: Any) {
    }

    // Has an empty body, so a load-more gesture changes nothing on this screen.
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    // Has an empty body, so a pull-to-refresh leaves the data from the intent unchanged.
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

}
