/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the rate
 * endpoints - merchant-rate ranges of a policy / a merchant's rates (api_1007), terminal rate
 * changes (api_1212 list, api_1210 change, api_1211 records, api_259 replaced ones), pricing
 * terminals in stock (api_1209), a policy's fee range (api_418) and the UnionPay-QR (云闪付) rates of
 * channels (api_260 list, api_261 batch, api_262 / api_265 single, api_263 history, api_264 range).
 * Rates travel as fractions (0.0060 = 0.60%) except where the app's bean shows them as percent
 * (ModifyParamsData, CloudParamData); fees in fen. A rate outside the policy's range, a change of
 * a VIP merchant's rates and an unchanged submission are refused. Parameter names follow
 * RateParamPresenter, RateParamsPresenter, ChangePricePresenter, RatePricePresenter,
 * CloudParamPresenter and RemoteDataSource.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.ServerState.name;
import static com.yf.kpos.server.ServerState.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.AgentParams;
import com.yf.kpos.server.ServerState.Merchant;
import com.yf.kpos.server.ServerState.Policy;
import com.yf.kpos.server.ServerState.PolicyItem;
import com.yf.kpos.server.ServerState.RateChange;
import com.yf.kpos.server.ServerState.Setting;
import com.yf.kpos.server.ServerState.Terminal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RateHandlers {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final ServerState state;
    private final TerminalHandlers terminals;

    public RateHandlers(ServerState state, TerminalHandlers terminals) {
        this.state = state;
        this.terminals = terminals;
    }

    // ------------------------------------------------------------------ api_1007 ranges

    /**
     * One path, two answers: with customerId, ModifyParamsData - the merchant's current rates and
     * whether it is VIP (RemoteDataSource.fetchChangePriceModifyParams); otherwise AgentParamBean -
     * the policy's deposit options and the merchant-rate ranges I may set (params id, policyId;
     * RateParamPresenter.queryRate, RateParamsPresenter.loadRateParams).
     */
    public Object ranges(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Integer customerId = r.integer("customerId");
        if (customerId != null) {
            return merchantRates(a, customerId);
        }
        Policy p = terminals.policy(r.integer("policyId"));
        List<Map<String, Object>> deposits = new ArrayList<>();
        for (PolicyItem d : p.deposits) deposits.add(obj("depositAmt", d.depositAmt, "id", d.id, "name", d.name));
        return obj("list", deposits, "scope", scope(a, p));
    }

    private Map<String, Object> scope(Agent a, Policy p) {
        return obj("creditFeeArr", p.creditFees,
                "maxCreditRate", p.maxCreditRate.doubleValue(), "maxDebitRate", p.maxDebitRate.doubleValue(),
                "maxDebitTopFee", p.maxDebitTopFee,
                "minCreditRate", minCredit(a, p).doubleValue(), "minDebitRate", minDebit(a, p).doubleValue(),
                "minDebitTopFee", p.minDebitTopFee);
    }

    /** The lowest merchant credit rate: the policy's floor, never below the agent's own cost. */
    private BigDecimal minCredit(Agent a, Policy p) {
        AgentParams own = state.params(a.id, p.id);
        return own != null && own.txnRate != null && own.txnRate.compareTo(p.minCreditRate) > 0 ? own.txnRate : p.minCreditRate;
    }

    private BigDecimal minDebit(Agent a, Policy p) {
        AgentParams own = state.params(a.id, p.id);
        return own != null && own.debitRate != null && own.debitRate.compareTo(p.minDebitRate) > 0 ? own.debitRate : p.minDebitRate;
    }

    private Object merchantRates(Agent a, int customerId) throws ApiException {
        Merchant m = state.merchants.get(customerId);
        Terminal t = m == null ? null : state.terminalOf(m);
        if (t == null || !terminals.visible(a, t)) {
            throw ApiException.refused("商户不存在或未绑定您的终端");
        }
        Policy p = state.policies.get(t.policyId);
        List<String> fees = new ArrayList<>();
        for (Integer f : p.creditFees) fees.add(String.valueOf(f));
        return obj("debitCardTopPrice", ServerState.yuanText(p.maxDebitTopFee),
                "debitCardMinPrice", ServerState.yuanText(p.minDebitTopFee),
                "debitCardMinRate", pct(minDebit(a, p)).doubleValue(), "debitCardTopRate", pct(p.maxDebitRate).doubleValue(),
                "debitFeeRate", pct(t.debitRate).doubleValue(), "debitHighestAmount", String.valueOf(t.debitTopFee),
                "adjustQrcodeRate", pct(t.qrRate).toPlainString(), "adjustTxnRate", pct(t.creditRate).toPlainString(),
                "qrcodeFee", String.valueOf(t.qrFee), "txnFee", String.valueOf(t.creditFee), "isOldPolicy", false,
                "rateMax", pct(p.maxCreditRate).toPlainString(), "rateMin", pct(minCredit(a, p)).toPlainString(),
                "qrCodeFeeList", java.util.Collections.singletonList("0"), "txnFeeList", fees,
                "cusRateSelect", new ArrayList<String>(), "cusRateState", 0,
                "txnRate", pct(t.creditRate).doubleValue(), "policyId", String.valueOf(p.id),
                "isVip", m.vip ? 1 : 0, "couFee", new ArrayList<String>());
    }

    /** A fraction as percent: 0.0060 -> 0.60. */
    static BigDecimal pct(BigDecimal f) {
        return (f == null ? BigDecimal.ZERO : f).multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP);
    }

    // ------------------------------------------------------------------ terminal rate changes

    /**
     * TerminalChangePriceData; params agentId, pageNum, pageSize, type (1 my terminals, 2 my
     * channels'), policyId, startTime / endTime (bind time), startSn / endSn, param (SN, merchant
     * name or mobile) (RemoteDataSource.fetchTerminalChangePriceInfo): terminals bound to merchants,
     * whose rates can be changed.
     */
    public Object changeable(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        int type = r.integer("type", 1);
        Integer policyId = r.integer("policyId");
        LocalDateTime from = r.time("startTime", false);
        LocalDateTime to = r.time("endTime", true);
        if (from != null && to != null && from.isAfter(to)) {
            throw ApiException.refused("开始时间不可大于结束时间");
        }
        String s = upper(r.str("startSn"));
        String e = upper(r.str("endSn"));
        String key = r.str("param") == null ? "" : r.str("param").trim();
        List<Terminal> all = new ArrayList<>();
        for (Terminal t : state.terminals.values()) {
            Agent owner = state.agents.get(t.agentId);
            boolean scope = type == 2 ? owner != null && state.isBelow(owner, a) : t.agentId == a.id;
            if (!scope || t.bindState != 2) continue;
            if (policyId != null && policyId != 0 && t.policyId != policyId) continue;
            if (from != null && (t.bindAt == null || t.bindAt.isBefore(from))) continue;
            if (to != null && (t.bindAt == null || t.bindAt.isAfter(to))) continue;
            if (s != null && t.sn.compareTo(s) < 0) continue;
            if (e != null && t.sn.compareTo(e) > 0) continue;
            Merchant m = state.merchantOf(t);
            if (!key.isEmpty() && !t.sn.contains(key.toUpperCase())
                    && (m == null || !(m.realName.contains(key) || m.mobile.contains(key)))) continue;
            all.add(t);
        }
        all.sort((x, y) -> x.sn.compareTo(y.sn));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Terminal t : r.page(all)) {
            RateChange last = null;
            for (RateChange c : state.rateChanges) if (c.sn.equals(t.sn) && c.state == 1) last = c;
            Map<String, Object> m = obj("policyName", terminals.policyName(t.policyId), "sn", t.sn,
                    "bindState", t.bindState, "actState", t.actState, "accessState", t.accessState,
                    "txnFee", String.valueOf(t.creditFee), "policyId", t.policyId, "txnRate", t.creditRate.doubleValue(),
                    "qrcodeFee", (int) t.qrFee, "qrcodeRate", t.qrRate.doubleValue(), "debitRate", t.debitRate.doubleValue(),
                    "debitTopFee", (int) t.debitTopFee, "agentId", t.agentId, "createTime", time(t.bindAt));
            if (last != null) {
                m.put("posCusRateId", last.id);
                m.put("oldTxnRate", last.oldCreditRate.doubleValue());
                m.put("oldTxnFee", String.valueOf(last.oldCreditFee));
                m.put("oldDebitFee", last.oldDebitRate.doubleValue());
                m.put("oldDebitTopFee", (int) last.oldDebitTopFee);
            }
            list.add(m);
        }
        return obj("list", list, "total", all.size(), "pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20));
    }

    /**
     * Object; params sn, creditRate, creditFee, debitRate, debitTopFee, policyId
     * (RemoteDataSource.fetchModifyParamsData): new merchant rates for a bound terminal of mine or
     * of my team. Refused for a VIP merchant, outside the policy's ranges (never below my cost),
     * with a fee the policy does not offer, or when nothing changes. The change is recorded; the
     * previous record of the terminal becomes invalid.
     */
    public Object changeRates(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Terminal t = state.terminals.get(r.required("sn").toUpperCase());
        if (t == null || !terminals.visible(a, t)) {
            throw ApiException.refused("终端不存在或不属于您的团队");
        }
        Integer policyId = r.integer("policyId");
        if (policyId != null && policyId != 0 && policyId != t.policyId) {
            throw ApiException.refused("终端不属于该政策");
        }
        Merchant m = state.merchantOf(t);
        if (t.bindState != 2 || m == null) {
            throw ApiException.refused("终端未绑定商户，请使用终端定价");
        }
        if (m.vip) {
            throw ApiException.refused("该商户已购买VIP，暂不可修改费率");
        }
        Policy p = state.policies.get(t.policyId);
        BigDecimal credit = orElse(r.decimal("creditRate"), t.creditRate);
        long creditFee = orElse(r.decimal("creditFee"), BigDecimal.valueOf(t.creditFee)).longValue();
        BigDecimal debit = orElse(r.decimal("debitRate"), t.debitRate);
        long top = orElse(r.decimal("debitTopFee"), BigDecimal.valueOf(t.debitTopFee)).longValue();
        checkRates(a, p, credit, creditFee, debit, top);
        if (credit.compareTo(t.creditRate) == 0 && creditFee == t.creditFee && debit.compareTo(t.debitRate) == 0
                && top == t.debitTopFee) {
            throw ApiException.refused("费率没有变动，无需提交！");
        }
        RateChange c = new RateChange();
        int id = 0;
        for (RateChange x : state.rateChanges) {
            id = Math.max(id, x.id);
            if (x.sn.equals(t.sn) && x.state == 1) {
                x.state = 2;
                x.replacedAt = state.now();
            }
        }
        c.id = id + 1;
        c.sn = t.sn;
        c.customerId = t.customerId;
        c.agentId = a.id;
        c.policyId = t.policyId;
        c.oldCreditRate = t.creditRate;
        c.oldCreditFee = t.creditFee;
        c.oldDebitRate = t.debitRate;
        c.oldDebitTopFee = t.debitTopFee;
        c.creditRate = credit;
        c.creditFee = creditFee;
        c.debitRate = debit;
        c.debitTopFee = top;
        c.at = state.now();
        state.rateChanges.add(c);
        t.creditRate = credit;
        t.creditFee = creditFee;
        t.debitRate = debit;
        t.debitTopFee = top;
        return obj("sn", t.sn, "txnRate", plain(credit), "txnFee", creditFee, "debitRate", plain(debit), "debitTopFee", top);
    }

    private void checkRates(Agent a, Policy p, BigDecimal credit, long creditFee, BigDecimal debit, long top) throws ApiException {
        BigDecimal minC = minCredit(a, p);
        if (credit.compareTo(minC) < 0 || credit.compareTo(p.maxCreditRate) > 0) {
            throw ApiException.refused("请输入正确的刷卡支付参数（贷记卡费率须在" + pct(minC) + "%~" + pct(p.maxCreditRate) + "%之间）");
        }
        if (!p.creditFees.contains((int) creditFee)) {
            throw ApiException.refused("单笔手续费只能是" + feeText(p.creditFees) + "元");
        }
        BigDecimal minD = minDebit(a, p);
        if (debit.compareTo(minD) < 0 || debit.compareTo(p.maxDebitRate) > 0) {
            throw ApiException.refused("请输入正确的借记卡费率（须在" + pct(minD) + "%~" + pct(p.maxDebitRate) + "%之间）");
        }
        if (top < p.minDebitTopFee || top > p.maxDebitTopFee) {
            throw ApiException.refused("借记卡封顶值须在" + ServerState.yuanText(p.minDebitTopFee) + "~"
                    + ServerState.yuanText(p.maxDebitTopFee) + "元之间");
        }
    }

    private static String feeText(List<Integer> fees) {
        StringBuilder sb = new StringBuilder();
        for (Integer f : fees) sb.append(sb.length() == 0 ? "" : "/").append(ServerState.yuanOf(f).stripTrailingZeros().toPlainString());
        return sb.toString();
    }

    /** TerminalChangePriceData; params id, pageNum, pageSize (RemoteDataSource.fetchChangePriceRecord): the rate changes I made, newest first. */
    public Object changeRecords(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        List<RateChange> all = new ArrayList<>();
        for (RateChange c : state.rateChanges) if (c.agentId == a.id) all.add(c);
        return changePage(r, all);
    }

    /** TerminalChangePriceData; params id, customerId, pageNum, pageSize (RemoteDataSource.fetchInvalidRate): a merchant's replaced rates. */
    public Object invalidRates(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Integer customerId = r.integer("customerId");
        List<RateChange> all = new ArrayList<>();
        for (RateChange c : state.rateChanges) {
            if (c.state != 2) continue;
            Terminal t = state.terminals.get(c.sn);
            boolean mine = c.agentId == a.id || (t != null && terminals.visible(a, t));
            if (!mine) continue;
            if (customerId != null && customerId != 0 && (c.customerId == null || !c.customerId.equals(customerId))) continue;
            all.add(c);
        }
        return changePage(r, all);
    }

    private Object changePage(ApiRequest r, List<RateChange> all) throws ApiException {
        all.sort((x, y) -> y.at.compareTo(x.at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (RateChange c : r.page(all)) {
            Terminal t = state.terminals.get(c.sn);
            list.add(obj("policyName", terminals.policyName(c.policyId), "sn", c.sn,
                    "bindState", t == null ? null : t.bindState, "actState", t == null ? null : t.actState,
                    "accessState", t == null ? null : t.accessState,
                    "txnFee", String.valueOf(c.creditFee), "policyId", c.policyId, "txnRate", c.creditRate.doubleValue(),
                    "debitRate", c.debitRate.doubleValue(), "debitTopFee", (int) c.debitTopFee, "id", c.id,
                    "posCusRateId", c.id, "agentId", c.agentId, "customerId", c.customerId, "createTime", time(c.at),
                    "oldTxnRate", c.oldCreditRate.doubleValue(), "oldTxnFee", String.valueOf(c.oldCreditFee),
                    "oldDebitFee", c.oldDebitRate.doubleValue(), "oldDebitTopFee", (int) c.oldDebitTopFee));
        }
        return obj("list", list, "total", all.size(), "pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20));
    }

    /**
     * Object; params sns | pieces, type, policyId, depositId, creditRate, creditFee, debitRate,
     * debitTopFee (RemoteDataSource.setAgentFreeRate): price terminals in my stock (not bound, not
     * in an order) before they go out; the deposit option must be one of the policy's (the blank
     * entry, -1 or 0, keeps each terminal's own).
     */
    public Object priceTerminals(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Policy p = terminals.policy(r.integer("policyId"));
        List<String> sns = terminals.sns(r);
        if (sns.isEmpty()) throw ApiException.refused("请选择终端");
        BigDecimal credit = r.decimal("creditRate");
        BigDecimal debit = r.decimal("debitRate");
        BigDecimal fee = r.decimal("creditFee");
        BigDecimal top = r.decimal("debitTopFee");
        if (credit == null && debit == null) {
            throw ApiException.refused("费率没有变动，无需提交！");
        }
        Integer depositId = r.integer("depositId");
        if (depositId != null && depositId > 0) {
            boolean known = false;
            for (PolicyItem d : p.deposits) known |= d.id == depositId;
            if (!known) throw ApiException.refused("押金档位不属于该政策");
        }
        for (String sn : sns) {
            Terminal t = state.terminals.get(sn);
            if (t.agentId != a.id) throw ApiException.refused("终端 " + sn + " 不在您的库存中");
            if (t.policyId != p.id) throw ApiException.refused("终端 " + sn + " 不属于所选政策");
            if (!terminals.available(t)) throw ApiException.refused("终端 " + sn + " 已绑定商户或正在划拨/回拨中");
        }
        Terminal first = state.terminals.get(sns.get(0));
        BigDecimal c = orElse(credit, first.creditRate);
        long cf = orElse(fee, BigDecimal.valueOf(first.creditFee)).longValue();
        BigDecimal d = orElse(debit, first.debitRate);
        long tp = orElse(top, BigDecimal.valueOf(first.debitTopFee)).longValue();
        checkRates(a, p, c, cf, d, tp);
        for (String sn : sns) {
            Terminal t = state.terminals.get(sn);
            t.creditRate = c;
            t.creditFee = cf;
            t.debitRate = d;
            t.debitTopFee = tp;
            if (depositId != null && depositId > 0) t.depositId = depositId;
        }
        return obj("total", sns.size(), "txnRate", plain(c), "txnFee", cf, "debitRate", plain(d), "debitTopFee", tp);
    }

    /** FeeRange; params policyId, id (RemoteDataSource.api418; no caller): the policy's credit rate (percent) and fee range (fen). */
    public Object feeRange(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Policy p = terminals.policy(r.integer("policyId"));
        int min = Integer.MAX_VALUE, max = 0;
        for (Integer f : p.creditFees) {
            min = Math.min(min, f);
            max = Math.max(max, f);
        }
        return obj("minRate", pct(minCredit(a, p)).toPlainString(), "maxRate", pct(p.maxCreditRate).toPlainString(),
                "minFee", String.valueOf(min == Integer.MAX_VALUE ? 0 : min), "maxFee", String.valueOf(max));
    }

    // ------------------------------------------------------------------ UnionPay-QR rates of channels

    /** The QR rate range for my channels, as fractions: not below my own QR rate, not above the policies' top. */
    private BigDecimal[] qrRange(Agent a) {
        return qrRange(state, a);
    }

    static BigDecimal[] qrRange(ServerState state, Agent a) {
        BigDecimal min = null, max = null;
        for (Policy p : state.policies.values()) {
            if (p.minCostYsfRate != null && (min == null || p.minCostYsfRate.compareTo(min) < 0)) min = p.minCostYsfRate;
            if (p.maxQrRate != null && (max == null || p.maxQrRate.compareTo(max) > 0)) max = p.maxQrRate;
        }
        if (min == null) min = new BigDecimal("0.0025");
        if (max == null) max = new BigDecimal("0.0060");
        BigDecimal own = ownQr(state, a);
        if (own != null && own.compareTo(min) > 0) min = own;
        return new BigDecimal[]{min, max};
    }

    /** An agent's own QR rate: the one its parent set, else its lowest UnionPay settlement rate; null when neither. */
    static BigDecimal ownQr(ServerState state, Agent a) {
        BigDecimal own = a.qrRateValue;
        if (own == null) {
            for (AgentParams p : state.agentParams) {
                if (p.agentId == a.id && p.ysfRate != null && (own == null || p.ysfRate.compareTo(own) < 0)) own = p.ysfRate;
            }
        }
        return own;
    }

    /**
     * CloudParamData; params id, pageNum, pageSize (CloudParamPresenter.loadCloudParams): the range
     * (fractions, as CloudParamAdapter reads it) and my direct channels with their QR rates (percent,
     * as the rate a user types there).
     */
    public Object qrRates(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        BigDecimal[] range = qrRange(a);
        List<Agent> all = state.children(a);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Agent c : r.page(all)) {
            rows.add(obj("agentId", c.id, "agentName", name(c),
                    "qrRate", c.qrRateValue == null ? null : pct(c.qrRateValue).toPlainString()));
        }
        return obj("qrRateMin", plain(range[0]), "qrRateMax", plain(range[1]),
                "list", obj("total", all.size(), "rows", rows));
    }

    /**
     * Object; params id, type "1", list [{agentId, qrRate (fraction)}], qrRate
     * (CloudParamPresenter.batchSetParams): sets the QR rate of several direct channels at once;
     * nothing is stored when one is outside the range.
     */
    public Object qrRatesBatch(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        JsonArray list = r.array("list");
        Map<Agent, BigDecimal> set = new LinkedHashMap<>();
        if (list != null) {
            for (JsonElement e : list) {
                if (!e.isJsonObject()) throw ApiException.malformed("list 的元素须为 {agentId, qrRate}");
                JsonObject o = e.getAsJsonObject();
                if (!o.has("qrRate") || o.get("qrRate").isJsonNull() || o.get("qrRate").getAsString().trim().isEmpty()) continue;
                Agent c = terminals.child(a, o.has("agentId") ? o.get("agentId").getAsInt() : null);
                BigDecimal v;
                try {
                    v = new BigDecimal(o.get("qrRate").getAsString().trim());
                } catch (NumberFormatException ex) {
                    throw ApiException.refused("渠道 " + name(c) + " 的云闪付费率不是数字");
                }
                set.put(c, v);
            }
        }
        if (set.isEmpty()) {
            String common = r.str("qrRate");
            if (common == null || common.trim().isEmpty()) throw ApiException.refused("请输入参数");
            BigDecimal v = r.decimal("qrRate");
            for (Agent c : state.children(a)) set.put(c, v);
        }
        for (Map.Entry<Agent, BigDecimal> e : set.entrySet()) checkQr(a, e.getKey(), e.getValue());
        for (Map.Entry<Agent, BigDecimal> e : set.entrySet()) storeQr(a, e.getKey(), e.getValue(), 1);
        return obj("result", "1", "count", set.size());
    }

    /** Object; params id, agentId, qrRate (fraction), assessmentQrcodeRate (RemoteDataSource.setSinleParData): one channel. */
    public Object qrRateSingle(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Agent c = terminals.child(a, r.integer("agentId"));
        BigDecimal v = r.requiredDecimal("qrRate");
        checkQr(a, c, v);
        storeQr(a, c, v, 1);
        c.assessmentQrRate = r.decimal("assessmentQrcodeRate");
        return obj("result", "1", "qrRate", plain(v), "assessmentQrcodeRate", plain(assessmentQr(c, v)));
    }

    /** The assessment QR rate kept for an agent, else the QR rate given. */
    static BigDecimal assessmentQr(Agent c, BigDecimal qr) {
        return c.assessmentQrRate != null ? c.assessmentQrRate : qr;
    }

    /** Object; params id / loginAgentId, agentId, qrRate or qrCodeRate, upType (RemoteDataSource.getModifyParInfo / getModifyParByType). */
    public Object qrRateModify(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        String login = r.str("loginAgentId");
        if (login != null && !login.trim().isEmpty() && !login.trim().equals(String.valueOf(a.id))) {
            throw ApiException.refused("只能修改本人渠道的参数");
        }
        Agent c = terminals.child(a, r.integer("agentId"));
        BigDecimal v = r.decimal("qrRate");
        if (v == null) v = r.decimal("qrCodeRate");
        if (v == null) throw ApiException.malformed("缺少参数 qrRate");
        if (v.compareTo(new BigDecimal("0.05")) > 0) v = v.divide(HUNDRED, 6, RoundingMode.HALF_UP).stripTrailingZeros();
        checkQr(a, c, v);
        storeQr(a, c, v, r.integer("upType", 1));
        return obj("result", "1", "qrRate", plain(v));
    }

    /** CloudParRecordBean; params agentId (RemoteDataSource.getCloReRecordInfo): a channel's QR-rate history, newest first. */
    public Object qrRateHistory(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Agent c = r.targetAgent("agentId");
        List<Setting> all = new ArrayList<>();
        for (Setting s : state.qrRateLog) if (s.agentId == c.id) all.add(0, s);
        all.sort((x, y) -> y.at.compareTo(x.at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Setting s = all.get(i);
            List<Map<String, Object>> af = new ArrayList<>();
            af.add(obj("key", "qrRate", "name", "云闪付费率", "price", pct(new BigDecimal(s.value)).toPlainString() + "%"));
            list.add(obj("createTime", time(s.at), "afParam", af, "state", i == 0 ? 1 : 2, "upType", s.upType));
        }
        return obj("total", all.size(), "list", list);
    }

    /** RateRange; params id, agentId (RemoteDataSource.getCloRateRangeInfo): the QR rate range for my channel (fractions). */
    public Object qrRateRange(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        terminals.child(a, r.integer("agentId"));
        BigDecimal[] range = qrRange(a);
        return rateRange(range);
    }

    /** RateRange as SetCloudParamActivity builds it from CloudParamData: fractions. */
    static Map<String, Object> rateRange(BigDecimal[] range) {
        return obj("qrRateMin", plain(range[0]), "qrRateMax", plain(range[1]),
                "assessmentQrcodeRateMin", plain(range[0]), "assessmentQrcodeRateMax", plain(range[1]));
    }

    private void checkQr(Agent a, Agent c, BigDecimal v) throws ApiException {
        BigDecimal[] range = qrRange(a);
        if (v.compareTo(range[0]) < 0 || v.compareTo(range[1]) > 0) {
            throw ApiException.refused("渠道 " + name(c) + " 的云闪付费率须在" + pct(range[0]) + "%~" + pct(range[1]) + "%之间");
        }
        for (Agent g : state.children(c)) {
            if (g.qrRateValue != null && g.qrRateValue.compareTo(v) < 0) {
                throw ApiException.refused("渠道 " + name(c) + " 的云闪付费率不能高于其下级渠道（" + pct(g.qrRateValue) + "%）");
            }
        }
    }

    private void storeQr(Agent a, Agent c, BigDecimal v, int upType) {
        c.qrRateValue = v.setScale(4, RoundingMode.HALF_UP);
        c.assessmentQrRate = null;
        Setting s = new Setting();
        s.agentId = c.id;
        s.byAgentId = a.id;
        s.value = c.qrRateValue.toPlainString();
        s.upType = upType;
        s.at = state.now();
        state.qrRateLog.add(s);
    }

    // ------------------------------------------------------------------ helpers

    private static BigDecimal orElse(BigDecimal v, BigDecimal def) {
        return v == null ? def : v;
    }

    private static String upper(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim().toUpperCase();
    }

    static String plain(BigDecimal d) {
        return d == null ? null : d.stripTrailingZeros().toPlainString();
    }
}
