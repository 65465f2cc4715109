/*
 * Text helpers for display: mask hides parts of a name, and format turns missing or "null" values
 * into an empty string.
 */
package app.common.util.text;

/**
 * 实名等敏感文字的显示处理
 */
public class RealNameMasker {

    private RealNameMasker() {
    }

    /**
     * 姓名脱敏：1 个字原样返回；2 个字遮住第一个字（"张三" -> "*三"）；
     * 3 个字及以上保留首尾、中间用 * 代替（"欧阳小明" -> "欧**明"）。null 返回 ""
     */
    public static String mask(String name) {
        if (name == null) {
            return "";
        }
        // The name is trimmed before its length is counted, so " 张三 " is treated as two
        // characters.
        String text = name.trim();
        int length = text.length();
        if (length <= 1) {
            return text;
        }
        if (length == 2) {
            return "*" + text.substring(1);
        }
        StringBuilder builder = new StringBuilder(length);
        builder.append(text.charAt(0));
        // Adds one star for each character between the first and the last, which is length - 2
        // stars.
        for (int i = 1; i < length - 1; i++) {
            builder.append('*');
        }
        builder.append(text.charAt(length - 1));
        return builder.toString();
    }

    /**
     * 显示用文字：null、空白或 "null" 返回 ""，其他内容原样返回（不脱敏，数字仍可继续参与格式化）
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        String value = text.trim();
        if (value.length() == 0 || "null".equalsIgnoreCase(value)) {
            return "";
        }
        // Returns the untrimmed original, so surrounding spaces survive; only the empty and "null"
        // checks use the trimmed value.
        return text;
    }
}
