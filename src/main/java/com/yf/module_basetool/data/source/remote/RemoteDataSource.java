/*
 * Turns app-level calls into server requests. Each method copies its arguments into named
 * parameters on a ReqMessage.Builder and builds the message. It then converts the message with the
 * shared Context through getRequestString and passes the result to one HttpApi endpoint. The
 * Observable of BaseHttpResultBean that the endpoint returns is handed back as is. The injected
 * HttpApi and Context are the only state, and every method reads them; nothing is kept between
 * calls. Most methods read a String varargs array by fixed positions, so callers must pass values
 * in the order each method reads them, and a few methods branch on one argument to choose the
 * endpoint or a parameter key.
 */
package com.yf.module_basetool.data.source.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.yf.module_basetool.data.source.UserDataSource;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.PolicyListBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentDebitCardFeeData;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.BitCardRecordData;
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa;
import com.yf.module_bean.agent.home.CallBackRecordBean;
import com.yf.module_bean.agent.home.ChanelMineTerminalBean;
import com.yf.module_bean.agent.home.ChannelPolicyBean;
import com.yf.module_bean.agent.home.CloudParRecordBean;
import com.yf.module_bean.agent.home.CloudParamData;
import com.yf.module_bean.agent.home.CompanyBean;
import com.yf.module_bean.agent.home.ContractListBean;
import com.yf.module_bean.agent.home.CustomerInfoData;
import com.yf.module_bean.agent.home.CustomerInfosBean;
import com.yf.module_bean.agent.home.HeXiaoInfo;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantDetailBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;
import com.yf.module_bean.agent.home.ModifyParamsData;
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
import com.yf.module_bean.agent.home.WithDrawData;
import com.yf.module_bean.agent.home.WithDrawReceDetai;
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean;
import com.yf.module_bean.agent.mine.KouKuanListBean;
import com.yf.module_bean.agent.mine.ObserveKouKuanBean;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonLogonBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.publicbean.CityBankListBean;
import com.yf.module_bean.publicbean.FeeRange;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.security.auth.login.LoginException;

/**
 * 联网执行具体的网络请求操作
 */

public class RemoteDataSource implements UserDataSource {
    /**
     * Endpoint interface that every request ends in. Each HttpApi method used here takes the value
     * produced by getRequestString and returns an Observable, which this class passes back without
     * adding any operators of its own.
     */
    public final HttpApi mApi;
    /**
     * Passed to every getRequestString call, because ReqMessage needs a Context to turn the built
     * parameters into the request value. The constructor sets it, so it is in place before any
     * request method can run.
     */
    public final Context mContext;

    /**
     * Both collaborators come in through this javax.inject constructor, so the injector decides
     * how long they live. The class keeps them for every later request and never replaces them.
     */
    @Inject
    public RemoteDataSource(Context context, HttpApi api) {
        mApi = api;
        mContext = context;

    }
    /**
     * Expects at least three entries, in this order: account type, mobile and password. The
     * account type chooses between two login endpoints, and all three values are sent to whichever
     * endpoint is chosen.
     */
    @Override
    public Observable<BaseHttpResultBean<CommonLogonBean>> login(String... params) {
        // Parsed before any request is built, so a non-numeric type throws NumberFormatException
        // on the caller's thread rather than arriving as an Observable error. For example, "01"
        // parses to 1, but the untouched string "01" is what goes out as accountType.
        int loginType =Integer.parseInt(params[0]);
        ReqMessage.Builder rbBuilder = new ReqMessage.Builder();
        rbBuilder.addParam("accountType", params[0])
                .addParam("mobile", params[1])
                .addParam("password", params[2]);
        if(loginType==1){
            // The tag is set on the builder before build so that the built message carries it.
            // Type 1 is sent to api_004.
            rbBuilder.setLogTag("api_004");
            ReqMessage rb =rbBuilder.build();
            return mApi.api_004(rb.getRequestString(mContext));
        }else if(loginType==2){
            // Type 2 uses its own tag and goes to api_046 with the same three fields.
            rbBuilder.setLogTag("api_046");
            ReqMessage rb =rbBuilder.build();
            return mApi.api_046(rb.getRequestString(mContext));
        }else{
            // Any other number, such as 0 or 3, calls no endpoint. It returns an Observable that
            // delivers a LoginException to its subscriber instead.
            return Observable.error(new LoginException("this client without type!"));
        }
    }

