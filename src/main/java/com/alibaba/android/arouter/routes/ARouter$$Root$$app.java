/*
 * Maps each route group name to its group table class. For example, a path such as
 * "/common/ActCommonSetting" resolves through ARouter$$Group$$common, and "/service/json" resolves
 * through ARouter$$Group$$service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 路由表：分组（arouter 编译期生成的表，这里按 @Route 手写）
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("agent", ARouter$$Group$$agent.class);
        routes.put("common", ARouter$$Group$$common.class);
        routes.put("service", ARouter$$Group$$service.class);
    }
}
