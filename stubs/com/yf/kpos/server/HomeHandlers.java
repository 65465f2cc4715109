/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the home
 * side endpoints - home tab (api_0003: team totals, banners, lessons, latest notices, unread pop-up
 * notices), income tab (api_0004: day/month/year figures from the income entries against today),
 * the notice/message list (api_0002, paged, newest first) and the read mark (api_0006). Parameter
 * names follow HomePresenter, AgentIncomeDetailPresenter, MessageListPresenter/FragCommonNews and
 * MessageActionPresenter; answers have the shape of AgentHomeBean, AgentIncomeDetailMsgBean,
 * MessageAndNoticeBean and ResultActionBean.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;

import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.IncomeEntry;
import com.yf.kpos.server.ServerState.Lesson;
import com.yf.kpos.server.ServerState.Message;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
     * the agent's team (the agent and all below it); sumProfit is the agent's own profit share.
     * Notices and pop-ups are those of the logged-in agent (read state is per reader).
     */
    public Object home(ApiRequest r) throws ApiException {
        Agent reader = r.agent();
        Agent target = r.targetAgent("id");
        Set<Integer> team = ids(state.team(target));

        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        int trades = 0;
        int activations = 0;
        for (IncomeEntry e : state.income) {
            if (team.contains(e.agentId)) {
                amount = amount.add(e.tradeAmount);
                trades += e.trades;
                activations += e.activations;
            }
            if (e.agentId == target.id) {
                profit = profit.add(e.profit);
            }
        }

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

        return obj("sumAmount", ServerState.yuan(amount),
                "sumAct", trades,
                "sumIncome", activations,
                "sumProfit", ServerState.yuan(profit),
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
     * Day / month / year of today: trade volume behind the agent's income, profit share, cash back,
     * income (profit + cash back), activations, and new agents below it (totalChannel).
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
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal cashback = BigDecimal.ZERO;
        int activations = 0;
        for (IncomeEntry e : state.income) {
            if (e.agentId == target.id && inPeriod.test(e.date)) {
                amount = amount.add(e.tradeAmount);
                profit = profit.add(e.profit);
                cashback = cashback.add(e.cashback);
                activations += e.activations;
            }
        }
        int channels = 0;
        for (Agent a : state.below(target)) {
            if (a.createdOn != null && inPeriod.test(a.createdOn)) {
                channels++;
            }
        }
        // The bean declares these as int/long: whole yuan.
        return obj("kpiDate", kpiDate,
                "totalAmount", whole(amount).longValue(),
                "totalIncome", whole(profit.add(cashback)).intValue(),
                "profit", whole(profit).intValue(),
                "cashback", whole(cashback).intValue(),
                "totalChannel", channels,
                "totalActNum", activations);
    }

    private static BigDecimal whole(BigDecimal v) {
        return v.setScale(0, RoundingMode.HALF_UP);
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
