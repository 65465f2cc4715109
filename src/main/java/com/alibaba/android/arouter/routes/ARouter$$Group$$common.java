/*
 * Fills the route map for the "common" group. It also provides the static put helper that the
 * agent group calls, so both tables build their entries the same way: an ACTIVITY route whose
 * group is taken from the path and whose remaining arguments are the same for every route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yf.app_common.ui.activity.ActCommonLogon;

import java.util.Map;

/**
 * 路由表：common 组
 */
public class ARouter$$Group$$common implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // This path carries the full class name after /common/, unlike the short names below it.
        // The group still comes out as "common".
        put(atlas, "/common/com.yf.app_common.ui.activity.ActCommonLogon", ActCommonLogon.class);
        // account pages
        put(atlas, "/common/ActCommonRegister", com.yf.app_common.ui.activity.ActCommonRegister.class);
        put(atlas, "/common/ActCommonSetting", com.yf.app_common.ui.activity.ActCommonMineSetting.class);
        put(atlas, "/common/ActCommonNews", com.yf.app_common.ui.activity.ActCommonNews.class);
        put(atlas, "/common/ActCommonNewsDetail", com.yf.app_common.ui.activity.ActCommonNewsDetail.class);
        // identity and wallet
        put(atlas, "/common/ActCommonAuth", com.yf.app_common.ui.activity.ActCommonAuth.class);
        put(atlas, "/common/ActCommonAuthProgress", com.yf.app_common.ui.activity.ActCommonAuthProgress.class);
        put(atlas, "/common/ActCommonBankCard", com.yf.app_common.ui.activity.ActCommonBankCard.class);
        put(atlas, "/common/ActCommonBankCardAdd", com.yf.app_common.ui.activity.ActCommonBankCardAdd.class);
        put(atlas, "/common/TaxPlanningActivity", com.yf.app_common.ui.activity.TaxPlanningActivity.class);
    }

    static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity) {
        // The group is the text between the leading slash and the next slash, so
        // "/common/ActCommonAuth" gives "common". A path with no second slash makes indexOf return
        // -1, and substring then throws.
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path.toLowerCase(), group, null, -1, -2147483648));
    }
}
