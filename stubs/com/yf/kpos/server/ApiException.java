/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the error a
 * handler throws to answer with a HEAD code other than "000" ("001" session no longer valid, "002"
 * malformed request, "003" business refusal whose MSG the app shows, "999" internal error).
 */
package com.yf.kpos.server;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final String SESSION_INVALID = "001";
    public static final String MALFORMED = "002";
    public static final String REFUSED = "003";
    public static final String INTERNAL = "999";

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String code() {
        return code;
    }

    /** "003": a business refusal; the message is shown to the user. */
    public static ApiException refused(String message) {
        return new ApiException(REFUSED, message);
    }

    /** "002": the request itself is malformed (missing or unreadable parameter, bad BODY). */
    public static ApiException malformed(String message) {
        return new ApiException(MALFORMED, message);
    }

    /** "001": the TOKEN is not (or no longer) one this server issued. */
    public static ApiException sessionInvalid() {
        return new ApiException(SESSION_INVALID, "登录已失效，请重新登录");
    }
}
