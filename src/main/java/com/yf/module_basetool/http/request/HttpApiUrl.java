/*
 * Builds page addresses by appending fixed paths, plus an optional account type, to the server
 * base URL.
 */
package com.yf.module_basetool.http.request;

import okhttp3.HttpUrl;

/**
 * 由服务器地址得到的网页地址（隐私政策、用户协议、代扣协议）
 */
public class HttpApiUrl {
    private final HttpUrl mBaseUrl;

    public HttpApiUrl(HttpUrl baseUrl) {
        mBaseUrl = baseUrl;
    }

    public String getPersonPolicyUrl(int logonType) {
        // Example: with logonType 2, the text after the base is
        // h5/privacyPolicy.html?accountType=2; the base's string form must end with a slash.
        return mBaseUrl + "h5/privacyPolicy.html?accountType=" + logonType;
    }

    public String getAgreementProtocol(int logonType) {
        return mBaseUrl + "h5/agreement.html?accountType=" + logonType;
    }

    /**
     * Takes no account type; the path is fixed.
     */
    public String getPayForProxyProtocolUrl() {
        return mBaseUrl + "h5/payForProxyProtocol.html";
    }
}
