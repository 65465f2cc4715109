/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the
 * goods-payment (货款) endpoints. A transfer order with an amount is a loan the receiving
 * sub-agent pays back in monthly terms: withheld from its income, written off by callbacks, or
 * paid by itself. Endpoints: what I still owe (api_200), loans I owe / am owed (api_052), their
 * withholding per term and its items (api_038, api_053), the terms (api_037), one term to pay
 * (api_061), paying it online (api_060, confirmed by api_081) or from the balance (api_062),
 * repayment records (api_071) and receipt orders (api_035). Amounts in fen. Parameter names
 * follow PaymentGoodsPresenter, LoanListPresenter, AgentDeductionPresenter, PaymentPaybackPresenter,
 * PaymentBalancePresenter, PaymentAnnalPresenter and TerminalHkzyPresenter.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.ServerState.name;
import static com.yf.kpos.server.ServerState.time;

import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.Repayment;
import com.yf.kpos.server.ServerState.TransferOrder;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PaymentHandlers {

    private final ServerState state;
    private final TerminalHandlers terminals;

    public PaymentHandlers(ServerState state, TerminalHandlers terminals) {
        this.state = state;
        this.terminals = terminals;
    }

    /** Loans (transfers with an amount, accepted or waiting) I owe (type 1) or am owed (type 2). */
    private List<TransferOrder> loans(Agent a, int type) {
        List<TransferOrder> out = new ArrayList<>();
        for (TransferOrder o : state.transfers) {
            if (o.amount <= 0) continue;
            if (type == 2 ? o.fromAgentId == a.id : o.toAgentId == a.id) out.add(o);
        }
        out.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        return out;
    }

    private TransferOrder loan(Agent a, String id) throws ApiException {
        if (id == null || id.trim().isEmpty()) throw ApiException.malformed("缺少参数 loanId");
        String lid = id.trim().contains("-") ? id.trim().substring(0, id.trim().indexOf('-')) : id.trim();
        for (TransferOrder o : state.transfers) {
            if (String.valueOf(o.id).equals(lid) && o.amount > 0 && (o.toAgentId == a.id || o.fromAgentId == a.id)) return o;
        }
        throw ApiException.refused("货款记录不存在");
    }

    /** 0 waiting, 1 paying, 2 settled, 10 overdue, 12 void (rejected / revoked). */
    private int loanState(TransferOrder o) {
        if (o.state == 1) return 0;
        if (o.state != 2) return 12;
        if (o.paid() >= o.amount) return 2;
        for (long[] t : TerminalHandlers.schedule(o)) {
            if (t[2] < t[1] && LocalDate.parse(TerminalHandlers.dueDay(o, (int) t[0])).isBefore(state.today())) return 10;
        }
        return 1;
    }

    private static long sum(TransferOrder o, int... dealTypes) {
        long n = 0;
        for (Repayment p : o.repayments) {
            if (p.state != 2) continue;
            for (int d : dealTypes) if (p.dealType == d) n += p.amount;
        }
        return n;
    }

    /** PaymentGoodsBean; params id (PaymentGoodsPresenter): the goods payment I still owe. */
    public Object owed(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        long n = 0;
        for (TransferOrder o : loans(a, 1)) if (o.state == 2) n += o.amount - o.paid();
        return obj("balance", String.valueOf(n));
    }

    /** AgentLoanBean; params id, type (1 I owe, 2 I am owed), pageNum, pageSize (LoanListPresenter). */
    public Object loanList(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        int type = r.integer("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (TransferOrder o : r.page(loans(a, type))) {
            Agent other = state.agents.get(type == 2 ? o.toAgentId : o.fromAgentId);
            list.add(obj("loanId", String.valueOf(o.id), "toAgentId", o.toAgentId, "agentName", name(other),
                    "state", loanState(o), "acceptTime", time(o.acceptedAt), "createTime", time(o.createdAt),
                    "term", String.valueOf(o.terms), "amount", String.valueOf(o.amount),
                    "termAmount", String.valueOf(o.terms <= 0 ? o.amount : o.amount / o.terms),
                    "deductAmount", String.valueOf(sum(o, 1, 2)), "dealAmount", String.valueOf(o.paid()),
                    "writeOffAmount", String.valueOf(sum(o, 4)), "policyName", terminals.policyName(o.policyId)));
        }
        return obj("loanList", list);
    }

    /** AgentPaymentDeductionHeadBean; params id, loanId, pageSize, pageNum (AgentDeductionPresenter): withheld per term. */
    public Object withheldByTerm(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        TransferOrder o = loan(a, r.str("loanId"));
        TreeMap<Integer, Long> terms = new TreeMap<>();
        for (Repayment p : o.repayments) {
            if (p.state == 2 && (p.dealType == 1 || p.dealType == 2)) terms.merge(p.term, p.amount, Long::sum);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : terms.entrySet()) {
            all.add(obj("term", String.valueOf(e.getKey()), "amount", String.valueOf(e.getValue())));
        }
        return obj("deductDetail", r.page(all));
    }

    /** AgentPaymentDeductionItemBean; params id, loanId, term (AgentDeductionPresenter): what was withheld for a term, by income type. */
    public Object withheldItems(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        TransferOrder o = loan(a, r.str("loanId"));
        int term = r.integer("term", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Repayment p : o.repayments) {
            if (p.state == 2 && p.term == term && (p.dealType == 1 || p.dealType == 2)) {
                list.add(obj("deductType", p.dealType, "amount", String.valueOf(p.amount), "term", String.valueOf(p.term)));
            }
        }
        return obj("deductDetail", list);
    }

    /** AgentPaymentPaybackBean; params id, loanId (PaymentPaybackPresenter): the terms with what is paid and left. state 1 open, 2 paid, 10 overdue, 11/12 loan waiting/void. */
    public Object terms(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        TransferOrder o = loan(a, r.str("loanId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (long[] t : TerminalHandlers.schedule(o)) list.add(term(o, t));
        return obj("detailList", list);
    }

    private Map<String, Object> term(TransferOrder o, long[] t) {
        int n = (int) t[0];
        String due = TerminalHandlers.dueDay(o, n);
        // a loan not in force: waiting 11 受理中, void 12 已失效 (the adapter's labels)
        int st = o.state == 1 ? 11 : o.state != 2 ? 12 : t[2] >= t[1] ? 2 : LocalDate.parse(due).isBefore(state.today()) ? 10 : 1;
        String paidAt = null;
        for (Repayment p : o.repayments) if (p.state == 2 && p.term == n) paidAt = time(p.at);
        return obj("loanId", String.valueOf(o.id), "loanDetailId", o.id + "-" + n, "term", String.valueOf(n),
                "lastDay", due, "state", st, "repaymentTime", paidAt, "amount", String.valueOf(t[1]),
                "dealAmount", String.valueOf(t[2]), "remainAmount", String.valueOf(t[1] - t[2]));
    }

    private long[] termOf(TransferOrder o, String loanDetailId) throws ApiException {
        int n = 1;
        if (loanDetailId.contains("-")) {
            try {
                n = Integer.parseInt(loanDetailId.substring(loanDetailId.indexOf('-') + 1));
            } catch (NumberFormatException e) {
                throw ApiException.malformed("loanDetailId 格式错误");
            }
        }
        for (long[] t : TerminalHandlers.schedule(o)) if (t[0] == n) return t;
        throw ApiException.refused("还款期数不存在");
    }

    /** AgentPaymentBalanceBean; params id, loanDetailId (PaymentBalancePresenter.queryPaymentBalance): one term and my balance. */
    public Object termToPay(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        String detail = r.required("loanDetailId");
        TransferOrder o = loan(a, detail);
        long[] t = termOf(o, detail);
        Map<String, Object> m = term(o, t);
        m.put("balance", String.valueOf(ServerState.fen(a.balance)));
        m.remove("state");
        m.remove("repaymentTime");
        return m;
    }

    /**
     * ResultActionBean (result = payment order no.); params id, loanDetailId, amount, agentName
     * (PaymentBalancePresenter.submitRepayment): an online payment of a term, counted once api_081
     * confirms it.
     */
    public Object payOnline(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Object[] checked = checkPayment(r, a, false);
        Repayment p = (Repayment) checked[1];
        p.state = 1;
        p.orderNo = state.orderNo("HK");
        ((TransferOrder) checked[0]).repayments.add(p);
        return obj("result", p.orderNo);
    }

    /** ResultActionBean; same params (PaymentBalancePresenter.submitRepaymentBalance): pays a term from my balance at once. */
    public Object payFromBalance(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        Object[] checked = checkPayment(r, a, true);
        TransferOrder o = (TransferOrder) checked[0];
        Repayment p = (Repayment) checked[1];
        p.state = 2;
        p.orderNo = state.orderNo("HK");
        o.repayments.add(p);
        state.book(a, 2, 6, p.amount, "货款还款 " + o.orderNo + " 第" + p.term + "期", o.id);
        return obj("result", "1");
    }

    private Object[] checkPayment(ApiRequest r, Agent a, boolean fromBalance) throws ApiException {
        String detail = r.required("loanDetailId");
        TransferOrder o = loan(a, detail);
        if (o.toAgentId != a.id) throw ApiException.refused("只能偿还自己的货款");
        if (o.state != 2) throw ApiException.refused("该货款尚未生效");
        long[] t = termOf(o, detail);
        BigDecimal amountIn = r.requiredDecimal("amount");
        if (amountIn.signum() <= 0 || amountIn.stripTrailingZeros().scale() > 0) throw ApiException.refused("请输入有效金额");
        long amount = amountIn.longValue();
        long pending = 0;
        for (Repayment p : o.repayments) if (p.state == 1 && p.term == t[0]) pending += p.amount;
        long remain = t[1] - t[2] - pending;
        if (remain <= 0) throw ApiException.refused("该期货款已还清或有处理中的还款");
        if (amount > remain) throw ApiException.refused("还款金额不能超过本期待还金额" + ServerState.yuanText(remain) + "元");
        if (fromBalance && amount > ServerState.fen(a.balance)) throw ApiException.refused("可用余额不足");
        Repayment p = new Repayment();
        p.term = (int) t[0];
        p.amount = amount;
        p.dealType = 3;
        p.at = state.now();
        return new Object[]{o, p};
    }

    /** Raw; params orderId, code, message, extra (PaymentBalancePresenter.reportOrderResult): the outcome of an online payment. */
    public Object paymentResult(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        String orderId = r.required("orderId");
        String code = r.str("code") == null ? "" : r.str("code").trim();
        for (TransferOrder o : state.transfers) {
            if (o.toAgentId != a.id) continue;
            for (Repayment p : o.repayments) {
                if (orderId.equals(p.orderNo)) {
                    if (p.state != 1) throw ApiException.refused("该还款已处理");
                    boolean ok = code.equals("0") || code.equals("00") || code.equals("0000") || code.equals("9000")
                            || code.equalsIgnoreCase("success");
                    p.state = ok ? 2 : 3;
                    p.at = state.now();
                    return obj("result", ok ? "1" : "0", "state", p.state);
                }
            }
        }
        throw ApiException.refused("还款订单不存在");
    }

    /** AgentPaymentAnnalBean; params id, pageNum, pageSize (PaymentAnnalPresenter): repayments on loans I owe or am owed, newest first. */
    public Object repayments(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        List<Object[]> all = new ArrayList<>();
        for (TransferOrder o : state.transfers) {
            if (o.toAgentId != a.id && o.fromAgentId != a.id) continue;
            for (Repayment p : o.repayments) all.add(new Object[]{o, p});
        }
        all.sort((x, y) -> ((Repayment) y[1]).at.compareTo(((Repayment) x[1]).at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] x : r.page(all)) {
            TransferOrder o = (TransferOrder) x[0];
            Repayment p = (Repayment) x[1];
            list.add(obj("fromAgentName", name(state.agents.get(o.toAgentId)), "actualAmount", String.valueOf(p.amount),
                    "state", p.state == 2 ? 2 : p.state == 3 ? 3 : 1, "dealType", p.dealType, "createTime", time(p.at),
                    "term", p.term == 0 ? "-" : String.valueOf(p.term)));
        }
        return obj("total", all.size(), "repaymentList", list);
    }

    /** AgentTerminalHKZYBean; params id, type (1 sent, 2 received, as ActAgentReceiptAdapter reads it), pageSize, pageNum (TerminalHkzyPresenter): transfer (receipt) orders. */
    public Object receipts(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        int type = r.integer("type", 1);
        List<TransferOrder> all = new ArrayList<>();
        for (TransferOrder o : state.transfers) if ((type == 1 ? o.fromAgentId : o.toAgentId) == a.id) all.add(o);
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (TransferOrder o : r.page(all)) {
            list.add(obj("orderNo", o.orderNo, "createTime", time(o.createdAt), "state", String.valueOf(o.state),
                    "agentName", name(state.agents.get(o.fromAgentId)), "toAgentName", name(state.agents.get(o.toAgentId)),
                    "amount", String.valueOf(o.amount), "num", o.sns.size()));
        }
        return obj("PARAM", TerminalHandlers.pageBean(r.integer("pageNum", 1), r.integer("pageSize", 20), all.size()),
                "loanList", list);
    }
}
