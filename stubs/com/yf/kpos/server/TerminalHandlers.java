/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the terminal
 * endpoints - overview (api_1201, api_1213 per policy), browsing / searching my and my channels'
 * terminals (api_1202, api_107, api_034), terminal detail (api_1214), policies with stock
 * (api_1005), pickers for a transfer (api_1205, api_091, api_1303, api_1204), transfer orders
 * (api_1203 submit, api_1208 records, api_152 detail, api_051 accept / reject / revoke, api_032
 * sent orders, api_050 loan detail) and callback orders (api_1206 submit, api_1207 records, api_095
 * detail, api_096 agree / reject / revoke / store, api_210 write-off preview). A transfer moves the
 * SNs to the sub-agent when it accepts; a callback moves them back once the initiator stores them
 * (state 3), writing the booked amount off the sub-agent's goods-payment loans. Parameter names
 * follow TerminalManagePresenter, TerminalQueryPresenter, TerminalListPresenter,
 * AgentCheckChannelPresenter, AgentPosPresenter, CallbackPresenter, CallbackRecordPresenter,
 * WriteOffPresenter, TerminalSpaceListPresenter, TerminalLoanPresenter and RemoteDataSource.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.ServerState.name;
import static com.yf.kpos.server.ServerState.time;
import static com.yf.kpos.server.ServerState.yuanText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.Callback;
import com.yf.kpos.server.ServerState.Merchant;
import com.yf.kpos.server.ServerState.Policy;
import com.yf.kpos.server.ServerState.PolicyItem;
import com.yf.kpos.server.ServerState.Repayment;
import com.yf.kpos.server.ServerState.Terminal;
import com.yf.kpos.server.ServerState.Trade;
import com.yf.kpos.server.ServerState.TransferOrder;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TerminalHandlers {

    private final ServerState state;

    public TerminalHandlers(ServerState state) {
        this.state = state;
    }

    // ------------------------------------------------------------------ overview

    /** AgentTerminalManageBean; params id (TerminalManagePresenter.loadTerminals): counts of my and my channels' terminals. */
    public Object overview(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("id");
        return obj("myPos", counts(mine(a, null)), "channelPos", counts(channels(a, null)));
    }

    /** ChannelPolicyBean; param type (1 my terminals, 2 channel terminals; RemoteDataSource.channelPolicyBean): counts per policy. */
    public Object overviewByPolicy(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        int type = r.integer("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Policy p : state.policies.values()) {
            List<Terminal> ts = type == 2 ? channels(a, p.id) : mine(a, p.id);
            if (ts.isEmpty()) continue;
            Map<String, Object> m = counts(ts);
            m.put("policyId", p.id);
            m.put("policyName", p.name);
            list.add(m);
        }
        return obj("list", list);
    }

    private static Map<String, Object> counts(List<Terminal> ts) {
        int unbind = 0, bind = 0, access = 0, act = 0;
        for (Terminal t : ts) {
            if (t.bindState == 2) bind++; else unbind++;
            if (t.accessState == 2) access++;
            if (t.actState == 2) act++;
        }
        return obj("accessNum", access, "actNum", act, "bindNum", bind, "totalNum", ts.size(), "unbindNum", unbind);
    }

    private List<Terminal> mine(Agent a, Integer policyId) {
        List<Terminal> out = new ArrayList<>();
        for (Terminal t : state.terminals.values()) {
            if (t.agentId == a.id && (policyId == null || t.policyId == policyId)) out.add(t);
        }
        return out;
    }

    private List<Terminal> channels(Agent a, Integer policyId) {
        Set<Integer> below = new LinkedHashSet<>();
        for (Agent b : state.below(a)) below.add(b.id);
        List<Terminal> out = new ArrayList<>();
        for (Terminal t : state.terminals.values()) {
            if (below.contains(t.agentId) && (policyId == null || t.policyId == policyId)) out.add(t);
        }
        return out;
    }

    // ------------------------------------------------------------------ browse / search

    /**
     * ChanelMineTerminalBean; params pageNum, pageSize, type (1 mine, 2 my channels'), policyId,
     * activityId (deposit option), actState / bindState / accessState (1 no, 2 yes), in / bind /
     * access / act Start/EndTime, tusn (part of the SN) (RemoteDataSource.queryTerminalBySearchCondition).
     */
    public Object search(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        int type = r.integer("type", 1);
        if (type != 1 && type != 2) {
            throw ApiException.malformed("type 只能是 1（我的终端）或 2（渠道终端）");
        }
        Integer policyId = r.integer("policyId");
        Integer activityId = r.integer("activityId");
        Integer act = r.integer("actState");
        Integer bind = r.integer("bindState");
        Integer access = r.integer("accessState");
        String tusn = r.str("tusn");
        LocalDateTime[][] ranges = {
                {r.time("inStartTime", false), r.time("inEndTime", true)},
                {r.time("bindStartTime", false), r.time("bindEndTime", true)},
                {r.time("accessStartTime", false), r.time("accessEndTime", true)},
                {r.time("actStartTime", false), r.time("actEndTime", true)}};
        for (LocalDateTime[] range : ranges) {
            if (range[0] != null && range[1] != null && range[0].isAfter(range[1])) {
                throw ApiException.refused("开始时间不可大于结束时间");
            }
        }
        List<Terminal> all = new ArrayList<>();
        for (Terminal t : type == 2 ? channels(a, policyId) : mine(a, policyId)) {
            if (activityId != null && activityId != 0 && t.depositId != activityId) continue;
            if (act != null && act != 0 && t.actState != act) continue;
            if (bind != null && bind != 0 && t.bindState != bind) continue;
            if (access != null && access != 0 && t.accessState != access) continue;
            if (tusn != null && !tusn.trim().isEmpty() && !t.sn.toUpperCase().contains(tusn.trim().toUpperCase())) continue;
            if (!within(t.inAt, ranges[0]) || !within(t.bindAt, ranges[1]) || !within(t.accessAt, ranges[2])
                    || !within(t.actAt, ranges[3])) continue;
            all.add(t);
        }
        return terminalPage(r, all);
    }

    /** ChanelMineTerminalBean; params id, pageNum, pageSize, showType (1 mine, 2 channels'; RemoteDataSource.fetchChannelMineInfoData). */
    public Object channelMine(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("id");
        return terminalPage(r, r.integer("showType", 1) == 2 ? channels(a, null) : mine(a, null));
    }

    /** AgentMyTerminalBean; params id (MyTerminalPresenter), pageNum, pageSize: my terminals. state 1 in stock, 2 bound, 3 activated. */
    public Object myTerminals(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("id");
        List<Terminal> all = mine(a, null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Terminal t : r.page(all)) {
            list.add(obj("sn", t.sn, "policyName", policyName(t.policyId),
                    "state", t.actState == 2 ? 3 : t.bindState == 2 ? 2 : 1, "createTime", time(t.inAt)));
        }
        int size = r.integer("pageSize", 20);
        return obj("total", all.size(), "pageNum", r.integer("pageNum", 1), "pages", (all.size() + size - 1) / size, "list", list);
    }

    private static boolean within(LocalDateTime t, LocalDateTime[] range) {
        if (range[0] == null && range[1] == null) return true;
        if (t == null) return false;
        return (range[0] == null || !t.isBefore(range[0])) && (range[1] == null || !t.isAfter(range[1]));
    }

    private Object terminalPage(ApiRequest r, List<Terminal> all) throws ApiException {
        all.sort((x, y) -> x.sn.compareTo(y.sn));
        List<Map<String, Object>> list = new ArrayList<>();
        List<Terminal> slice = r.page(all);
        for (Terminal t : slice) list.add(row(t));
        int size = r.integer("pageSize", 20);
        String numName = r.params.has("pageNum") ? "pageNum" : "currentPage";
        return obj("total", all.size(), "sizes", slice.size(), "pageSize", size,
                "pages", (all.size() + size - 1) / size, "pageNum", r.integer(numName, 1), "list", list);
    }

    /** ChanelMineTerminalBean.Terminal. Rates as fractions, deposit / cap in fen, trade total in yuan. */
    Map<String, Object> row(Terminal t) {
        Merchant m = state.merchantOf(t);
        long total = 0;
        for (Trade tr : state.trades) if (tr.sn.equals(t.sn)) total += tr.amount;
        return obj("sn", t.sn, "actTime", time(t.actAt), "bindTime", time(t.bindAt),
                "accessState", t.accessState, "accessAmt", String.valueOf(deposit(t)),
                "totalTransAmt", yuanText(total), "txnFee", String.valueOf(t.creditFee),
                "debitFeeRate", plain(t.debitRate), "txnRate", plain(t.creditRate),
                "mobile", m == null ? null : m.mobile, "bindState", t.bindState,
                "policyName", policyName(t.policyId), "actState", t.actState,
                "realName", m == null ? null : m.realName, "prefix", t.prefix,
                "debitHighestAmount", String.valueOf(t.debitTopFee), "qrCodeFee", t.qrFee,
                "qrCodeRate", t.qrRate == null ? 0 : t.qrRate.doubleValue(),
                "agentName", name(state.agents.get(t.agentId)));
    }

    private long deposit(Terminal t) {
        Policy p = state.policies.get(t.policyId);
        if (p != null) for (PolicyItem d : p.deposits) if (d.id == t.depositId) return d.depositAmt;
        return 0;
    }

    static String plain(java.math.BigDecimal d) {
        return d == null ? null : d.stripTrailingZeros().toPlainString();
    }

    String policyName(int id) {
        Policy p = state.policies.get(id);
        return p == null ? null : p.name;
    }

    /** ChanelMineTerminalBean.Terminal; params sn, prefix (TerminalDetailPresenter.queryTerminalDetail): a terminal of mine or of my channels. */
    public Object detail(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        String sn = r.required("sn").toUpperCase();
        String prefix = r.str("prefix");
        Terminal t = state.terminals.get(sn);
        if (t == null && prefix != null) t = state.terminals.get(prefix.trim().toUpperCase() + sn);
        if (t == null || !visible(a, t)) {
            throw ApiException.refused("终端不存在或不属于您的团队");
        }
        return row(t);
    }

    boolean visible(Agent a, Terminal t) {
        Agent owner = state.agents.get(t.agentId);
        return owner != null && (owner.id == a.id || state.isBelow(owner, a));
    }

    // ------------------------------------------------------------------ policies

    /**
     * PolicyListBean / AgentLastPriceDataBean (same fields); params agentId, type (api_029 / api_093 /
     * api_109): the policies the agent works with (has settlement parameters or terminals), with the
     * SN range and number of its terminals - with type, only those free to transfer; and the agent's
     * own deduction ratios and QR rate (fractions) for the base-price screen.
     */
    public Object policies(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("agentId");
        boolean free = r.str("type") != null && !r.str("type").trim().isEmpty();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Policy p : state.policies.values()) {
            List<String> sns = new ArrayList<>();
            for (Terminal t : mine(a, p.id)) {
                if (!free || available(t)) sns.add(t.sn);
            }
            if (sns.isEmpty() && state.params(a.id, p.id) == null) continue;
            sns.sort(null);
            list.add(obj("policyId", p.id, "policyName", p.name, "showName", p.showName,
                    "startSn", sns.isEmpty() ? "" : sns.get(0), "endSn", sns.isEmpty() ? "" : sns.get(sns.size() - 1),
                    "total", sns.size()));
        }
        java.math.BigDecimal qr = RateHandlers.ownQr(state, a);
        return obj("list", list, "agentDeductList", Collections.singletonList(ChannelHandlers.deductEntry(a, a.deduct, 1)),
                "qrCodeRate", plain(qr), "assessmentQrcodeRate", plain(RateHandlers.assessmentQr(a, qr)));
    }

    // ------------------------------------------------------------------ transfer pickers

    /** Free to transfer or call back: not bound to a merchant and not held by a pending order. */
    boolean available(Terminal t) {
        return t.bindState != 2 && !state.frozen(t.sn);
    }

    /**
     * One path, three answers, all with list = SNs: params agentId, policyId, policyType, and
     * pageNum / pageSize (api_089, AgentTerminalBean, paged), startSn / endSn (api_088,
     * AgentTerminalRegionBean, the range) or neither (api_066, AgentPosSelectListBean, all) - the
     * agent's terminals free to transfer.
     */
    public Object freeTerminals(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        Policy p = policy(r.integer("policyId"));
        String start = r.str("startSn");
        String end = r.str("endSn");
        List<String> all = new ArrayList<>();
        for (Terminal t : mine(a, p.id)) if (available(t)) all.add(t.sn);
        all.sort(null);
        if (start != null || end != null) {
            if (start == null || start.trim().isEmpty() || end == null || end.trim().isEmpty()) {
                throw ApiException.refused("请输入终端起止编号");
            }
            String s = start.trim().toUpperCase();
            String e = end.trim().toUpperCase();
            if (s.length() != e.length() || s.compareTo(e) > 0) {
                throw ApiException.refused("终端起止编号不正确");
            }
            List<String> in = new ArrayList<>();
            for (String sn : all) if (sn.length() == s.length() && sn.compareTo(s) >= 0 && sn.compareTo(e) <= 0) in.add(sn);
            List<Map<String, Object>> snList = new ArrayList<>();
            for (String sn : in) snList.add(obj("sn", sn));
            return obj("snList", snList, "list", in, "param", pageBean(1, Math.max(1, in.size()), in.size()));
        }
        if (!r.params.has("pageNum") && !r.params.has("pageSize")) {
            return obj("list", all); // api_066: every free SN
        }
        List<String> slice = r.page(all);
        return obj("list", slice, "total", all.size(), "pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20),
                "snInfo", slice.isEmpty() ? null : obj("checked", false, "snNo", slice.get(0)));
    }

    static Map<String, Object> pageBean(int num, int size, int total) {
        return obj("M", num, "N", size, "T", total, "TP", (total + size - 1) / size);
    }

    /** SearchTerminalInfo; params agentId, sn, policyId, policyType (RemoteDataSource.queryTerminalByNumber). state 1 free, 2 bound, 3 in an order. */
    public Object bySn(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        String sn = r.required("sn").toUpperCase();
        Terminal t = state.terminals.get(sn);
        if (t == null || !visible(a, t)) {
            throw ApiException.refused("未查询到该终端");
        }
        Integer policyId = r.integer("policyId");
        if (policyId != null && policyId != 0 && t.policyId != policyId) {
            throw ApiException.refused("该终端不属于所选政策");
        }
        return obj("sn", t.sn, "policyName", policyName(t.policyId),
                "state", t.bindState == 2 ? 2 : state.frozen(t.sn) ? 3 : 1,
                "agentName", name(state.agents.get(t.agentId)));
    }

    /**
     * AgentCheckChanelBean; params id, policyId, pageNum, pageSize (AgentCheckChannelPresenter):
     * my direct sub-agents, isSet 1 when I set their settlement parameters for the policy.
     */
    public Object channelPicker(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Integer policyId = r.integer("policyId");
        List<Agent> all = state.children(a);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Agent c : r.page(all)) {
            list.add(obj("agentId", c.id, "agentName", name(c), "authState", c.authState,
                    "createTime", c.createdOn + " 00:00:00",
                    "isSet", policyId != null && state.params(c.id, policyId) != null ? 1 : 0, "mobile", c.mobile));
        }
        int size = r.integer("pageSize", 20);
        return obj("total", all.size(), "pages", (all.size() + size - 1) / size, "pageNum", r.integer("pageNum", 1),
                "pageSize", size, "list", list);
    }

    /**
     * AgentPosSpaceListBean; params agentId, policyId, startSn, endSn, posList
     * (TerminalSpaceListPresenter): the agent's (or a sub-agent's) free terminals in the range /
     * list, grouped into runs of consecutive SNs.
     */
    public Object snGroups(ApiRequest r) throws ApiException {
        Agent me = r.agent();
        Agent a = r.targetAgent("agentId");
        Integer policyId = r.integer("policyId");
        String s = r.str("startSn");
        String e = r.str("endSn");
        JsonArray posList = r.array("posList");
        Set<String> wanted = null;
        if (posList != null && posList.size() > 0) {
            wanted = new LinkedHashSet<>();
            for (JsonElement x : posList) wanted.add(x.getAsString().trim().toUpperCase());
        }
        List<String> sns = new ArrayList<>();
        for (Terminal t : mine(a, policyId == null || policyId == 0 ? null : policyId)) {
            if (!available(t)) continue;
            if (s != null && !s.trim().isEmpty() && t.sn.compareTo(s.trim().toUpperCase()) < 0) continue;
            if (e != null && !e.trim().isEmpty() && t.sn.compareTo(e.trim().toUpperCase()) > 0) continue;
            if (wanted != null && !wanted.contains(t.sn)) continue;
            sns.add(t.sn);
        }
        if (me.id != a.id && a.parentId != null && a.parentId != me.id) {
            throw ApiException.refused("只能查看直属渠道的终端");
        }
        return obj("list", groups(sns));
    }

    // ------------------------------------------------------------------ transfer orders

    /**
     * api_1203: with toAgentId, a transfer order (AgentPosPresenter.submitPosOrder: id, toAgentId,
     * policyId, orderNo, total, term, type, pieces (type 1) or sns, amount (goods payment, fen),
     * price); without, the policies I can transfer (AgentTransPaybackBean, api_048). The receiver
     * must be my direct, authenticated sub-agent with settlement parameters for the policy; every
     * SN mine, of the policy, free; their number must equal total.
     */
    public Object transfer(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        if (r.str("toAgentId") == null) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Policy p : state.policies.values()) {
                for (Terminal t : mine(a, p.id)) {
                    if (available(t)) {
                        list.add(obj("policyId", p.id, "policyName", p.name));
                        break;
                    }
                }
            }
            return obj("list", list);
        }
        Agent to = child(a, r.integer("toAgentId"));
        Policy p = policy(r.integer("policyId"));
        if (to.authState != 3) {
            throw ApiException.refused("该渠道未完成实名认证，不能划拨");
        }
        if (state.params(to.id, p.id) == null) {
            throw ApiException.refused("未设置分润参数，渠道不可选！");
        }
        List<String> sns = sns(r);
        checkCount(r, sns);
        for (String sn : sns) {
            Terminal t = state.terminals.get(sn);
            if (t == null || t.agentId != a.id) throw ApiException.refused("终端 " + sn + " 不在您的库存中");
            if (t.policyId != p.id) throw ApiException.refused("终端 " + sn + " 不属于所选政策");
            if (!available(t)) throw ApiException.refused("终端 " + sn + " 已绑定商户或正在划拨/回拨中");
        }
        java.math.BigDecimal amount = r.decimal("amount");
        if (amount != null && (amount.signum() < 0 || amount.stripTrailingZeros().scale() > 0)) {
            throw ApiException.refused("货款金额不正确");
        }
        int terms = r.integer("term", 1);
        if (terms < 1 || terms > 24) {
            throw ApiException.refused("分期数须在1-24期之间");
        }
        String orderNo = r.str("orderNo");
        if (orderNo == null || orderNo.trim().isEmpty()) orderNo = state.orderNo("HB");
        for (TransferOrder o : state.transfers) {
            if (o.orderNo.equals(orderNo.trim())) throw ApiException.refused("订单号重复，请勿重复提交");
        }
        TransferOrder o = new TransferOrder();
        int id = 0;
        for (TransferOrder x : state.transfers) id = Math.max(id, x.id);
        o.id = id + 1;
        o.orderNo = orderNo.trim();
        o.fromAgentId = a.id;
        o.toAgentId = to.id;
        o.policyId = p.id;
        o.sns = sns;
        o.amount = amount == null ? 0 : amount.longValue();
        o.terms = terms;
        o.state = 1;
        o.createdAt = state.now();
        state.transfers.add(o);
        return obj("loanId", o.id, "orderNo", o.orderNo, "total", sns.size(), "state", o.state);
    }

    /** CallBackRecordBean; params id, type (1 received, 2 sent), date (yyyyMM), pageNum, pageSize (CallbackRecordPresenter.loadCallbackRecords). */
    public Object transferRecords(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        int type = r.integer("type", 1);
        YearMonth month = month(r, "date");
        List<TransferOrder> all = new ArrayList<>();
        for (TransferOrder o : state.transfers) {
            if ((type == 1 ? o.toAgentId : o.fromAgentId) != a.id) continue;
            if (month != null && !YearMonth.from(o.createdAt).equals(month)) continue;
            all.add(o);
        }
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (TransferOrder o : r.page(all)) {
            Map<String, Object> m = record(o.fromAgentId, o.toAgentId, o.policyId, o.sns, o.state, o.createdAt,
                    o.acceptedAt, o.acceptedAt, o.operatedAt);
            m.put("loanId", o.id);
            list.add(m);
        }
        return obj("list", list, "total", all.size(), "pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20));
    }

    /** CallBackRdDetailBeanPa with posDetail; params id, loanId (RemoteDataSource.api_152): one transfer order. */
    public Object transferDetail(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        TransferOrder o = transferOf(a, r.required("loanId"));
        return obj("posDetail", obj("state", o.state, "toAgentId", o.toAgentId, "policyId", o.policyId,
                        "orderNo", o.orderNo, "toAgentName", name(state.agents.get(o.toAgentId)),
                        "policyName", policyName(o.policyId), "num", o.sns.size(), "createTime", time(o.createdAt),
                        "validTime", time(o.acceptedAt), "sns", groups(o.sns)),
                "depositAmt", yuanText(o.amount));
    }

    /**
     * Raw / Object; params id, loanId, type (CallBackDetailActivity via api_051_new, TerminalLoanPresenter
     * via api_051): 1 accept and 2 reject (the receiver, while waiting), 10 revoke (the sender,
     * while waiting). Accepting moves the SNs to the receiver and starts the loan.
     */
    public Object transferAction(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        TransferOrder o = transferOf(a, r.required("loanId"));
        String type = r.required("type");
        if (o.state != 1) {
            throw ApiException.refused("该划拨单已处理，不能重复操作");
        }
        switch (type) {
            case "1":
            case "2":
                if (o.toAgentId != a.id) throw ApiException.refused("只有接收方可以接收或拒绝划拨");
                if ("1".equals(type)) {
                    for (String sn : o.sns) {
                        Terminal t = state.terminals.get(sn);
                        if (t == null || t.agentId != o.fromAgentId || t.bindState == 2) {
                            throw ApiException.refused("终端 " + sn + " 状态已变化，无法接收");
                        }
                    }
                    for (String sn : o.sns) state.terminals.get(sn).agentId = o.toAgentId;
                    o.state = 2;
                    o.acceptedAt = state.now();
                } else {
                    o.state = 10;
                }
                break;
            case "10":
                if (o.fromAgentId != a.id) throw ApiException.refused("只有发起方可以撤销划拨");
                o.state = 11;
                break;
            default:
                throw ApiException.malformed("type 只能是 1（接收）、2（拒绝）或 10（撤销）");
        }
        o.operatedAt = state.now();
        return obj("loanId", o.id, "state", o.state);
    }

    /** AgentTransedTerminalBean; params id, pageNum, pageSize (AgentTerminalPresenter): transfer orders I sent. */
    public Object sentOrders(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        List<TransferOrder> all = new ArrayList<>();
        for (TransferOrder o : state.transfers) if (o.fromAgentId == a.id) all.add(o);
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (TransferOrder o : r.page(all)) {
            list.add(obj("toAgentName", name(state.agents.get(o.toAgentId)), "orderNo", o.orderNo, "num", o.sns.size(),
                    "createTime", time(o.createdAt), "amount", yuanText(o.amount), "policyName", policyName(o.policyId)));
        }
        int size = r.integer("pageSize", 20);
        return obj("total", all.size(), "pageNum", r.integer("pageNum", 1), "pages", (all.size() + size - 1) / size, "list", list);
    }

    /** AgentTerminalHKXQBean; params loanId, id (TerminalLoanPresenter): a transfer's goods payment and its terms. */
    public Object loanDetail(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        TransferOrder o = transferOf(a, r.required("loanId"));
        List<Map<String, Object>> terms = new ArrayList<>();
        for (long[] t : schedule(o)) {
            terms.add(obj("term", String.valueOf(t[0]), "lastDay", dueDay(o, (int) t[0]), "amount", yuanText(t[1])));
        }
        return obj("orderNo", o.orderNo, "agentName", name(state.agents.get(o.fromAgentId)),
                "toAgentName", name(state.agents.get(o.toAgentId)), "policyName", policyName(o.policyId),
                "amount", yuanText(o.amount), "num", o.sns.size(), "state", String.valueOf(o.state),
                "createTime", time(o.createdAt), "detailList", terms);
    }

    /** Per term: {term, amount due, paid on it} (fen); payments fill the terms in order. */
    static List<long[]> schedule(TransferOrder o) {
        List<long[]> out = new ArrayList<>();
        long paid = o.paid();
        long each = o.terms <= 0 ? o.amount : o.amount / o.terms;
        for (int i = 1; i <= Math.max(1, o.terms); i++) {
            long due = i == o.terms ? o.amount - each * (o.terms - 1) : each;
            long p = Math.min(due, paid);
            paid -= p;
            out.add(new long[]{i, due, p});
        }
        return out;
    }

    static String dueDay(TransferOrder o, int term) {
        LocalDateTime base = o.acceptedAt != null ? o.acceptedAt : o.createdAt;
        return base.toLocalDate().plusMonths(term).toString();
    }

    private TransferOrder transferOf(Agent a, String id) throws ApiException {
        for (TransferOrder o : state.transfers) {
            if (String.valueOf(o.id).equals(id.trim()) && (o.fromAgentId == a.id || o.toAgentId == a.id)) return o;
        }
        throw ApiException.refused("划拨单不存在");
    }

    // ------------------------------------------------------------------ callback orders

    /**
     * Object; params policyId, agentId (the sub-agent), orderNo, amount, type, record, pieces, total
     * (RemoteDataSource.fetchCallbackRequestData): call back terminals of a direct sub-agent. Every
     * SN must be the sub-agent's, of the policy, not bound to a merchant and not in another order.
     * amount 0: the goods value, number x the policy's unit price.
     */
    public Object callback(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        Agent ch = child(a, r.integer("agentId"));
        Policy p = policy(r.integer("policyId"));
        List<String> sns = sns(r);
        checkCount(r, sns);
        for (String sn : sns) {
            Terminal t = state.terminals.get(sn);
            if (t == null || t.agentId != ch.id) throw ApiException.refused("终端 " + sn + " 不属于该渠道");
            if (t.policyId != p.id) throw ApiException.refused("终端 " + sn + " 不属于所选政策");
            if (!available(t)) throw ApiException.refused("终端 " + sn + " 已绑定商户或正在划拨/回拨中");
        }
        java.math.BigDecimal amount = r.decimal("amount");
        if (amount != null && (amount.signum() < 0 || amount.stripTrailingZeros().scale() > 0)) {
            throw ApiException.refused("回拨金额不正确");
        }
        String orderNo = r.str("orderNo");
        if (orderNo == null || orderNo.trim().isEmpty()) orderNo = state.orderNo("HD");
        for (Callback c : state.callbacks) {
            if (c.orderNo.equals(orderNo.trim())) throw ApiException.refused("订单号重复，请勿重复提交");
        }
        Callback c = new Callback();
        int id = 0;
        for (Callback x : state.callbacks) id = Math.max(id, x.id);
        c.id = id + 1;
        c.orderNo = orderNo.trim();
        c.fromAgentId = a.id;
        c.toAgentId = ch.id;
        c.policyId = p.id;
        c.sns = sns;
        c.amount = amount == null || amount.signum() == 0 ? sns.size() * p.unitPrice : amount.longValue();
        c.state = 1;
        c.createdAt = state.now();
        state.callbacks.add(c);
        return obj("revokeId", String.valueOf(c.id), "orderNo", c.orderNo, "total", sns.size(), "state", c.state);
    }

    /** CallBackRecordBean; params id, date (yyyyMM), type (1 received: my parent calls back mine, 2 initiated), pageNum, pageSize. */
    public Object callbackRecords(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        int type = r.integer("type", 1);
        YearMonth month = month(r, "date");
        List<Callback> all = new ArrayList<>();
        for (Callback c : state.callbacks) {
            if ((type == 1 ? c.toAgentId : c.fromAgentId) != a.id) continue;
            if (month != null && !YearMonth.from(c.createdAt).equals(month)) continue;
            all.add(c);
        }
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Callback c : r.page(all)) {
            Map<String, Object> m = record(c.fromAgentId, c.toAgentId, c.policyId, c.sns, c.state, c.createdAt,
                    c.state >= 2 && c.state <= 3 ? c.operatedAt : null, c.validAt, c.operatedAt);
            m.put("revokeId", String.valueOf(c.id));
            list.add(m);
        }
        return obj("list", list, "total", all.size(), "pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20));
    }

    private Map<String, Object> record(int from, int to, int policyId, List<String> sns, int st, LocalDateTime created,
                                       LocalDateTime accepted, LocalDateTime valid, LocalDateTime operated) {
        List<String> sorted = new ArrayList<>(sns);
        sorted.sort(null);
        String fromName = name(state.agents.get(from));
        return obj("total", String.valueOf(sns.size()), "sn", sns.size(), "agentName", fromName,
                "customerName", null, "startSn", sorted.isEmpty() ? null : sorted.get(0),
                "endSn", sorted.isEmpty() ? null : sorted.get(sorted.size() - 1), "policyName", policyName(policyId),
                "fromAgentName", fromName, "toAgentName", name(state.agents.get(to)),
                "acceptTime", time(accepted), "validTime", time(valid), "createTime", time(created),
                "operationTime", time(operated), "state", String.valueOf(st));
    }

    /** CallBackRdDetailBeanPa with rows; params id, revokeId (RemoteDataSource.fetchCallbackDetailData): one callback; sns as JSON text. */
    public Object callbackDetail(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Callback c = callbackOf(a, r.required("revokeId"));
        return obj("rows", obj("state", c.state, "toAgentId", c.toAgentId, "policyId", c.policyId, "orderNo", c.orderNo,
                        "toAgentName", name(state.agents.get(c.toAgentId)), "policyName", policyName(c.policyId),
                        "num", c.sns.size(), "createTime", time(c.createdAt), "validTime", time(c.validAt),
                        "sns", new com.google.gson.Gson().toJson(groups(c.sns))),
                "depositAmt", String.valueOf(c.amount));
    }

    /**
     * Object; params id, revokeId, state (CallbackPresenter.submitCallbackOperate, WriteOffPresenter):
     * 2 agree and 10 reject (the sub-agent, while waiting); 11 revoke (the initiator, before it is
     * stored); 3 write off and store (the initiator, once agreed) - the SNs come back and the booked
     * amount is written off the sub-agent's loans from the initiator, oldest first.
     */
    public Object callbackAction(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Callback c = callbackOf(a, r.required("revokeId"));
        int to = r.integer("state", -1);
        switch (to) {
            case 2:
            case 10:
                if (c.toAgentId != a.id) throw ApiException.refused("只有被回拨的渠道可以同意或拒绝");
                if (c.state != 1) throw ApiException.refused("该回拨单已处理，不能重复操作");
                c.state = to;
                break;
            case 11:
                if (c.fromAgentId != a.id) throw ApiException.refused("只有发起方可以撤销回拨");
                if (c.state != 1 && c.state != 2) throw ApiException.refused("该回拨单已完成或已失效，不能撤销");
                c.state = 11;
                break;
            case 3:
                if (c.fromAgentId != a.id) throw ApiException.refused("只有发起方可以核销入库");
                if (c.state != 2) throw ApiException.refused(c.state == 1 ? "渠道尚未同意回拨，不能核销" : "该回拨单已完成或已失效");
                for (String sn : c.sns) {
                    Terminal t = state.terminals.get(sn);
                    if (t == null || t.agentId != c.toAgentId || t.bindState == 2) {
                        throw ApiException.refused("终端 " + sn + " 状态已变化，无法入库");
                    }
                }
                long left = c.amount;
                for (Object[] plan : writeOffPlan(c)) {
                    TransferOrder o = (TransferOrder) plan[0];
                    long take = (Long) plan[1];
                    if (take <= 0) continue;
                    Repayment p = new Repayment();
                    p.term = 0;
                    p.amount = take;
                    p.dealType = 4;
                    p.orderNo = c.orderNo;
                    p.at = state.now();
                    o.repayments.add(p);
                    left -= take;
                }
                c.writtenOff = c.amount - left;
                for (String sn : c.sns) state.terminals.get(sn).agentId = c.fromAgentId;
                c.state = 3;
                c.validAt = state.now();
                break;
            default:
                throw ApiException.malformed("state 只能是 2、3、10 或 11");
        }
        c.operatedAt = state.now();
        return obj("revokeId", String.valueOf(c.id), "state", c.state, "writtenOff", yuanText(c.writtenOff));
    }

    /** HeXiaoInfo; params id, revokeId (WriteOffPresenter.loadHeXiaoInfo): what storing the callback writes off (fen). */
    public Object writeOffInfo(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Callback c = callbackOf(a, r.required("revokeId"));
        if (c.fromAgentId != a.id) {
            throw ApiException.refused("只有发起方可以查看核销信息");
        }
        List<Map<String, Object>> loans = new ArrayList<>();
        long sum = 0;
        List<Object[]> plan = c.state == 3 ? new ArrayList<>() : writeOffPlan(c);
        for (Object[] p : plan) {
            TransferOrder o = (TransferOrder) p[0];
            long take = (Long) p[1];
            sum += take;
            List<Map<String, Object>> terms = new ArrayList<>();
            long t = take;
            for (long[] s : schedule(o)) {
                long remain = s[1] - s[2];
                long w = Math.min(remain, t);
                t -= w;
                terms.add(obj("term", String.valueOf(s[0]), "amount", String.valueOf(s[1]), "remainAmount", String.valueOf(remain),
                        "writeoffAmount", String.valueOf(w)));
            }
            loans.add(obj("orderNo", o.orderNo, "amount", String.valueOf(o.amount), "remainAmount", String.valueOf(o.amount - o.paid()),
                    "writeoffAmount", String.valueOf(take), "loanDetailVos", terms));
        }
        return obj("amount", String.valueOf(c.amount), "toAgentName", name(state.agents.get(c.toAgentId)),
                "policyName", policyName(c.policyId), "sumWriteoffAmount", String.valueOf(c.state == 3 ? c.writtenOff : sum),
                "loanVos", loans);
    }

    /** [loan, amount written off] for the sub-agent's open loans from the initiator, same policy, oldest first. */
    private List<Object[]> writeOffPlan(Callback c) {
        List<TransferOrder> open = new ArrayList<>();
        for (TransferOrder o : state.transfers) {
            if (o.fromAgentId == c.fromAgentId && o.toAgentId == c.toAgentId && o.policyId == c.policyId
                    && o.state == 2 && o.amount > o.paid()) open.add(o);
        }
        open.sort((x, y) -> x.createdAt.compareTo(y.createdAt));
        List<Object[]> out = new ArrayList<>();
        long left = c.amount;
        for (TransferOrder o : open) {
            long take = Math.min(left, o.amount - o.paid());
            left -= take;
            out.add(new Object[]{o, take});
        }
        return out;
    }

    private Callback callbackOf(Agent a, String id) throws ApiException {
        for (Callback c : state.callbacks) {
            if (String.valueOf(c.id).equals(id.trim()) && (c.fromAgentId == a.id || c.toAgentId == a.id)) return c;
        }
        throw ApiException.refused("回拨单不存在");
    }

    // ------------------------------------------------------------------ helpers

    Agent child(Agent a, Integer id) throws ApiException {
        if (id == null) throw ApiException.malformed("缺少下级代理商");
        Agent c = state.agents.get(id);
        if (c == null || c.parentId == null || c.parentId != a.id) {
            throw ApiException.refused("只能选择您的直属渠道");
        }
        return c;
    }

    Policy policy(Integer id) throws ApiException {
        if (id == null) throw ApiException.malformed("缺少参数 policyId");
        Policy p = state.policies.get(id);
        if (p == null) throw ApiException.refused("政策不存在");
        return p;
    }

    private static YearMonth month(ApiRequest r, String name) throws ApiException {
        LocalDateTime t = r.time(name, false);
        return t == null ? null : YearMonth.from(t);
    }

    private static void checkCount(ApiRequest r, List<String> sns) throws ApiException {
        if (sns.isEmpty()) throw ApiException.refused("请选择终端");
        Integer total = r.integer("total");
        if (total != null && total != sns.size()) {
            throw ApiException.refused("终端数量不符：选择了" + sns.size() + "台，提交数量为" + total);
        }
    }

    /**
     * The SNs of a request: "sns" (array or comma text) or "pieces" ([{startSn, endSn, total}] or
     * JSON text of it; a range stands for every known terminal between its ends, and must hold
     * exactly total of them).
     */
    List<String> sns(ApiRequest r) throws ApiException {
        Set<String> out = new LinkedHashSet<>();
        JsonArray pieces = r.array("pieces");
        JsonArray list = r.array("sns");
        if (pieces != null) {
            for (JsonElement e : pieces) {
                JsonObject g = null;
                if (e.isJsonObject()) g = e.getAsJsonObject();
                else if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) {
                    g = JsonParser.parseString(e.getAsString()).getAsJsonObject();
                }
                if (g == null) {
                    out.add(e.getAsString().trim().toUpperCase());
                    continue;
                }
                String s = g.has("startSn") ? g.get("startSn").getAsString().trim().toUpperCase() : "";
                String en = g.has("endSn") ? g.get("endSn").getAsString().trim().toUpperCase() : s;
                if (s.isEmpty() || s.length() != en.length() || s.compareTo(en) > 0) {
                    throw ApiException.refused("终端号段不正确：" + s + " - " + en);
                }
                List<String> range = new ArrayList<>();
                for (String sn : state.terminals.keySet()) {
                    if (sn.length() == s.length() && sn.compareTo(s) >= 0 && sn.compareTo(en) <= 0) range.add(sn);
                }
                if (g.has("total") && !g.get("total").isJsonNull() && !g.get("total").getAsString().isEmpty()
                        && Integer.parseInt(g.get("total").getAsString().trim()) != range.size()) {
                    throw ApiException.refused("号段 " + s + " - " + en + " 的终端数量不符");
                }
                range.sort(null);
                out.addAll(range);
            }
        }
        if (list != null) {
            for (JsonElement e : list) {
                String sn = e.getAsString().trim().toUpperCase();
                if (!sn.isEmpty()) out.add(sn);
            }
        }
        for (String sn : out) {
            if (!state.terminals.containsKey(sn)) throw ApiException.refused("终端 " + sn + " 不存在");
        }
        return new ArrayList<>(out);
    }

    /** Runs of consecutive SNs (same prefix and width), as SnGroup / PosGroup: startSn, endSn, total. */
    static List<Map<String, Object>> groups(List<String> sns) {
        List<String> sorted = new ArrayList<>(sns);
        sorted.sort(null);
        List<Map<String, Object>> out = new ArrayList<>();
        String start = null;
        String prev = null;
        int n = 0;
        for (String sn : sorted) {
            if (prev != null && next(prev, sn)) {
                prev = sn;
                n++;
                continue;
            }
            if (start != null) out.add(obj("startSn", start, "endSn", prev, "total", String.valueOf(n)));
            start = sn;
            prev = sn;
            n = 1;
        }
        if (start != null) out.add(obj("startSn", start, "endSn", prev, "total", String.valueOf(n)));
        return out;
    }

    private static boolean next(String a, String b) {
        String da = a.replaceAll("^.*?(\\d+)$", "$1");
        String db = b.replaceAll("^.*?(\\d+)$", "$1");
        if (a.length() != b.length() || da.length() != db.length() || !da.matches("\\d+") || !db.matches("\\d+")) return false;
        if (!a.substring(0, a.length() - da.length()).equals(b.substring(0, b.length() - db.length()))) return false;
        return Long.parseLong(db) == Long.parseLong(da) + 1;
    }
}
