/*
 * Builds request payload maps for network calls. A nested Builder collects a log tag and key/value
 * parameters into a ReqMessage. Its methods then add client fields and put the parameters under a
 * "BODY" key in one of three forms: as the map itself, as Gson JSON text, or as that JSON passed
 * through AESUtils.encrypt. Methods that take no map write into the instance's own mParams, while
 * the two that take a map write into the caller's map. Static helpers build a sorted query string,
 * sign it with RMD5, and read a "result" field from JSON replies.
 */
package com.yf.module_basetool.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
 * 请求报文，有些数据不需要加密
 */

public class ReqMessage {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * other threads; messages made by the Builder or the public constructor are separate from this
     * one.
     */
    public static volatile ReqMessage instance;

    public static ReqMessage getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ReqMessage.class) {
                if (instance == null) {
                    instance = new ReqMessage();
                }
            }
        }
        return instance;
    }

    public static class Builder {

        public String logTag;
        /**
         * Passed to the built ReqMessage by reference in build, so later addParam calls on the
         * same Builder also change that message's parameters.
         */
        public Map<String, Object> params = new HashMap<>();

        public Builder() {
            // Do nothing
        }

        /**
         * 日志
         *
         * @param logTag api名称
         * @return builder
         */
        public Builder setLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        /**
         * 参数  Map
         *
         * @param key   key
         * @param value value
         * @return builder
         */
        public Builder addParam(String key, Object value) {
            // Re-creates the map only if the public field was set to null from outside; a
            // duplicate key replaces the earlier value.
            if( params == null ) {
                params = new HashMap<>();
            }
            params.put(key,value);
            return this;
        }

        /**
         * build方法
         *
         * @return request 对象
         */
        public ReqMessage build() {
            ReqMessage message = new ReqMessage();
            message.setTag(logTag);
            message.setParams(params);
            Log.d("params  ", params.toString());
            return message;
        }
    }

    /**
     * Starts as an empty map from the constructor and is replaced by the Builder's map in build;
     * getNoEncryptString and getRequestString add entries to it.
     */
    public Map<String, Object> mParams;
    public String mApiName;
    public final String signKey = "YOUR_SIGN_KEY";  // 签名加密Key

    /**
     * Gives an empty, non-null map so the instance methods can put into mParams even without the
     * Builder; mApiName stays null.
     */
    public ReqMessage() {
        mParams = new HashMap<>();
    }

    private void setParams(Map<String, Object> params) {
        mParams = params;
    }

    private void setTag(String apiName) {
        mApiName = apiName;
    }

    /*
        有些数据不需要加密
     */
    @SuppressLint("NewApi")
    public Map getNoEncryptString(Context context) {

        StringBuilder logStringBuilder;
        Map requestInfo = null;
        Map headMap = null;
        try {
            requestInfo = new HashMap();
            headMap = new HashMap();
            // Only a stored value of exactly 1 adds the MAC entry; any other value skips it.
            boolean isEncrypt = 1 == SPTool.getInt(context, "IS_ENCRYPT");
            if (isEncrypt) {
                //是否加密标志:1是 0否
                headMap.put("MAC", MacUtil.getMac(context));//终端唯一标识
            }

            headMap.put("IP", NetWorkTool.getIPAddress(true));//客户端ip地址
            headMap.put("TYPE", "2");//请求端类型
            headMap.put("VERSION", AppUtil.getAppVersionCode(AppUtil.getContext()));//应用版本号
            headMap.put("ACCOUNT_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型

            // This variant adds the account type under an upper-case key, whereas the other
            // request methods use versionType and accountType.
            mParams.put("ACCOUNT_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型
            Gson listFormatter =
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
            // Stores the mParams map itself, not a JSON copy, so later changes to mParams show in
            // the returned map.
            requestInfo.put("BODY", mParams);//未加密的数据
        } catch (Exception e) {
            // Any exception while gathering header or parameter values makes the method return
            // null, so callers must check for null.
            e.printStackTrace();
            return null;
        }


        try {
            // Caught separately so that a failure here cannot turn an already built result into
            // null.
            logStringBuilder = new StringBuilder();
            if (mApiName != null && !mApiName.isEmpty()) {
                logStringBuilder.append("request api = ");
                logStringBuilder.append(mApiName).append("\n");
            }
            logStringBuilder.append("request body = ").append(requestInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestInfo;
    }

    @SuppressLint("NewApi")
    public Map getRequestString(Context context) {

        StringBuilder logStringBuilder;
        Map requestInfo = null;
        Map headMap = null;
        try {
            requestInfo = new HashMap();
            headMap = new HashMap();
            boolean isEncrypt = 1 == SPTool.getInt(context, "IS_ENCRYPT");
            if (isEncrypt) {
                //是否加密标志:1是 0否
                headMap.put("MAC", MacUtil.getMac(context));//终端唯一标识
            }

            headMap.put("IP", NetWorkTool.getIPAddress(true));//客户端ip地址
            headMap.put("TYPE", "2");//请求端类型
            headMap.put("VERSION", AppUtil.getAppVersionCode(AppUtil.getContext()));//应用版本号
            headMap.put("ACCOUNT_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型

            // Writes into mParams, so calling this twice on the same message overwrites these two
            // keys instead of adding new ones.
            mParams.put("versionType", "2");
            mParams.put("accountType", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型
            // HTML escaping is off so characters such as < > and = stay literal in the JSON text
            // instead of becoming Unicode escapes before encryption.
            Gson listFormatter =
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
            Log.d("headMap", listFormatter.toJson(headMap));
            Log.d("requestBody", listFormatter.toJson(mParams));
            // BODY holds what AESUtils.encrypt returns for the JSON of mParams, including the two
            // entries added above.
            requestInfo.put("BODY", AESUtils.encrypt(listFormatter.toJson(mParams)));//加密后的数据
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        try {
            logStringBuilder = new StringBuilder();
            if (mApiName != null && !mApiName.isEmpty()) {
                logStringBuilder.append("request api = ");
                logStringBuilder.append(mApiName).append("\n");
            }
            logStringBuilder.append("request body = ").append(requestInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestInfo;
    }

    @SuppressLint("NewApi")
    public Map message(Map<String, Object> map, Context context) {

        StringBuilder logStringBuilder;
        Map requestInfo = null;
        Map headMap = null;
        try {
            requestInfo = new HashMap();
            headMap = new HashMap();

            boolean isEncrypt = 1 == SPTool.getInt(context, "IS_ENCRYPT");
            if (isEncrypt) {
                headMap.put("MAC", MacUtil.getMac(context));//终端唯一标识
            }
            headMap.put("IP", NetWorkTool.getIPAddress(true));//客户端ip地址
            headMap.put("TYPE", "2");//请求端类型
            headMap.put("VERSION", AppUtil.getAppVersionCode(AppUtil.getContext()));//应用版本号
            headMap.put("ACCOUNT_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型
            // Writes into the caller's map, not mParams, so the caller sees these keys after the
            // call; a null or unmodifiable map throws inside the try, and the method returns null.
            map.put("versionType", "2");
            map.put("accountType", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型
            Gson listFormatter =
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
            Log.d("requesthead", listFormatter.toJson(headMap));
            Log.d("requestBody", listFormatter.toJson(map));
            requestInfo.put("BODY", AESUtils.encrypt(listFormatter.toJson(map)));//加密后的数据
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        try {
            logStringBuilder = new StringBuilder();
            if (mApiName != null && !mApiName.isEmpty()) {
                logStringBuilder.append("request api = ");
                logStringBuilder.append(mApiName).append("\n");
            }
            logStringBuilder.append("request body = ").append(requestInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestInfo;
    }

    @SuppressLint("NewApi")
    public Map messageNoEncrypt(Map<String, Object> map, Context context) {

        StringBuilder logStringBuilder;
        Map requestInfo = null;
        Map headMap = null;
        try {
            requestInfo = new HashMap();
            headMap = new HashMap();

            boolean isEncrypt = 1 == SPTool.getInt(context, "IS_ENCRYPT");
            if (isEncrypt) {
                headMap.put("MAC", MacUtil.getMac(context));//终端唯一标识
            }
            headMap.put("IP", NetWorkTool.getIPAddress(true));//客户端ip地址
            headMap.put("TYPE", "2");//请求端类型
            headMap.put("VERSION", AppUtil.getAppVersionCode(AppUtil.getContext()));//应用版本号
            headMap.put("ACCOUNT_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型
            map.put("versionType", "2");
            map.put("accountType", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));//账户类型
            Gson listFormatter =
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
            // Unlike message, BODY here is the plain JSON string, with entries in whatever order
            // the HashMap yields.
            requestInfo.put("BODY", listFormatter.toJson(map));//未加密的json数据
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        try {
            logStringBuilder = new StringBuilder();
            if (mApiName != null && !mApiName.isEmpty()) {
                logStringBuilder.append("request api = ");
                logStringBuilder.append(mApiName).append("\n");
            }
            logStringBuilder.append("request body = ").append(requestInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestInfo;
    }

    /**
     * 拼接字符串   a=v1&b=v2
     *
     * @param map   参数map
     * @return string
     */
    public static String getQueryString(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        int len = map.keySet().size();
        if (len == 0) {
            return "";
        }
        String[] keys = map.keySet().toArray(new String[len]);
        // Sorting ignores case so the output does not depend on HashMap order. For example, {b=2,
        // A=1, c=""} gives A=1&b=2.
        Arrays.sort(keys, String.CASE_INSENSITIVE_ORDER);
        StringBuilder queryString = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String key = keys[i];
            Object value = map.get(key);
            // Null values and values whose text is empty are dropped, so they take no part in a
            // signature.
            if (value != null && !"".equals(value.toString())) {
                queryString.append(key).append("=").append(value).append("&");
            }
        }
        // Reached when every value was null or empty, and avoids deleting a character from an
        // empty builder.
        if (queryString.length() == 0) {
            return "";
        }
        // Removes the trailing & left by the loop.
        queryString.deleteCharAt(queryString.length() - 1);

        return queryString.toString();
    }

    public static String toJsonStr(String data) {
        // The default "1" is returned when the text is not valid JSON or has no result field,
        // instead of throwing.
        String result = "1";
        try {
            JSONObject json = new JSONObject(data);
            result = json.getString("result");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String toJsonStr2(String data) {
        String result = "1";
        try {
            JSONObject json = new JSONObject(data);
            // Reads result only from inside a msg object; for example, {"msg":{"result":"0"}}
            // returns "0", and a top-level result alone falls back to "1".
            JSONObject mm = json.getJSONObject("msg");
            result = mm.getString("result");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * MD5签名
     *
     * @param params 参数
     * @param key    签名加密Key
     * @return 签名
     */
    public static String sign(Map<String, Object> params, String key) {
        // For example, {b=2, A=1} with key k hashes A=1&b=2&key=k, and the result is upper-cased.
        // An empty or null map still hashes &key=k, with a leading &.
        String sign = getQueryString(params) + "&key=" + key;
        return RMD5.encryption32(sign).toUpperCase();
    }

}
