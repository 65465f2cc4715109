// Stand-in for an unidentified map/location SDK that the first commit names only by its obfuscated
// names (b.p.e.a.c_2, b.p.e.a.e_2): the factory GlobalConfigModule.provideMap calls.
package b.p.e.a;

import android.content.Context;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /**
     * Map types.
     */
    public enum a_2 {
        NONE, AMAP, BAIDU
    }

    public static e_2 b() {
        return INSTANCE;
    }

    public c_2 a(Context context, a_2 mapType) {
        final a_2 type = mapType == null ? a_2.NONE : mapType;
        return () -> type;
    }
}
