/*
 * Converts dp to pixels using the screen density, rounded; for example, 3dp at density 1.5 gives
 * 4.5 + 0.5 = 5px.
 */
package app.common.util.display;

import android.content.Context;

/**
 * dp / px 换算
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
