package com.yf.module_basetool.data.source;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.PolicyListBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.ChannelPolicyBean;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantDetailBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;
import com.yf.module_bean.agent.home.TerminalQueryBean;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonLogonBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 接口
 */

public interface UserDataSource extends DataSource {

    /*更新接口*/
    Observable<BaseHttpResultBean<UpdateApkBean>> fetchNewVersion(String... params);

/*代理商首页*/
    /*扣奖记录*/
    Observable<BaseHttpResultBean<AgentDeductBean>> fetchDeductionRecord(String... params);

    /*由商品名称获取商品详情*/
    Observable<BaseHttpResultBean<PaymentGoodsBean>> fetchPaymentGoodsInfo(String... params);

    /*登录*/
    Observable<BaseHttpResultBean<CommonLogonBean>> login(String... params);

    /*发送验证码*/
    Observable<BaseHttpResultBean<CommonPhoneCodeBean>> sendVerificationCode(int logonType, String phone);

    /*查询当前用户角色费率*/
    Observable<BaseHttpResultBean<AgentParamBean>> queryRateParams(String... params);

    /*提交新签商户，同时绑定下发的终端*/
    Observable<BaseHttpResultBean<Object>> registerMerchant(String merchantIdInfo, String terminalIds);

    /*查询当月发展，数据*/
    Observable<BaseHttpResultBean<AgentChanelDataBean>> fetchAgentChanelData(String... params);

    /*获取当前代理发展的商户数据*/
    Observable<BaseHttpResultBean<MerchantUnbindTerminalBean>> fetchUnbindTerminals(String... params);

    /*根据条件和模式，获取机具渠道费用数据*/
    Observable<BaseHttpResultBean<ChannelPolicyBean>> channelPolicyBean(String... params);

    /*输入规则上传*/
    Observable<BaseHttpResultBean<TerminalQueryBean>> postPolicyConfirm(String... params);

    /*获取某一范围的机具名序列*/
    Observable<BaseHttpResultBean<AgentTerminalRegionBean>> queryTerminalListByRange(String... params);

    /*绑定终端信息 */
    Observable<BaseHttpResultBean<AgentTerminalBean>> requestTerminals(String... param);
    /*获取商户相关终端信息*/
    Observable<BaseHttpResultBean<MerchantDetailBean>> requestMerchantDetail(String... param);

    /*获取商户信息*/
    Observable<BaseHttpResultBean<MerchantBean>> getMerchantBindTerminals(String... param);
    /*获取政策列表*/
    Observable<BaseHttpResultBean<PolicyListBean>> requestPolicies(String type,String userid);
    /*根据序列号查询机具信息*/
    Observable<BaseHttpResultBean<SearchTerminalInfo>> queryTerminalByNumber(String... param);
    /*和代理免费交易筛选*/
    Observable<BaseHttpResultBean<Object>> setAgentFreeRate(List<String> params,String... param);
}