    /**
     * codeType is added as an int rather than a String, unlike most parameters in this class. The
     * reply is read as a CommonPhoneCodeBean.
     */
    @Override
    public Observable<BaseHttpResultBean<CommonPhoneCodeBean>> sendVerificationCode(int codeType, String phone) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("type", codeType)
                .addParam("mobile", phone)
                .build();
        return mApi.api_002(rb.getRequestString(mContext));
    }


    /**
     * Paged request that needs three entries: agentId, pageNum and pageSize, in that order. They
     * are sent to api_083.
     */
    @Override
    public Observable<BaseHttpResultBean<MerchantBean>> getMerchantBindTerminals(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("pageNum", params[1])
                .addParam("pageSize", params[2])
                .build();
        return mApi.api_083(rb.getRequestString(mContext));
    }

    /**
     * Same three-entry layout as getMerchantBindTerminals, but sent to api_085 and read as a
     * MerchantUnbindTerminalBean.
     */
    @Override
    public Observable<BaseHttpResultBean<MerchantUnbindTerminalBean>> fetchUnbindTerminals(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("pageNum", params[1])
                .addParam("pageSize", params[2])
                .build();
        return mApi.api_085(rb.getRequestString(mContext));
    }

    /**
     * The type parameter is fixed at the int 1, so callers only supply the phone and the
     * verification code.
     */
    @Override
    public Observable<BaseHttpResultBean<Object>> registerMerchant(String phone, String verifyCode) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("mobile", phone)
                .addParam("code", verifyCode)
                .addParam("type", 1)
                .build();
        return mApi.api_082(rb.getRequestString(mContext));
    }

    /**
     * Takes its two values as named arguments rather than varargs. The type is always the string
     * "1".
     */
    @Override
    public Observable<BaseHttpResultBean<PolicyListBean>> requestPolicies(String accountType ,String agentId) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType", accountType)
                .addParam("agentId", agentId)
                .addParam("type","1")
                .build();
        return mApi.api_029(rb.getRequestString(mContext));
    }

    /**
     * Needs five entries: agentId, policyId, policyType, pageNum and pageSize. They are sent to
     * api_089.
     */
    @Override
    public Observable<BaseHttpResultBean<AgentTerminalBean>> requestTerminals(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("policyId", params[1])
                .addParam("policyType",params[2])
                .addParam("pageNum",params[3])
                .addParam("pageSize",params[4])
                .build();
        return mApi.api_089(rb.getRequestString(mContext));
    }

    /**
     * 根据 sn 范围 从服务器 拿到 该范围内 的所有 Terminal   列表
     * @param params
     * @return
     */
    @Override
    public Observable<BaseHttpResultBean<AgentTerminalRegionBean>> queryTerminalListByRange(String... params) {
        // Needs five entries. The first three identify the agent and the policy, and indices 3 and
        // 4 are sent unchanged as the two ends of the serial-number range.
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("policyId", params[1])
                .addParam("policyType",params[2])
                .addParam("startSn",params[3])
                .addParam("endSn",params[4])
                .build();

        return mApi.api_088(rb.getRequestString(mContext));
    }

    /**
     * Needs three entries (agentId, type, policyType), sent to api_087. The reply is read as a
     * TerminalQueryBean.
     */
    @Override
    public Observable<BaseHttpResultBean<TerminalQueryBean>> postPolicyConfirm(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("type", params[1])
                .addParam("policyType", params[2])
                .build();
        return mApi.api_087(rb.getRequestString(mContext));
    }

    @Override
    public Observable<BaseHttpResultBean<SearchTerminalInfo>> queryTerminalByNumber(String... params) {
        // agentId and sn are always required, so the array needs at least two entries.
        ReqMessage.Builder builder =  new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("sn", params[1]);
        // 政策参数是可选的
        if(params.length>2){
            // Index 3 is read as soon as the array is longer than two, so the policy pair must
            // come together. A length of 2, or of 4 or more, works; a length of exactly 3 throws
            // ArrayIndexOutOfBoundsException.
            builder.addParam("policyId",params[2]);
            builder.addParam("policyType",params[3]);
        }
        ReqMessage rb = builder.build();
        return mApi.api_091(rb.getRequestString(mContext));
    }

    /**
     * Needs at least 18 entries, read from index 1 onward. They cover paging, type, policy,
     * activity and three state filters, four start/end time pairs, and finally tusn. All go to
     * api_108.
     */
    public Observable<BaseHttpResultBean<ChanelMineTerminalBean>> queryTerminalBySearchCondition(String... params) {
        // params[4] must be non-null, because equals is called on it directly. For example, "0" is
        // sent as an empty policyId, while "12" is sent unchanged.
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("pageNum", params[1])
                .addParam("pageSize", params[2])
                .addParam("type", params[3])
                // "0" 表示不限政策
                .addParam("policyId", !params[4].equals("0") ? params[4] : "")
                .addParam("activityId", params[5])
                .addParam("actState", params[6])
                .addParam("bindState", params[7])
                .addParam("accessState", params[8])
                .addParam("inStartTime", params[9])
                .addParam("inEndTime", params[10])
                .addParam("bindStartTime", params[11])
                .addParam("bindEndTime", params[12])
                .addParam("accessStartTime", params[13])
                .addParam("accessEndTime", params[14])
                .addParam("actStartTime", params[15])
                .addParam("actEndTime", params[16])
                .addParam("tusn", params[17])
                .build();
        return mApi.api_108(rb.getRequestString(mContext));
    }


    /**
     * Needs three entries (accountType, id, policyId), sent to api_092. The reply is read as an
     * AgentParamBean.
     */
    @Override
    public Observable<BaseHttpResultBean<AgentParamBean>> queryRateParams(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType", params[0])
                .addParam("id", params[1])
                .addParam("policyId", params[2])
                .build();

        return mApi.api_092(rb.getRequestString(mContext));
    }

    /**
     * Needs two entries, accountType and id, sent to api_200.
     */
    @Override
    public Observable<BaseHttpResultBean<PaymentGoodsBean>> fetchPaymentGoodsInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .build();
        return mApi.api_200(rb.getRequestString(mContext));
    }

    /**
     * Takes the terminal list plus seven strings, in this order: type, policyId, depositId,
     * creditRate, creditFee, debitRate, debitTopFee. Both branches call api_090 with the same
     * scalar fields.
     */
    @Override
    public Observable<BaseHttpResultBean<Object>> setAgentFreeRate(List<String> sns,String... params) {
        // 类型 "1" 按 pieces 提交，否则按 sns 提交
        if("1".equals(params[0])){
            // The list is added as a List object, not joined into a string, so ReqMessage decides
            // how it is serialised.
            ReqMessage rb = new ReqMessage.Builder()
                    .addParam("pieces", sns)
                    .addParam("type",params[0])
                    .addParam("policyId",params[1])
                    .addParam("depositId",params[2])
                    .addParam("creditRate",params[3])
                    .addParam("creditFee",params[4])
                    .addParam("debitRate",params[5])
                    .addParam("debitTopFee",params[6])
                    .build();
            return mApi.api_090(rb.getRequestString(mContext));
        } else {
            // Reached for every type other than "1", null included, because equals is called on
            // the constant. For example, type "2" with two terminals sends that same list under
            // sns.
            ReqMessage rb = new ReqMessage.Builder()
                    .addParam("sns", sns)
                    .addParam("type",params[0])
                    .addParam("policyId",params[1])
                    .addParam("depositId",params[2])
                    .addParam("creditRate",params[3])
                    .addParam("creditFee",params[4])
                    .addParam("debitRate",params[5])
                    .addParam("debitTopFee",params[6])
                    .build();
            return mApi.api_090(rb.getRequestString(mContext));
        }
    }

    /**
     * Needs customerId, then agentId, sent to api_084.
     */
    @Override
    public Observable<BaseHttpResultBean<MerchantDetailBean>> requestMerchantDetail(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("customerId", params[0])
                .addParam("agentId",params[1])
                .build();
        return mApi.api_084(rb.getRequestString(mContext));
    }


    /**
     * Sends only the type from index 0, to api_1213.
     */
    @Override
    public Observable<BaseHttpResultBean<ChannelPolicyBean>> channelPolicyBean(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("type", params[0])
                .build();
        return mApi.api_1213(rb.getRequestString(mContext));
    }

    /**
     * Needs three entries (accountType, agentId, deductType), sent to api_103.
     */
    @Override
    public Observable<BaseHttpResultBean<AgentDeductBean>> fetchDeductionRecord(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("agentId",params[1])
                .addParam("deductType",params[2])
                .build();
        return  mApi.api_103(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType and id, sent to api_031. The reply is read as an AgentTerminalManageBean.
     */
    public Observable<BaseHttpResultBean<AgentTerminalManageBean>> fetchTerminalManageInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .build();
        return  mApi.api_031(rb.getRequestString(mContext));
    }

    /**
     * Positions do not follow the order of the keys below. Index 1 is showType, and indices 2 and
     * 3 are the paging values, so callers pass id, showType, pageNum, pageSize.
     */
    public Observable<BaseHttpResultBean<ChanelMineTerminalBean>> fetchChannelMineInfoData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("id", params[0])
                .addParam("pageNum", params[2])
                .addParam("pageSize", params[3])
                .addParam("showType", params[1])
                .build();
        return mApi.api_107(rb.getRequestString(mContext));
    }

    /**
     * Needs four entries (accountType, id, revokeId, state), sent to api_096.
     */
    public Observable<BaseHttpResultBean<Object>> fetchCallbackTypeData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType", params[0])
                .addParam("id", params[1])
                .addParam("revokeId", params[2])
                .addParam("state", params[3])
                .build();
        return mApi.api_096(rb.getRequestString(mContext));
    }

    /**
     * The array must hold at least nine entries. Index 7 arrives as JSON text and is turned back
     * into PosGroup objects, so it goes out as a structured pieces value rather than as a string.
     */
    public Observable<BaseHttpResultBean<Object>> fetchCallbackRequestData(String... params) {
        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic List of PosGroup type, which a plain
        // class literal would lose to erasure. Without it, Gson would not know to build PosGroup
        // elements.
        Type type = new TypeToken<List<AgentPosSpaceListBean.PosGroup>>() {
        }.getType();

        // params[7] 是机具分组列表的 JSON
        List<AgentPosSpaceListBean.PosGroup> posBeanList = gson.fromJson(params[7], type);

        // If index 7 holds malformed JSON, Gson throws before this builder runs, so no request is
        // made and the caller sees the exception directly.
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("policyId", params[0])
                .addParam("agentId", params[2])
                .addParam("orderNo", params[3])
                .addParam("amount", params[4])
                .addParam("type", params[5])
                .addParam("record", params[6])
                .addParam("pieces", posBeanList)
                .addParam("total", params[8])
                .build();
        return mApi.api_098(rb.getRequestString(mContext));
    }

    /**
     * Needs six entries: accountType, id, date, type, pageNum, pageSize. They are sent to api_094.
     */
    public Observable<BaseHttpResultBean<CallBackRecordBean>> fetchCallbackRecordData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType", params[0])
                .addParam("id", params[1])
                .addParam("date", params[2])
                .addParam("type", params[3])
                .addParam("pageNum",params[4])
                .addParam("pageSize", params[5])
                .build();
        return mApi.api_094(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType, id and revokeId, sent to api_095. The reply is read as a
     * CallBackRdDetailBeanPa.
     */
    public Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> fetchCallbackDetailData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType", params[0])
                .addParam("id", params[1])
                .addParam("revokeId", params[2])
                .build();
        return mApi.api_095(rb.getRequestString(mContext));
    }

    /**
     * Index 2 is not sent as a parameter; it only chooses the endpoint. "1" goes to api_086, and
     * any other value, null included, goes to api_1306. Both receive agentId, date, pageNum and
     * pageSize from indices 0, 1, 3 and 4.
     */
    @Override
    public Observable<BaseHttpResultBean<AgentChanelDataBean>> fetchAgentChanelData(String... params) {
        ReqMessage.Builder builder =  new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("date", params[1])
                .addParam("pageNum", params[3])
                .addParam("pageSize", params[4]);
        // Built once, before the branch, because both endpoints take exactly the same parameter
        // set.
        ReqMessage rb = builder.build();

        if("1".equals(params[2])){
            return mApi.api_086(rb.getRequestString(mContext));
        } else {
            return mApi.api_1306(rb.getRequestString(mContext));
        }
    }

    /**
     * Needs accountType and id, sent to api_100.
     */
    public Observable<BaseHttpResultBean<AgentSelectChanelPolicyBean>> fetchSelectableData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .build();
        return mApi.api_100(rb.getRequestString(mContext));
    }

    /**
     * Sends only the customerId to api_415.
     */
    public Observable<BaseHttpResultBean<Object>> canleBindTerMinal(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("customerId", params[0])
                .build();
        return mApi.api_415(rb.getRequestString(mContext));
    }

    /**
     * Needs agentId, subAgentId and minAccountFee, sent to api_154. The reply is left untyped as
     * Object.
     */
    public Observable<BaseHttpResultBean<Object>> addOrUpdateTaxPoint(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .addParam("subAgentId",params[1])
                .addParam("minAccountFee",params[2])
                .build();
        return mApi.api_154(rb.getRequestString(mContext));
    }

    /**
     * Keyed only by agentId. It reads the tax point records from api_155.
     */
    public Observable<BaseHttpResultBean<TaxPointRecordData>> getTaxPointRecords(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .build();
        return mApi.api_155(rb.getRequestString(mContext));
    }

    /**
     * Keyed only by agentId. It fetches the allowed tax point range from api_153.
     */
    public Observable<BaseHttpResultBean<TaxPointRangeBean>> taxPointRange(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .build();
        return mApi.api_153(rb.getRequestString(mContext));
    }

    /**
     * Needs six entries, in the same order as in getUpdateDebiCardParInfo: agentId, debitFeeRate,
     * debitHighestAmount, debitFee, assessmentRate, assessmentHighestAmount. The two methods
     * differ only in endpoint: api_157 here, api_158 there.
     */
    public Observable<BaseHttpResultBean<Object>> getSettingDebiCardParInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .addParam("debitFeeRate",params[1])
                .addParam("debitHighestAmount",params[2])
                .addParam("debitFee",params[3])
                .addParam("assessmentRate",params[4])
                .addParam("assessmentHighestAmount",params[5])
                .build();
        return mApi.api_157(rb.getRequestString(mContext));
    }


    /**
     * Same six-entry layout as getSettingDebiCardParInfo, but sent to api_158.
     */
    public Observable<BaseHttpResultBean<Object>> getUpdateDebiCardParInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .addParam("debitFeeRate",params[1])
                .addParam("debitHighestAmount",params[2])
                .addParam("debitFee",params[3])
                .addParam("assessmentRate",params[4])
                .addParam("assessmentHighestAmount",params[5])
                .build();
        return  mApi.api_158(rb.getRequestString(mContext));
    }

    /**
     * Keyed only by agentId. It reads the debit card fee settings from api_159.
     */
    public Observable<BaseHttpResultBean<AgentDebitCardFeeData>> getLoginBitCardParamsInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .build();
        return  mApi.api_159(rb.getRequestString(mContext));
    }

    /**
     * Keyed only by agentId. It reads the debit card change records from api_156.
     */
    public Observable<BaseHttpResultBean<BitCardRecordData>> getBitCardRecordList(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .build();
        return  mApi.api_156(rb.getRequestString(mContext));
    }

    /**
     * Shares api_109 with transferSnGetPolicyList. Here the single int argument is added as an int
     * value rather than as a string.
     */
    public Observable<BaseHttpResultBean<PolicyListBean>> fetchPolicyAndChanel(int policeyType) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",policeyType)
                .build();
        return mApi.api_109(rb.getRequestString(mContext));
    }

    /**
     * Raw Map, so values are read as Object and passed through whatever their runtime type is. A
     * missing agentId or type key hands null to addParam for that parameter.
     */
    public Observable<BaseHttpResultBean<PolicyListBean>> transferSnGetPolicyList(Map map) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",map.get("agentId"))
                .addParam("type",map.get("type"))
                .build();
        return mApi.api_109(rb.getRequestString(mContext));
    }

    /**
     * Reads indices 0 and 3, so the array needs at least four entries. Only sn and prefix reach
     * api_110, and the reply is a single Terminal rather than a page.
     */
    public Observable<BaseHttpResultBean<ChanelMineTerminalBean.Terminal>> fetchTerminalInfoData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("sn",params[0])
                .addParam("prefix",params[3])
                .build();
        return mApi.api_110(rb.getRequestString(mContext));
    }

    /**
     * Needs id, pageNum and pageSize, sent to api_106. The reply is read as WithDrawData.
     */
    public Observable<BaseHttpResultBean<WithDrawData>> fetchTakeMoneyInfoData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("id",params[0])
                .addParam("pageNum",params[1])
                .addParam("pageSize",params[2])
                .build();
        return mApi.api_106(rb.getRequestString(mContext));
    }

    /**
     * Needs eight entries: accountType, id, earningsType, sn, startTime, endTime, pageNum,
     * pageSize. They are sent to api_120.
     */
    public Observable<BaseHttpResultBean<ScreenIncomeBean>> fetchScreenIncome(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("earningsType",params[2])
                .addParam("sn",params[3])
                .addParam("startTime",params[4])
                .addParam("endTime",params[5])
                .addParam("pageNum",params[6])
                .addParam("pageSize",params[7])
                .build();
        return mApi.api_120(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType, id, pageNum and pageSize, sent to api_258.
     */
    public Observable<BaseHttpResultBean<TerminalChangePriceData>> fetchChangePriceRecord(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("pageNum",params[2])
                .addParam("pageSize",params[3])
                .build();
        return mApi.api_258(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType, id and customerId, sent to api_256. The reply is read as
     * ModifyParamsData.
     */
    public Observable<BaseHttpResultBean<ModifyParamsData>> fetchChangePriceModifyParams(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("customerId",params[2])
                .build();
        return mApi.api_256(rb.getRequestString(mContext));
    }

    /**
     * revokeId is read from index 4, so the array needs at least five entries even though only
     * three values are sent.
     */
    public Observable<BaseHttpResultBean<HeXiaoInfo>> fetchHeXiaoInfoData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("revokeId",params[4])
                .build();
        return mApi.api_210(rb.getRequestString(mContext));
    }

    /**
     * Keyed only by agentId. It reads the agent's last price data from api_093.
     */
    public Observable<BaseHttpResultBean<AgentLastPriceDataBean>> fetchAgentLastPriceData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",params[0])
                .build();
        return mApi.api_093(rb.getRequestString(mContext));
    }

    /**
     * Needs eleven entries. In order, they cover identity, paging, type, policy, a time range, a
     * serial-number range and a final param value, all sent to api_254.
     */
    public Observable<BaseHttpResultBean<TerminalChangePriceData>> fetchTerminalChangePriceInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("agentId",params[1])
                .addParam("pageNum",params[2])
                .addParam("pageSize",params[3])
                .addParam("type",params[4])
                .addParam("policyId",params[5])
                .addParam("startTime",params[6])
                .addParam("endTime",params[7])
                .addParam("startSn",params[8])
                .addParam("endSn",params[9])
                .addParam("param",params[10])
                .build();
        return mApi.api_254(rb.getRequestString(mContext));
    }

    /**
     * Needs six entries. The serial number comes first and policyId last, with the four credit and
     * debit rate fields between them. They are sent to api_257.
     */
    public Observable<BaseHttpResultBean<Object>> fetchModifyParamsData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("sn",params[0])
                .addParam("creditRate",params[1])
                .addParam("creditFee",params[2])
                .addParam("debitRate",params[3])
                .addParam("debitTopFee",params[4])
                .addParam("policyId",params[5])
                .build();
        return mApi.api_257(rb.getRequestString(mContext));

    }

    /**
     * Needs five entries (accountType, id, customerId, pageNum, pageSize), sent to api_259.
     */
    public Observable<BaseHttpResultBean<TerminalChangePriceData>> fetchInvalidRate(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("customerId",params[2])
                .addParam("pageNum",params[3])
                .addParam("pageSize",params[4])
                .build();
        return mApi.api_259(rb.getRequestString(mContext));
    }

    /**
     * Needs five entries: accountType, id, agentId, qrRate, assessmentQrcodeRate. They are sent to
     * api_262.
     */
    public Observable<BaseHttpResultBean<Object>> setSinleParData(String... params) {

        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("agentId",params[2])
                .addParam("qrRate",params[3])
                .addParam("assessmentQrcodeRate",params[4])
                .build();
        return mApi.api_262(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType and agentId, sent to api_263. The reply is read as a CloudParRecordBean.
     */
    public Observable<BaseHttpResultBean<CloudParRecordBean>> getCloReRecordInfo(String... params) {

        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("agentId",params[1])
                .build();
        return mApi.api_263(rb.getRequestString(mContext));

    }

    /**
     * Needs accountType, id and agentId, sent to api_264. The reply is read as a RateRange.
     */
    public Observable<BaseHttpResultBean<RateRange>> getCloRateRangeInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("agentId",params[2])
                .build();
        return mApi.api_264(rb.getRequestString(mContext));

    }

    /**
     * The CompanyBean list is passed separately and added under the list key. qrRate is read from
     * index 3, so the string array still needs four entries.
     */
    public Observable<BaseHttpResultBean<Object>> setPiliangData(List<CompanyBean> sns,String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("type",params[2])
                .addParam("list", sns)
                .addParam("qrRate",params[3])
                .build();
        return mApi.api_261(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType, id, pageNum and pageSize, sent to api_260.
     */
    public Observable<BaseHttpResultBean<CloudParamData>> fetchCloudParamsData(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("pageNum",params[2])
                .addParam("pageSize",params[3])
                .build();
        return mApi.api_260(rb.getRequestString(mContext));

    }

    /**
     * Needs seven entries and sends the rate under qrRate. It shares api_265 with
     * getModifyParByType, which sends a smaller set with the rate under qrCodeRate.
     */
    public Observable<BaseHttpResultBean<Object>> getModifyParInfo(String... params) {

        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType",params[0])
                .addParam("id",params[1])
                .addParam("agentId",params[2])
                .addParam("qrRate",params[3])
                .addParam("upType",params[4])
                .addParam("loginAgentId",params[5])
                .addParam("assessmentQrcodeRate",params[6])
                .build();
        return mApi.api_265(rb.getRequestString(mContext));

    }
    /**
     * Like login, sets a log tag before build. Holding the request value in a raw Map shows that
     * getRequestString yields a Map, which api_076 accepts.
     */
    @Override
    public Observable<BaseHttpResultBean<UpdateApkBean>> fetchNewVersion(String... params){
        Map paramsMap;
        ReqMessage rb = new ReqMessage.Builder()
                .setLogTag("api_076")
                .addParam("accountType",params[0])
                .build();
        paramsMap = rb.getRequestString(mContext);

        return mApi.api_076(paramsMap);
    }

    /**
     * Takes a plain String array rather than varargs, so callers must build the array themselves.
     * It sends cityCode and bankName to api_068.
     */
    public Observable<BaseHttpResultBean<CityBankListBean>> api068(String[] params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("cityCode", params[0])
                .addParam("bankName", params[1])
                .build();
        return mApi.api_068(rb.getRequestString(mContext));
    }

    /**
     * Needs accountType, id, loanId and type. Despite the method's name, it calls api_051_new.
     */
    public Observable<BaseHttpResultBean<Object>> api_051(String...params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("accountType", params[0])
                .addParam("id", params[1])
                .addParam("loanId", params[2])
                .addParam("type", params[3])
                .build();
        return mApi.api_051_new(rb.getRequestString(mContext));
    }

    /**
     * Needs four entries: id, month, pageNum, pageSize. They are sent to api_150.
     */
    public Observable<BaseHttpResultBean<CallBackRecordBean>> api_150(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("id", params[0])
                .addParam("month", params[1])
                .addParam("pageNum", params[2])
                .addParam("pageSize", params[3])
                .build();
        return mApi.api_150(rb.getRequestString(mContext));
    }

    /**
     * Needs five entries: id, type, date, pageNum, pageSize. They are sent to api_151.
     */
    public Observable<BaseHttpResultBean<CallBackRecordBean>> api_151(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("id", params[0])
                .addParam("type", params[1])
                .addParam("date", params[2])
                .addParam("pageNum", params[3])
                .addParam("pageSize",params[4])
                .build();
        return mApi.api_151(rb.getRequestString(mContext));
    }

    /**
     * Needs id and loanId, sent to api_152. The reply is read as a CallBackRdDetailBeanPa.
     */
    public Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> api_152(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("id", params[0])
                .addParam("loanId", params[1])
                .build();
        return mApi.api_152(rb.getRequestString(mContext));
    }

    /**
     * Takes a single agentId argument rather than an array, and sends it to api_115.
     */
    public Observable<BaseHttpResultBean<TransListBean>> api115(String agentId) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", agentId)
                .build();
        return mApi.api_115(rb.getRequestString(mContext));
    }

    /**
     * Needs nine array entries plus aid. Index 0 goes out as agentId while aid goes separately as
     * currentAgentId, so the two ids may differ.
     */
    public Observable<BaseHttpResultBean<TransRecordBean>> api116(String[] params,String aid) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId", params[0])
                .addParam("payMode", params[1])
                .addParam("customerName", params[2])
                .addParam("mobile", params[3])
                .addParam("sn", params[4])
                .addParam("startDate", params[5])
                .addParam("endDate", params[6])
                .addParam("pageNum", params[7])
                .addParam("pageSize", params[8])
                .addParam("currentAgentId",aid)
                .build();
        return mApi.api_116(rb.getRequestString(mContext));
    }

    /**
     * Needs loginAgentId, agentId, qrCodeRate and upType. They go to the same api_265 endpoint as
     * getModifyParInfo, but under this smaller key set.
     */
    public Observable<BaseHttpResultBean<Object>> getModifyParByType(String... params){
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("loginAgentId",params[0])
                .addParam("agentId",params[1])
                .addParam("qrCodeRate",params[2])
                .addParam("upType",params[3])
                .build();
        return  mApi.api_265(rb.getRequestString(mContext));
    }

    /**
     * Needs five entries, including upType, which getUpdateDebiCardParInfo does not send. They are
     * sent to api_269.
     */
    public Observable<BaseHttpResultBean<Object>> getUpdateDebiCardParInfoByType(String... params){
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("loginAgentId",params[0])
                .addParam("agentId",params[1])
                .addParam("debitFeeRate",params[2])
                .addParam("debitHighestAmount",params[3])
                .addParam("upType",params[4])
                .build();
        return  mApi.api_269(rb.getRequestString(mContext));
    }

    /**
     * Paging and adjustId come from the array, while agentId comes from the separate aid argument.
     * They are sent to api_119.
     */
    public Observable<BaseHttpResultBean<KouKuanListBean>> api119(String[] params,String aid) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("pageNum", params[0])
                .addParam("pageSize", params[1])
                .addParam("adjustId", params[2])
                .addParam("agentId",aid)
                .build();
        return mApi.api_119(rb.getRequestString(mContext));
    }

    /**
     * Only paging comes from the array, while agentId comes from aid. They are sent to api_118.
     */
    public Observable<BaseHttpResultBean<ObserveKouKuanBean>> api118(String[] params,String aid) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("pageNum", params[0])
                .addParam("pageSize", params[1])
                .addParam("agentId",aid)
                .build();
        return mApi.api_118(rb.getRequestString(mContext));
    }

    /**
     * Looks up one transaction by the orderNo at index 0, via api_117.
     */
    public Observable<BaseHttpResultBean<TransDetailBean>> api117(String[] params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("orderNo", params[0])
                .build();
        return mApi.api_117(rb.getRequestString(mContext));
    }

    /**
     * Returns the same TransDetailBean type as api117, but is keyed by profitOrderId and sent to
     * api_1503.
     */
    public Observable<BaseHttpResultBean<TransDetailBean>> api1503(String profitOrderId) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("profitOrderId", profitOrderId)
                .build();
        return mApi.api_1503(rb.getRequestString(mContext));
    }

    /**
     * Also keyed by orderNo, but sent to api_183, and the reply is read as the TransDetailBeanYx
     * variant.
     */
    public Observable<BaseHttpResultBean<TransDetailBeanYx>> api183(String[] params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("orderNo", params[0])
                .build();
        return mApi.api_183(rb.getRequestString(mContext));
    }

    /**
     * accountType is fixed at "2", so the array supplies only id and withdrawId.
     */
    public Observable<BaseHttpResultBean<WithDrawReceDetai>> api114(String[] params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("id", params[0])
                .addParam("accountType", "2")
                .addParam("withdrawId", params[1])
                .build();
        return mApi.api_114(rb.getRequestString(mContext));
    }

    /**
     * The page number is sent under the key page, not pageNum as elsewhere in this class. agentId
     * comes from aid.
     */
    public Observable<BaseHttpResultBean<CustomerInfosBean>> api413(String[] params,String aid) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("agentId",aid)
                .addParam("searchKey",params[0])
                .addParam("page",params[1])
                .addParam("pageSize",params[2])
                .build();
        return mApi.api_413(rb.getRequestString(mContext));
    }

    /**
     * Sends only customerId to api_414. The reply is read as CustomerInfoData.
     */
    public Observable<BaseHttpResultBean<CustomerInfoData>> getCustomerInfo(String... params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("customerId",params[0])
                .build();
        return mApi.api_414(rb.getRequestString(mContext));
    }

    /**
     * Needs customerId, newSn and changeReason, sent to api_416.
     */
    public Observable<BaseHttpResultBean<Object>> api416(String[] params) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("customerId",params[0])
                .addParam("newSn",params[1])
                .addParam("changeReason",params[2])
                .build();
        return mApi.api_416(rb.getRequestString(mContext));
    }

    /**
     * Paging, key and type come from the array, while aid is sent as currentId. They are sent to
     * api_417.
     */
    public Observable<BaseHttpResultBean<ContractListBean>> api417(String[] data,String aid) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("pageNum",data[0])
                .addParam("pageSize",data[1])
                .addParam("key",data[2])
                .addParam("type",data[3])
                .addParam("currentId",aid)
                .build();
        return mApi.api_417(rb.getRequestString(mContext));
    }

    /**
     * Needs policyId and id, sent to api_418. The reply is read as a FeeRange.
     */
    public Observable<BaseHttpResultBean<FeeRange>> api418(String[] data) {
        ReqMessage rb = new ReqMessage.Builder()
                .addParam("policyId",data[0])
                .addParam("id",data[1])
                .build();
        return mApi.api_418(rb.getRequestString(mContext));
    }


}
