/*
 * Builds canned JSON responses for a mock interceptor, keyed by request path. getData matches
 * exact path strings and returns a Gson-serialized BaseHttpResultBean. Its HEAD always comes from
 * getResponseHeadStr. For a few paths, its BODY is a bean filled with fixed values; every other
 * path, including /api_088 and /api_089, gets the head alone. Each call builds new objects, so
 * nothing is shared between calls.
 */
package com.yf.module_basetool.http.interceptor.mock;

import com.google.gson.Gson;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.AgentMaxRateBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;
import com.yf.module_bean.agent.home.TerminalQueryBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.ArrayList;
import java.util.List;

public class MockDataUtil {

    /**
     * 模拟的数据
     *
     * @param url 根据拦截器拦截到的URL
     */
    public static String getData(String url) {
        // Matching is exact, so a path with a query string or a host in front falls through to the
        // default branch.
        if ("/api_002".equals(url)) {
            return getVerificationCode();
        } else if (url.equals("/api_029")) {
            return getPolicy();
        } else if ("/api_047".equals(url)) {
            return getRateRegion();
        } else if ("/api_087".equals(url)) {
            return getQueryTerminal();
        } else if ("/api_088".equals(url
        ) || url.equals("/api_089")) {
            // Gson leaves out null fields by default, so this JSON has a HEAD and no BODY key.
            return new Gson().toJson(getHttpBean());
        } else if ("/api_091".equals(url)) {
            //查询终端信息
            return getSearchResult();
        } else {
            //默认普通成功
            return new Gson().toJson(getHttpBean());
        }
    }

    /**
     * 获取 head
     */
    public static <T> BaseHttpResultBean<T> getHttpBean() {
        // T comes only from the caller's target type. For example, getRateRegion infers
        // AgentMaxRateBean, while the other callers use the raw type.
        BaseHttpResultBean<T> baseHttpResultBean = new BaseHttpResultBean<>();

        baseHttpResultBean.setHEAD(getResponseHeadStr());

        return baseHttpResultBean;
    }


    public static String getPolicy() {
        BaseHttpResultBean baseBean = getHttpBean();
        AgentCheckPolicyBean policyBean = new AgentCheckPolicyBean();
        List<AgentCheckPolicyBean.PolicyItem> policyItems = new ArrayList<>();
        List<AgentCheckPolicyBean.SonPolicy> sonPolicies = new ArrayList<>();
        AgentCheckPolicyBean.SonPolicy sonPolicy = new AgentCheckPolicyBean.SonPolicy("子政策1", 2);
        sonPolicies.add(sonPolicy);
        // Builds ten items, for i = 0 to 9. Only the even ones (0, 2, 4, 6 and 8) carry
        // sonPolicies, so five items share that one-element list and five get null.
        for (int i = 0; i < 10; i++) {
            AgentCheckPolicyBean.PolicyItem policyItem = new AgentCheckPolicyBean.PolicyItem(100, i, 3, "政策" + i, i + "", "100", 100, i % 2 == 0 ? sonPolicies : null);
            policyItems.add(policyItem);
        }
        policyBean.setPolicyList(policyItems);

        baseBean.setBODY(policyBean);

        // Items whose child list is null serialize without that field, since Gson skips nulls by
        // default.
        return new Gson().toJson(baseBean);
    }


    /**
     * 终端查询出的终端信息
     */
    public static String getQueryTerminal() {
        BaseHttpResultBean resultBean = getHttpBean();
        TerminalQueryBean terminalResultBean = new TerminalQueryBean();
        // The serial range is two fixed strings, "100" to "200", not numbers.
        terminalResultBean.setStartSn("100");
        terminalResultBean.setEndSn("200");
        resultBean.setBODY(terminalResultBean);
        return new Gson().toJson(resultBean);
    }

    public static String getRateRegion() {
        BaseHttpResultBean<AgentMaxRateBean> baseBean = getHttpBean();
        // The body is a freshly constructed bean with no values set, so its JSON holds only
        // whatever defaults the bean defines.
        AgentMaxRateBean agentMaxRateBean = new AgentMaxRateBean();
        baseBean.setBODY(agentMaxRateBean);
        return new Gson().toJson(baseBean);
    }

    /**
     * head
     */
    public static BaseHttpResultBean.HEADBean getResponseHeadStr() {

        BaseHttpResultBean.HEADBean HEADBean = new BaseHttpResultBean.HEADBean();

        // Every mock response carries this same head, CODE "000" and the message "operation
        // succeeded", whatever the path.
        HEADBean.setCODE("000");
        HEADBean.setMSG("操作成功");
        return HEADBean;
    }

    public static String getSearchResult() {
        BaseHttpResultBean httpBean = getHttpBean();
        SearchTerminalInfo terminalInfo = new SearchTerminalInfo();
        // Only the serial number is filled in; other fields keep their defaults.
        terminalInfo.setSn("1231231");

        httpBean.setBODY(terminalInfo);

        return new Gson().toJson(httpBean);
    }

    /**
     * 获取验证码
     */
    public static String getVerificationCode() {
        BaseHttpResultBean httpBean = getHttpBean();
        CommonPhoneCodeBean phoneCodeBean = new CommonPhoneCodeBean();
        // The mock always returns the fixed verification code 1234.
        phoneCodeBean.setCode(1234);
        httpBean.setBODY(phoneCodeBean);
        return new Gson().toJson(httpBean);
    }


}
