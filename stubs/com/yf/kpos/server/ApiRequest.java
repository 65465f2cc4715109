/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: one decoded
 * request. The app posts {"BODY": Base64(AES(json of the parameters))} (ReqMessage + AESUtils), or,
 * for api_007, a multipart form with a plain-JSON field "BODY" and file parts; the HTTP headers TOKEN
 * and MAC come with every request. This class decodes that and offers the parameter helpers the
 * handlers use (str, required, integer, agent, targetAgent, selfAgent, page, obj).
 */
package com.yf.kpos.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.module_basetool.utils.AESUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ApiRequest {

    /** One file part of a multipart request. */
    public static final class FilePart {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        FilePart(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String path;
    /** The TOKEN header; "" when absent. */
    public final String token;
    /** The MAC header; "" when absent. */
    public final String mac;
    /** The decrypted parameters (including versionType and accountType as the app adds them). */
    public final JsonObject params;
    /** The file parts of a multipart request, by part name. */
    public final Map<String, FilePart> files;

    private final ServerState state;

    ApiRequest(ServerState state, String path, String token, String mac, JsonObject params,
               Map<String, FilePart> files) {
        this.state = state;
        this.path = path;
        this.token = token == null ? "" : token.trim();
        this.mac = mac == null ? "" : mac;
        this.params = params == null ? new JsonObject() : params;
        this.files = files == null ? Collections.<String, FilePart>emptyMap() : files;
    }

    // ------------------------------------------------------------------ decoding

    /**
     * Decodes a request body. contentType is the Content-Type header (may be null).
     * Throws "002" when the body is not what the app sends.
     */
    static ApiRequest decode(ServerState state, String path, String token, String mac,
                             String contentType, byte[] body) throws ApiException {
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String boundary = boundaryOf(contentType);
            if (boundary == null) {
                throw ApiException.malformed("multipart 请求缺少 boundary");
            }
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, FilePart> files = new LinkedHashMap<>();
            parseMultipart(body, boundary, fields, files);
            JsonObject params = new JsonObject();
            String b = fields.get("BODY");
            if (b != null && !b.trim().isEmpty()) {
                params = bodyText(b, true);
            }
            return new ApiRequest(state, path, token, mac, params, files);
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            throw ApiException.malformed("请求体为空");
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiException.malformed("请求体不是 JSON");
        }
        if (!root.isJsonObject() || !root.getAsJsonObject().has("BODY")) {
            throw ApiException.malformed("请求体缺少 BODY");
        }
        JsonElement b = root.getAsJsonObject().get("BODY");
        JsonObject params;
        if (b.isJsonObject()) {
            // ReqMessage.getNoEncryptString form: {"BODY": {...}}
            params = b.getAsJsonObject();
        } else if (b.isJsonPrimitive() && b.getAsJsonPrimitive().isString()) {
            params = bodyText(b.getAsString(), false);
        } else {
            throw ApiException.malformed("BODY 格式错误");
        }
        return new ApiRequest(state, path, token, mac, params, null);
    }

    /** BODY text: AES (Base64) of JSON; plain JSON accepted too when plainAllowed (multipart). */
    private static JsonObject bodyText(String text, boolean plainAllowed) throws ApiException {
        String json = null;
        String t = text.trim();
        if (plainAllowed && t.startsWith("{")) {
            json = t;
        } else {
            try {
                json = AESUtils.decrypt(t);
            } catch (RuntimeException e) {
                if (!plainAllowed) {
                    throw ApiException.malformed("BODY 无法解密");
                }
                json = t;
            }
        }
        try {
            JsonElement e = JsonParser.parseString(json);
            if (!e.isJsonObject()) {
                throw ApiException.malformed("BODY 不是 JSON 对象");
            }
            return e.getAsJsonObject();
        } catch (ApiException e) {
            throw e;
        } catch (RuntimeException e) {
            throw ApiException.malformed("BODY 不是 JSON");
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String v = p.substring("boundary=".length()).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v.isEmpty() ? null : v;
            }
        }
        return null;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, FilePart> files) throws ApiException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) {
            throw ApiException.malformed("multipart 请求格式错误");
        }
        while (true) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return; // closing delimiter
            }
            // skip the line end after the delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            } else if (start < body.length && body[start] == '\n') {
                start += 1;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                throw ApiException.malformed("multipart 请求未结束");
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int h = indexOf(body, headerEnd, start);
            int dataStart;
            if (h < 0 || h > end) {
                byte[] lf = "\n\n".getBytes(StandardCharsets.ISO_8859_1);
                h = indexOf(body, lf, start);
                if (h < 0 || h > end) {
                    throw ApiException.malformed("multipart 分段缺少头部");
                }
                dataStart = h + 2;
            } else {
                dataStart = h + 4;
            }
            String headers = new String(body, start, h - start, StandardCharsets.UTF_8);
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headers.split("\r?\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    fileName = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            byte[] data = new byte[Math.max(0, end - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new FilePart(name, fileName, type, data));
                } else {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ parameters

    /** The parameter as text (numbers as written, e.g. 5 -> "5"); null when absent or null. */
    public String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    /** The parameter as trimmed text; "002" when absent or empty. */
    public String required(String name) throws ApiException {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiException.malformed("缺少参数 " + name);
        }
        return v.trim();
    }

    /** The parameter as a whole number; null when absent or empty; "002" when not a whole number. */
    public Integer integer(String name) throws ApiException {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(v.trim());
                if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE) {
                    return (int) d;
                }
            } catch (NumberFormatException ignored) {
                // fall through
            }
            throw ApiException.malformed("参数 " + name + " 不是整数");
        }
    }

    /** The parameter as a whole number, or def when absent. */
    public int integer(String name, int def) throws ApiException {
        Integer v = integer(name);
        return v == null ? def : v;
    }

    /** The logged-in agent; "001" when TOKEN is not a live session issued by this server. */
    public ServerState.Agent agent() throws ApiException {
        ServerState.Agent a = state.agentForToken(token);
        if (a == null) {
            throw ApiException.sessionInvalid();
        }
        return a;
    }

    /**
     * The agent named by the parameter, which must be the logged-in agent or one below it (any
     * depth); refused ("003") otherwise. When the parameter is absent, the logged-in agent.
     */
    public ServerState.Agent targetAgent(String name) throws ApiException {
        ServerState.Agent me = agent();
        Integer id = integer(name);
        if (id == null) {
            return me;
        }
        ServerState.Agent target = state.agents.get(id);
        if (target == null) {
            throw ApiException.refused("代理商不存在");
        }
        if (target.id != me.id && !state.isBelow(target, me)) {
            throw ApiException.refused("无权查看该代理商的数据");
        }
        return target;
    }

    /**
     * The agent named by the parameter, which must be the logged-in agent itself; refused ("003")
     * otherwise. When the parameter is absent, the logged-in agent.
     */
    public ServerState.Agent selfAgent(String name) throws ApiException {
        ServerState.Agent me = agent();
        Integer id = integer(name);
        if (id != null && id != me.id) {
            throw ApiException.refused("只能操作本人账户");
        }
        return me;
    }

    /**
     * One page of the list: page number from pageNum or currentPage (1 when absent), size from
     * pageSize (20 when absent). Beyond the end: an empty list.
     */
    public <T> List<T> page(List<T> list) throws ApiException {
        String numName = params.has("pageNum") ? "pageNum" : params.has("currentPage") ? "currentPage"
                : params.has("page") ? "page" : "pageNum";
        int num = integer(numName, 1);
        int size = integer("pageSize", 20);
        if (num < 1 || size < 1 || size > 1000) {
            throw ApiException.malformed("分页参数错误");
        }
        long from = (long) (num - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        int to = (int) Math.min(list.size(), from + size);
        return new ArrayList<>(list.subList((int) from, to));
    }


    /**
     * A date parameter as the app sends them (yyyyMMddHHmmss, yyyyMMdd, yyyy-MM-dd, yyyy-MM-dd
     * HH:mm[:ss], yyyyMM, yyyy-MM): for a day or month without a time, its first second, or its
     * last when end is true. null when absent or empty; "002" when unreadable.
     */
    public java.time.LocalDateTime time(String name, boolean end) throws ApiException {
        String v = str(name);
        if (v == null || v.trim().isEmpty() || "null".equals(v.trim())) {
            return null;
        }
        String t = v.trim().replace('/', '-');
        try {
            String digits = t.replaceAll("[^0-9]", "");
            if (digits.length() == 14) {
                return java.time.LocalDateTime.parse(digits, java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }
            if (digits.length() == 12) {
                return java.time.LocalDateTime.parse(digits, java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
            }
            if (digits.length() == 8) {
                java.time.LocalDate d = java.time.LocalDate.parse(digits, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
                return end ? d.atTime(23, 59, 59) : d.atStartOfDay();
            }
            if (digits.length() == 6) {
                java.time.YearMonth m = java.time.YearMonth.parse(digits, java.time.format.DateTimeFormatter.ofPattern("yyyyMM"));
                return end ? m.atEndOfMonth().atTime(23, 59, 59) : m.atDay(1).atStartOfDay();
            }
        } catch (RuntimeException e) {
            // fall through
        }
        throw ApiException.malformed("参数 " + name + " 不是有效日期: " + v);
    }

    /** A money or rate parameter as a decimal; null when absent or empty; "002" when not a number. */
    public java.math.BigDecimal decimal(String name) throws ApiException {
        String v = str(name);
        if (v == null || v.trim().isEmpty() || "null".equals(v.trim())) {
            return null;
        }
        try {
            return new java.math.BigDecimal(v.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            throw ApiException.malformed("参数 " + name + " 不是数字: " + v);
        }
    }

    /** The parameter as a decimal; "002" when absent. */
    public java.math.BigDecimal requiredDecimal(String name) throws ApiException {
        java.math.BigDecimal d = decimal(name);
        if (d == null) {
            throw ApiException.malformed("缺少参数 " + name);
        }
        return d;
    }

    /** The parameter as a JSON array (also when sent as JSON text); null when absent. */
    public com.google.gson.JsonArray array(String name) throws ApiException {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        if (e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            if (t.isEmpty()) {
                return null;
            }
            if (t.startsWith("[")) {
                try {
                    return JsonParser.parseString(t).getAsJsonArray();
                } catch (RuntimeException ex) {
                    throw ApiException.malformed("参数 " + name + " 不是 JSON 数组");
                }
            }
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (String piece : t.split(",")) {
                if (!piece.trim().isEmpty()) a.add(piece.trim());
            }
            return a;
        }
        throw ApiException.malformed("参数 " + name + " 不是数组");
    }

    /** Like page(list), and wraps the slice with total / pageNum / pageSize / pages. */
    public Map<String, Object> paged(List<?> all, String listKey) throws ApiException {
        List<?> slice = page(all);
        int size = integer("pageSize", 20);
        String numName = params.has("pageNum") ? "pageNum" : params.has("currentPage") ? "currentPage"
                : params.has("page") ? "page" : "pageNum";
        int num = integer(numName, 1);
        return obj(listKey, slice, "total", all.size(), "pageNum", num, "pageSize", size,
                "pages", (all.size() + size - 1) / size);
    }

    /** A file part of a multipart request, or null. */
    public FilePart file(String name) {
        return files.get(name);
    }

    /** Builds a LinkedHashMap from key/value pairs: obj("a", 1, "b", "x"). */
    public static Map<String, Object> obj(Object... kv) {
        if (kv.length % 2 != 0) {
            throw new IllegalArgumentException("obj needs key/value pairs");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }
}
