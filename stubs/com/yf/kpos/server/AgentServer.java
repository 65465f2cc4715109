/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: an HTTP server
 * on 127.0.0.1 that the app (Retrofit HttpApi, base URL pointed here) can talk to. It holds the route
 * table (path -> handler, and whether the path needs a login), decodes each request (ApiRequest),
 * checks the TOKEN of secured paths, calls the handler and answers
 * {"HEAD":{"CODE":"000","MSG":"..."},"BODY":<bean>} as the app's BaseHttpResultBean expects. It also
 * serves, by GET, the pages the app opens at the server's address (HttpApiUrl: h5/*.html) as plain
 * HTML and the seed's pictures (static/**.png: lessons, banners, bank logos) as a small placeholder.
 * Run: java -cp <classes>:<gson.jar> com.yf.kpos.server.AgentServer [port]   (default 8089).
 */
package com.yf.kpos.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class AgentServer {

    /** A handler returns the BODY of a successful answer (a bean-shaped Map/List/object). */
    public interface Handler {
        Object handle(ApiRequest r) throws ApiException;
    }

    static final class Route {
        final Handler handler;
        final boolean secured;

        Route(Handler handler, boolean secured) {
            this.handler = handler;
            this.secured = secured;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 16x16 solid blue PNG. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPImPqFJMQwqmFUw/DVAACrmPEQtDT9sgAAAABJRU5ErkJggg==");
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("h5/privacyPolicy.html", "隐私政策");
        PAGES.put("h5/agreement.html", "用户协议");
        PAGES.put("h5/payForProxyProtocol.html", "代扣协议");
    }

    private final ServerState state;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private AgentServer(ServerState state, int port) throws IOException {
        this.state = state;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "agent-server");
            t.setDaemon(true);
            return t;
        });
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** The route table. Adding an endpoint = one handler method + one line here. */
    private void routes() {
        AccountHandlers account = new AccountHandlers(state);
        HomeHandlers home = new HomeHandlers(state);

        open("api_0001", account::version);             // HttpApi.api_076: version check (UpdateApkBean)
        open("api_046", account::login);                // HttpApi.api_046: agent login (CommonLogonBean)
        open("api_002", account::smsCode);              // HttpApi.api_002: SMS code (CommonPhoneCodeBean)
        open("api_001", account::register);             // HttpApi.api_001: register (CommonRegisterBean)
        open("api_023", account::registerWithInvite);   // HttpApi.api_023: register with invitation code
        open("api_003", account::forgotPassword);       // HttpApi.api_003: forgotten password (CommonForgetPwdBean)
        secured("api_011", account::changePassword);    // HttpApi.api_011: change password (CommonUpdatePwdBean)
        secured("api_012", account::logout);            // HttpApi.api_012: settings submitReset = log out (ResultActionBean)
        secured("api_0005", account::mineInfo);         // HttpApi.api_025: mine tab (AgentFragmentMineBean)

        secured("api_0003", home::home);                // HttpApi.api_024: home tab (AgentHomeBean)
        secured("api_0004", home::income);              // HttpApi.api_040: income tab (AgentIncomeDetailMsgBean)
        secured("api_0002", home::messages);            // HttpApi.api_010: notices / messages (MessageAndNoticeBean)
        secured("api_0006", home::readMark);            // HttpApi.api_070: read mark (ResultActionBean)

        WalletHandlers wallet = new WalletHandlers(state);
        secured("api_007", wallet::upload);              // HttpApi.api_007: photo upload, multipart (AuthUploadIDCardBean)
        secured("api_008", wallet::submitAuth);          // HttpApi.api_008: real-name auth (AuthBean)
        secured("api_1607", wallet::taxQualification);   // HttpApi.api_1607: tax qualification (raw)
        secured("api_013", wallet::cards);               // HttpApi.api_013: bank cards (CommonSearchSettleCardBean)
        secured("api_014", wallet::setDefaultCard);      // HttpApi.api_014: default card (ResultActionBean)
        secured("api_015", wallet::deleteCard);          // HttpApi.api_015: delete card (ResultActionBean)
        secured("api_016", wallet::addCard);             // HttpApi.api_016: add card (BindingBankCardBean)
        secured("api_067", wallet::checkCard);           // HttpApi.api_067: card number -> bank (ValidateBankCardBean)
        secured("api_068", wallet::branches);            // HttpApi.api_068: branches by city (CityBankListBean)
        secured("api_069", wallet::banks);               // HttpApi.api_069: banks (BankNameLogoBean)
        secured("api_1605", wallet::pullCash);           // HttpApi.api_056: withdrawal screen (AgentPullCashBean)
        secured("api_1606", wallet::withdraw);           // HttpApi.api_055: withdraw (raw)
        secured("api_1608", wallet::agreement);          // HttpApi.api_1608: partner agreement (raw)
        secured("api_300", wallet::cashTip);             // HttpApi.api_300: tax / fee tip (CashTipBean)
        secured("api_1601", wallet::withdrawals);        // HttpApi.api_106: withdrawal records (WithDrawData)
        secured("api_114", wallet::withdrawalDetail);    // HttpApi.api_114: withdrawal detail (WithDrawReceDetai)
        secured("api_1602", wallet::ledger);             // HttpApi.api_161: account ledger (AgentAccountEntryBean)
        secured("api_054", wallet::ledger);              // HttpApi.api_054: account ledger, older path (AgentAccountEntryBean)
        secured("api_1603", wallet::adjustments);        // HttpApi.api_118: deductions (ObserveKouKuanBean)
        secured("api_1604", wallet::adjustmentItems);    // HttpApi.api_119: deduction items (KouKuanListBean)

        TerminalHandlers terminal = new TerminalHandlers(state);
        secured("api_1201", terminal::overview);         // HttpApi.api_031: terminal overview (AgentTerminalManageBean)
        secured("api_1213", terminal::overviewByPolicy); // HttpApi.api_1213: counts per policy (ChannelPolicyBean)
        secured("api_1202", terminal::search);           // HttpApi.api_108: browse / search terminals (ChanelMineTerminalBean)
        secured("api_107", terminal::channelMine);       // HttpApi.api_107: my / channel terminals (ChanelMineTerminalBean)
        secured("api_034", terminal::myTerminals);       // HttpApi.api_034: my terminals (AgentMyTerminalBean)
        secured("api_1214", terminal::detail);           // HttpApi.api_110: terminal detail (ChanelMineTerminalBean.Terminal)
        secured("api_1005", terminal::policies);         // HttpApi.api_029/093/109: policies with SN ranges (PolicyListBean, AgentLastPriceDataBean)
        secured("api_1205", terminal::freeTerminals);    // HttpApi.api_089/088/066: free terminals, paged or by range
        secured("api_091", terminal::bySn);              // HttpApi.api_091: terminal by SN (SearchTerminalInfo)
        secured("api_1303", terminal::channelPicker);    // HttpApi.api_057: channels for a policy (AgentCheckChanelBean)
        secured("api_1204", terminal::snGroups);         // HttpApi.api_059: SN groups (AgentPosSpaceListBean)
        secured("api_1203", terminal::transfer);         // HttpApi.api_049 transfer order (raw) / api_048 policies (AgentTransPaybackBean)
        secured("api_1208", terminal::transferRecords);  // HttpApi.api_151: transfer records (CallBackRecordBean)
        secured("api_152", terminal::transferDetail);    // HttpApi.api_152: transfer detail (CallBackRdDetailBeanPa)
        secured("api_051", terminal::transferAction);    // HttpApi.api_051 / api_051_new: accept / reject / revoke a transfer
        secured("api_032", terminal::sentOrders);        // HttpApi.api_032: transfer orders sent (AgentTransedTerminalBean)
        secured("api_050", terminal::loanDetail);        // HttpApi.api_050: a transfer's goods payment (AgentTerminalHKXQBean)
        secured("api_1206", terminal::callback);         // HttpApi.api_098: callback order (Object)
        secured("api_1207", terminal::callbackRecords);  // HttpApi.api_094: callback records (CallBackRecordBean)
        secured("api_095", terminal::callbackDetail);    // HttpApi.api_095: callback detail (CallBackRdDetailBeanPa)
        secured("api_096", terminal::callbackAction);    // HttpApi.api_096: agree / reject / revoke / write off a callback
        secured("api_210", terminal::writeOffInfo);      // HttpApi.api_210: write-off preview (HeXiaoInfo)

        RateHandlers rate = new RateHandlers(state, terminal);
        secured("api_1007", rate::ranges);               // HttpApi.api_092 rate ranges (AgentParamBean) / api_256 merchant rates (ModifyParamsData)
        secured("api_1212", rate::changeable);           // HttpApi.api_254: terminals to change rates (TerminalChangePriceData)
        secured("api_1210", rate::changeRates);          // HttpApi.api_257: change a terminal's rates (Object)
        secured("api_1211", rate::changeRecords);        // HttpApi.api_258: rate-change records (TerminalChangePriceData)
        secured("api_259", rate::invalidRates);          // HttpApi.api_259: a merchant's replaced rates (TerminalChangePriceData)
        secured("api_1209", rate::priceTerminals);       // HttpApi.api_090: price terminals in stock (Object)
        secured("api_418", rate::feeRange);              // HttpApi.api_418: fee range of a policy (FeeRange)
        secured("api_260", rate::qrRates);               // HttpApi.api_260: channels' QR rates (CloudParamData)
        secured("api_261", rate::qrRatesBatch);          // HttpApi.api_261: set QR rates in batch (Object)
        secured("api_262", rate::qrRateSingle);          // HttpApi.api_262: set one channel's QR rate (Object)
        secured("api_265", rate::qrRateModify);          // HttpApi.api_265: change one channel's QR rate (Object)
        secured("api_263", rate::qrRateHistory);         // HttpApi.api_263: QR-rate history (CloudParRecordBean)
        secured("api_264", rate::qrRateRange);           // HttpApi.api_264: QR-rate range (RateRange)

        ChannelHandlers channel = new ChannelHandlers(state, terminal);
        secured("api_1301", channel::list);              // HttpApi.api_027: channel list (AgentChanelManageBean)
        secured("api_1006", channel::detail);            // HttpApi.api_028: channel detail (AgentChanelDetailBean)
        secured("api_1304", channel::selectable);        // HttpApi.api_100: channels with my policies (AgentSelectChanelPolicyBean)
        secured("api_153", channel::taxRange);           // HttpApi.api_153: tax point range (TaxPointRangeBean)
        secured("api_154", channel::setTax);             // HttpApi.api_154: set tax point (Object)
        secured("api_155", channel::taxHistory);         // HttpApi.api_155: tax point history (TaxPointRecordData)
        secured("api_1004", channel::paramsView);        // HttpApi.api_064: settlement parameters (AgentChanelParamsViewBean)
        secured("api_1001", channel::maxRates);          // HttpApi.api_047 / api_250: parameter ranges (AgentMaxRateBean)
        secured("api_1002", channel::setParams);         // HttpApi.api_1002: set a channel's parameters (raw)
        secured("api_1003", channel::changeParams);      // HttpApi.api_1003: change a channel's parameters (raw)
        secured("api_251", channel::riseOrAlign);        // HttpApi.api_251: rise / align a channel's rate (raw)
        secured("api_252", channel::paramHistory);       // HttpApi.api_252: parameter history (ParamRecordBean)
        secured("api_103", channel::deductHistory);      // HttpApi.api_103: deduction-ratio history (AgentDeductBean)
        secured("api_104", channel::deductCurrent);      // HttpApi.api_104: deduction ratios in force (AgentDeductingBean)
        secured("api_102", channel::setDeduct);          // HttpApi.api_102: set deduction ratios (AgentDeductBean)
        secured("api_030", channel::setDeduct);          // HttpApi.api_030: set deduction ratios (raw)
        secured("api_1305", channel::monthData);         // HttpApi.api_086: a month per day (AgentChanelDataBean)
        secured("api_1306", channel::yearData);          // HttpApi.api_1306: a year per month (AgentChanelDataBean)
        secured("api_1501", channel::tradeSummary);      // HttpApi.api_115: trade summary per channel (TransListBean)
        secured("api_1502", channel::tradeRecords);      // HttpApi.api_116: merchant trade records (TransRecordBean)
        secured("api_1503", channel::tradeDetail);       // HttpApi.api_1503: trade detail (TransDetailBean)
        secured("api_117", channel::tradeDetail);        // HttpApi.api_117: trade detail by order no (TransDetailBean)
        secured("api_183", channel::tradeDetailYx);      // HttpApi.api_183: trade detail (TransDetailBeanYx)
        secured("api_159", channel::debitFeeView);       // HttpApi.api_159: debit-card fee settings (AgentDebitCardFeeData)
        secured("api_157", channel::setDebitFee);        // HttpApi.api_157: set debit-card fees (Object)
        secured("api_158", channel::changeDebitFee);     // HttpApi.api_158: change debit-card fees (Object)
        secured("api_269", channel::changeDebitFeeByType); // HttpApi.api_269: change debit-card fees by type (Object)
        secured("api_156", channel::debitFeeHistory);    // HttpApi.api_156: debit-card fee history (BitCardRecordData)

        MerchantHandlers merchant = new MerchantHandlers(state, terminal);
        secured("api_1101", merchant::contracts);        // HttpApi.api_417: merchants by tier (ContractListBean)
        secured("api_413", merchant::customers);         // HttpApi.api_413: merchant search (CustomerInfosBean)
        secured("api_1102", merchant::detail);           // HttpApi.api_414: merchant detail (CustomerInfoData)
        secured("api_084", merchant::summary);           // HttpApi.api_084: merchant detail (MerchantDetailBean)
        secured("api_415", merchant::unbind);            // HttpApi.api_415: unbind the merchant's terminal (Object)
        secured("api_416", merchant::replace);           // HttpApi.api_416: replace the merchant's terminal (Object)
        secured("api_083", merchant::bound);             // HttpApi.api_083: bound merchants (MerchantBean)
        secured("api_085", merchant::unbound);           // HttpApi.api_085: unbound terminals (MerchantUnbindTerminalBean)

        PaymentHandlers payment = new PaymentHandlers(state, terminal);
        secured("api_200", payment::owed);               // HttpApi.api_200: goods payment owed (PaymentGoodsBean)
        secured("api_052", payment::loanList);           // HttpApi.api_052: goods-payment loans (AgentLoanBean)
        secured("api_038", payment::withheldByTerm);     // HttpApi.api_038: withheld per term (AgentPaymentDeductionHeadBean)
        secured("api_053", payment::withheldItems);      // HttpApi.api_053: withheld items of a term (AgentPaymentDeductionItemBean)
        secured("api_037", payment::terms);              // HttpApi.api_037: repayment terms (AgentPaymentPaybackBean)
        secured("api_061", payment::termToPay);          // HttpApi.api_061: one term to pay (AgentPaymentBalanceBean)
        secured("api_060", payment::payOnline);          // HttpApi.api_060: pay a term online (ResultActionBean)
        secured("api_062", payment::payFromBalance);     // HttpApi.api_062: pay a term from the balance (ResultActionBean)
        secured("api_081", payment::paymentResult);      // HttpApi.api_081: online payment result (raw)
        secured("api_071", payment::repayments);         // HttpApi.api_071: repayment records (AgentPaymentAnnalBean)
        secured("api_035", payment::receipts);           // HttpApi.api_035: receipt orders (AgentTerminalHKZYBean)

        IncomeHandlers income = new IncomeHandlers(state);
        secured("api_1401", income::profit);             // HttpApi.api_039: profit share details (AgentIncomeDetailBean)
        secured("api_1402", income::cashback);           // HttpApi.api_058: cash back details (AgentIncomeDetailCashBackBean)
        secured("api_120", income::filter);              // HttpApi.api_120: income filter (ScreenIncomeBean)
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(h, false));
    }

    private void secured(String path, Handler h) {
        routes.put(path, new Route(h, true));
    }

    /** The paths this server answers. */
    public Map<String, Boolean> paths() {
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (Map.Entry<String, Route> e : routes.entrySet()) m.put(e.getKey(), e.getValue().secured);
        return Collections.unmodifiableMap(m);
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the seed from agent.server.seed. */
    public static AgentServer start(int port) throws IOException {
        return start(port, ServerState.load());
    }

    public static AgentServer start(int port, ServerState state) throws IOException {
        AgentServer s = new AgentServer(state, port);
        s.http.start();
        state.setBaseUrl(s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ServerState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        AgentServer s = start(port);
        System.out.println("[AgentServer] listening on " + s.url() + " (" + s.state.agents.size() + " agents, "
                + s.routes.size() + " paths)");
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && servedFile(ex, path)) {
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                drain(ex);
                answer(ex, 404, "404", "接口不存在: /" + path, null, path);
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                drain(ex);
                answer(ex, 405, ApiException.MALFORMED, "只支持 POST", null, path);
                return;
            }
            byte[] body = ApiRequest.readAll(ex.getRequestBody());
            Headers h = ex.getRequestHeaders();
            Object result;
            try {
                ApiRequest req = ApiRequest.decode(state, path, h.getFirst("TOKEN"), h.getFirst("MAC"),
                        h.getFirst("Content-Type"), body);
                synchronized (state) {
                    if (route.secured) {
                        req.agent(); // "001" when the TOKEN is not a live session
                    }
                    result = route.handler.handle(req);
                }
            } catch (ApiException e) {
                answer(ex, 200, e.code(), e.getMessage(), null, path);
                return;
            } catch (RuntimeException e) {
                System.err.println("[AgentServer] " + path + " failed:");
                e.printStackTrace();
                answer(ex, 200, ApiException.INTERNAL, "服务器内部错误", null, path);
                return;
            }
            answer(ex, 200, "000", "操作成功", result, path);
        } catch (IOException | RuntimeException e) {
            System.err.println("[AgentServer] I/O failure: " + e);
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException | RuntimeException ignored) {
                // already answered
            }
        } finally {
            ex.close();
        }
    }

    /** A page of PAGES or a picture under static/; false for any other path. */
    private boolean servedFile(HttpExchange ex, String path) throws IOException {
        String title = PAGES.get(path);
        byte[] bytes;
        if (title != null) {
            bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>如有疑问，请致电客服 " + state.servicePhone + "。</p></body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("static/") && path.endsWith(".png")) {
            bytes = PICTURE;
        } else {
            return false;
        }
        drain(ex);
        ex.getResponseHeaders().set("Content-Type", title != null ? "text/html; charset=utf-8" : "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    private static void drain(HttpExchange ex) throws IOException {
        ApiRequest.readAll(ex.getRequestBody());
    }

    private static void answer(HttpExchange ex, int status, String code, String msg, Object body, String path)
            throws IOException {
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("CODE", code);
        head.put("MSG", msg);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("HEAD", head);
        if (body != null) {
            root.put("BODY", body);
        }
        byte[] bytes = GSON.toJson(root).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        System.err.println("[AgentServer] " + ex.getRequestMethod() + " /" + path + " -> " + code
                + ("000".equals(code) ? "" : " " + msg));
    }
}
