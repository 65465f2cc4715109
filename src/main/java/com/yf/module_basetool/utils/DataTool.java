/*
 * Converts server values into display text and back: fen amounts to yuan, fractional rates to
 * percentages, timestamps in several shapes to formatted dates, and status codes to labels, plus
 * masking of ID and card numbers. Numeric input goes through toDecimal, which strips commas, yuan
 * signs and spaces and yields null for text it cannot parse. decimalOrZero turns that null into
 * zero, so the amount and rate formatters return a number instead of failing. All arithmetic uses
 * BigDecimal, and subZeroAndDot prints results without exponent notation. Time methods share
 * parseTime, which chooses a pattern from the input's length or shape and parses strictly through
 * parseExact.
 */
package com.yf.module_basetool.utils;

import com.yf.module_bean.agent.mine.AgentFragmentMineBean;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 数据格式化工具：金额（分/元）、费率、时间、卡号、状态文字。
 * <p>
 * 约定：服务端金额以“分”为单位，费率为小数（0.006 即 0.6%），时间多为 yyyyMMddHHmmss。
 * 金额/费率方法的参数可以是字符串或数字；null、空串、"null" 与无法解析的文本按 0 处理。
 */
public class DataTool {

    /**
     * Shared factor for fen/yuan and rate/percent conversions.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private DataTool() {
    }

    // ------------------------------------------------------------------ 基础

    /**
     * 字符串是否为空（null 或长度为 0）
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 字符串转 int（可带小数，取整数部分），失败返回 0
     */
    public static int praseSringToInt(String str) {
        // intValue truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3.
        BigDecimal value = toDecimal(str);
        return value == null ? 0 : value.intValue();
    }

    /**
     * 比较两个数字字符串：a&lt;b 返回 -1，相等返回 0，a&gt;b 返回 1（无法解析的按 0 计）
     */
    public static int compareNumber(String a, String b) {
        // compareTo ignores scale, so "1.0" and "1" compare equal; the result is -1, 0 or 1.
        return decimalOrZero(a).compareTo(decimalOrZero(b));
    }

    /**
     * value 是否在 [min, max] 之间（含两端）；任一值无法解析时返回 false
     */
    public static boolean isBetween(String min, String value, String max) {
        BigDecimal lower = toDecimal(min);
        BigDecimal current = toDecimal(value);
        BigDecimal upper = toDecimal(max);
        // Unlike most helpers here, unparsable input does not count as 0, so isBetween("0", "abc",
        // "10") is false.
        if (lower == null || current == null || upper == null) {
            return false;
        }
        return current.compareTo(lower) >= 0 && current.compareTo(upper) <= 0;
    }

    /**
     * 同 {@link #isBetween(String, String, String)}，参数可为数字
     */
    public static boolean isBetween(Object min, Object value, Object max) {
        // Each argument is converted with toString, so a Double is parsed from its printed form.
        return isBetween(asString(min), asString(value), asString(max));
    }

    /**
     * 折扣（百分数）校验：必须是 0-100 之间的数字
     */
    public static boolean checkRate(String rate) {
        BigDecimal value = toDecimal(rate);
        // Both ends are inclusive: "0" and "100" pass, while "100.01" and empty input fail.
        return value != null && value.compareTo(BigDecimal.ZERO) >= 0 && value.compareTo(HUNDRED) <= 0;
    }

    // ------------------------------------------------------------------ 金额（分 -> 元）

