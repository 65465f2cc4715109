/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the income
 * detail endpoints - profit share per trade (api_1401), cash back per terminal (api_1402) and the
 * income filter (api_120: kind, SN, date range of at most six months). The profit share of a trade
 * is the difference between the rate charged below and the agent's own settlement rate; activation
 * cash back the difference between the agent's and the agent below's (ServerState.priceTrade,
 * addActivationCashbacks). Amounts in fen. Parameter names follow IncomeDetailPresenter and
 * RemoteDataSource.fetchScreenIncome.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.ServerState.time;

import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.Cashback;
import com.yf.kpos.server.ServerState.Trade;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IncomeHandlers {

    /** Longest range the income filter accepts (SearchScreenFragment). */
    static final int MAX_MONTHS = 6;
    /** profitType of an activation cash back (DataTool.formatIncomeCashBackType: 激活奖励). */
    static final int ACTIVATION = 4;

    private final ServerState state;

    public IncomeHandlers(ServerState state) {
        this.state = state;
    }

    private List<Trade> profitTrades(Agent a) {
        List<Trade> out = new ArrayList<>();
        for (Trade t : state.trades) {
            Long s = t.shares.get(a.id);
            if (s != null && s > 0) out.add(t);
        }
        out.sort((x, y) -> y.at.compareTo(x.at));
        return out;
    }

    private List<Cashback> cashbacks(Agent a) {
        List<Cashback> out = new ArrayList<>();
        for (Cashback c : state.cashbacks) if (c.agentId == a.id) out.add(c);
        out.sort((x, y) -> y.at.compareTo(x.at));
        return out;
    }

    /** AgentIncomeDetailBean; params id, pageNum, pageSize: my profit share per trade, newest first; total = the sum. */
    public Object profit(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("id");
        List<Trade> all = profitTrades(a);
        long sum = 0;
        for (Trade t : all) sum += t.shares.get(a.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trade t : r.page(all)) {
            list.add(obj("cardType", ChannelHandlers.cardCode(t.txnType), "createTime", time(t.at), "shareAmount", t.shares.get(a.id),
                    "sn", t.sn, "transType", t.txnType == 3 ? "云闪付" : "刷卡", "txnAmount", String.valueOf(t.amount),
                    "txnType", ChannelHandlers.txnTypeVal(t.txnType)));
        }
        return obj("list", obj("total", all.size(), "list", list), "total", sum);
    }

    /** AgentIncomeDetailCashBackBean; params id, pageNum, pageSize: my cash backs, newest first; total = the sum. */
    public Object cashback(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("id");
        List<Cashback> all = cashbacks(a);
        long sum = 0;
        for (Cashback c : all) sum += c.amount;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Cashback c : r.page(all)) {
            list.add(obj("createTime", time(c.at), "payCardNo", "", "profitType", ACTIVATION, "shareAmount", c.amount,
                    "sn", c.sn, "txnAmount", String.valueOf(c.txnAmount), "txnType", "激活"));
        }
        return obj("list", obj("total", all.size(), "list", list), "total", sum);
    }

    /**
     * ScreenIncomeBean; params id, earningsType as SearchScreenFragment sends it (0 or empty all,
     * 1 activation cash back, 3 activity cash back, 4 profit share, 7 access cash back; rows carry
     * it as profitType, as ScreenIcomeAdapter reads it), sn, startTime, endTime, pageNum, pageSize
     * (TerminalQueryPresenter.loadScreenIncome). Newest first. Refused: start after end, start
     * after today, a range over six months.
     */
    public Object filter(ApiRequest r) throws ApiException {
        Agent a = r.targetAgent("id");
        int kind = r.integer("earningsType", 0);
        String sn = r.str("sn") == null ? "" : r.str("sn").trim().toUpperCase();
        LocalDateTime from = r.time("startTime", false);
        LocalDateTime to = r.time("endTime", true);
        if (from != null && from.toLocalDate().isAfter(state.today())) {
            throw ApiException.refused("开始时间不能晚于今天");
        }
        if (from != null && to != null) {
            if (from.isAfter(to)) throw ApiException.refused("开始时间不能晚于结束时间");
            if (to.toLocalDate().isAfter(from.toLocalDate().plusMonths(MAX_MONTHS))) {
                throw ApiException.refused("最多可查询" + MAX_MONTHS + "个月的收益");
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        long sum = 0;
        if (kind == 0 || kind == 1) {
            for (Cashback c : cashbacks(a)) {
                if (!sn.isEmpty() && !c.sn.contains(sn)) continue;
                if ((from != null && c.at.isBefore(from)) || (to != null && c.at.isAfter(to))) continue;
                sum += c.amount;
                all.add(obj("createTime", time(c.at), "payCardNo", "", "profitType", "1",
                        "shareAmount", String.valueOf(c.amount), "sn", c.sn, "txnAmount", String.valueOf(c.txnAmount), "txnType", "激活"));
            }
        }
        if (kind == 0 || kind == 4) {
            for (Trade t : profitTrades(a)) {
                if (!sn.isEmpty() && !t.sn.contains(sn)) continue;
                if ((from != null && t.at.isBefore(from)) || (to != null && t.at.isAfter(to))) continue;
                long s = t.shares.get(a.id);
                sum += s;
                all.add(obj("createTime", time(t.at), "payCardNo", t.cardNo, "profitType", "4",
                        "shareAmount", String.valueOf(s), "sn", t.sn, "txnAmount", String.valueOf(t.amount),
                        "txnType", String.valueOf(ChannelHandlers.cardCode(t.txnType))));
            }
        }
        all.sort((x, y) -> ((String) y.get("createTime")).compareTo((String) x.get("createTime")));
        return obj("PARAM", TerminalHandlers.pageBean(r.integer("pageNum", 1), r.integer("pageSize", 20), all.size()),
                "sumEarnings", String.valueOf(sum), "earningsList", r.page(all));
    }
}
