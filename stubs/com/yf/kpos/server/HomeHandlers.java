/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the home
 * side endpoints - home tab (api_0003: team totals, banners, lessons, latest notices, unread pop-up
 * notices), income tab (api_0004: day/month/year figures against today), both from the stored
 * trades, cash backs and activations as the other screens (amounts in fen),
 * the notice/message list (api_0002, paged, newest first) and the read mark (api_0006). Parameter
 * names follow HomePresenter, AgentIncomeDetailPresenter, MessageListPresenter/FragCommonNews and
 * MessageActionPresenter; answers have the shape of AgentHomeBean, AgentIncomeDetailMsgBean,
 * MessageAndNoticeBean and ResultActionBean.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;

import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.Cashback;
import com.yf.kpos.server.ServerState.Lesson;
import com.yf.kpos.server.ServerState.Message;
import com.yf.kpos.server.ServerState.Terminal;
import com.yf.kpos.server.ServerState.Trade;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class HomeHandlers {

    /** How many notices the home tab lists. */
    static final int HOME_NOTICES = 3;

    private final ServerState state;

    public HomeHandlers(ServerState state) {
        this.state = state;
    }

    // ------------------------------------------------------------------ api_0003 home tab

    /**
     * AgentHomeBean; params accountType, id (the logged-in agent or one below it). Totals are over
     * the agent's team (the agent and all below it): trade volume (fen), trades, activations;
     * sumProfit is the agent's own profit share (fen).
     * Notices and pop-ups are those of the logged-in agent (read state is per reader).
     */
    public Object home(ApiRequest r) throws ApiException {
        Agent reader = r.agent();
        long[] f = figures(r.targetAgent("id"), d -> true);

        List<Map<String, Object>> notices = new ArrayList<>();
        List<Map<String, Object>> popups = new ArrayList<>();
        for (Message m : state.messagesFor(reader, 1)) {
            if (notices.size() < HOME_NOTICES) {
                notices.add(notice(m, reader));
            }
            if (m.popup && !m.readBy(reader)) {
                popups.add(notice(m, reader));
            }
        }

        List<List<Map<String, Object>>> learn = new ArrayList<>();
        for (List<Lesson> group : state.lessons) {
            List<Map<String, Object>> g = new ArrayList<>();
            for (Lesson l : group) {
                g.add(obj("title", l.title, "learnUrl", l.learnUrl));
            }
            learn.add(g);
        }

        return obj("sumAmount", String.valueOf(f[0]),
                "sumAct", f[1],
                "sumIncome", f[4],
                "sumProfit", String.valueOf(f[2]),
                "bannerList", new ArrayList<>(state.banners),
                "learnList", learn,
                "noticeList", notices,
                "popupList", popups);
    }

    /** publicbean.Notice / MessageAndNoticeBean.Message (same fields). */
    private static Map<String, Object> notice(Message m, Agent reader) {
        return obj("messageId", String.valueOf(m.id),
                "title", m.title,
                "content", m.content,
                "createTime", ServerState.dateTime(m.createdAt),
                "state", m.readBy(reader) ? 1 : 0);
    }

    // ------------------------------------------------------------------ api_0004 income tab

    /**
     * AgentIncomeDetailMsgBean; params accountType, id (the logged-in agent or one below it).
     * Day / month / year of today: the team's trade volume, the agent's profit share, cash back,
     * income (profit + cash back) in fen, the team's activations, and new agents below it (totalChannel).
     */
    public Object income(ApiRequest r) throws ApiException {
        Agent target = r.targetAgent("id");
        final LocalDate today = state.today();
        return obj("dayKpi", kpi(target, today.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
                        d -> d.equals(today)),
                "monthKpi", kpi(target, today.format(DateTimeFormatter.ofPattern("yyyyMM")),
                        d -> d.getYear() == today.getYear() && d.getMonthValue() == today.getMonthValue()),
                "yearKpi", kpi(target, today.format(DateTimeFormatter.ofPattern("yyyy")),
                        d -> d.getYear() == today.getYear()));
    }

    private Map<String, Object> kpi(Agent target, String kpiDate, Predicate<LocalDate> inPeriod) {
        long[] f = figures(target, inPeriod);
        int channels = 0;
        for (Agent a : state.below(target)) {
            if (a.createdOn != null && inPeriod.test(a.createdOn)) {
                channels++;
            }
        }
        return obj("kpiDate", kpiDate,
                "totalAmount", f[0],
                "totalIncome", f[2] + f[3],
                "profit", f[2],
                "cashback", f[3],
                "totalChannel", channels,
                "totalActNum", f[4]);
    }

    /**
     * On the days inPeriod accepts: the team's trade volume (fen) and trades, the agent's profit
     * share and cash back (fen), the team's activations.
     */
    private long[] figures(Agent target, Predicate<LocalDate> inPeriod) {
        Set<Integer> team = ids(state.team(target));
        long[] f = new long[5];
        for (Trade t : state.trades) {
            if (!inPeriod.test(t.at.toLocalDate())) continue;
            if (team.contains(t.agentId)) {
                f[0] += t.amount;
                f[1]++;
            }
            f[2] += t.shares.getOrDefault(target.id, 0L);
        }
        for (Cashback c : state.cashbacks) {
            if (c.agentId == target.id && inPeriod.test(c.at.toLocalDate())) f[3] += c.amount;
        }
        for (Terminal t : state.terminals.values()) {
            if (t.actAt != null && team.contains(t.agentId) && inPeriod.test(t.actAt.toLocalDate())) f[4]++;
        }
        return f;
    }

    // ------------------------------------------------------------------ api_0002 message list

    /**
     * MessageAndNoticeBean; params accountType, id (the logged-in agent), type (1 notices, 2 personal
     * messages), pageNum, pageSize. Newest first; state 1 read, 0 unread.
     */
    public Object messages(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        int type = messageType(r);
        List<Message> all = state.messagesFor(a, type);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message m : r.page(all)) {
            list.add(notice(m, a));
        }
        return obj("total", all.size(), "list", list);
    }

    // ------------------------------------------------------------------ api_0006 read mark

    /**
     * ResultActionBean; params targetId (the logged-in agent), type, messageId
     * (HomePresenter.reportNoticeAction, MessageActionPresenter). A read pop-up no longer pops up.
     */
    public Object readMark(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("targetId");
        String idText = r.required("messageId");
        long id;
        try {
            id = Long.parseLong(idText);
        } catch (NumberFormatException e) {
            throw ApiException.malformed("参数 messageId 不是整数");
        }
        Integer type = r.integer("type");
        Message m = state.message(id);
        if (m == null || !m.visibleTo(a)) {
            throw ApiException.refused("消息不存在");
        }
        if (type != null && type != m.type) {
            throw ApiException.refused("消息类型不符");
        }
        m.readBy.add(a.id);
        return obj("result", "1");
    }

    // ------------------------------------------------------------------ helpers

    private static int messageType(ApiRequest r) throws ApiException {
        Integer type = r.integer("type");
        if (type == null) {
            throw ApiException.malformed("缺少参数 type");
        }
        if (type != 1 && type != 2) {
            throw ApiException.malformed("type 只能是 1（公告）或 2（消息）");
        }
        return type;
    }

    private static Set<Integer> ids(List<Agent> agents) {
        Set<Integer> s = new HashSet<>();
        for (Agent a : agents) s.add(a.id);
        return s;
    }
}
