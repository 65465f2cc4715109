/*
 * Fills the route map for the "agent" group. Each line passes a path and an activity class to
 * ARouter$$Group$$common.put, which takes the group name from the path and stores an ACTIVITY
 * RouteMeta under the path as its key. The only state is the map passed in. If a path is put
 * twice, the later class replaces the earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 路由表：agent 组
 */
public class ARouter$$Group$$agent implements IRouteGroup {
    /**
     * Every path here begins with /agent/, so put gives each entry the group "agent". The map key
     * keeps the path exactly as written, but the RouteMeta holds it in lower case. For example,
     * "/agent/CallBackDETAIL" is the key, while the meta's path is "/agent/callbackdetail".
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // account pages
        ARouter$$Group$$common.put(atlas, "/agent/ActAgentMain", com.yf.module_app_agent.ui.activity.home.ActAgentMainHome.class);
        // identity and wallet
        ARouter$$Group$$common.put(atlas, "/agent/TakeMoneyRecord", com.yf.module_app_agent.ui.activity.mine.TakeMoneyRecordActivity.class);
        // terminals
        ARouter$$Group$$common.put(atlas, "/agent/CallBackRecord", com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/HeXiaoDetail", com.yf.module_app_agent.ui.activity.home.HeXiaoDetailActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/Channel_Mine_Terminal", com.yf.module_app_agent.ui.activity.mine.ChannelMineTermimalActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/SearchResult", com.yf.module_app_agent.ui.activity.home.SearchResultActivity.class);
        // The path and the class name differ, and callers navigate by the path string. Renaming or
        // moving the class only changes the reference on this line. Changing the path breaks every
        // caller that still uses the old string.
        ARouter$$Group$$common.put(atlas, "/agent/Terminal_Detail", com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/HeXiao", com.yf.module_app_agent.ui.activity.home.HeXiaoActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/Channel_Policy_Search", com.yf.module_app_agent.ui.activity.home.terminal.PolicySearchActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/CallBackDETAIL", com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity.class);
        // rates and prices
        ARouter$$Group$$common.put(atlas, "/agent/ActAgentLastPrice", com.yf.module_app_agent.ui.activity.mine.AgentMyLastPriceActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/LastPrice_Observe_Detail", com.yf.module_app_agent.ui.activity.mine.LastPriceDetailActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/TerminalChangePrice", com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/SearchChangePriceResult", com.yf.module_app_agent.ui.activity.search.SearchChangePriceResult.class);
        ARouter$$Group$$common.put(atlas, "/agent/Screen_ChangePrice", com.yf.module_app_agent.ui.activity.search.ScreenChangePriceActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/ChangePrice_Record", com.yf.module_app_agent.ui.activity.home.ChangePriceRecordActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/ChangePrice_Detail", com.yf.module_app_agent.ui.activity.home.ChangePriceDetailActivity.class);
        ARouter$$Group$$common.put(atlas, "/agent/Invalid_Rate", com.yf.module_app_agent.ui.activity.home.terminal.AgentInvalidRateActivity.class);
        // merchants, goods payment, income details, lessons
        ARouter$$Group$$common.put(atlas, "/agent/StudyLesson", com.yf.module_app_agent.ui.activity.home.StudyLessonActivity.class);
    }
}
