/*
 * Declares the HTTP contract between the app and its server as a Retrofit service interface, from
 * which Retrofit builds the working client at runtime. Almost every method POSTs a caller-built
 * Map as a JSON body to a relative path. It returns an RxJava Observable of BaseHttpResultBean,
 * typed with a response bean from module_bean, with Object, or left raw. Two methods use a plain
 * Call<ResponseBody> for uploading and downloading files. A method's name does not always match
 * the path it posts to, and several methods share one path but parse the reply into different
 * beans, so pick the method by the bean the screen needs. The interface holds no state, and calls
 * need no fixed order.
 */
package com.yf.module_basetool.http.request;

import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.AgentDeductingBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.PolicyListBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentChanelDeductionViewBean;
import com.yf.module_bean.agent.home.AgentChanelDetailBean;
import com.yf.module_bean.agent.home.AgentChanelManageBean;
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;
import com.yf.module_bean.agent.home.AgentDebitCardFeeData;
import com.yf.module_bean.agent.home.AgentHomeBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailMsgBean;
import com.yf.module_bean.agent.home.AgentLoanBean;
import com.yf.module_bean.agent.home.AgentMaxRateBean;
import com.yf.module_bean.agent.home.AgentMyTerminalBean;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;
import com.yf.module_bean.agent.home.AgentPaymentBalanceBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;
import com.yf.module_bean.agent.home.AgentPosSelectListBean;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;
import com.yf.module_bean.agent.home.AgentPullCashBean;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalHKXQBean;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.AgentTransPaybackBean;
import com.yf.module_bean.agent.home.AgentTransedTerminalBean;
import com.yf.module_bean.agent.home.BitCardRecordData;
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa;
import com.yf.module_bean.agent.home.CallBackRecordBean;
import com.yf.module_bean.agent.home.ChanelMineTerminalBean;
import com.yf.module_bean.agent.home.ChannelPolicyBean;
import com.yf.module_bean.agent.home.CloudParRecordBean;
import com.yf.module_bean.agent.home.CloudParamData;
import com.yf.module_bean.agent.home.ContractListBean;
import com.yf.module_bean.agent.home.CustomerInfoData;
import com.yf.module_bean.agent.home.CustomerInfosBean;
import com.yf.module_bean.agent.home.HeXiaoInfo;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantCertificationDataBean;
import com.yf.module_bean.agent.home.MerchantDetailBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;
import com.yf.module_bean.agent.home.ModifyParamsData;
import com.yf.module_bean.agent.home.ParamRecordBean;
import com.yf.module_bean.agent.home.RateRange;
import com.yf.module_bean.agent.home.ScreenIncomeBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;
import com.yf.module_bean.agent.home.TaxPointRangeBean;
import com.yf.module_bean.agent.home.TaxPointRecordData;
import com.yf.module_bean.agent.home.TerminalChangePriceData;
import com.yf.module_bean.agent.home.TerminalQueryBean;
import com.yf.module_bean.agent.home.TransDetailBean;
import com.yf.module_bean.agent.home.TransDetailBeanYx;
import com.yf.module_bean.agent.home.TransListBean;
import com.yf.module_bean.agent.home.TransRecordBean;
import com.yf.module_bean.agent.home.TransactionRecordBean;
import com.yf.module_bean.agent.home.WithDrawData;
import com.yf.module_bean.agent.home.WithDrawReceDetai;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean;
import com.yf.module_bean.agent.mine.CashTipBean;
import com.yf.module_bean.agent.mine.KouKuanListBean;
import com.yf.module_bean.agent.mine.ObserveKouKuanBean;
import com.yf.module_bean.generaluser.home.BindingBankCardBean;
import com.yf.module_bean.generaluser.home.LocationResultBean;
import com.yf.module_bean.generaluser.home.MyVipBean;
import com.yf.module_bean.generaluser.home.ProvinceCityAreaBean;
import com.yf.module_bean.generaluser.home.UpdateVipBean;
import com.yf.module_bean.generaluser.home.UserCashBankMsgBean;
import com.yf.module_bean.generaluser.home.UserDiscountCouponBean;
import com.yf.module_bean.generaluser.home.UserDiscountRecordBean;
import com.yf.module_bean.generaluser.home.UserHomeBean;
import com.yf.module_bean.generaluser.home.UserQuotaQueryBean;
import com.yf.module_bean.generaluser.mine.FragUserMineBean;
import com.yf.module_bean.generaluser.mine.MyTerminalBean;
import com.yf.module_bean.generaluser.mine.UserDeviceActBean;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonForgetPwdBean;
import com.yf.module_bean.main.logon.CommonLogonBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.main.logon.CommonRegisterBean;
import com.yf.module_bean.main.logon.CommonUpdatePwdBean;
import com.yf.module_bean.publicbean.AuthBean;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;
import com.yf.module_bean.publicbean.BankNameLogoBean;
import com.yf.module_bean.publicbean.CityBankListBean;
import com.yf.module_bean.publicbean.FeeRange;
import com.yf.module_bean.publicbean.JiFuPayOrderBean;
import com.yf.module_bean.publicbean.MCCCods;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;
import com.yf.module_bean.publicbean.ResultActionBean;
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;


