// Stand-in for the CloudWalk OCR SDK (cn.cloudwalk.libproject.util): its string helper.
package cn.cloudwalk.libproject.util;

public class StringUtil {
    /** true for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