    /**
     * 分转元，固定两位小数，例："12345" -> "123.45"，null -> "0.00"
     */
    public static String currencyFormat(String fen) {
        // fenToYuan divides exactly, so rounding happens only here: "12345.6" becomes 123.456 and
        // then "123.46".
        return fenToYuan(fen).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 分转元，固定两位小数（数字参数）
     */
    public static String currencyFormat(Object fen) {
        return currencyFormat(asString(fen));
    }

    /**
     * 分转元，整元时不带小数，例："2000" -> "20"，"2050" -> "20.50"
     */
    public static String currencyFormatInt(String fen) {
        BigDecimal yuan = fenToYuan(fen);
        // The integral test runs before rounding, so fractional fen such as "2000.4" (20.004 yuan)
        // still prints "20.00", not "20".
        if (isIntegral(yuan)) {
            return yuan.setScale(0, RoundingMode.HALF_UP).toPlainString();
        }
        return yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 分转元，整元时不带小数（数字参数）
     */
    public static String currencyFormatInt(Object fen) {
        return currencyFormatInt(asString(fen));
    }

    /**
     * 分转元，保留两位小数后去掉末尾的 0 和小数点，例："2050" -> "20.5"，"2000" -> "20"
     */
    public static String currencyFormatTwo_subZeroAndDot(String fen) {
        // Rounds to two places first and strips afterwards: "2054.9" becomes 20.549, then 20.55,
        // then "20.55".
        return subZeroAndDot(fenToYuan(fen).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 分转元，去掉末尾的 0 和小数点（数字参数）
     */
    public static String currencyFormatTwo_subZeroAndDot(Object fen) {
        return currencyFormatTwo_subZeroAndDot(asString(fen));
    }

    /**
     * 分转元，不做舍入，去掉末尾的 0 和小数点，例："50" -> "0.5"，"300" -> "3"
     */
    public static String currencyFormatOne_subZeroAndDot(String fen) {
        // Nothing is rounded, so fractional fen keep every digit: "12.345" gives "0.12345".
        return subZeroAndDot(fenToYuan(fen));
    }

    /**
     * 分转元，去掉末尾的 0 和小数点（数字参数）
     */
    public static String currencyFormatOne_subZeroAndDot(Object fen) {
        return currencyFormatOne_subZeroAndDot(asString(fen));
    }

    /**
     * 元转分（currencyFormat 的逆运算），去掉千分位、货币符号，例："123.45" -> "12345"
     */
    public static String currencyDeFormat(String yuan) {
        // HALF_UP rounding: "1.005" becomes 100.5 and then "101". Unparsable text gives "0".
        return decimalOrZero(yuan).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两数相乘，结果保留两位小数，例：("10000", "0.06") -> "600.00"
     */
    public static String currencyFormatMultiply(String a, String b) {
        // An unparsable factor counts as 0, so the product becomes "0.00".
        return decimalOrZero(a).multiply(decimalOrZero(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两数相减 a - b，去掉末尾的 0，例：("10000", "600.00") -> "9400"
     */
    public static String minusFormatDivide(String a, String b) {
        // Stripping removes the scale from the subtraction, and a negative difference keeps its
        // sign, e.g. ("5", "7.5") gives "-2.5".
        return subZeroAndDot(decimalOrZero(a).subtract(decimalOrZero(b)));
    }

    // ------------------------------------------------------------------ 费率 / 乘除 100

    /**
     * 乘以 100，至少两位小数且不丢精度，例："0.0055" -> "0.55"，"0.006" -> "0.60"，"3" -> "300.00"
     */
    public static String rateX100(String value) {
        BigDecimal result = decimalOrZero(value).multiply(HUNDRED);
        // The scale is at least 2 and widens to keep every significant digit, so HALF_UP never
        // drops one. "0.00123" becomes 0.12300, stripped to scale 3, giving "0.123". "3" becomes
        // 300, stripped to scale -2, raised to 2, giving "300.00".
        int scale = Math.max(2, stripped(result).scale());
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘以 100（数字参数）
     */
    public static String rateX100(Object value) {
        return rateX100(asString(value));
    }

    /**
     * 乘以 100 并取整（无小数点），例：元转分 "3.5" -> "350"，折扣 "0.05" -> "5"
     */
    public static String rateX100NoPoint(String value) {
        // HALF_UP rounds halves away from zero: "0.125" becomes 12.5 and then "13", and "-0.125"
        // gives "-13".
        return decimalOrZero(value).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘以 100 并取整（数字参数）
     */
    public static String rateX100NoPoint(Object value) {
        return rateX100NoPoint(asString(value));
    }

    /**
     * 乘以 100，最多一位小数，去掉末尾的 0 和小数点，例："0.06" -> "6"，"0.065" -> "6.5"
     */
    public static String rateX100NoPoint1(String value) {
        // Rounds to one place before stripping: "0.0655" becomes 6.55, then 6.6, then "6.6".
        return subZeroAndDot(decimalOrZero(value).multiply(HUNDRED).setScale(1, RoundingMode.HALF_UP));
    }

    /**
     * 乘以 100，去掉末尾的 0 和小数点，例："0.006" -> "0.6"，"20" -> "2000"
     */
    public static String rateX100_subZeroAndDot(String value) {
        return subZeroAndDot(decimalOrZero(value).multiply(HUNDRED));
    }

    /**
     * 乘以 100，去掉末尾的 0 和小数点（数字参数）
     */
    public static String rateX100_subZeroAndDot(Object value) {
        return rateX100_subZeroAndDot(asString(value));
    }

    /**
     * 乘以 100 后保留 point 位小数并拼接后缀，例：("0.006", 2, "%") -> "0.60%"
     */
    public static String rateXpoint(String value, int point, String suffix) {
        String end = suffix == null ? "" : suffix;
        BigDecimal decimal = toDecimal(value);
        if (decimal == null) {
            // Unparsable text is echoed back with the suffix, e.g. ("N/A", 2, "%") gives "N/A%".
            // Null, empty or lowercase "null" give "".
            return isEmpty(value) || "null".equals(value) ? "" : value + end;
        }
        // A negative point is treated as 0 decimal places.
        return decimal.multiply(HUNDRED).setScale(Math.max(point, 0), RoundingMode.HALF_UP).toPlainString() + end;
    }

    /**
     * 费率乘以 100 用于百分比显示，去掉末尾的 0，例："0.0055" -> "0.55"
     */
    public static String ratemultiply100(String rate) {
        // Gives the same result as rateX100_subZeroAndDot.
        return subZeroAndDot(decimalOrZero(rate).multiply(HUNDRED));
    }

    /**
     * 费率乘以 100（数字参数）
     */
    public static String ratemultiply100(Object rate) {
        return ratemultiply100(asString(rate));
    }

    /**
     * 除以 100，去掉末尾的 0，例：百分数 "0.6" -> "0.006"，分 "9900" -> "99"
     */
    public static String rateDivide100(String value) {
        return subZeroAndDot(decimalOrZero(value).divide(HUNDRED));
    }

    /**
     * 除以 100（数字参数）
     */
    public static String rateDivide100(Object value) {
        return rateDivide100(asString(value));
    }

    /**
     * 百分数转小数，固定 4 位小数，例："0.6" -> "0.0060"
     */
    public static String rateDivide100Four(String percent) {
        // Divides first and then rounds: "0.00625" becomes 0.0000625 and then "0.0001".
        return decimalOrZero(percent).divide(HUNDRED).setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 百分数转小数，固定 4 位小数（数字参数）
     */
    public static String rateDivide100Four(Object percent) {
        return rateDivide100Four(asString(percent));
    }

    /**
     * 百分数转小数，固定 5 位小数，例："0.6" -> "0.00600"
     */
    public static String rateDivide100five(String percent) {
        // "0.6255" becomes 0.006255 and then rounds to "0.00626".
        return decimalOrZero(percent).divide(HUNDRED).setScale(5, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 百分数转小数，固定 5 位小数（数字参数）
     */
    public static String rateDivide100five(Object percent) {
        return rateDivide100five(asString(percent));
    }

    // ------------------------------------------------------------------ 时间

    /**
     * 按 pattern 格式化时间；输入可为 yyyyMMddHHmmss / yyyyMMdd / 毫秒值 / yyyy-MM-dd HH:mm:ss 等。
     * 为空或无法解析时返回 ""（不返回 null）
     */
    public static String dateFormat(String time, String pattern) {
        Date date = parseTime(time);
        // Empty or unparsable time and a null pattern all give "". An invalid pattern string still
        // makes the SimpleDateFormat constructor throw.
        if (date == null || pattern == null) {
            return "";
        }
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 时间显示为 yyyy-MM-dd HH:mm:ss；为空返回 ""，无法解析时原样返回
     */
    public static String getTimeValue(String time) {
        // Goes through formatOrRaw, so unlike dateFormat an unparsable value such as "today" comes
        // back unchanged.
        return formatOrRaw(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 时间显示为 yyyy-MM-dd HH:mm；为空返回 ""，无法解析时原样返回
     */
    public static String getTimeDataValue(String time) {
        return formatOrRaw(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间显示为 yyyy-MM-dd（年月日）；为空返回 ""，无法解析时原样返回
     */
    public static String getTimeDataValueYear(String time) {
        return formatOrRaw(time, "yyyy-MM-dd");
    }

    /**
     * 日期显示为 yyyy-MM-dd（如加入时间）；为空返回 ""，无法解析时原样返回
     */
    public static String formatDateString(String time) {
        // Gives the same output as getTimeDataValueYear.
        return formatOrRaw(time, "yyyy-MM-dd");
    }

    // ------------------------------------------------------------------ 卡号 / 证件 / 编号

    /**
     * 身份证号脱敏：保留前 4 位和后 4 位，例："320102199001011234" -> "3201**********1234"
     */
    public static String formatIDCardNo(String idCard) {
        if (isEmpty(idCard)) {
            return "";
        }
        // Trimming happens after the empty check. An all-blank input trims to "" and is returned
        // as "" by the short-value branch.
        String id = idCard.trim();
        // A value of up to 8 characters keeps only its first character, e.g. "12345678" becomes
        // "1*******". A single character is returned unchanged.
        if (id.length() <= 8) {
            return id.length() <= 1 ? id : id.charAt(0) + stars(id.length() - 1);
        }
        // A longer value keeps 4 characters at each end: "123456789" becomes "1234*6789".
        return id.substring(0, 4) + stars(id.length() - 8) + id.substring(id.length() - 4);
    }

    /**
     * 银行卡号脱敏：前 4 位 + " **** **** " + 后 4 位
     */
    public static String formatCardUser(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        String card = cardNo.replace(" ", "");
        // Spaces are removed first. Fewer than 8 remaining characters are returned unmasked, so
        // "1234 567" gives "1234567".
        if (card.length() < 8) {
            return card;
        }
        // The middle is always the fixed text whatever the card length: "1234567812345678" gives
        // "1234 **** **** 5678".
        return card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
    }

    /**
     * 银行卡号后四位
     */
    public static String formatCardEnd4(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        String card = cardNo.replace(" ", "");
        return card.length() <= 4 ? card : card.substring(card.length() - 4);
    }

    /**
     * id 格式化为固定 length 位：不足左补 0，超出取后 length 位（负数取绝对值）
     */
    public static String formatIdLength(int id, int length) {
        // Widening to long before abs keeps Integer.MIN_VALUE positive, because Math.abs on that
        // int would stay negative and add a '-'.
        String value = String.valueOf(Math.abs((long) id));
        if (value.length() >= length) {
            // Keeps the rightmost digits, e.g. (1234, 2) gives "34", and a length of 0 gives "".
            return value.substring(value.length() - length);
        }
        StringBuilder builder = new StringBuilder();
        // Pads with zeros on the left, e.g. (7, 3) gives "007".
        for (int i = value.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(value).toString();
    }

    /**
     * id 格式化为固定 2 位（用于拼接划拨单号），例：5 -> "05"，1234 -> "34"
     */
    public static String formatIdLength2(int id) {
        return formatIdLength(id, 2);
    }

    /**
     * 提现协议页面所需的代理商信息（JSON：realName、idCard、mobile、agentName、signTime）；bean 为空返回 ""
     */
    public static String buildXyInfo(AgentFragmentMineBean bean) {
        if (bean == null) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            // Name and ID fall back to realNameNoSecret and legalPersonCardNoSecret when the first
            // field is null or empty. The remaining fields become "" rather than being left out.
            json.put("realName", firstNotEmpty(bean.realName, bean.realNameNoSecret));
            json.put("idCard", firstNotEmpty(bean.legalPersonCard, bean.legalPersonCardNoSecret));
            json.put("mobile", nullToEmpty(bean.mobile));
            json.put("agentName", nullToEmpty(bean.agentName));
            json.put("signTime", nullToEmpty(bean.signTime));
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ------------------------------------------------------------------ 状态 / 类型文字

    /**
     * 代扣货款单状态：0待接收 1还款中 2已结清 10未结清 11受理中 12已失效，其他返回 ""
     */
    public static String formatPaymentStatus(int state) {
        switch (state) {
            case 0:
                return "待接收";
            case 1:
                return "还款中";
            case 2:
                return "已结清";
            case 10:
                return "未结清";
            case 11:
                return "受理中";
            case 12:
                return "已失效";
            default:
                return "";
        }
    }

    /**
     * 代扣货款单状态（字符串状态码）
     */
    public static String formatPaymentStatus(String state) {
        // Non-numeric text gives "". Decimals are truncated first, so "1.9" maps to state 1,
        // "还款中".
        return isNumber(state) ? formatPaymentStatus(praseSringToInt(state)) : "";
    }

    /**
     * 还款记录状态：1处理中 2还款成功 3还款失败，其他返回 ""
     */
    public static String formatPaymentAnnalStatus(int state) {
        switch (state) {
            case 1:
                return "处理中";
            case 2:
                return "还款成功";
            case 3:
                return "还款失败";
            default:
                return "";
        }
    }

    /**
     * 还款记录状态（字符串状态码）
     */
    public static String formatPaymentAnnalStatus(String state) {
        return isNumber(state) ? formatPaymentAnnalStatus(praseSringToInt(state)) : "";
    }

    /**
     * 还款方式：1分润代扣 2返现代扣 3主动还款 4核销，其他返回 ""
     */
    public static String formatPaymentAnnalDealType(int dealType) {
        switch (dealType) {
            case 1:
                return "分润代扣";
            case 2:
                return "返现代扣";
            case 3:
                return "主动还款";
            case 4:
                return "核销";
            default:
                return "";
        }
    }

    /**
     * 还款方式（字符串类型码）
     */
    public static String formatPaymentAnnalDealType(String dealType) {
        return isNumber(dealType) ? formatPaymentAnnalDealType(praseSringToInt(dealType)) : "";
    }

    /**
     * 划拨单（接收）状态："1"待接收 "2"已接收 "10"已拒绝 "11"已失效，其他返回 ""
     */
    public static String formatReceiptStatus(String state) {
        if (state == null) {
            return "";
        }
        // Matches the trimmed text exactly, so "01" or "1.0" get no label, unlike the numeric
        // parsing used by formatPaymentStatus.
        switch (state.trim()) {
            case "1":
                return "待接收";
            case "2":
                return "已接收";
            case "10":
                return "已拒绝";
            case "11":
                return "已失效";
            default:
                return "";
        }
    }

    /**
     * 划拨单（接收）状态（整数状态码）
     */
    public static String formatReceiptStatus(int state) {
        return formatReceiptStatus(String.valueOf(state));
    }

    /**
     * 收益类型：0普通交易分润 1远程分配分润 2现金返代分润 3现金返代扣回 4激活奖励，其他返回 "其他"
     */
    public static String formatIncomeCashBackType(int profitType) {
        switch (profitType) {
            case 0:
                return "普通交易分润";
            case 1:
                return "远程分配分润";
            case 2:
                return "现金返代分润";
            case 3:
                return "现金返代扣回";
            case 4:
                return "激活奖励";
            default:
                return "其他";
        }
    }

    /**
     * 分润收益按交易类型显示：1借记卡 2贷记卡 3云闪付 4扫码，后缀“分润”，其他返回 "交易分润"
     */
    public static String formatIncomeDividedType(int txnType) {
        switch (txnType) {
            case 1:
                return "借记卡分润";
            case 2:
                return "贷记卡分润";
            case 3:
                return "云闪付分润";
            case 4:
                return "扫码分润";
            default:
                return "交易分润";
        }
    }

    /**
     * 扣款/补款明细的业务类型：1交易分润 2激活返现 3活动返现 4押金返现 5提现 6货款代扣，其他返回 "其他"
     */
    public static String formatIncometj(int bizType) {
        switch (bizType) {
            case 1:
                return "交易分润";
            case 2:
                return "激活返现";
            case 3:
                return "活动返现";
            case 4:
                return "押金返现";
            case 5:
                return "提现";
            case 6:
                return "货款代扣";
            default:
                return "其他";
        }
    }

    /**
     * 账户明细的业务类型：1交易分润 2激活返现 3活动返现 4押金返现 5提现 6货款代扣 7接入返现 8扣款 9补款，其他返回 "其他"
     */
    public static String formatKouKuanCashBackType1(int bizType) {
        // Handles codes 7 to 9 here. Every other code goes to formatIncometj, where unknown codes
        // become "其他".
        switch (bizType) {
            case 7:
                return "接入返现";
            case 8:
                return "扣款";
            case 9:
                return "补款";
            default:
                return formatIncometj(bizType);
        }
    }

    // ------------------------------------------------------------------ 内部方法

    /**
     * 解析为 BigDecimal：去掉空白、千分位和货币符号；null、空串、"null" 或无法解析返回 null
     */
    private static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return null;
        }
        // A BigDecimal argument is passed through unchanged, keeping its scale.
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        // Removes every comma, both yuan sign forms and every space, not just at the ends, so
        // "￥1,234.50" parses as 1234.50.
        String text = value.toString().trim()
                .replace(",", "")
                .replace("¥", "")
                .replace("￥", "")
                .replace(" ", "");
        if (text.length() == 0 || "null".equalsIgnoreCase(text)) {
            return null;
        }
        try {
            // The constructor also accepts a leading sign and exponent forms such as "1E+3".
            // Anything else, such as "12a", returns null.
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal decimalOrZero(Object value) {
        // Every unparsable value becomes 0 here, which is why an amount formatter given "abc"
        // prints "0.00" or "0".
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? BigDecimal.ZERO : decimal;
    }

    private static BigDecimal fenToYuan(Object fen) {
        // Dividing by 100 always terminates, so this exact divide never throws: 12345 gives 123.45
        // and 5 gives 0.05.
        return decimalOrZero(fen).divide(HUNDRED);
    }

    private static boolean isNumber(String text) {
        return toDecimal(text) != null;
    }

    private static BigDecimal stripped(BigDecimal value) {
        // Zero of any scale, such as 0.00, maps to BigDecimal.ZERO so callers see scale 0.
        return value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }

    private static boolean isIntegral(BigDecimal value) {
        // A scale of 0 or below after stripping means there are no fractional digits, e.g. 20.00
        // strips to 2E+1 with scale -1.
        return stripped(value).scale() <= 0;
    }

    /**
     * 去掉末尾多余的 0 和小数点，不使用科学计数法
     */
    private static String subZeroAndDot(BigDecimal value) {
        BigDecimal result = stripped(value);
        // Stripping can leave a negative scale (9400 becomes 9.4E+3), so the scale is reset to 0
        // before printing.
        if (result.scale() < 0) {
            result = result.setScale(0);
        }
        return result.toPlainString();
    }

    private static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String firstNotEmpty(String first, String second) {
        // The first value wins unless it is null or empty; a value made only of spaces still
        // counts as present.
        return !isEmpty(first) ? first : nullToEmpty(second);
    }

    private static String stars(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    private static String formatOrRaw(String time, String pattern) {
        // Only null, empty and lowercase "null" give "". Any other unparsable value, including
        // "NULL" or blanks, is returned as given.
        if (isEmpty(time) || "null".equals(time)) {
            return "";
        }
        Date date = parseTime(time);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 解析服务端时间：纯数字按长度识别（13 位毫秒、10 位秒、14 位 yyyyMMddHHmmss、12 位 yyyyMMddHHmm、
     * 8 位 yyyyMMdd、6 位 yyyyMM），否则依次尝试常见的带分隔符格式；失败返回 null
     */
    static Date parseTime(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        if (text.length() == 0 || "null".equalsIgnoreCase(text)) {
            return null;
        }
        // Digit-only input is classified by length alone. Ten digits are read as seconds and
        // multiplied by 1000, and lengths such as 7, 9 or 11 return null.
        if (text.matches("\\d+")) {
            switch (text.length()) {
                case 13:
                    return new Date(Long.parseLong(text));
                case 10:
                    return new Date(Long.parseLong(text) * 1000L);
                case 14:
                    return parseExact(text, "yyyyMMddHHmmss");
                case 12:
                    return parseExact(text, "yyyyMMddHHmm");
                case 8:
                    return parseExact(text, "yyyyMMdd");
                case 6:
                    return parseExact(text, "yyyyMM");
                default:
                    // Digit runs longer than 14 keep only their first 14 characters, e.g. 17
                    // digits are parsed as yyyyMMddHHmmss from digits 1 to 14.
                    return text.length() > 14 ? parseExact(text.substring(0, 14), "yyyyMMddHHmmss") : null;
            }
        }
        // 去掉毫秒部分，例如 "2024-01-05 14:30:00.0"
        int dot = text.lastIndexOf('.');
        // The dot must follow the last colon, so only a fractional-seconds tail is removed, and
        // dates written with dots and no time stay intact.
        if (dot > 0 && text.indexOf(':') > 0 && dot > text.lastIndexOf(':')) {
            text = text.substring(0, dot);
        }
        // parseExact must consume the whole text, so a shorter pattern like "yyyy-MM-dd" never
        // matches a value that still has a time part.
        String[] patterns = {
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
                "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM"
        };
        for (String pattern : patterns) {
            Date date = parseExact(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    private static Date parseExact(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        // This parse returns null instead of throwing and stops at the first unmatched character,
        // so requiring the index to reach the end rejects trailing text.
        if (date == null || position.getIndex() != text.length()) {
            return null;
        }
        return date;
    }
}
