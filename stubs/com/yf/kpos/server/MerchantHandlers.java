/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the merchant
 * endpoints - merchants / contracts by activity tier (api_1101), merchant detail (api_1102,
 * api_084), unbinding a merchant's terminal (api_415, frees it), replacing it (api_416, binds the
 * new SN), bound merchants / unbound terminals (api_083, api_085) and the customer search
 * (api_413). The tier is computed from the merchant's trades of the last 30 days: excellent from
 * 5000 yuan, active below that, sleeping without trades. Merchants are those on terminals of the
 * logged-in agent's team. Parameter names follow UserDataPresenter, CustomerPresenter,
 * PolicyPresenter (app.agent), MerchantBindPresenter, MerchantDetailPresenter and RemoteDataSource.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.ServerState.name;
import static com.yf.kpos.server.ServerState.time;

import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.Merchant;
import com.yf.kpos.server.ServerState.Terminal;
import com.yf.kpos.server.ServerState.Trade;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MerchantHandlers {

    /** 30-day trade volume (fen) from which a merchant counts as excellent. */
    static final long EXCELLENT = 500000;

    private final ServerState state;
    private final TerminalHandlers terminals;

    public MerchantHandlers(ServerState state, TerminalHandlers terminals) {
        this.state = state;
        this.terminals = terminals;
    }

    /** Merchants of the agent's team (by the terminal they use or used last). */
    private List<Merchant> merchantsOf(Agent a) {
        List<Merchant> out = new ArrayList<>();
        for (Merchant m : state.merchants.values()) {
            Agent owner = m.agentId == null ? null : state.agents.get(m.agentId);
            if (owner != null && (owner.id == a.id || state.isBelow(owner, a))) out.add(m);
        }
        return out;
    }

    private Merchant merchant(Agent a, Integer id) throws ApiException {
        if (id == null) throw ApiException.malformed("缺少参数 customerId");
        Merchant m = state.merchants.get(id);
        if (m == null || !merchantsOf(a).contains(m)) {
            throw ApiException.refused("商户不存在");
        }
        return m;
    }

    /** 1 excellent, 2 active, 3 sleeping. */
    private int tier(Merchant m) {
        LocalDateTime since = state.now().minusDays(30);
        long n = 0;
        boolean any = false;
        for (Trade t : state.trades) {
            if (t.customerId != null && t.customerId == m.id && !t.at.isBefore(since)) {
                n += t.amount;
                any = true;
            }
        }
        return !any ? 3 : n >= EXCELLENT ? 1 : 2;
    }

    // ------------------------------------------------------------------ lists

    /**
     * ContractListBean; params pageNum, pageSize, key (name, mobile or merchant no.), type (1 all,
     * 2 excellent, 3 active, 4 sleeping), currentId (UserDataPresenter.queryUserData).
     */
    public Object contracts(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("currentId");
        int type = r.integer("type", 1);
        String key = r.str("key") == null ? "" : r.str("key").trim();
        List<Merchant> all = new ArrayList<>();
        for (Merchant m : merchantsOf(a)) {
            if (type >= 2 && type <= 4 && tier(m) != type - 1) continue;
            if (!key.isEmpty() && !m.realName.contains(key) && !m.mobile.contains(key) && !m.customerNo.contains(key)) continue;
            all.add(m);
        }
        all.sort((x, y) -> Integer.compare(y.id, x.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Merchant m : r.page(all)) {
            list.add(obj("realName", m.realName, "customerId", m.id, "mobile", m.mobile, "customerNo", m.customerNo));
        }
        return obj("list", list, "total", all.size());
    }

    /** CustomerInfosBean; params agentId, searchKey, page, pageSize (RemoteDataSource.api413): merchants with their tier. */
    public Object customers(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        String key = r.str("searchKey") == null ? "" : r.str("searchKey").trim();
        List<Merchant> all = new ArrayList<>();
        for (Merchant m : merchantsOf(a)) {
            if (!key.isEmpty() && !m.realName.contains(key) && !m.mobile.contains(key) && !m.customerNo.contains(key)) continue;
            all.add(m);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Merchant m : r.page(all)) {
            int tier = tier(m);
            list.add(obj("customerId", m.id, "customerName", m.realName, "customerNo", m.customerNo,
                    "lastRewardText", tier == 1 ? "优质商户" : tier == 2 ? "活跃商户" : "休眠商户", "mobile", m.mobile));
        }
        return obj("count", all.size(), "customerInfos", list);
    }

    /** MerchantBean; params agentId, pageNum, pageSize (MerchantBindPresenter.requestBindTerminals): merchants on my terminals. */
    public Object bound(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        List<Terminal> all = new ArrayList<>();
        for (Terminal t : state.terminals.values()) {
            if (t.agentId == a.id && t.bindState == 2 && t.customerId != null) all.add(t);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Terminal t : r.page(all)) {
            Merchant m = state.merchantOf(t);
            list.add(obj("customerId", m.id, "customerName", m.realName, "sn", t.sn,
                    "stateTime", ServerState.compact(t.actAt != null ? t.actAt : t.bindAt),
                    "stateFormat", t.actState == 2 ? "已激活" : t.accessState == 2 ? "已接入" : "已绑定"));
        }
        return obj("param", TerminalHandlers.pageBean(r.integer("pageNum", 1), r.integer("pageSize", 20), all.size()),
                "customerList", list);
    }

    /** MerchantUnbindTerminalBean; params agentId, pageNum, pageSize (MerchantBindPresenter.requestUnbindTerminals): my terminals without a merchant. */
    public Object unbound(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        List<Terminal> all = new ArrayList<>();
        for (Terminal t : state.terminals.values()) {
            if (t.agentId == a.id && t.bindState != 2) all.add(t);
        }
        Agent parent = a.parentId == null ? null : state.agents.get(a.parentId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Terminal t : r.page(all)) {
            list.add(obj("sn", t.sn, "policyName", terminals.policyName(t.policyId),
                    "parentName", parent == null ? "平台" : name(parent),
                    "txnRate", RateHandlers.plain(t.creditRate), "txnFee", String.valueOf(t.creditFee)));
        }
        return obj("param", TerminalHandlers.pageBean(r.integer("pageNum", 1), r.integer("pageSize", 20), all.size()),
                "agentPosList", list);
    }

    // ------------------------------------------------------------------ detail

    /** CustomerInfoData; param customerId (CustomerPresenter.loadCustomerInfo): identity, settlement card, rates, terminal. */
    public Object detail(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Merchant m = merchant(a, r.integer("customerId"));
        Terminal t = state.terminalOf(m);
        Map<String, Object> terminal = t == null ? null : obj("sn", t.sn, "terminalNo", t.sn.substring(Math.max(0, t.sn.length() - 8)),
                "bindState", t.bindState, "actState", t.actState, "accessState", t.accessState,
                "creditRate", t.creditRate.doubleValue(), "creditFee", ServerState.yuanOf(t.creditFee).stripTrailingZeros().toPlainString(),
                "debitRate", RateHandlers.plain(t.debitRate), "debitTopFee", String.valueOf(t.debitTopFee),
                "qrcodeRate", t.qrRate.doubleValue(), "qrcodeFee", (int) t.qrFee);
        Map<String, Object> rates = t == null ? null : obj("creditFeeRate", RateHandlers.pct(t.creditRate) + "%",
                "debitFeeRate", RateHandlers.pct(t.debitRate) + "%", "smallFeeRate", RateHandlers.pct(t.qrRate) + "%",
                "debitHighestAmount", ServerState.yuanText(t.debitTopFee), "txnFee", ServerState.yuanText(t.creditFee),
                "qrcodeFee", ServerState.yuanText(t.qrFee));
        return obj("baseInfo", obj("realName", m.realName, "idCard", AccountHandlers.maskIdCard(m.idCard),
                        "expiryDateBegin", m.expiryBegin, "expiryDateEnd", m.expiryEnd, "mobile", m.mobile),
                "rateInfo", rates,
                "cardInfo", obj("accType", m.accType, "bankName", m.bankName, "cardNum", mask(m.cardNum),
                        "province", m.province, "city", m.city, "subBranch", m.subBranch),
                "terminalInfo", terminal);
    }

    /** MerchantDetailBean; params customerId, agentId (MerchantDetailPresenter / RemoteDataSource.requestMerchantDetail). */
    public Object summary(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        Merchant m = merchant(a, r.integer("customerId"));
        Terminal t = state.terminalOf(m);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(obj("customerId", m.id, "customerName", m.realName, "mobile", m.mobile,
                "idCard", AccountHandlers.maskIdCard(m.idCard), "sn", t == null ? null : t.sn,
                "policyName", t == null ? null : terminals.policyName(t.policyId),
                "createTime", t == null || t.bindAt == null ? m.createdOn + " 00:00:00" : ServerState.time(t.bindAt),
                "stateFormat", t == null ? "未绑定" : t.actState == 2 ? "已激活" : t.accessState == 2 ? "已接入" : "已绑定"));
        return obj("customerDetails", list);
    }

    private static String mask(String card) {
        if (card == null || card.length() < 8) return card;
        return card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
    }

    // ------------------------------------------------------------------ unbind / replace

    /** Object; param customerId (CustomerPresenter.cancelBind): the merchant's terminal goes back to stock, unbound. */
    public Object unbind(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Merchant m = merchant(a, r.integer("customerId"));
        Terminal t = state.terminalOf(m);
        if (t == null) {
            throw ApiException.refused("该商户未绑定终端");
        }
        free(t);
        return obj("result", "1", "sn", t.sn);
    }

    private static void free(Terminal t) {
        t.customerId = null;
        t.bindState = 1;
        t.accessState = 1;
        t.bindAt = null;
        t.accessAt = null;
    }

    /**
     * Object; params customerId, newSn, changeReason (PolicyPresenter.queryPolicy): the merchant
     * moves to a terminal in the stock of the agent it belongs to, keeping its rates; the old
     * one is freed. An unknown SN, or one that is bound or in an order, is refused.
     */
    public Object replace(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Merchant m = merchant(a, r.integer("customerId"));
        String sn = r.str("newSn");
        if (sn == null || sn.trim().isEmpty()) throw ApiException.refused("请输入新终端的TUSN号");
        String reason = r.str("changeReason");
        if (reason == null || reason.trim().isEmpty()) throw ApiException.refused("请输入换机原因");
        Terminal n = state.terminals.get(sn.trim().toUpperCase());
        if (n == null) throw ApiException.refused("终端 " + sn.trim() + " 不存在");
        Terminal old = state.terminalOf(m);
        if (old != null && old.sn.equals(n.sn)) throw ApiException.refused("新终端与原终端相同");
        if (n.bindState == 2) throw ApiException.refused("终端 " + n.sn + " 已绑定其他商户");
        if (state.frozen(n.sn)) throw ApiException.refused("终端 " + n.sn + " 正在划拨或回拨中");
        int owner = m.agentId == null ? a.id : m.agentId;
        if (n.agentId != owner) throw ApiException.refused("终端 " + n.sn + " 不在该商户所属代理商的库存中");
        if (old != null) {
            if (old.policyId == n.policyId) {
                n.creditRate = old.creditRate;
                n.creditFee = old.creditFee;
                n.debitRate = old.debitRate;
                n.debitTopFee = old.debitTopFee;
                n.qrRate = old.qrRate;
                n.qrFee = old.qrFee;
            }
            free(old);
        }
        n.customerId = m.id;
        n.bindState = 2;
        n.bindAt = state.now();
        n.accessState = 2;
        n.accessAt = n.bindAt;
        return obj("result", "1", "oldSn", old == null ? null : old.sn, "newSn", n.sn);
    }
}
