/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the channel
 * (sub-agent) endpoints - the channel list (api_1301) and detail (api_1006), tax points (api_153
 * range, api_154 set, api_155 history), settlement (profit-share) parameters per policy (api_1004
 * view, api_1001 ranges, api_1002 set, api_1003 change, api_251 rise / align, api_252 history),
 * deduction ratios (api_103 history, api_104 current, api_102 / api_030 set), monthly / yearly data
 * (api_1305, api_1306), trade summary and merchant trade records (api_1501, api_1502, api_1503,
 * api_117, api_183) and debit-card fee settings (api_159 view, api_157 set, api_158 / api_269
 * change, api_156 history). Figures are computed from the stored trades, terminals and agents. A
 * channel's parameters are set by its direct parent: never below the parent's own, never above
 * the policy's ceiling, and never so that a channel's own sub-channels would sit below it.
 * Parameter names follow ChannelManagePresenter, AgentPresenter, TaxPointPresenter,
 * AgentChannelPresenter, AgentRateRequestPresenter, DeductRecordPresenter, AgentDeductPresenter,
 * AgentChannelDataPresenter, UserIdPresenter, UserDataPresenter2, DebitCardPresenter and
 * RemoteDataSource.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.RateHandlers.pct;
import static com.yf.kpos.server.RateHandlers.plain;
import static com.yf.kpos.server.ServerState.name;
import static com.yf.kpos.server.ServerState.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.AgentParams;
import com.yf.kpos.server.ServerState.Cashback;
import com.yf.kpos.server.ServerState.DebitFee;
import com.yf.kpos.server.ServerState.Deduct;
import com.yf.kpos.server.ServerState.ItemValue;
import com.yf.kpos.server.ServerState.Merchant;
import com.yf.kpos.server.ServerState.ParamChange;
import com.yf.kpos.server.ServerState.Policy;
import com.yf.kpos.server.ServerState.PolicyItem;
import com.yf.kpos.server.ServerState.Setting;
import com.yf.kpos.server.ServerState.Terminal;
import com.yf.kpos.server.ServerState.Trade;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ChannelHandlers {

    /** Platform range of tax points (whole percent). */
    static final int MIN_TAX = 6;
    static final int MAX_TAX = 10;
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final ServerState state;
    private final TerminalHandlers terminals;

    public ChannelHandlers(ServerState state, TerminalHandlers terminals) {
        this.state = state;
        this.terminals = terminals;
    }

    // ------------------------------------------------------------------ list / detail

    /**
     * AgentChanelManageBean; params id, pageNum, pageSize, agentId (whose channels; default me),
     * accState (auth state), agentName, mobile, isSetTax (1 set, 2 not), startTime, endTime (joined)
     * (ChannelManagePresenter.queryChannelManage): direct sub-agents with their team figures.
     */
    public Object list(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        Agent parent = r.targetAgent("agentId");
        Integer acc = r.integer("accState");
        String nameKey = r.str("agentName");
        String mobileKey = r.str("mobile");
        Integer tax = r.integer("isSetTax");
        LocalDateTime from = r.time("startTime", false);
        LocalDateTime to = r.time("endTime", true);
        if (from != null && to != null && from.isAfter(to)) {
            throw ApiException.refused("开始时间不可大于结束时间");
        }
        List<Agent> all = new ArrayList<>();
        for (Agent c : state.children(parent)) {
            if (acc != null && acc != 0 && c.authState != acc) continue;
            if (nameKey != null && !nameKey.trim().isEmpty() && !name(c).contains(nameKey.trim())) continue;
            if (mobileKey != null && !mobileKey.trim().isEmpty() && !c.mobile.contains(mobileKey.trim())) continue;
            if (tax != null && tax == 1 && c.taxPoint == null) continue;
            if (tax != null && tax == 2 && c.taxPoint != null) continue;
            if (from != null && c.createdOn.atStartOfDay().isBefore(from.toLocalDate().atStartOfDay())) continue;
            if (to != null && c.createdOn.atStartOfDay().isAfter(to)) continue;
            all.add(c);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Agent> slice = r.page(all);
        for (Agent c : slice) {
            Set<Integer> team = team(c);
            int pos = 0, act = 0;
            for (Terminal t : state.terminals.values()) {
                if (team.contains(t.agentId)) {
                    pos++;
                    if (t.actState == 2) act++;
                }
            }
            Deduct d = c.deduct;
            boolean policy = false;
            for (AgentParams p : state.agentParams) policy |= p.agentId == c.id;
            list.add(obj("totalAmt", String.valueOf(volume(team, null, null)), "agentId", c.id, "state", 1,
                    "posNum", pos, "channelNum", state.children(c).size(), "isDeduct", d == null ? 0 : 1,
                    "authState", c.authState, "createTime", c.createdOn + " 00:00:00", "realName", c.realName,
                    "mobile", c.mobile, "agentLevel", c.level, "actNum", act,
                    "txnRate", d == null ? 1.0 : Double.parseDouble(d.txnRate),
                    "activationRate", d == null ? 1.0 : Double.parseDouble(d.activationRate),
                    "vipRate", d == null ? 1.0 : Double.parseDouble(d.vipRate),
                    "activityRate", d == null ? 1.0 : Double.parseDouble(d.activityRate),
                    "minAccountFee", c.taxPoint == null ? null : String.valueOf(c.taxPoint), "totalNum", pos,
                    "isPolicy", policy ? "1" : "0", "agentName", name(c)));
        }
        int num = r.integer("pageNum", 1);
        int size = r.integer("pageSize", 20);
        return obj("count", all.size(), "total", all.size(), "pages", (all.size() + size - 1) / size, "pageNum", num,
                "pageSize", size, "sizes", slice.size(), "PARAM", TerminalHandlers.pageBean(num, size, all.size()),
                "agentDebitCardFee", debitFeeBean(me, me.debitFee), "list", list);
    }

    /**
     * AgentChanelDetailBean; params mobile, id, channelId, agentId (AgentPresenter.cancelPointRange):
     * a channel below me with its team figures, QR rate, tax point, debit-card fees and my policies
     * with whether its settlement parameters are set.
     */
    public Object detail(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        Agent c = r.targetAgent(r.str("agentId") != null ? "agentId" : "channelId");
        if (c.id == me.id) {
            throw ApiException.refused("请选择渠道");
        }
        Set<Integer> team = team(c);
        int act = 0;
        for (Terminal t : state.terminals.values()) if (team.contains(t.agentId) && t.actState == 2) act++;
        Agent parent = c.parentId == null ? null : state.agents.get(c.parentId);
        BigDecimal[] qr = RateHandlers.qrRange(state, parent == null ? me : parent);
        List<Map<String, Object>> policies = new ArrayList<>();
        for (Policy p : state.policies.values()) {
            if (parent != null && state.params(parent.id, p.id) == null) continue;
            policies.add(obj("policyId", p.id, "policyName", p.name, "isSet", state.params(c.id, p.id) == null ? 0 : 1));
        }
        return obj("agentDebitCardFee", debitFeeBean(c, c.debitFee),
                "qrRate", plain(c.qrRateValue), "isQrRatr", me.level >= 3 ? "2" : "1",
                "assessmentQrcodeRate", plain(RateHandlers.assessmentQr(c, c.qrRateValue)), "qrRateRange", RateHandlers.rateRange(qr),
                "createTime", c.createdOn + " 00:00:00", "realName", c.realName, "mobile", c.mobile,
                "channelNum", state.children(c).size(), "level", c.level, "state", 1,
                "minAccountFee", c.taxPoint == null ? null : String.valueOf(c.taxPoint),
                "sumAct", act, "sumAmount", String.valueOf(volume(team, null, null)),
                "isQrCodeRate", c.qrRateValue != null, "list", policies);
    }

    /**
     * AgentSelectChanelPolicyBean; params id (SelectChannelPresenter / RemoteDataSource.fetchSelectableData):
     * my direct channels, each with my policies as its policyList - there the bean's agent-shaped
     * fields carry the policy (agentId = policyId, agentName = policy name) and the channel's state
     * for it (isSet "1" when its settlement parameters are set, authState, mobile, createTime).
     */
    public Object selectable(ApiRequest r) throws ApiException {
        Agent me = r.selfAgent("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Agent c : state.children(me)) {
            List<Map<String, Object>> policies = new ArrayList<>();
            for (Policy p : state.policies.values()) {
                if (state.params(me.id, p.id) == null) continue;
                policies.add(obj("agentId", p.id, "agentName", p.name, "authState", String.valueOf(c.authState),
                        "createTime", c.createdOn + " 00:00:00", "isSet", state.params(c.id, p.id) == null ? "0" : "1",
                        "mobile", c.mobile));
            }
            list.add(obj("agentId", String.valueOf(c.id), "agentName", name(c), "policyList", policies));
        }
        return obj("list", list);
    }

    // ------------------------------------------------------------------ tax point

    /** TaxPointRangeBean; params agentId (the channel; AgentPresenter.queryPointRange, TaxPointPresenter): the range I may give it. */
    public Object taxRange(ApiRequest r) throws ApiException {
        Agent c = r.targetAgent("agentId");
        int[] range = taxRange(c);
        return obj("channelNum", state.children(c).size(), "maxTaxRate", range[1], "minTaxRate", range[0],
                "taxRate", c.taxPoint == null ? null : String.valueOf(c.taxPoint));
    }

    /** Not below the parent's own tax point (or the platform's floor). */
    private int[] taxRange(Agent c) {
        Agent parent = c.parentId == null ? null : state.agents.get(c.parentId);
        int min = MIN_TAX;
        if (parent != null && parent.taxPoint != null) min = Math.max(min, parent.taxPoint);
        return new int[]{min, MAX_TAX};
    }

    /** Object; params agentId (me), subAgentId, minAccountFee (RemoteDataSource.addOrUpdateTaxPoint): a whole percent inside the range. */
    public Object setTax(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        Agent c = terminals.child(a, r.integer("subAgentId"));
        BigDecimal v = r.requiredDecimal("minAccountFee");
        int[] range = taxRange(c);
        if (v.stripTrailingZeros().scale() > 0 || v.intValue() < range[0] || v.intValue() > range[1]) {
            throw ApiException.refused("请输入正确的税点（" + range[0] + "%~" + range[1] + "%的整数）");
        }
        for (Agent g : state.children(c)) {
            if (g.taxPoint != null && g.taxPoint < v.intValue()) {
                throw ApiException.refused("税点不能高于其下级渠道的税点（" + g.taxPoint + "%）");
            }
        }
        boolean update = c.taxPoint != null;
        c.taxPoint = v.intValue();
        Setting s = new Setting();
        s.agentId = c.id;
        s.byAgentId = a.id;
        s.value = String.valueOf(c.taxPoint);
        s.at = state.now();
        state.taxPointLog.add(s);
        return obj("result", update ? "修改成功" : "设置成功", "minAccountFee", String.valueOf(c.taxPoint));
    }

    /** TaxPointRecordData; params agentId (the channel; RemoteDataSource.getTaxPointRecords): newest first, isLose "0" for the one in force. */
    public Object taxHistory(ApiRequest r) throws ApiException {
        Agent c = r.targetAgent("agentId");
        List<Setting> all = new ArrayList<>();
        for (Setting s : state.taxPointLog) if (s.agentId == c.id) all.add(0, s);
        all.sort((x, y) -> y.at.compareTo(x.at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            list.add(obj("minAccountFee", all.get(i).value, "isLose", i == 0 ? "0" : "1", "createTime", time(all.get(i).at)));
        }
        return obj("list", list);
    }

    // ------------------------------------------------------------------ settlement parameters

    /**
     * AgentChanelParamsViewBean; params id, policyId, agentId (me or a channel below me;
     * AgentChannelPresenter.queryDeduct): the agent's settlement parameters for the policy.
     */
    public Object paramsView(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        Agent t = r.targetAgent("agentId");
        Policy p = terminals.policy(r.integer("policyId"));
        AgentParams ap = state.params(t.id, p.id);
        if (ap == null) {
            throw ApiException.refused(t.id == me.id ? "您尚未开通该政策" : "该渠道尚未设置该政策的分润参数");
        }
        List<Map<String, Object>> sims = new ArrayList<>(), deps = new ArrayList<>(), acts = new ArrayList<>();
        for (PolicyItem i : p.sims) {
            sims.add(obj("id", i.id, "policyId", p.id, "agentId", t.id, "simActiveId", i.id, "simActiveName", i.name,
                    "cashbackAmt", ap.cashback(ap.sims, i.id)));
        }
        List<Map<String, Object>> active = new ArrayList<>();
        for (PolicyItem i : p.deposits) {
            deps.add(obj("id", i.id, "policyId", p.id, "agentId", t.id, "depositId", i.id, "depositName", i.name,
                    "cashbackAmt", ap.cashback(ap.deposits, i.id)));
            active.add(obj("name", i.name, "activationPrice", String.valueOf(ap.activationPrice),
                    "depositAmount", String.valueOf(i.depositAmt), "activityPrice", String.valueOf(ap.cashback(ap.deposits, i.id))));
        }
        List<Map<String, Object>> activityList = new ArrayList<>();
        for (PolicyItem i : p.activities) {
            acts.add(obj("id", i.id, "policyId", p.id, "agentId", t.id, "activityItemId", i.id, "activityItemName", i.name,
                    "cashbackAmt", ap.cashback(ap.activities, i.id)));
            activityList.add(obj("max", String.valueOf(i.maxValue), "min", "0", "key", String.valueOf(i.id),
                    "value", String.valueOf(ap.cashback(ap.activities, i.id)), "name", i.name));
        }
        return obj("vip150Price", 0, "vip90Price", 0, "activityPrice", 0, "activationPrice", ap.activationPrice,
                "simPrice", p.sims.isEmpty() ? 0 : ap.cashback(ap.sims, p.sims.get(0).id), "agentFee", 0,
                "list", active, "isAgentRte", true, "isQrCodeRate", t.qrRateValue != null || t.id == me.id,
                "isActivation", 1, "activityList", activityList, "activityItems", acts, "simItems", sims,
                "depositItems", deps, "priceList", new ArrayList<>(), "rateList", new ArrayList<>(),
                "adolesceRate", plain(ap.ysfRate), "ysfRate", plain(ap.ysfRate), "debitRate", plain(ap.debitRate),
                "qrCodeRate", t.qrRateValue == null ? plain(ap.ysfRate) : plain(t.qrRateValue),
                "debitHigestPrice", String.valueOf(ap.debitTopFee), "agentRate", ap.txnRate.doubleValue(),
                "txnRate", plain(ap.txnRate), "txnPremiumRatio", String.valueOf(ap.txnPremiumRatio),
                "debitPremiumRatio", String.valueOf(ap.debitPremiumRatio), "feePremiumRatio", String.valueOf(ap.feePremiumRatio),
                "assessmentFeeRatio", null, "premiumRatioInfo", new ArrayList<>());
    }

    /**
     * AgentMaxRateBean (api_047 params id, policyId: the ranges for a new channel of mine;
     * api_250 params agentId, policyId: the ranges and current values of my channel): rates from my
     * own settlement up to the merchant floor of the policy, cash backs and premiums from 0 up to
     * mine - tightened by the channel's own sub-channels.
     */
    public Object maxRates(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        Policy p = terminals.policy(r.integer("policyId"));
        AgentParams mine = state.params(me.id, p.id);
        if (mine == null) {
            throw ApiException.refused("您尚未开通该政策");
        }
        Agent c = null;
        String agentId = r.str("agentId");
        if (agentId != null && !agentId.trim().isEmpty() && !agentId.trim().equals("0") && !agentId.trim().equals(String.valueOf(me.id))) {
            c = terminals.child(me, r.integer("agentId"));
        }
        AgentParams cur = c == null ? null : state.params(c.id, p.id);
        Bounds b = bounds(me, c, p);
        Map<String, Object> m = obj(
                "minCreditRate", b.minTxn.doubleValue(), "maxCreditRate", b.maxTxn.doubleValue(),
                "minYsfRate", b.minYsf.doubleValue(), "maxYsfRate", b.maxYsf.doubleValue(),
                "minDebitRate", b.minDebit.doubleValue(), "maxDebitRate", b.maxDebit.doubleValue(),
                "minDebitTopFee", (int) b.minTop, "maxDebitTopFee", (int) b.maxTop,
                "minQrCodeRate", b.minYsf.doubleValue(), "maxQrCodeRate", b.maxYsf.doubleValue(),
                "minCreditFee", 0, "maxCreditFee", 0, "minDebitFee", 0, "maxDebitFee", 0,
                "minCreditHighRatio", 0, "maxCreditHighRatio", mine.txnPremiumRatio,
                "minDebitHighRatio", 0, "maxDebitHighRatio", mine.debitPremiumRatio,
                "minFeeRatio", 0, "maxFeeRatio", mine.feePremiumRatio,
                "minActivationPrice", (int) b.minActivation, "maxActivationPrice", (int) mine.activationPrice,
                "activationPrice", cur == null ? null : (int) cur.activationPrice,
                "txnRate", cur == null ? null : plain(cur.txnRate), "ysfRate", cur == null ? null : plain(cur.ysfRate),
                "debitRate", cur == null ? null : plain(cur.debitRate),
                "debitHigestPrice", cur == null ? null : String.valueOf(cur.debitTopFee),
                "txnPremiumRatio", cur == null ? null : String.valueOf(cur.txnPremiumRatio),
                "debitPremiumRatio", cur == null ? null : String.valueOf(cur.debitPremiumRatio),
                "feePremiumRatio", cur == null ? null : String.valueOf(cur.feePremiumRatio));
        m.put("depositList", scopes(p.deposits, mine.deposits, cur == null ? null : cur.deposits, b.floorDeposits));
        m.put("simList", scopes(p.sims, mine.sims, cur == null ? null : cur.sims, b.floorSims));
        m.put("activityList", scopes(p.activities, mine.activities, cur == null ? null : cur.activities, b.floorActivities));
        return m;
    }

    private static List<Map<String, Object>> scopes(List<PolicyItem> items, List<ItemValue> mine, List<ItemValue> cur,
                                                    Map<Integer, Long> floor) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (PolicyItem i : items) {
            long max = 0;
            for (ItemValue v : mine) if (v.id == i.id) max = v.amount;
            Long c = null;
            if (cur != null) for (ItemValue v : cur) if (v.id == i.id) c = v.amount;
            out.add(obj("id", i.id, "name", i.name, "maxValue", (int) max,
                    "minValue", floor.containsKey(i.id) ? floor.get(i.id).intValue() : 0, "cashbackAmt", c == null ? null : c.intValue()));
        }
        return out;
    }

    /** What a channel's parameters may be: between mine and the policy's ceiling, not past its sub-channels. */
    private static final class Bounds {
        BigDecimal minTxn, maxTxn, minYsf, maxYsf, minDebit, maxDebit;
        long minTop, maxTop, minActivation;
        Map<Integer, Long> floorSims = new LinkedHashMap<>(), floorDeposits = new LinkedHashMap<>(), floorActivities = new LinkedHashMap<>();
    }

    private Bounds bounds(Agent me, Agent c, Policy p) {
        AgentParams mine = state.params(me.id, p.id);
        Bounds b = new Bounds();
        b.minTxn = mine.txnRate;
        b.maxTxn = p.minCreditRate;
        b.minYsf = mine.ysfRate;
        b.maxYsf = p.minQrRate;
        b.minDebit = mine.debitRate;
        b.maxDebit = p.minDebitRate;
        b.minTop = mine.debitTopFee;
        b.maxTop = p.minDebitTopFee;
        if (c != null) {
            for (Agent g : state.children(c)) {
                AgentParams gp = state.params(g.id, p.id);
                if (gp == null) continue;
                b.maxTxn = b.maxTxn.min(gp.txnRate);
                b.maxYsf = b.maxYsf.min(gp.ysfRate);
                b.maxDebit = b.maxDebit.min(gp.debitRate);
                b.maxTop = Math.min(b.maxTop, gp.debitTopFee);
                b.minActivation = Math.max(b.minActivation, gp.activationPrice);
                for (ItemValue v : gp.sims) b.floorSims.merge(v.id, v.amount, Math::max);
                for (ItemValue v : gp.deposits) b.floorDeposits.merge(v.id, v.amount, Math::max);
                for (ItemValue v : gp.activities) b.floorActivities.merge(v.id, v.amount, Math::max);
            }
        }
        return b;
    }

    /** Raw; api_1002: first settlement parameters of a channel for a policy (map: policyId, agentId, rates, premiums, cash backs). */
    public Object setParams(ApiRequest r) throws ApiException {
        return saveParams(r, true);
    }

    /** Raw; api_1003: changed settlement parameters of a channel (same map). */
    public Object changeParams(ApiRequest r) throws ApiException {
        return saveParams(r, false);
    }

    private Object saveParams(ApiRequest r, boolean first) throws ApiException {
        Agent me = r.agent();
        Agent c = terminals.child(me, r.integer("agentId"));
        Policy p = terminals.policy(r.integer("policyId"));
        AgentParams mine = state.params(me.id, p.id);
        if (mine == null) throw ApiException.refused("您尚未开通该政策");
        AgentParams cur = state.params(c.id, p.id);
        if (first && cur != null) throw ApiException.refused("该渠道已设置过分润参数，请使用修改");
        if (!first && cur == null) throw ApiException.refused("该渠道尚未设置分润参数");
        Bounds b = bounds(me, c, p);
        BigDecimal txn = rate(r, "txnRate");
        BigDecimal ysf = rate(r, "ysfRate");
        BigDecimal debit = rate(r, "debitRate");
        long top = r.requiredDecimal("debitHigestPrice").longValue();
        between(txn, b.minTxn, b.maxTxn, "请设置正确的贷记卡结算参数");
        between(ysf, b.minYsf, b.maxYsf, "请设置正确的银联云闪付结算参数");
        between(debit, b.minDebit, b.maxDebit, "请设置正确的借记卡结算参数");
        if (top < b.minTop || top > b.maxTop) {
            throw ApiException.refused("请设置正确的借记卡(T1)手续费封顶值（" + ServerState.yuanText(b.minTop) + "~" + ServerState.yuanText(b.maxTop) + "元）");
        }
        int tp = ratio(r, "txnPremiumRatio", mine.txnPremiumRatio, "请设置正确的贷记卡高签参数");
        int dp = ratio(r, "debitPremiumRatio", mine.debitPremiumRatio, "请设置正确的借记卡高签参数");
        int fp = ratio(r, "feePremiumRatio", mine.feePremiumRatio, "请设置正确的单比高签参数");
        BigDecimal actIn = r.decimal("activationPrice");
        long act = actIn == null ? 0 : actIn.longValue();
        if (act < b.minActivation || act > mine.activationPrice) {
            throw ApiException.refused("请设置正确的激活返现参数（" + ServerState.yuanText(b.minActivation) + "~" + ServerState.yuanText(mine.activationPrice) + "元）");
        }
        List<ItemValue> sims = items(r, "simItems", "simActiveId", p.sims, mine.sims, b.floorSims, "请设置正确的SIM卡返现参数");
        List<ItemValue> deps = items(r, "depositItems", "depositId", p.deposits, mine.deposits, b.floorDeposits, "请设置正确的押金返现参数");
        List<ItemValue> acts = items(r, "activityItems", "activityItemId", p.activities, mine.activities, b.floorActivities, "请设置正确的活动返现参数");
        AgentParams ap = cur != null ? cur : new AgentParams();
        ap.agentId = c.id;
        ap.policyId = p.id;
        ap.txnRate = txn;
        ap.ysfRate = ysf;
        ap.debitRate = debit;
        ap.debitTopFee = top;
        ap.txnPremiumRatio = tp;
        ap.debitPremiumRatio = dp;
        ap.feePremiumRatio = fp;
        ap.activationPrice = act;
        ap.sims = sims;
        ap.deposits = deps;
        ap.activities = acts;
        ap.updatedAt = state.now();
        if (cur == null) state.agentParams.add(ap);
        record(c, p, 1, ap);
        return obj("result", "1", "agentId", c.id, "policyId", p.id);
    }

    private void record(Agent c, Policy p, int upType, AgentParams ap) {
        ParamChange pc = new ParamChange();
        pc.agentId = c.id;
        pc.policyId = p.id;
        pc.upType = upType;
        pc.at = state.now();
        pc.values.add(obj("key", "txnRate", "name", "贷记卡结算价", "price", pct(ap.txnRate) + "%"));
        pc.values.add(obj("key", "ysfRate", "name", "云闪付结算价", "price", pct(ap.ysfRate) + "%"));
        pc.values.add(obj("key", "debitRate", "name", "借记卡结算价", "price", pct(ap.debitRate) + "%"));
        pc.values.add(obj("key", "debitHigestPrice", "name", "借记卡封顶", "price", ServerState.yuanText(ap.debitTopFee) + "元"));
        pc.values.add(obj("key", "activationPrice", "name", "激活返现", "price", ServerState.yuanText(ap.activationPrice) + "元"));
        state.paramChanges.add(pc);
    }

    private static BigDecimal rate(ApiRequest r, String name) throws ApiException {
        BigDecimal v = r.requiredDecimal(name);
        return v.compareTo(new BigDecimal("0.05")) > 0 ? v.divide(HUNDRED, 6, RoundingMode.HALF_UP) : v;
    }

    private static void between(BigDecimal v, BigDecimal min, BigDecimal max, String msg) throws ApiException {
        if (v.compareTo(min) < 0 || v.compareTo(max) > 0) {
            throw ApiException.refused(msg + "（" + pct(min) + "%~" + pct(max) + "%）");
        }
    }

    private static int ratio(ApiRequest r, String name, int max, String msg) throws ApiException {
        BigDecimal v = r.decimal(name);
        int n = v == null ? 0 : v.intValue();
        if (n < 0 || n > max) throw ApiException.refused(msg + "（0~" + max + "）");
        return n;
    }

    private static List<ItemValue> items(ApiRequest r, String list, String idKey, List<PolicyItem> options,
                                         List<ItemValue> mine, Map<Integer, Long> floor, String msg) throws ApiException {
        List<ItemValue> out = new ArrayList<>();
        JsonArray arr = r.array(list);
        if (arr == null) return out;
        for (JsonElement e : arr) {
            if (!e.isJsonObject()) throw ApiException.malformed(list + " 的元素须为对象");
            JsonObject o = e.getAsJsonObject();
            int id;
            long amount;
            try {
                id = Integer.parseInt(o.get(idKey).getAsString().trim());
                amount = new BigDecimal(o.get("cashbackAmt").getAsString().trim()).longValue();
            } catch (RuntimeException ex) {
                throw ApiException.malformed(list + " 的元素缺少 " + idKey + " 或 cashbackAmt");
            }
            boolean known = false;
            for (PolicyItem i : options) known |= i.id == id;
            long max = 0;
            for (ItemValue v : mine) if (v.id == id) max = v.amount;
            long min = floor.containsKey(id) ? floor.get(id) : 0;
            if (!known || amount < min || amount > max) {
                throw ApiException.refused(msg + "（" + ServerState.yuanText(min) + "~" + ServerState.yuanText(max) + "元）");
            }
            ItemValue v = new ItemValue();
            v.id = id;
            v.amount = amount;
            out.add(v);
        }
        return out;
    }

    /**
     * Raw; params loginAgentId, policyId, agentId, agentRate (fraction), upType (2 rise, 3 align),
     * qrCodeRate (AgentRateRequestPresenter.queryDetail). Rise: the channel's credit settlement rate
     * goes up to agentRate and every agent below it up by the same step; align: the channel and
     * every agent below it below agentRate are set to it. Never above the policy's merchant floor.
     */
    public Object riseOrAlign(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        String login = r.str("loginAgentId");
        if (login != null && !login.trim().isEmpty() && !login.trim().equals(String.valueOf(me.id))) {
            throw ApiException.refused("只能调整本人渠道的参数");
        }
        Agent c = terminals.child(me, r.integer("agentId"));
        Policy p = terminals.policy(r.integer("policyId"));
        AgentParams cur = state.params(c.id, p.id);
        AgentParams mine = state.params(me.id, p.id);
        if (cur == null || mine == null) throw ApiException.refused("该渠道尚未设置分润参数");
        int up = r.integer("upType", 0);
        BigDecimal rate = rate(r, "agentRate");
        if (rate.compareTo(mine.txnRate) < 0 || rate.compareTo(p.minCreditRate) > 0) {
            throw ApiException.refused("请设置正确的贷记卡结算参数（" + pct(mine.txnRate) + "%~" + pct(p.minCreditRate) + "%）");
        }
        List<Agent> below = state.below(c);
        if (up == 2) {
            if (rate.compareTo(cur.txnRate) <= 0) throw ApiException.refused("上调后的结算价须高于当前结算价（" + pct(cur.txnRate) + "%）");
            BigDecimal step = rate.subtract(cur.txnRate);
            cur.txnRate = rate;
            for (Agent g : below) {
                AgentParams gp = state.params(g.id, p.id);
                if (gp != null) gp.txnRate = gp.txnRate.add(step).min(p.minCreditRate);
            }
        } else if (up == 3) {
            cur.txnRate = rate;
            for (Agent g : below) {
                AgentParams gp = state.params(g.id, p.id);
                if (gp != null && gp.txnRate.compareTo(rate) < 0) gp.txnRate = rate;
            }
        } else {
            throw ApiException.malformed("upType 只能是 2（上调）或 3（对齐）");
        }
        cur.updatedAt = state.now();
        record(c, p, up, cur);
        return obj("result", "1", "txnRate", plain(cur.txnRate));
    }

    /** ParamRecordBean; params agentId, policyId (api_252; no caller): changes of a channel's settlement parameters, newest first. */
    public Object paramHistory(ApiRequest r) throws ApiException {
        Agent c = r.targetAgent("agentId");
        Integer policyId = r.integer("policyId");
        List<ParamChange> all = new ArrayList<>();
        for (ParamChange pc : state.paramChanges) {
            if (pc.agentId == c.id && (policyId == null || pc.policyId == policyId)) all.add(0, pc);
        }
        all.sort((x, y) -> y.at.compareTo(x.at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            ParamChange pc = all.get(i);
            list.add(obj("createTime", ServerState.compact(pc.at), "state", i == 0 ? 1 : 2,
                    "upType", pc.upType, "afParam", pc.values));
        }
        return obj("listMap", list);
    }

    // ------------------------------------------------------------------ deduction ratios

    /**
     * AgentDeductBean; params agentId, deductType (DeductRecordPresenter / RemoteDataSource.fetchDeductionRecord):
     * the ratios the channel had before the ones in force, newest first (state 2: 已失效 to
     * AgentDeductionRecordAdapter; the ratios in force are shown above the log).
     */
    public Object deductHistory(ApiRequest r) throws ApiException {
        return obj("agentDeductLogList", deductLog(r.targetAgent("agentId")));
    }

    /** AgentDeductingBean; params agentId, deductType (AgentDeductPresenter, api_104): the ratios in force (fractions). */
    public Object deductCurrent(ApiRequest r) throws ApiException {
        Agent c = r.targetAgent("agentId");
        return obj("agentDeductLog", deductEntry(c, c.deduct, 1));
    }

    /**
     * AgentDeductBean (api_102) / raw (api_030); params id, agentId, txnRate, activationRate,
     * vipRate, activityRate (percent, 0-100, stored as fractions), deductType, state
     * (AgentDeductPresenter): a direct channel's deduction ratios; the ones they replace go to its log.
     */
    public Object setDeduct(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        Agent c = terminals.child(me, r.integer("agentId"));
        String[] keys = {"txnRate", "activationRate", "vipRate", "activityRate"};
        String[] v = new String[4];
        for (int i = 0; i < 4; i++) {
            BigDecimal d = r.decimal(keys[i]);
            if (d == null || d.signum() < 0 || d.compareTo(HUNDRED) > 0) {
                throw ApiException.refused("分润折扣只能是0-100！");
            }
            v[i] = d.divide(HUNDRED).stripTrailingZeros().toPlainString();
        }
        Map<String, Object> replaced = deductEntry(c, c.deduct, 2);
        Deduct d = c.deduct == null ? new Deduct() : c.deduct;
        d.log.add(replaced);
        d.txnRate = v[0];
        d.activationRate = v[1];
        d.vipRate = v[2];
        d.activityRate = v[3];
        d.operationTime = ServerState.compact(state.now());
        c.deduct = d;
        return obj("agentDeductLogList", deductLog(c));
    }

    /** Ratios of the agent (null: the platform's 100%, since the agent joined) as AgentDeduct. */
    static Map<String, Object> deductEntry(Agent c, Deduct d, int st) {
        if (d == null) d = new Deduct();
        return obj("txnRate", d.txnRate, "activationRate", d.activationRate, "vipRate", d.vipRate,
                "activityRate", d.activityRate, "operationTime", d.operationTime != null ? d.operationTime
                        : ServerState.compact(c.createdOn.atStartOfDay()), "state", st, "deductType", 2);
    }

    private List<Map<String, Object>> deductLog(Agent c) {
        List<Map<String, Object>> out = new ArrayList<>(c.deduct == null ? new ArrayList<>() : c.deduct.log);
        Collections.reverse(out);
        return out;
    }

    // ------------------------------------------------------------------ monthly / yearly data

    /** AgentChanelDataBean; params agentId, date (yyyy-MM), pageNum, pageSize (api_086): the agent's team per day of the month. */
    public Object monthData(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        LocalDateTime t = r.time("date", false);
        YearMonth m = t == null ? YearMonth.from(state.today()) : YearMonth.from(t);
        return data(r, a, m.atDay(1), m.atEndOfMonth(), "yyyyMMdd", true);
    }

    /** AgentChanelDataBean; params agentId, date (yyyy), pageNum, pageSize (api_1306): the agent's team per month of the year. */
    public Object yearData(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        String d = r.str("date");
        int year = state.today().getYear();
        if (d != null && !d.trim().isEmpty()) {
            String digits = d.replaceAll("[^0-9]", "");
            if (digits.length() < 4) throw ApiException.malformed("参数 date 不是有效年份: " + d);
            year = Integer.parseInt(digits.substring(0, 4));
        }
        return data(r, a, LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31), "yyyyMM", false);
    }

    /** Rows with any activity, newest first: trade volume of the team, the agent's income, activations, new sub-agents. Fen. */
    private Object data(ApiRequest r, Agent a, LocalDate from, LocalDate to, String pattern, boolean daily) throws ApiException {
        if (to.isAfter(state.today())) to = state.today();
        Set<Integer> team = team(a);
        DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern);
        TreeMap<String, long[]> rows = new TreeMap<>();
        for (Trade t : state.trades) {
            LocalDate d = t.at.toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            if (team.contains(t.agentId)) rows.computeIfAbsent(d.format(f), k -> new long[4])[0] += t.amount;
            Long s = t.shares.get(a.id);
            if (s != null && s > 0) rows.computeIfAbsent(d.format(f), k -> new long[4])[1] += s;
        }
        for (Cashback c : state.cashbacks) {
            LocalDate d = c.at.toLocalDate();
            if (c.agentId == a.id && !d.isBefore(from) && !d.isAfter(to)) rows.computeIfAbsent(d.format(f), k -> new long[4])[1] += c.amount;
        }
        for (Terminal t : state.terminals.values()) {
            if (t.actAt == null || !team.contains(t.agentId)) continue;
            LocalDate d = t.actAt.toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) rows.computeIfAbsent(d.format(f), k -> new long[4])[2]++;
        }
        for (Agent b : state.below(a)) {
            LocalDate d = b.createdOn;
            if (!d.isBefore(from) && !d.isAfter(to)) rows.computeIfAbsent(d.format(f), k -> new long[4])[3]++;
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, long[]> e : rows.descendingMap().entrySet()) {
            long[] v = e.getValue();
            all.add(obj("kpiDate", e.getKey(), "totalActNum", (int) v[2], "totalAmount", String.valueOf(v[0]),
                    "totalChannel", (int) v[3], "totalIncome", String.valueOf(v[1])));
        }
        return obj("pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20), "list", r.page(all));
    }

    // ------------------------------------------------------------------ trades

    /** TransListBean; params agentId (UserIdPresenter.loadUserInfo): per direct channel, its team's trade volume and my income from it. Fen. */
    public Object tradeSummary(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        long sumAmount = 0, sumIncome = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Agent c : state.children(a)) {
            Set<Integer> team = team(c);
            long amount = 0, income = 0;
            for (Trade t : state.trades) {
                if (!team.contains(t.agentId)) continue;
                amount += t.amount;
                Long s = t.shares.get(a.id);
                if (s != null) income += s;
            }
            sumAmount += amount;
            sumIncome += income;
            list.add(obj("agentId", c.id, "agentName", name(c), "mobile", c.mobile, "totalAmt", String.valueOf(amount),
                    "totalIncome", String.valueOf(income)));
        }
        return obj("sumAmount", String.valueOf(sumAmount), "sumIncome", String.valueOf(sumIncome), "list", obj("list", list));
    }

    /**
     * TransRecordBean; params agentId (me or a channel below me), payMode (SearchTransRecFragment:
     * 0 all, 1 bank card - credit or debit, 3 UnionPay QR; the other codes match no stored trade),
     * customerName, mobile, sn, startDate, endDate, pageNum, pageSize, currentAgentId
     * (UserDataPresenter2.submitWithUserId): trades on the team's terminals, newest first; start
     * after end is refused.
     */
    public Object tradeRecords(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        String mode = r.str("payMode");
        String cust = r.str("customerName");
        String mobile = r.str("mobile");
        String sn = r.str("sn");
        LocalDateTime from = r.time("startDate", false);
        LocalDateTime to = r.time("endDate", true);
        if (from != null && to != null && from.isAfter(to)) {
            throw ApiException.refused("开始时间不可大于结束时间");
        }
        Set<Integer> team = team(a);
        List<Trade> all = new ArrayList<>();
        long total = 0;
        for (Trade t : state.trades) {
            if (!team.contains(t.agentId)) continue;
            Merchant m = t.customerId == null ? null : state.merchants.get(t.customerId);
            if (mode != null && !mode.trim().isEmpty() && !mode.trim().equals("0")
                    && !mode.trim().equals(t.txnType == 3 ? "3" : "1")) continue;
            if (cust != null && !cust.trim().isEmpty() && (m == null || !m.realName.contains(cust.trim()))) continue;
            if (mobile != null && !mobile.trim().isEmpty() && (m == null || !m.mobile.contains(mobile.trim()))) continue;
            if (sn != null && !sn.trim().isEmpty() && !t.sn.contains(sn.trim().toUpperCase())) continue;
            if (from != null && t.at.isBefore(from)) continue;
            if (to != null && t.at.isAfter(to)) continue;
            all.add(t);
            total += t.amount;
        }
        all.sort((x, y) -> y.at.compareTo(x.at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trade t : r.page(all)) {
            Merchant m = t.customerId == null ? null : state.merchants.get(t.customerId);
            list.add(obj("sn", t.sn, "txnAmount", String.valueOf(t.amount), "orderNo", t.orderNo, "createTime", time(t.at),
                    "mobile", m == null ? null : m.mobile, "realName", m == null ? null : m.realName,
                    "txnTypeVal", txnTypeVal(t.txnType), "txnType", t.txnType, "profitType", 0, "profitOrderId", t.id));
        }
        return obj("list", obj("total", all.size(), "list", list), "totalTrade", String.valueOf(total));
    }

    static String txnTypeVal(int type) {
        return type == 2 ? "借记卡" : type == 3 ? "云闪付" : "贷记卡";
    }

    /** A trade's card as the app codes it (cardType, DataTool.formatIncomeDividedType): 1 debit, 2 credit, 3 UnionPay QR. */
    static int cardCode(int txnType) {
        return txnType == 2 ? 1 : txnType == 3 ? 3 : 2;
    }

    /** TransDetailBean; param profitOrderId (api_1503) or orderNo (api_117): one trade of my team. */
    public Object tradeDetail(ApiRequest r) throws ApiException {
        Trade t = trade(r);
        Merchant m = t.customerId == null ? null : state.merchants.get(t.customerId);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(obj("title", "交易类型", "value", txnTypeVal(t.txnType)));
        rows.add(obj("title", "交易状态", "value", "交易成功"));
        rows.add(obj("title", "结算方式", "value", "T+1"));
        return obj("arriveType", "T+1", "data", rows, "cardNo", t.cardNo, "cardType", String.valueOf(cardCode(t.txnType)),
                "createTime", time(t.at), "customerNo", m == null ? null : m.customerNo, "mobile", m == null ? null : m.mobile,
                "orderNo", t.orderNo, "orderType", txnTypeVal(t.txnType), "realName", m == null ? null : m.realName,
                "refNo", t.refNo, "singleFee", t.txnType == 1 ? ServerState.yuanText(state.terminals.get(t.sn).creditFee) : "0.00",
                "sn", t.sn, "txnAmount", String.valueOf(t.amount), "txnFee", String.valueOf(t.fee),
                "txnRate", t.rate == null ? null : plain(t.rate), "voucherFee", "0");
    }

    /** TransDetailBeanYx; param orderNo (RemoteDataSource.api183): one trade of my team. */
    public Object tradeDetailYx(ApiRequest r) throws ApiException {
        Trade t = trade(r);
        Merchant m = t.customerId == null ? null : state.merchants.get(t.customerId);
        return obj("data", obj("createTime", time(t.at), "refNo", t.refNo, "mobile", m == null ? null : m.mobile, "sn", t.sn,
                "orderNo", t.orderNo, "customerNo", m == null ? null : m.customerNo, "customerName", m == null ? null : m.realName,
                "cardTypeVal", txnTypeVal(t.txnType), "payCardNo", t.cardNo, "actualTxnAmount", ServerState.yuanText(t.amount),
                "actualTxnRateVal", t.rate == null ? null : pct(t.rate) + "%", "actualTxnFee", ServerState.yuanText(t.fee),
                "simFlagAmt", "0.00", "tradeStatus", "交易成功", "txnFee", ServerState.yuanText(t.fee),
                "arriveTime", time(t.at.plusDays(1).withHour(9).withMinute(0).withSecond(0))));
    }

    private Trade trade(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        String id = r.str("profitOrderId");
        String no = r.str("orderNo");
        if ((id == null || id.trim().isEmpty()) && (no == null || no.trim().isEmpty())) {
            throw ApiException.malformed("缺少参数 profitOrderId / orderNo");
        }
        Set<Integer> team = team(me);
        for (Trade t : state.trades) {
            boolean match = id != null && !id.trim().isEmpty() ? String.valueOf(t.id).equals(id.trim()) : t.orderNo.equals(no.trim());
            if (match) {
                if (!team.contains(t.agentId)) break;
                return t;
            }
        }
        throw ApiException.refused("交易记录不存在");
    }

    // ------------------------------------------------------------------ debit-card fees

    /**
     * AgentDebitCardFeeData; params agentId (a channel, or me; RemoteDataSource.getLoginBitCardParamsInfo):
     * its debit-card fee settings and the range its parent may set. Rates shown as percent,
     * amounts in yuan.
     */
    public Object debitFeeView(ApiRequest r) throws ApiException {
        Agent c = r.targetAgent("agentId");
        DebitFee[] range = debitRange(c);
        return obj("assessmentHighestAmountMax", ServerState.yuanText(range[1].assessmentHighestAmount),
                "assessmentHighestAmount", c.debitFee == null ? null : ServerState.yuanText(c.debitFee.assessmentHighestAmount),
                "assessmentHighestAmountMin", ServerState.yuanText(range[0].assessmentHighestAmount),
                "assessmentRateMin", pct(range[0].assessmentRate).toPlainString(), "assessmentRateMax", pct(range[1].assessmentRate).toPlainString(),
                "assessmentRate", c.debitFee == null ? null : pct(c.debitFee.assessmentRate).toPlainString(),
                "agentDebitCardFee", debitFeeBean(c, c.debitFee),
                "subMinDebitFeeRate", pct(range[0].debitFeeRate).doubleValue(),
                "subMinDebitHighestamount", ServerState.yuanText(range[0].debitHighestAmount),
                "maxDebitFeeRate", pct(range[1].debitFeeRate).doubleValue(),
                "maxDebitHighestamount", ServerState.yuanText(range[1].debitHighestAmount),
                "supDebitCardFeeRate", pct(range[0].debitFeeRate).doubleValue(),
                "supDebitHighestAmount", ServerState.yuanText(range[0].debitHighestAmount),
                "isDebitRate", c.debitFee != null);
    }

    /** [min, max] of a channel's debit-card settings: from its parent's own (or the policies' floor) to the policies' ceiling. */
    private DebitFee[] debitRange(Agent c) {
        DebitFee min = new DebitFee(), max = new DebitFee();
        min.debitFeeRate = new BigDecimal("0.0045");
        min.debitHighestAmount = 1500;
        min.assessmentRate = new BigDecimal("0.0050");
        min.assessmentHighestAmount = 1800;
        max.debitFeeRate = new BigDecimal("0.0060");
        max.debitHighestAmount = 2500;
        max.assessmentRate = new BigDecimal("0.0060");
        max.assessmentHighestAmount = 2500;
        Agent parent = c.parentId == null ? null : state.agents.get(c.parentId);
        if (parent != null && parent.debitFee != null) {
            DebitFee p = parent.debitFee;
            if (p.debitFeeRate != null && p.debitFeeRate.compareTo(min.debitFeeRate) > 0) min.debitFeeRate = p.debitFeeRate;
            min.debitHighestAmount = Math.max(min.debitHighestAmount, p.debitHighestAmount);
            if (p.assessmentRate != null && p.assessmentRate.compareTo(min.assessmentRate) > 0) min.assessmentRate = p.assessmentRate;
            min.assessmentHighestAmount = Math.max(min.assessmentHighestAmount, p.assessmentHighestAmount);
        }
        return new DebitFee[]{min, max};
    }

    private Map<String, Object> debitFeeBean(Agent c, DebitFee f) {
        if (f == null) {
            return obj("agentId", (long) c.id, "noSet", true, "debitFeeRate", 0.0, "debitFee", 0.0,
                    "maxDebitFeeRate", 0.60, "maxDebitHighestAmount", "25.00");
        }
        return obj("debitFeeRate", pct(f.debitFeeRate).doubleValue(), "assessmentDebitRate", pct(f.assessmentRate).toPlainString(),
                "assessmentDebitHighest", ServerState.yuanText(f.assessmentHighestAmount),
                "assessmentHighestAmount", ServerState.yuanText(f.assessmentHighestAmount),
                "debitFee", (double) f.debitFee / 100, "debitHighestAmount", ServerState.yuanText(f.debitHighestAmount),
                "assessmentRate", pct(f.assessmentRate).toPlainString(), "agentId", (long) c.id, "noSet", false,
                "maxDebitFeeRate", 0.60, "maxDebitHighestAmount", "25.00");
    }

    /** Object; api_157 (first setting) params agentId, debitFeeRate, debitHighestAmount, debitFee, assessmentRate, assessmentHighestAmount. */
    public Object setDebitFee(ApiRequest r) throws ApiException {
        return saveDebitFee(r, true, 1);
    }

    /** Object; api_158 (change), same params. */
    public Object changeDebitFee(ApiRequest r) throws ApiException {
        return saveDebitFee(r, false, 1);
    }

    /** Object; api_269 params loginAgentId, agentId, debitFeeRate, debitHighestAmount, upType (RemoteDataSource.getUpdateDebiCardParInfoByType). */
    public Object changeDebitFeeByType(ApiRequest r) throws ApiException {
        String login = r.str("loginAgentId");
        Agent me = r.agent();
        if (login != null && !login.trim().isEmpty() && !login.trim().equals(String.valueOf(me.id))) {
            throw ApiException.refused("只能修改本人渠道的参数");
        }
        return saveDebitFee(r, false, r.integer("upType", 1));
    }

    /** Rates as fraction or percent (above 5 taken as percent); amounts in fen. Within the channel's range. */
    private Object saveDebitFee(ApiRequest r, boolean first, int upType) throws ApiException {
        Agent me = r.agent();
        Agent c = terminals.child(me, r.integer("agentId"));
        if (first && c.debitFee != null) throw ApiException.refused("该渠道已设置借记卡参数，请使用修改");
        if (!first && c.debitFee == null && r.str("assessmentRate") == null) throw ApiException.refused("该渠道尚未设置借记卡参数");
        DebitFee[] range = debitRange(c);
        DebitFee old = c.debitFee;
        DebitFee f = new DebitFee();
        f.debitFeeRate = rate(r, "debitFeeRate");
        f.debitHighestAmount = r.requiredDecimal("debitHighestAmount").longValue();
        BigDecimal fee = r.decimal("debitFee");
        f.debitFee = fee == null ? (old == null ? 0 : old.debitFee) : fee.longValue();
        f.assessmentRate = r.str("assessmentRate") == null || r.str("assessmentRate").trim().isEmpty()
                ? (old == null ? range[0].assessmentRate : old.assessmentRate) : rate(r, "assessmentRate");
        BigDecimal ah = r.decimal("assessmentHighestAmount");
        f.assessmentHighestAmount = ah == null ? (old == null ? range[0].assessmentHighestAmount : old.assessmentHighestAmount) : ah.longValue();
        between(f.debitFeeRate, range[0].debitFeeRate, range[1].debitFeeRate, "请输入正确的借记卡费率");
        between(f.assessmentRate, range[0].assessmentRate, range[1].assessmentRate, "请输入正确的考核费率");
        if (f.debitHighestAmount < range[0].debitHighestAmount || f.debitHighestAmount > range[1].debitHighestAmount) {
            throw ApiException.refused("请输入正确的借记卡封顶值（" + ServerState.yuanText(range[0].debitHighestAmount) + "~"
                    + ServerState.yuanText(range[1].debitHighestAmount) + "元）");
        }
        if (f.assessmentHighestAmount < range[0].assessmentHighestAmount || f.assessmentHighestAmount > range[1].assessmentHighestAmount) {
            throw ApiException.refused("请输入正确的考核封顶值");
        }
        f.log = old == null ? new ArrayList<>() : old.log;
        f.log.add(obj("createTime", time(state.now()), "debitFeeRate", pct(f.debitFeeRate).doubleValue(),
                "debitHighestAmount", f.debitHighestAmount / 100.0, "debitFee", f.debitFee / 100.0,
                "invalidDebitAssessmentRate", plain(f.assessmentRate), "invalidAssessmentHighest", String.valueOf(f.assessmentHighestAmount),
                "upType", upType == 2 ? "上调" : upType == 3 ? "对齐" : "普通"));
        c.debitFee = f;
        return obj("result", "1");
    }

    /** BitCardRecordData; params agentId (RemoteDataSource.getBitCardRecordList): debit-card setting history, newest first. */
    public Object debitFeeHistory(ApiRequest r) throws ApiException {
        Agent c = r.targetAgent("agentId");
        List<Map<String, Object>> list = new ArrayList<>();
        if (c.debitFee != null) {
            List<Map<String, Object>> log = new ArrayList<>(c.debitFee.log);
            if (log.isEmpty()) {
                DebitFee f = c.debitFee;
                log.add(obj("createTime", c.createdOn + " 00:00:00", "debitFeeRate", pct(f.debitFeeRate).doubleValue(),
                        "debitHighestAmount", f.debitHighestAmount / 100.0, "debitFee", f.debitFee / 100.0,
                        "invalidDebitAssessmentRate", plain(f.assessmentRate),
                        "invalidAssessmentHighest", String.valueOf(f.assessmentHighestAmount), "upType", "普通"));
            }
            for (int i = log.size() - 1; i >= 0; i--) {
                Map<String, Object> m = new LinkedHashMap<>(log.get(i));
                m.put("invalidStr", i == log.size() - 1 ? "生效中" : "已失效");
                list.add(m);
            }
        }
        return obj("list", list);
    }

    // ------------------------------------------------------------------ helpers

    Set<Integer> team(Agent a) {
        Set<Integer> s = new HashSet<>();
        for (Agent x : state.team(a)) s.add(x.id);
        return s;
    }

    /** Trade volume (fen) on terminals the team holds, optionally within [from, to]. */
    long volume(Set<Integer> team, LocalDateTime from, LocalDateTime to) {
        long n = 0;
        for (Trade t : state.trades) {
            if (!team.contains(t.agentId)) continue;
            if (from != null && t.at.isBefore(from)) continue;
            if (to != null && t.at.isAfter(to)) continue;
            n += t.amount;
        }
        return n;
    }
}
