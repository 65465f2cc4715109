/*
 * Gives screens one object for both session data kept on the device and requests to the server.
 * Local methods pass straight to LocalDataSource and re-read the stored login record on each call,
 * keeping only the newest copy in a field. Remote methods wrap a RemoteDataSource call in
 * Observable.defer and pass the BaseHttpResultBean envelope through RxUtil.handleResult, so
 * subscribers receive only the unwrapped payload. Many requests add the current client type or the
 * current user's id, read from storage when the request is subscribed, so a login must be saved
 * through setLocalLoginData before those requests run.
 */
package com.yf.module_basetool.data.source;

import com.tencent.bugly.crashreport.CrashReport;
import com.yf.module_basetool.data.source.local.LocalDataSource;
import com.yf.module_basetool.data.source.remote.RemoteDataSource;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.PolicyListBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentDebitCardFeeData;
import com.yf.module_bean.agent.home.AgentParamBean;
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
import io.reactivex.ObservableSource;

import timber.log.Timber;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository implements DataSource {

    /**
     * Token 失效时间间隔
     */
    public  static final int KEEP_LOGIN_TIMESTAMP=30*60*1000;

    /**
     * Both sources arrive by constructor injection; only the remote one is final, while the local
     * one stays a public field that can be reassigned.
     */
    @Inject
    public UserRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Holds the record from the latest read. getLocalLoginData and getLocalUserData overwrite it
     * on every call, and setLocalLoginData sets it back to null, so reading this public field
     * directly can give null or a copy older than storage.
     */
    public CommonLogonBean mLocalLoginData;

    public  LocalDataSource mLocalDataSource ;

    /**
     * Compared with CrashReport.getUserId() in setBuglyId. A user name is assigned only while the
     * crash reporter still reports this value, so an id that is already set is never replaced.
     */
    public  String BUGLY_ID_DEFAULT="unknown";

    public  final  RemoteDataSource mRemoteDataSource;

    /**
     * 获取本地登录数据
     *
     * @return CommonLogonBean
     */
    public CommonLogonBean getLocalLoginData() {
        // Reads storage on every call instead of returning the field, so a login saved since the
        // last call is seen at once.
        mLocalLoginData =mLocalDataSource.getLocalLoginData();
        return mLocalLoginData;
    }

    /**
     * 设置Bugly 平台id
     */
    public void setBuglyId() {
        // The comparison starts from the constant, so a null id from CrashReport gives false and
        // nothing is set, rather than throwing.
        if ( BUGLY_ID_DEFAULT.equals(CrashReport.getUserId()) ){
            // getLocalUserData picks customer or agent info by client type; both that info and its
            // user name are used without a null check here.
            String userName = getLocalUserData().getUserName();
            // An empty name leaves the reporter's id as it is, so a later call can still set it
            // once a name has been stored.
            if ( !userName.isEmpty() ){
                Timber.i("set bugly id = %s",userName);
                CrashReport.setUserId(userName);
            }
        }
    }



    /**
     * 获取当前用户信息
     * @return 客户信息
     */
    public CommonLogonBean.UserInfo getLocalUserData(){
        // Refreshes the field first so the choice below works on the current stored record. Type 2
        // gives agent info; type 1 and every other value give customer info, so for example type 0
        // or 3 also gives customer info. getClientType is read from storage separately, once or
        // twice.
        mLocalLoginData =mLocalDataSource.getLocalLoginData();
        // 客户端类型 1: 个人, 2: 代理商
        return  (getClientType()==1)?mLocalLoginData.getCustomerInfo():(
                getClientType()==2?mLocalLoginData.getAgentInfo():mLocalLoginData.getCustomerInfo()
        );
    }

    /**
     * 设置登录信息
     * @param localLoginData
     */
    public void setLocalLoginData(CommonLogonBean localLoginData){
        // The record is saved first and the field is then cleared, so the next getter call reloads
        // from storage and sees the new login instead of the old copy.
        mLocalDataSource.saveLocalLoginData(localLoginData);
        mLocalLoginData =null;
    }

    /**
     * 获取服务协议是否读取
     */
    public boolean  personPolicyRead(){
       return mLocalDataSource.personPolicyRead();
    }

    /**
     * 设置协议读取
     * @param isRead
     */
    public void setPersonPolicyRead(boolean  isRead){
        mLocalDataSource.setPersonPolicyRead(isRead);
    }

    /**
     * 保存新版本标记
     * @param versionNumber
     */
    public void saveNewsVersionNumber(int versionNumber){
        mLocalDataSource.saveNewsVersionNumber(versionNumber);
    }

    /**
     * 获取当前版本号
     */
    public int getCurrentVersion(){
        return  mLocalDataSource.getCurrentVersionCode();
    }


    /**
     * 是否第一次进入应用
     * @return true  第一次进入  false  不是第一次
     */
    public boolean isFirstIntoApp(){
        return  mLocalDataSource.isFirstIntoApp();
    }

    /**
     * 设置是否第一次进入应用
     * @param firstIntoApp true  第一次进入  false  不是第一次
     */
    public void setFirstIntoApp( boolean  firstIntoApp){
        mLocalDataSource.setFirstIntoApp(firstIntoApp);
    }

    /**
     * 判断是否需要重新登录
     */
    public boolean  needReLogin(){
        // Reads storage directly and leaves mLocalLoginData untouched; the stored record is used
        // without a null check.
        CommonLogonBean  localLoginData = mLocalDataSource.getLocalLoginData();
        long lastLoginTime = localLoginData.getLastLoginTime();
        // Elapsed milliseconds are compared with 1,800,000 (30 × 60 × 1000, i.e. 30 minutes).
        // Example: last login 29 minutes ago with a token gives 1,740,000 < 1,800,000, so the
        // result is false. At exactly 30 minutes, >= makes it true. A null token makes it true
        // whatever the time, and a lastLoginTime of 0 always gives true.
        return   System.currentTimeMillis()-lastLoginTime >= KEEP_LOGIN_TIMESTAMP   ||  localLoginData.getToken()==null ;
    }


    /**
     * 获取当前客户端Type
     */
    public int getClientType(){

        // This value picks the user info in getLocalUserData and is sent as a decimal string, e.g.
        // 2 becomes "2", to many of the requests below.
        return   mLocalDataSource.getClientType();
    }


    /**
     * The anonymous Callable does the same as the lambdas used elsewhere. Because of defer, the
     * client type is read at subscription, not when this Observable is built. handleResult turns
     * BaseHttpResultBean<CommonLogonBean> into a plain CommonLogonBean stream. The result is not
     * stored here; callers must pass it to setLocalLoginData.
     */
    public Observable<CommonLogonBean> login(final String clientName, final String clientPassword) {
        return Observable.defer(new Callable<ObservableSource<? extends BaseHttpResultBean<CommonLogonBean>>>() {
                    public ObservableSource<? extends BaseHttpResultBean<CommonLogonBean>> call() throws Exception {
                // The client type goes first, then the name and password as given.
                return mRemoteDataSource.login(   String.valueOf(getClientType()) , clientName ,clientPassword );
            }
        }).compose(RxUtil.handleResult());
     }

    /**
     * The version query is keyed only by the client type string, read when subscribed.
     */
    public Observable<UpdateApkBean> fetchVersion() {
        return   Observable.defer(()->
                mRemoteDataSource.fetchNewVersion(String.valueOf(getClientType()))
        ).compose(RxUtil.handleResult());
    }


    /**
     * Seventeen filters are passed on unchanged and in the same order. The current user's id is
     * put in front, read inside defer, so each subscription uses whoever is logged in at that
     * moment.
     */
    public Observable<ChanelMineTerminalBean> queryCondition(String fuzzyQuery,String goodsPriceType,String payLimitForM0,String payLimitForM1,String soloMerchant,String payLimitForSibco,
                                                    String payLimitForDaytime,String payLimitForSdesc,String payLimitForOutday,String payLimitForSdescWeek, String payLimitForSdescMouth,String payLimitForSdescSeason,String payLimitForSdescYear,String brand,String product,String prd,String sprd ) {
        return  Observable.defer(
                ()-> mRemoteDataSource.queryTerminalBySearchCondition(String.valueOf(getLocalUserData().getId()),fuzzyQuery,goodsPriceType,payLimitForM0,payLimitForM1,soloMerchant,payLimitForSibco,payLimitForDaytime,
                        payLimitForSdesc,payLimitForOutday,payLimitForSdescWeek,payLimitForSdescMouth,payLimitForSdescSeason,payLimitForSdescYear,brand,product,prd,sprd)

        ).compose(RxUtil.handleResult());
    }

    /**
     * Unlike most queries, the agent id comes from the caller, not from storage. The ints become
     * decimal strings; pageSize+"" and String.valueOf give the same text, e.g. 20 becomes "20".
     * handleResult is applied inside the deferred lambda here, so the transform is built again on
     * each subscription.
     */
    public Observable<AgentChanelDataBean> getChanelData(int agentChannelId, String channelName,int currentPage, int pageSize, int agentId) {
        return  Observable.defer(()->mRemoteDataSource.fetchAgentChanelData(String.valueOf(agentChannelId),channelName,
                        String.valueOf(currentPage),pageSize+"",agentId+"").compose(RxUtil.handleResult())
       );
    }

    /**
     * Only the current user's id is sent; it is read from storage at subscription time.
     */
    public Observable<AgentLastPriceDataBean> getLastPriceData() {
        return Observable.defer(()->
                mRemoteDataSource.fetchAgentLastPriceData(String.valueOf(getLocalUserData().getId()))
        ).compose(RxUtil.handleResult());
    }

    public Observable<AgentSelectChanelPolicyBean> fetchSelectableData() {
        // Sends the client type first, then the user id.
        return  Observable.defer(()->mRemoteDataSource.fetchSelectableData(String.valueOf(getClientType()),String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    /**
     * Only the caller's array and code are sent, with nothing from storage, so this request does
     * not need a saved login.
     */
    public Observable<TransRecordBean> api116(String[] dataCondition, String callBackCode) {
        return Observable.defer(()->mRemoteDataSource.api116(dataCondition, callBackCode)).compose(RxUtil.handleResult());
    }

    public Observable<MerchantBean> requestBindTerminals(int  currentPage, int pageSize) {

        return   Observable.defer(()->{
            // Paging ints become strings after the user id, e.g. page 1 of size 10 sends the id,
            // then "1", then "10".
            return  mRemoteDataSource.getMerchantBindTerminals(String.valueOf(getLocalUserData().getId()),String.valueOf(currentPage),String.valueOf(pageSize))
                    .compose(RxUtil.handleResult());
        } );
    }

    public Observable<MerchantUnbindTerminalBean> requestUnbindTerminals(int  currentPage, int pageSize) {

        return Observable.defer(()->{
            // Same argument order and conversion as requestBindTerminals, sent to the unbind
            // endpoint.
            return  mRemoteDataSource.fetchUnbindTerminals(String.valueOf(getLocalUserData().getId()),String.valueOf(currentPage),String.valueOf(pageSize))
                    .compose(RxUtil.handleResult());
        } );


    }

    public Observable<TransListBean> api115(String merchantNo) {
        // Passes the merchant number on as the only argument.
        return Observable.defer(() -> mRemoteDataSource.api115(merchantNo)).compose(RxUtil.handleResult());
    }

    public Observable<MerchantDetailBean> requestMerchantDetail(String merchantNo) {
       return Observable.defer(()->{
            // Here the merchant number comes before the user id, the reverse of most calls in this
            // class.
            return  mRemoteDataSource.requestMerchantDetail(merchantNo,String.valueOf(getLocalUserData().getId()))
                    .compose(RxUtil.handleResult());
        });
    }

    public Observable<PaymentGoodsBean> requestPaymentGoodsInfo() {
       // Client type first, then user id, both read when subscribed.
       return Observable.defer(()->  mRemoteDataSource.fetchPaymentGoodsInfo( String.valueOf(getClientType()),  String.valueOf(getLocalUserData().getId())))
               .compose(RxUtil.handleResult());
    }

    public Observable<TerminalQueryBean> postPolicyConfirm( int policyId, int channelId) {
        // Sends the user id, then the policy id, then the channel id, each as a decimal string.
        return Observable.defer(()->   mRemoteDataSource.postPolicyConfirm(String.valueOf(getLocalUserData().getId()),String.valueOf(policyId),String.valueOf(channelId))
                .compose(RxUtil.handleResult()
                ));
    }

    public Observable<SearchTerminalInfo> queryTerminalByNumber(String deviceNo) {
        // The plain lookup by device number; the overload below adds a date range.
        return  Observable.defer(()->mRemoteDataSource.queryTerminalByNumber(String.valueOf(getLocalUserData().getId()),deviceNo)
                .compose(RxUtil.handleResult()));
    }


    public Observable<SearchTerminalInfo> queryTerminalByNumber(String deviceNo, String startDate, String endDate) {
        // Start and end dates follow the device number and are sent as given.
        return  Observable.defer(()->mRemoteDataSource.queryTerminalByNumber(String.valueOf(getLocalUserData().getId()),deviceNo,startDate,endDate)
                .compose(RxUtil.handleResult()));
    }

    public Observable<AgentTerminalManageBean> fetchTerminalsInfo() {
        // Client type first, then user id.
        return  Observable.defer(()-> mRemoteDataSource.fetchTerminalManageInfo(String.valueOf(getClientType()),String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    /**
     * The user id is given by the caller rather than read from storage; all eight values go on in
     * the same order.
     */
    public Observable<ScreenIncomeBean> requestApi120(String  userId, String  monthNum,String acquirerBank,String payChannel, String deviceNo,String merchantNo, String dayType, String deviceStat) {

        return Observable.defer(()->mRemoteDataSource.fetchScreenIncome(userId,monthNum,acquirerBank,payChannel,deviceNo,merchantNo,dayType,deviceStat))
                .compose(RxUtil.handleResult());
    }

    public Observable<AgentTerminalRegionBean> queryTerminalListByRange(String termStatus, int  merchStatus, String startDate, String endDate) {
        // merchStatus becomes a string, e.g. 1 becomes "1", and sits between termStatus and the
        // dates.
        return Observable.defer(()->mRemoteDataSource.queryTerminalListByRange(String.valueOf(getLocalUserData().getId()),termStatus,String.valueOf(merchStatus),startDate,endDate)
        .compose(RxUtil.handleResult()));
    }


    /**
     * The payload is typed only as Object, so callers get no typed fields from it.
     */
    public Observable<Object> requestModifyParams(String settleCycle, String acqInstm, String subInstm, String instmMcht, String roleSn, String operSn) {
        return Observable.defer(()->mRemoteDataSource.fetchModifyParamsData(settleCycle,acqInstm,subInstm,instmMcht, roleSn,operSn))
                .compose(RxUtil.handleResult());

    }




    public Observable<AgentParamBean> queryRateParams(String merchantId) {
        // Client type, then user id, then the caller's merchant id.
        return Observable.defer(()->mRemoteDataSource.queryRateParams(String.valueOf(getClientType()),String.valueOf(getLocalUserData().getId()),merchantId)
                .compose(RxUtil.handleResult()));
    }

    public Observable<ChanelMineTerminalBean.Terminal> getTerminalDetailInfo(String settleCycle, String termStatus, String payLimitForM0, String payLimitForM1) {

        // Nothing from storage is added; the four filters go on in order.
        return   Observable.defer(()->mRemoteDataSource.fetchTerminalInfoData(settleCycle,termStatus,payLimitForM0,payLimitForM1)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<ChanelMineTerminalBean> getChannelMineTerminalInfo(String pageNumber, String pageSize, String settleCycle, String termStatus) {
        // Paging values arrive as strings and are not converted here.
        return  Observable.defer(()->mRemoteDataSource.fetchChannelMineInfoData(pageNumber,pageSize,settleCycle,termStatus)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> getUpdateDebiCardParInfo(String settlePlans, String wechat, String alipay, String unionPay, String bitCard, String company) {

        // Six values are passed on in order; the result is typed as Object.
        return Observable.defer(()->mRemoteDataSource.getUpdateDebiCardParInfo(settlePlans,wechat,alipay,unionPay,bitCard,company))
                .compose(RxUtil.handleResult());
    }

    public Observable<TerminalChangePriceData> getInvalidRate(String wechat, String alipay, String unionPay, String org, String freeRate) {
        // The five rate values go on unchanged and in the same order.
        return             Observable.defer(()->   mRemoteDataSource.fetchInvalidRate( wechat, alipay, unionPay,org,  freeRate                )).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<CloudParamData> getCloudParamsInfo(String param1, String wechat, String alipay, String unionPay) {
        // Passes through without adding a user id or client type.
        return             Observable.defer(()->   mRemoteDataSource.fetchCloudParamsData(param1,wechat,alipay,unionPay)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<TerminalChangePriceData> getChangePriceRecord(String agentId, String instmMcht, String applyFlag, String pageNumber) {
        // The agent id comes from the caller, not from the stored login.
        return  Observable.defer(()->   mRemoteDataSource.fetchChangePriceRecord(agentId,instmMcht,applyFlag,pageNumber)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<ModifyParamsData> getChangePriceModifyParams(String groupFlag, String agentId, String groupId) {
        // Passes the three ids on in the same order.
        return  Observable.defer(()->   mRemoteDataSource.fetchChangePriceModifyParams(groupFlag,agentId,groupId)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<TerminalChangePriceData> getTerminalChangePriceInfo(String isSettleInacct, String denyInacctBnkNm, String cardNo, String depBnkNo, String depBnkNm, String cityId, String aliasNm, String phoneNo, String authorizeUrl, String accLicenceUrl1, String accLicenceUrl2) {
        // Eleven account and document fields are passed on in the same order, with nothing added.
        return  Observable.defer(()->   mRemoteDataSource.fetchTerminalChangePriceInfo(isSettleInacct, denyInacctBnkNm,cardNo, depBnkNo, depBnkNm, cityId,aliasNm,  phoneNo,  authorizeUrl,accLicenceUrl1,accLicenceUrl2)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<HeXiaoInfo> getHeXiaoInfo(String startDate, String endDate, String deviceNo, String merchantNo, String checkSts) {
        // The date range and filters go on as given; the status filter comes last.
        return    Observable.defer(()->   mRemoteDataSource.fetchHeXiaoInfoData(startDate, endDate, deviceNo, merchantNo,  checkSts)
                ).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<WithDrawData> getTakeMoneyInfo(String agentId, String instmMcht, String agentLevel) {
        // All three ids are supplied by the caller.
        return    Observable.defer(()->   mRemoteDataSource.fetchTakeMoneyInfoData(agentId, instmMcht, agentLevel)
        ).compose(
                RxUtil.handleResult()
        );

    }

    /**
     * The user id is given by the caller; the six values go on in the same order.
     */
    public Observable<CallBackRecordBean> getCallbackInfo(String userId, String statTime, String endTime, String statusCode, String taskNumber, String backId) {
        return  Observable.defer(()->  mRemoteDataSource.fetchCallbackRecordData( userId, statTime, endTime, statusCode, taskNumber, backId)
        ).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<CallBackRdDetailBeanPa> getCallbackDetailInfo(String backId, String settleCycle, String taskNumber) {
        // The three keys are passed on unchanged.
        return  Observable.defer(()->  mRemoteDataSource.fetchCallbackDetailData( backId, settleCycle,taskNumber)
        ).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> doCallbackRequest(String volume, String userId, String code, String auditRemark, String statTime, String endTime, String userIdList, String agentId, String instmMcht) {
        // Nine values are passed on in the same order; the result is typed as Object.
        return Observable.defer(()->  mRemoteDataSource.fetchCallbackRequestData(volume,userId, code,auditRemark, statTime,endTime,userIdList,agentId,instmMcht)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> doCallbackOperate(String userId, String code, String auditRemark, String backId) {
        // The user id comes from the caller, and backId goes last.
        return  Observable.defer(()->  mRemoteDataSource.fetchCallbackTypeData(userId, code,auditRemark, backId)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> setPiliangInfo(String instmMcht, String settlePlans, String settleCycle, List<CompanyBean> needSetComapnyList, String fee) {
        // The order changes here: the company list moves from last to first in the call to
        // setPiliangData, and the four strings follow in their own order. Renaming or reordering
        // either side must keep this mapping.
        return   Observable.defer(()->  mRemoteDataSource.setPiliangData(needSetComapnyList,instmMcht, settlePlans,settleCycle, fee)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<CloudParRecordBean> getReRecordInfo(String agentId, String applyFlag) {
        // Both values are passed on as given.
        return   Observable.defer(()->  mRemoteDataSource.getCloReRecordInfo(agentId, applyFlag)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<RateRange> getUpdateParamsInfo(String param1, String param2, String param3) {
        // The three values are passed on in the same order.
        return   Observable.defer(()->  mRemoteDataSource.getCloRateRangeInfo(param1, param2,param3)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<PolicyListBean> requestPolicyList() {
       // Client type, then user id, the same pair requestPaymentGoodsInfo sends.
       return  Observable.defer(()->mRemoteDataSource.requestPolicies(String.valueOf(getClientType()),String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    public Observable<Object> canleBindTerMinal(String deviceNo) {
        // Only the device number is sent; the result is typed as Object.
        return  Observable.defer(()->mRemoteDataSource.canleBindTerMinal(deviceNo))
                .compose(RxUtil.handleResult());
    }

    public Observable<BitCardRecordData> getBitCardRecordList(String pageNumber) {
        // The block lambda returns the same thing as the expression lambdas elsewhere.
        return   Observable.defer(()-> {return mRemoteDataSource.getBitCardRecordList(pageNumber);})
                .compose(RxUtil.handleResult());
    }

    public Observable<AgentDeductBean> requestDeductionRecord(int pageSize, int currentSize) {
       // The client type goes first, then the two sizes as strings. Unlike most paged requests
       // here, no user id is added.
       return  Observable.defer(()->
                mRemoteDataSource.fetchDeductionRecord(String.valueOf(getClientType()),String.valueOf(pageSize),String.valueOf(currentSize))
               ).compose(RxUtil.handleResult());
    }

    public Observable<ObserveKouKuanBean> api118(String[] param, String callBackId) {
        // The array and id are passed on unchanged.
        return Observable.defer(()->mRemoteDataSource.api118(param,callBackId))
                .compose(RxUtil.handleResult());
    }

    public Observable<KouKuanListBean> api119(String[] merchantNo, String callBackCode) {
        // The array and code are passed on unchanged.
        return     Observable.defer(()->mRemoteDataSource.api119(merchantNo,callBackCode))
                .compose(RxUtil.handleResult());
    }

    public Observable<ChannelPolicyBean> requestChannelPolicy(String protocolStatus) {
        // handleResult is applied inside defer, as in getChanelData.
        return Observable.defer(()->mRemoteDataSource.channelPolicyBean(protocolStatus).compose(RxUtil.handleResult()));
    }

    public Observable<WithDrawReceDetai> api114(String[] timeCondition) {
        // The time condition array is passed on as the only argument.
        return Observable.defer(()->mRemoteDataSource.api114(timeCondition))
                .compose(RxUtil.handleResult());
    }

    public Observable<TaxPointRangeBean> taxPointRange(String taxPointId) {
        // Passes the id on unchanged.
        return Observable.defer(()->mRemoteDataSource.taxPointRange(taxPointId))
                .compose(RxUtil.handleResult());
    }

    public Observable<TransDetailBeanYx> api183(String[] merchantNo) {
        // The merchant array is passed on as the only argument.
        return Observable.defer(()->mRemoteDataSource.api183(merchantNo))
                .compose(RxUtil.handleResult());
    }

    public Observable<Object> addOrUpdateTaxPoint(String taxPointId, String taxpName, String taxpFrate) {
        // The id, name and rate are passed on in the same order; the result is typed as Object.
        return Observable.defer(()->mRemoteDataSource.addOrUpdateTaxPoint(taxPointId,taxpName,taxpFrate))
                .compose(RxUtil.handleResult());
    }

    public Observable<TaxPointRecordData> getTaxPointRecords(String pageIndex) {
        // The page index is already a string and is passed on as given.
        return Observable.defer(()-> {return mRemoteDataSource.getTaxPointRecords(pageIndex);})
                .compose(RxUtil.handleResult());
    }

    public Observable<TransDetailBean> api1503(String merchantNo) {
        // Passes the merchant number on unchanged.
        return Observable.defer(()->mRemoteDataSource.api1503(merchantNo))
                .compose(RxUtil.handleResult());
    }

    public Observable<CustomerInfoData> getCustomerInfo(String instmMcht) {
        // Passes the caller's value on unchanged.
        return     Observable.defer(()->mRemoteDataSource.getCustomerInfo(instmMcht))
                .compose(RxUtil.handleResult());
    }

    public Observable<AgentTerminalBean> requestTerminalList(String instmMcht, int payStat, int pageSize, int pageNumber) {
        // Sends the user id, instmMcht, payStat, pageSize and pageNumber in that order; the ints
        // become decimal strings and the size comes before the page number.
        return     Observable.defer(()->mRemoteDataSource.requestTerminals(String.valueOf(getLocalUserData().getId()),instmMcht,String.valueOf(payStat),String.valueOf(pageSize),String.valueOf(pageNumber)))
                .compose(RxUtil.handleResult());
    }

    public Observable<PolicyListBean> fetchPolicyAndChanel(int type) {
       // The int type is passed on without conversion to a string.
       return   Observable.defer(()->mRemoteDataSource.fetchPolicyAndChanel(type))
                .compose(RxUtil.handleResult());
    }

    public Observable<AgentDebitCardFeeData> getLoginBitCardParamsInfo(String  instmMchTs) {
        // Passes the caller's value on unchanged.
        return  Observable.defer(()->mRemoteDataSource.getLoginBitCardParamsInfo(instmMchTs)).compose(RxUtil.handleResult());
    }

    public Observable<CustomerInfosBean> api413(String[] timeCondition, String statusId) {
        // The condition array and status id are passed on unchanged.
        return Observable.defer(()->
                mRemoteDataSource.api413(timeCondition,statusId)
        ).compose(RxUtil.handleResult());
    }

    public Observable<CallBackRdDetailBeanPa> requestApi152(String type, String eventBatchNo) {

        // The two values are passed on unchanged to the api_152 call.
        return Observable.defer(()->
                mRemoteDataSource.api_152(type,eventBatchNo)
        ).compose(RxUtil.handleResult());
    }

    public Observable<CallBackRecordBean> api_150(String sDate, String eDate, String eventId, String pageSize) {
        // The four values are passed on in the same order.
        return Observable.defer(()->
                mRemoteDataSource.api_150(sDate,eDate,eventId,pageSize)
        ).compose(RxUtil.handleResult());
    }

    public Observable<CallBackRecordBean> api_151(String param1, String sDate, String eDate, String eventId, String pageSize) {
        // As api_150, with one more value put in front.
        return Observable.defer(()->
                mRemoteDataSource.api_151(param1,sDate,eDate,eventId,pageSize)
        ).compose(RxUtil.handleResult());
    }

    public Observable<Object> setSingleCloParInfo(String merchantNo, String settlePlans, String requestYeType, String operUserId, String settleProtocol) {
        // Five values are passed on in the same order; the result is typed as Object.
        return     Observable.defer(()->  mRemoteDataSource.setSinleParData( merchantNo,settlePlans,  requestYeType,operUserId,settleProtocol
        )).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> getUpdateDebiCardParInfoByType(String instmMch, String modifyType, String originCity, String modifyCity, String originBank) {
        // The five values are passed on in the same order.
        return     Observable.defer(()->  mRemoteDataSource.getUpdateDebiCardParInfoByType( instmMch,modifyType,
                originCity,modifyCity,originBank
        )).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> setAgentFreeRate(String tmk08, String mpay09, String visa02, String srp11, String yesunc03, String yefbl04, String yefee05,
                                      List<String> instmMchTs) {
        // As in setPiliangInfo, the list moves from last to first, and the seven rate strings
        // follow in their own order. handleResult is applied inside defer here.
        return        Observable.defer(()->  mRemoteDataSource.setAgentFreeRate(instmMchTs, tmk08, mpay09,visa02,srp11,yesunc03,yefbl04,yefee05
        ).compose(
                RxUtil.handleResult()
        ));
    }

    public Observable<Object> getSettingBiCardParInfo(String  instmMch, String wx, String wxb, String ali, String aliBj, String bitCard) {
        // The six values are passed on in the same order.
        return        Observable.defer(()->  mRemoteDataSource.getSettingDebiCardParInfo( instmMch, wx,  wxb,  ali,  aliBj,bitCard)).compose(
                RxUtil.handleResult()
        );
    }

    public Observable<Object> registerMerchant(String phone, String merchantID) {
        // The phone and merchant id are passed on, with handleResult applied inside defer.
        return  Observable.defer(()-> mRemoteDataSource.registerMerchant(phone,merchantID).compose(RxUtil.handleResult()));
    }

    public Observable<Object> requestApi051(String verifyCode,String phoneNo,String merchantNo,String deviceNo) {
        // The four values are passed on in the same order; the result is typed as Object.
        return Observable.defer(()-> mRemoteDataSource.api_051(verifyCode,phoneNo,merchantNo,deviceNo)).compose(RxUtil.handleResult());
    }

    public Observable<CommonPhoneCodeBean> sendVerificationCode(int  phoneCodeType, String phone) {
       // The int code type is passed on without conversion.
       return  Observable.defer(()->
                mRemoteDataSource.sendVerificationCode(phoneCodeType,phone).compose(RxUtil.handleResult())
        );
    }

    public Observable<CityBankListBean> api068(String[] condition) {
        // The condition array is passed on unchanged.
        return Observable.defer(()->mRemoteDataSource.api068(condition))
                .compose(RxUtil.handleResult());
    }

    public Observable<TransDetailBean> api117(String[] condition) {
        // The condition array is passed on unchanged.
        return Observable.defer(()->mRemoteDataSource.api117(condition))
                .compose(RxUtil.handleResult());
    }

    public Observable<ContractListBean> api417(String[] condition, String statusId) {
        // The condition array and status id are passed on unchanged.
        return Observable.defer(()->mRemoteDataSource.api417(condition,statusId))
                .compose(RxUtil.handleResult());
    }

    public Observable<Object> api_416(String[] condition) {
        // The payload is typed as Object.
        return Observable.defer(()->mRemoteDataSource.api416(condition))
                .compose(RxUtil.handleResult());
    }

    public Observable<FeeRange> api_418(String[] condition) {
        // The condition array is passed on unchanged.
        return Observable.defer(()->mRemoteDataSource.api418(condition))
                .compose(RxUtil.handleResult());
    }

    public Observable<Object> getModifyCloParamsInfo(String instmMch, String settlePlans, String wechat, String alipay, String unionPay, String bitCard, String company) {
        // Seven values are passed on in the same order.
        return Observable.defer(()->mRemoteDataSource.getModifyParInfo(instmMch,settlePlans,wechat,alipay,unionPay,bitCard,company))
                .compose(RxUtil.handleResult());
    }

    public Observable<PolicyListBean> transferSnGetPolicyList(Map params) {
        // The raw Map is passed on as it is; its keys and values are not checked here.
        return Observable.defer(()->mRemoteDataSource.transferSnGetPolicyList(params))
                .compose(RxUtil.handleResult());
    }


}