import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface HttpApi {
    @POST("mobile/upload")
    @Multipart
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part part);

    @GET
    Call<ResponseBody> downloadFile(@Url String url);
    //用户端--数据请求至服务器
    /**
     *
     * @param userMap
     * 注册 -- 提交数据
     */
    @POST("api_001")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonRegisterBean>> api_001(@Body Map userMap);

    /**
     *
     * @param userMap
     * 用户端 -- 根据手机号获取semID
     */
    @POST("api_002")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonPhoneCodeBean>> api_002(@Body Map userMap);

    /**
     *
     * @param
     * 忘记密码
     */
    @POST("api_003")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonForgetPwdBean>> api_003(@Body Map map);
    /**
     *
     * @param
     * 登录 -- 提交
     */
    @POST("api_004")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonLogonBean>> api_004(@Body Map map);
    /**
     *
     * @param
     * 普通用户 -- 首页 -- 刷新数据
     */
    @POST("api_005")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserHomeBean>> api_005(@Body Map map);

    /**
     *
     * @param
     * 普通用户 -- 我的 -- 刷新ZFB 微信  maid扫码图片
     */
    @POST("api_006")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<FragUserMineBean>> api_006(@Body Map map);
    /**
     *
     * @param
     * 普通用户 -- 认证 -- 验证地址
     */
    @Multipart
    @POST("api_007")
    Observable<BaseHttpResultBean<AuthUploadIDCardBean>> api_007(@Part MultipartBody.Part frontImage,
                                                          @Part MultipartBody.Part backImage);

    /**
     *
     * @param
     * 普通用户 -- 认证 -- 提交（上传身份证照片成功以后）
     */
    @POST("api_008")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AuthBean>> api_008(@Body Map map);
    /**--------------- -- 我的终端--普通用户h5
     *
     * @param
     * 普通用户 -- 我的终端
     */
    @POST("api_009")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MyTerminalBean>> api_009(@Body Map map);
    /**
     *
     * @param
     * 普通用户 --消息通知
     */
    @POST("api_0002")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MessageAndNoticeBean>> api_010(@Body Map map);
    /**
     *
     * @param
     * 普通用户 --修改密码
     */
    @POST("api_011")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonUpdatePwdBean>> api_011(@Body Map map);
    /**
     *
     * @param
     * 普通用户 -- 设置码牌 --添加和修改
     */
    @POST("api_012")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_012(@Body Map map);
    /**
     *
     * @param
     * 普通用户 -- 根据银行卡号---搜索卡信息获取
     */
    @POST("api_013")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonSearchSettleCardBean>> api_013(@Body Map map);

    /**
     *
     * @param
     * 普通用户 -- 设置服务费用--点击机构列表---------
     */
    @POST("api_014")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_014(@Body Map map);
    /**
     *
     * @param
     * 普通用户 -- 根据银行卡号---添加结算银行卡--------
     */
    @POST("api_015")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_015(@Body Map map);
    /**
     *
     * @param
     * 普通用户 -- 根据用户uid获取结算卡，读取所属银行和费率（乐信）--------
     */
    @POST("api_016")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<BindingBankCardBean>> api_016(@Body Map map);
    /**
     *
     * @param
     * 普通用户 ---更新GPS定位---------
     */
    @POST("api_017")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_017(@Body Map map);
    /**
     *
     * @param
     * 普通用户 ---升级VIP---------
     */
    @POST("api_019")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UpdateVipBean>> api_019(@Body Map map);
    /**
     *
     * @param
     * 普通用户 ---领取权益---------
     */
    @POST("api_020")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserDiscountCouponBean>> api_020(@Body Map map);

    /**
     *
     * @param
     * 普通用户 ---我的权益---------
     */
    @POST("api_021")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserDiscountRecordBean>> api_021(@Body Map map);
    /**
     *
     * @param
     * 普通用户 ---我的交易---------
     */
    @POST("api_022")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TransactionRecordBean>> api_022(@Body Map map);
    /**
     *
     * @param
     * 普通用户 ---完善信息---------
     */
    @POST("api_023")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonRegisterBean>> api_023(@Body Map map);
    /**
     *
     * @param
     * 代理商端 ---home--刷新数据---------
     */
    @POST("api_0003")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentHomeBean>> api_024(@Body Map map);
    /**
     *
     * @param
     * 代理商端 ---账户中心--刷新数据---------
     */
    @POST("api_0005")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentFragmentMineBean>> api_025(@Body Map map);
    /**
     *
     * @param
     *  代理商-- 获取MCC码--------
     */
    @POST("api_026")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_026(@Body Map map);
    /**
     *
     * @param
     * 代理商-- 我的 -- 渠道管理--------
     */
    @POST("api_1301")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentChanelManageBean>> api_027(@Body Map map);
    /**
     *
     * @param
     * 代理商-- 我的 -- 渠道管理--------
     */
    @POST("api_1006")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentChanelDetailBean>> api_028(@Body Map map);
    /**
     *
     * @param
     * 代理商-- 我的 -- 渠道管理--------
     */
    @POST("api_1005")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<PolicyListBean>> api_029(@Body Map map);

    /**
     * 代理商-- 我的 -- 渠道管理--------
     * @param
     * 代理商-- 我的 -- 渠道管理--------{ 所有政策
     */
    @POST("api_101")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_101(@Body Map map);

    /**
     *
     * @param
     *  普通用户注册-- 根据mcc码 得到 标准费率和封顶费率数据--------
     */
    @POST("api_030")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_030(@Body Map map);
    /**
     *
     * @param
     *  代理商 -- 创建机具 -- 数据--------
     */
    @POST("api_1201")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTerminalManageBean>> api_031(@Body Map map);
    /**
     *
     * @param
     *  代理商 -- 源机交易返现政策--------
     */
    @POST("api_032")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTransedTerminalBean>> api_032(@Body Map map);
    /**
     *
     * @param
     *  代理商 -- 我的 -- 机具管理--------
     */
    @POST("api_034")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentMyTerminalBean>> api_034(@Body Map map);
    /**
     *
     * @param
     *  代理商 -- 我的 -- 机具管理 -- 回刷政策数据--------
     */
    @POST("api_035")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTerminalHKZYBean>> api_035(@Body Map map);

    /**
     *
     * @param
     *  代理商 -- 提交 -- 源机交易返现政策--------
     */
    @POST("api_037")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPaymentPaybackBean>> api_037(@Body Map map);
    /**
     *
     * @param
     *  代理商 -- 我的 -- 缴纳服务费政策--------
     */
    @POST("api_038")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPaymentDeductionHeadBean>> api_038(@Body Map map);

    /**
     *
     * @param
     *  代理商 -- 我的收益 -- 收益详情--------
     */
    @POST("api_1401")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentIncomeDetailBean>> api_039(@Body Map map);
    /**
     *
     * @param
     *  代理商 -- 首页 -- 刷新--------
     */
    @POST("api_0004")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentIncomeDetailMsgBean>> api_040(@Body Map map);

    /**
     * @type 此参数为type 值为 0 1 2  为借记卡地图数据 值为-1 为查询所在坐标地图数据
     * @param
     * 普通用户--首页--附近MPOS  办卡地图数据
     */
    @POST("api_042")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserDeviceActBean>> api_042(@Body Map map);

    /**
     *
     * @param
     * 普通用户-- 我的 --账户管理--刷新数据
     */
    @POST("api_043")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserCashBankMsgBean>> api_043(@Body Map map);

    /**
     * @param
     * 普通用户-- 首页 --我的VIP里面的数据刷新
     */
    @POST("api_044")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MyVipBean>> api_044(@Body Map map);

    /**
     * @param
     * 代理商-- 注销
     */
    @POST("api_046")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonLogonBean>> api_046(@Body Map map);

    /**
     * @param
     * 代理商-- 源机交易--政策-------下一步
     */
    @POST("api_1001")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentMaxRateBean>> api_047(@Body Map map);
    /**
     * @param
     *代理商-- 逻辑参数-- -------政策 数据
     */
    @POST("api_1203")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTransPaybackBean>> api_048(@Body Map map);
    /**
     * @param
     *代理商-- 逻辑参数-- -------提交政策 数据
     */
    @POST("api_1203")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_049(@Body Map map);
    /**
     * @param
     *代理商-- 下级终端--------详情数据
     */
    @POST("api_050")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTerminalHKXQBean>> api_050(@Body Map map);
    /**
     * @param
     *代理商-- 机具-----政策 设置-------最顶机具的政策信息
     */
    @POST("api_251")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_251(@Body Map map);

    /**
     * @param
     *代理商-- 分配机具--------数据
     */
    @POST("api_051")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_051(@Body Map map);
    /**
     * @param
     *代理商-- 打款渠道-----
     */
    @POST("api_051")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_051_new(@Body Map map);
    /**
     * @param
     *代理商-- 替他人还款--------数据
     */
    @POST("api_052")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentLoanBean>> api_052(@Body Map map);
    /**
     * @param
     *代理商-- 服务费-------提交
     */
    @POST("api_053")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPaymentDeductionItemBean>> api_053(@Body Map map);
    /**
     * @param
     *代理商-- 账户记录--------数据
     */
    @POST("api_054")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentAccountEntryBean>> api_054(@Body Map map);
    /**
     * @param
     *代理商-- 维护终端
     */
    @POST("api_1606")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_055(@Body Map map);

    /**
     * @param
     *代理商-- 秒提规则-- 数据加载
     */
    @POST("api_1605")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPullCashBean>> api_056(@Body Map map);

    /**
     * @param
     *代理商-- 核按妈妈-- 数据加载
     */
    @POST("api_1303")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentCheckChanelBean>> api_057(@Body Map map);

    /**
     * @param
     *代理商-- 收益详情-- 返现详情？
     */
    @POST("api_1402")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> api_058(@Body Map map);

    /**
     * @param
     *代理商-- 交易返现-- 划款详情数据
     */
    @POST("api_1204")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPosSpaceListBean>> api_059(@Body Map map);

    /**
     * @param
     *代理商-- POS规则-- 编辑规则，新增
     */
    @POST("api_060")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_060(@Body Map map);
    /**
     * @param
     *代理商-- 待缴纳列表
     */
    @POST("api_061")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPaymentBalanceBean>> api_061(@Body Map map);
    /**
     * @param
     *代理商-- POS规则-- 删除规则
     */
    @POST("api_062")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_062(@Body Map map);
    /**
     * @param
     *代理商-- 结算机构--------数据
     */
    @POST("api_063")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPaymentBalanceBean>> api_063(@Body Map map);
    /**
     * @param
     *代理商-- 渠道参数设置--------数据
     */
    @POST("api_1004")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentChanelParamsViewBean>> api_064(@Body Map map);

    /**
     * @param
     *代理商-- 渠道参数设置--------数据
     */
    @POST("api_065")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentChanelDeductionViewBean>> api_065(@Body Map map);

    /**
     * @param
     *代理商-- 交易返现机具选择
     */
    @POST("api_1205")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPosSelectListBean>> api_066(@Body Map map);

    /**
     * @param
     * 参数： bin？cardNo?userId
     * 增加结算银行卡验证接口
     */
    @POST("api_067")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ValidateBankCardBean>> api_067(@Body Map map);
    /**
     * @param
     * 参数： bankNameLogo?cityCode? 获取城市支行信息
     * 增加结算银行卡信息获取接口
     */
    @POST("api_068")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CityBankListBean>> api_068(@Body Map map);
    /**
     * @param
     * 参数： bankNameLogo?cardType? 添加结算银行卡获取银行名称logo
     * 增加结算银行卡信息获取接口
     */
    @POST("api_069")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<BankNameLogoBean>> api_069(@Body Map map);
    /**
     * @param
     * 参数： 扫码CODE
     * 扫
     */
    @POST("api_0006")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_070(@Body Map map);

    /**
     * @param
     * 参数： 扫码CODE
     *
     */
    @POST("api_071")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPaymentAnnalBean>> api_071(@Body Map map);

    /**
     * @param
     * 参数： 扫码CODE
     *（聚富支付）数据获取
     */
    @POST("api_073")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<JiFuPayOrderBean>> api_073(@Body Map map);
    /**
     * @param
     * 支付订单数据
     */
    @POST("api_074")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<JiFuPayOrderBean>> api_074(@Body Map map);
    /**
     * @param
     * 参数： 扫码CODE
     *（聚富支付）版本获取
     */
    @POST("api_0001")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UpdateApkBean>> api_076(@Body Map map);
    /**
     * @param
     * 参数： 查询
     *（聚富支付）查询接口
     */
    @POST("api_077")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_077(@Body Map map);

    /**
     * @param
     * 参数： 查询
     *（机具认证）确认已激活
     */
    @POST("api_081")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_081(@Body Map map);
    /**
     * @param
     * 参数： 查询
     *（商户管理）修改商户信息
     */
    @POST("api_082")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_082(@Body Map map);

    /**
     * @param
     * 参数： 查询
     *（商户管理）查询商户-搜索
     */
    @POST("api_083")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MerchantBean>> api_083(@Body Map map);
    /**
     * @param
     * 参数： 查询
     *（商户管理）商户详情
     */
    @POST("api_084")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MerchantDetailBean>> api_084(@Body Map map);

    /**
     * @param
     * 参数： 查询
     *（商户管理）商户详情--- 解绑机具显示终端
     */
    @POST("api_085")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MerchantUnbindTerminalBean>> api_085(@Body Map map);

    /**
     * @param
     * 参数： 查询
     *（渠道的渠道详情页面）
     */
    @POST("api_1305")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentChanelDataBean>> api_086(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 扫码查询机器信息
     */
    @POST("api_087")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TerminalQueryBean>> api_087(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 机具划拨，查询下级代理商
     */
    @POST("api_1205")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTerminalRegionBean>> api_088(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 机具划拨，查询下级代理商
     */
    @POST("api_1205")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentTerminalBean>> api_089(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 下回拨
     */
    @POST("api_1209")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_090(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 根据根据机器SN号查询所属代理商
     */
    @POST("api_091")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<SearchTerminalInfo>> api_091(@Body Map map);

    /**
     * @param
     * 修改参数页面加载
     */
    @POST("api_1007")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentParamBean>> api_092(@Body Map map);

    /**
     * @param
     * 上家政策--标准限额
     */
    @POST("api_1005")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentLastPriceDataBean>> api_093(@Body Map map);

    /**
     * @param
     * 回调- 回拨记录
     */
    @POST("api_1207")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CallBackRecordBean>> api_094(@Body Map map);

    /**
     * @param
     * 回拨记录详情
     */
    @POST("api_095")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> api_095(@Body Map map);
    /**
     * @param
     * 提交修改参数信息
     */
    @POST("api_096")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_096(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 回调- 为下一级下回拨页数据
     */
    @POST("api_097")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentPosSpaceListBean>> api_097(@Body Map map);
    /**
     * @param
     * 回拨机具
     */
    @POST("api_1206")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_098(@Body Map map);
    /**
     * @param
     * 修改机器归属
     */
    @POST("api_099")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_099(@Body Map map);
    /**
     *
     * 档位选择
     */
    @POST("api_1304")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentSelectChanelPolicyBean>> api_100(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 用户扫码之前，检测机器状态和所配置的政策档位
     */
    @POST("api_1002")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_1002(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 新机激活-提交
     */
    @POST("api_1003")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_1003(@Body Map map);
    /**
     * @param
     * 获取费率范围
     */
    @POST("api_102")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentDeductBean>> api_102(@Body Map map);

    /**
     * @param
     * 获取商户列表
     */
    @POST("api_103")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentDeductBean>> api_103(@Body Map map);

    /**
     * @param
     * 抵扣-- 配置标签
     */
    @POST("api_104")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentDeductingBean>> api_104(@Body Map map);

    /**
     * @param
     * 结算卡换卡日志
     */
    @POST("api_105")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CommonPhoneCodeBean>> api_105(@Body Map map);
    /**
     * @param
     * 提现 -- 预览
     */
    @POST("api_1601")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<WithDrawData>> api_106(@Body Map map);
    /**
     * @param
     * 查询POS机
     */
    @POST("api_107")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ChanelMineTerminalBean>> api_107(@Body Map map);
    /**
     * @param
     * 获取扫码分页列表
     */
    @POST("api_1202")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ChanelMineTerminalBean>> api_108(@Body Map map);
    /**
     * @param
     * 获取政策父级
     */
    @POST("api_1005")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<PolicyListBean>> api_109(@Body Map map);

    /**
     * @param
     * 改机
     */
    @POST("api_1214")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ChanelMineTerminalBean.Terminal>> api_110(@Body Map map);
    /**
     * @param
     * 提现 -- 预览
     */
    @POST("api_114")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<WithDrawReceDetai>> api_114(@Body Map map);
    /**
     * @param
     * 获取交易记录
     */
    @POST("api_1501")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TransListBean>> api_115(@Body Map map);
    /**
     * @param
     * 获取交易记录
     */
    @POST("api_1502")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TransRecordBean>> api_116(@Body Map map);
    /**
     * @param
     * /交易详情
     */
    @POST("api_117")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TransDetailBean>> api_117(@Body Map map);
    /**
     * @param
     * 代理商--提现 -- 扣款详情
     */
    @POST("api_1603")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ObserveKouKuanBean>> api_118(@Body Map map);
    /**
     * @param
     * 代理商--提现 -- 扣款列表
     */
    @POST("api_1604")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<KouKuanListBean>> api_119(@Body Map map);
    /**
     * @param
     * 普通用户-收入明细-返回数据
     */
    @POST("api_120")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ScreenIncomeBean>> api_120(@Body Map map);
    /**
     * @param
     * 代理商端-渠道参数 返回数据
     */
    @POST("api_1213")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ChannelPolicyBean>> api_1213(@Body Map map);
    /**
     * @param
     * 代理商端-参数政策改机-确定提交
     */
    @POST("api_1214")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_1214(@Body Map map);
    /**
     * Posts to api_1306 and parses the reply into AgentChanelDataBean. api_086, which posts to
     * api_1305, uses the same bean. Both endpoints therefore have to return data in a shape that
     * bean can hold, and changing the bean affects both calls.
     */
    @POST("api_1306")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentChanelDataBean>> api_1306(@Body Map map);
    /**
     * @param
     * 普通用户注册回拨记录
     */
    @POST("api_150")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CallBackRecordBean>> api_150(@Body Map map);
    /**
     * @param
     * 代理商--查询划拨记录
     */
    @POST("api_1503")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TransDetailBean>> api_1503(@Body Map map);
    /**
     * @param
     * 普通用户注册回拨记录
     */
    @POST("api_1208")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CallBackRecordBean>> api_151(@Body Map map);
    /**
     * @param
     * 普通用户--激活机具激活
     */
    @POST("api_152")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> api_152(@Body Map map);
    /**
     * @param
     * 获取降点范围
     */
    @POST("api_153")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TaxPointRangeBean>> api_153(@Body Map map);
    /**
     * @param
     * 降点--提交
     */
    @POST("api_154")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_154(@Body Map map);
    /**
     * @param
     * 降点--提交
     */
    @POST("api_155")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TaxPointRecordData>> api_155(@Body Map map);
    /**
     * @param
     * 比特币数据加载
     */
    @POST("api_156")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<BitCardRecordData>> api_156(@Body Map map);
    /**
     * @param
     * 提交比特币商家执行价格
     */
    @POST("api_157")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_157(@Body Map map);
    /**
     * @param
     * 提交比特币商家执行价格
     */
    @POST("api_158")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_158(@Body Map map);
    /**
     * @param
     * 代理商-查看套现指导费(办储蓄信用卡单独弹一个框)
     */
    @POST("api_159")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentDebitCardFeeData>> api_159(@Body Map map);
    /**
     * @param
     * 代理商-缴纳服务费-信用卡-单独缴纳操作(提交表单弹出框，再提交)(表待定)
     */
    @POST("api_1607")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_1607(@Body Map map);
    /**
     * @param
     * 代理商-缴纳服务费支持(代理商重新缴纳服务费接口)
     */
    @POST("api_1608")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_1608(@Body Map map);
    /**
     * @param
     * 代理商--提现--扣款详情
     */
    @POST("api_1602")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentAccountEntryBean>> api_161(@Body Map map);
    /**
     * @param
     * 查询体验券的划拨记录
     */
    @POST("api_183")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TransDetailBeanYx>> api_183(@Body Map map);
    /**
     * @param
     * 获取主产品
     */
    @POST("api_200")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<PaymentGoodsBean>> api_200(@Body Map map);
    /**
     * ig yx 生成二维码验证
     */
    @POST("api_210")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<HeXiaoInfo>> api_210(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 用户扫码之前，检测机器状态和所配置的政策档位
     */
    @POST("api_1001")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<AgentMaxRateBean>> api_250(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 修改参数政策设置
     */
    @POST("api_252")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ParamRecordBean>> api_252(@Body Map map);

    /**
     * @param
     * 参数： 查询
     * 获取政策修改记录
     */
    @POST("api_1212")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_254(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 参数修改校验当前档位
     */
    @POST("api_1007")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ModifyParamsData>> api_256(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 设置机身固定码
     */
    @POST("api_1210")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_257(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 政策修改机具权限
     */
    @POST("api_1211")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_258(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 提交政策修改机具
     */
    @POST("api_259")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_259(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 获取修改云闪付参数
     */
    @POST("api_260")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CloudParamData>> api_260(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 提交云闪付修改参数
     */
    @POST("api_261")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_261(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 提交修改参数 立即修改
     */
    @POST("api_262")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_262(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 云闪付修改历史记录
     */
    @POST("api_263")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CloudParRecordBean>> api_263(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 根据MCC码获取政策范围
     */
    @POST("api_264")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<RateRange>> api_264(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 提交打款渠道
     */
    @POST("api_265")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_265(@Body Map map);
    /**
     * @param
     * 参数： 查询
     * 政策确认修改
     */
    @POST("api_269")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_269(@Body Map map);
    /**
     * @param
     * 创建提现订单
     */
    @POST("api_300")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CashTipBean>> api_300(@Body Map map);
    /**
     * @param
     * 普通用户 -- 配置贷记卡服务费--------
     */
    @POST("api_401")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_401(@Body Map map);

    /**
     * @param
     * 商户认证数据
     */
    @POST("api_402")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MerchantCertificationDataBean>> api_402(@Body Map map);

    /**
     * @param
     * 提交请求，无返回数据
     */
    @POST("api_403")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean> api_403(@Body Map map);

    /**
     * @param
     *  普通用户 -- 设置服务费用刷新--------
     */
    @POST("api_404")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserDeviceActBean>> api_404(@Body Map map);

    /**
     * @param
     * 普通用户 -- 设置服务费用刷新--------
     */
    @POST("api_405")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<MCCCods>> api_405(@Body Map map);
    /**
     * @param
     * 普通用户 -- API,查询用户的额度--------
     */
    @POST("api_406")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<UserQuotaQueryBean>> api_406(@Body Map map);
    /**
     * @param
     * 普通用户 -- 消费委托保存消费者信息--------
     */
    @POST("api_407")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ResultActionBean>> api_407(@Body Map map);
    /**
     * @param
     * 普通用户 -- 查询结算卡信息--------
     */
    @POST("api_408")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<BindingBankCardBean>> api_408(@Body Map map);
    /**
     * @param
     * 普通用户 -- 省市区查询--------
     */
    @POST("api_409")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ProvinceCityAreaBean>> api_409(@Body Map map);
    /**
     * @param
     * 普通用户 -- 消费委托提交申请--------
     */
    @POST("api_410")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_410(@Body Map map);
    /**
     * @param
     * 普通用户 -- 经纬度转换地址--------
     */
    @POST("api_411")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<LocationResultBean>> api_411(@Body Map map);
    /**
     * @param
     * 普通用户 -- 经客户列表--------
     */
    @POST("api_413")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CustomerInfosBean>> api_413(@Body Map map);
    /**
     * @param
     * 普通用户 -- 获取输入客户信息--------
     */
    @POST("api_1102")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<CustomerInfoData>> api_414(@Body Map map);
    /**
     * @param
     * 普通用户 -- 重新绑定协议机构--------
     */
    @POST("api_415")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_415(@Body Map map);
    /**
     * @param
     * 普通用户 -- 重新签署协议--------
     */
    @POST("api_416")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<Object>> api_416(@Body Map map);
    /**
     * @param
     * 普通用户 -- 查看协议--------
     */
    @POST("api_1101")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<ContractListBean>> api_417(@Body Map map);
    /**
     * @param
     * 普通用户 -- 查询费率样式2--------
     */
    @POST("api_418")
    @Headers({"Content-Type:application/json; charset=utf-8"})
    Observable<BaseHttpResultBean<FeeRange>> api_418(@Body Map map);
}
