package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * 路由表：agent 组
 */
public class ARouter$$Group$$agent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // account pages
        // identity and wallet
        // terminals
        // rates and prices
        // channels
        // merchants, goods payment, income details, lessons
        ARouter$$Group$$common.put(atlas, "/agent/StudyLesson", com.yf.module_app_agent.ui.activity.home.StudyLessonActivity.class);
        // first-commit classes
    }
}
