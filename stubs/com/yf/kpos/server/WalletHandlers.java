/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the wallet
 * endpoints - real-name auth (api_007 photo upload kept in memory, api_008 submit), tax
 * qualification (api_1607), settlement bank cards (api_013 list, api_014 default, api_015 delete,
 * api_016 add, api_067 card check, api_068 branches, api_069 banks), withdrawal (api_1605 balance,
 * api_1606 withdraw, api_1608 agreement, api_300 tax/fee tip), withdrawal records (api_1601,
 * api_114; a withdrawal is paid out T+1), the account ledger (api_1602 / api_054) and deductions (api_1603, api_1604).
 * Parameter names follow AuthModel, IdCardPresenter, BankCardPresenter, BindCardPresenter,
 * BankLogoPresenter, CashPresenter, AccountEntryPresenter and RemoteDataSource; answers have the
 * shape of the beans HttpApi declares. Money is in fen where the beans hold whole numbers.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;
import static com.yf.kpos.server.ServerState.time;
import static com.yf.kpos.server.ServerState.yuanText;

import com.yf.kpos.server.ServerState.AdjustItem;
import com.yf.kpos.server.ServerState.Adjustment;
import com.yf.kpos.server.ServerState.Agent;
import com.yf.kpos.server.ServerState.Bank;
import com.yf.kpos.server.ServerState.BankCard;
import com.yf.kpos.server.ServerState.Branch;
import com.yf.kpos.server.ServerState.LedgerEntry;
import com.yf.kpos.server.ServerState.Upload;
import com.yf.kpos.server.ServerState.Withdrawal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class WalletHandlers {

    /** Upload limit of api_007. */
    static final int MAX_UPLOAD = 5 * 1024 * 1024;
    /** SMS type the add-card screen asks for (BindCardPresenter.loadSettings). */
    static final int MAX_CARDS = 5;
    /** Longest range the ledger may be filtered on (ActAgentAccountEntry). */
    static final int LEDGER_MAX_DAYS = 90;

    private final ServerState state;

    public WalletHandlers(ServerState state) {
        this.state = state;
    }

    // ------------------------------------------------------------------ api_007 / api_008 real-name auth

    /**
     * AuthUploadIDCardBean; multipart: file part idPicture, field BODY {id, imageType, bizType}
     * (AuthModel.uploadIdCard, IdCardPresenter.uploadIdCard). The file is kept in memory under the
     * returned path, which api_008 / api_1607 then accept.
     */
    public Object upload(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        ApiRequest.FilePart f = r.file("idPicture");
        if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
        if (f == null || f.data.length == 0) {
            throw ApiException.refused("请选择要上传的图片");
        }
        if (f.data.length > MAX_UPLOAD) {
            throw ApiException.refused("图片不能超过5M");
        }
        String type = f.contentType == null ? "" : f.contentType.toLowerCase();
        String name = f.fileName == null ? "" : f.fileName.toLowerCase();
        if (!type.startsWith("image/") && !name.matches(".*\\.(jpg|jpeg|png|webp)$")) {
            throw ApiException.refused("只能上传图片文件");
        }
        String biz = r.str("bizType") == null ? "img" : r.str("bizType").replaceAll("[^A-Za-z0-9_]", "");
        Upload u = new Upload();
        u.agentId = a.id;
        u.bizType = biz;
        u.imageType = r.integer("imageType", 0);
        u.fileName = f.fileName;
        u.contentType = f.contentType;
        u.data = f.data;
        u.createdAt = state.now();
        u.path = "upload/" + biz + "/" + a.id + "/"
                + u.createdAt.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "_" + (state.uploads.size() + 1)
                + (name.endsWith(".png") ? ".png" : ".jpg");
        state.uploads.put(u.path, u);
        return obj("imgPath", u.path);
    }

    /**
     * AuthBean; params realName, idCard, frontPath, backPath, address, id, facePath, holdPath
     * (AuthModel.submitAuth). The hand-held photo must be one this agent uploaded; the ID number
     * must be a valid 18-digit number not used by another agent. Passing sets authState 3.
     */
    public Object submitAuth(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        if (a.authState == 3) {
            throw ApiException.refused("您已完成实名认证，无需重复提交");
        }
        String name = r.required("realName");
        String idCard = r.required("idCard").toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw ApiException.refused("请输入正确的姓名");
        }
        if (!validIdCard(idCard)) {
            throw ApiException.refused("身份证号码不正确");
        }
        for (Agent o : state.agents.values()) {
            if (o.id != a.id && idCard.equals(o.idCard) && o.authState == 3) {
                throw ApiException.refused("该身份证已被其他账号认证");
            }
        }
        String hold = r.str("holdPath");
        if (hold == null || hold.trim().isEmpty()) {
            throw ApiException.refused("请先上传手持身份证照片！");
        }
        for (String key : Arrays.asList("holdPath", "frontPath", "backPath", "facePath")) {
            String p = r.str(key);
            if (p != null && !p.trim().isEmpty() && !ownUpload(a, p)) {
                throw ApiException.refused("照片未上传或已失效，请重新上传");
            }
        }
        a.realName = name;
        a.idCard = idCard;
        a.authState = 3;
        if (a.agreementState != 1) {
            a.agreementState = 1;
            a.signTime = time(state.now());
        }
        return obj("idCard", a.idCard, "realName", a.realName, "authState", a.authState,
                "agreementState", a.agreementState, "signTime", a.signTime);
    }

    /**
     * Raw BaseHttpResultBean; param currentId (IdCardPresenter.submitInfo): the agent's tax
     * qualification, backed by photos uploaded through api_007 (currentId may name one). Sets
     * taxReportState 2, which opens withdrawal.
     */
    public Object taxQualification(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        if (a.taxReportState == 2) {
            throw ApiException.refused("资质信息已审核通过，无需重复提交");
        }
        String current = r.str("currentId");
        if (current != null && current.contains("/")) {
            if (!ownUpload(a, current)) {
                throw ApiException.refused("资质照片未上传或已失效，请重新上传");
            }
        } else {
            if (current != null && !current.trim().isEmpty() && !current.trim().equals(String.valueOf(a.id))) {
                throw ApiException.refused("只能提交本人的资质信息");
            }
            boolean any = false;
            for (Upload u : state.uploads.values()) any |= u.agentId == a.id;
            if (!any) {
                throw ApiException.refused("请先上传资质照片");
            }
        }
        if (a.authState != 3) {
            throw ApiException.refused("请先完成实名认证");
        }
        a.taxReportState = 2;
        return obj("result", "1", "taxReportState", a.taxReportState);
    }

    private boolean ownUpload(Agent a, String path) {
        String p = path.trim();
        int i = p.indexOf("upload/");
        Upload u = state.uploads.get(i >= 0 ? p.substring(i) : p);
        return u != null && u.agentId == a.id;
    }

    /** 18-digit resident ID with its check digit (GB 11643). */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if (check.charAt(sum % 11) != id.charAt(17)) return false;
        try {
            java.time.LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ bank cards

    /** CommonSearchSettleCardBean; params type 1, id (BankCardPresenter.reviseCardCash). Default card first. */
    public Object cards(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (BankCard c : cardsOf(a)) {
            list.add(obj("bankCardId", c.id, "isDefault", c.isDefault, "bankName", c.bankName,
                    "cardNum", c.cardNum, "bankLogUrl", c.bankLogUrl, "accountName", c.accountName,
                    "mobile", c.mobile));
        }
        return obj("bankList", list);
    }

    /** ResultActionBean; params state "1", bankCardId, id (BankCardPresenter.reviseCard): the card withdrawals go to. */
    public Object setDefaultCard(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        String st = r.required("state");
        if (!"1".equals(st)) {
            throw ApiException.refused("不支持的操作");
        }
        BankCard card = ownCard(a, r.required("bankCardId"));
        for (BankCard c : cardsOf(a)) c.isDefault = c == card ? 1 : 0;
        return obj("result", "1");
    }

    /**
     * ResultActionBean; params bankCardId, id (BankCardPresenter.deleteCard). A card with a
     * withdrawal in progress cannot go; deleting the default card makes the next one default.
     */
    public Object deleteCard(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        BankCard card = ownCard(a, r.required("bankCardId"));
        for (Withdrawal w : state.withdrawals) {
            if (w.agentId == a.id && w.state == 1 && card.cardNum.equals(w.cardNo)) {
                throw ApiException.refused("该卡有处理中的提现，暂不能删除");
            }
        }
        state.bankCards.remove(card);
        List<BankCard> rest = cardsOf(a);
        if (card.isDefault == 1 && !rest.isEmpty()) rest.get(0).isDefault = 1;
        a.bankState = rest.isEmpty() ? 0 : 1;
        return obj("result", "1");
    }

    /**
     * BindingBankCardBean; params type "1", accountName, account, bankMobile, code, paybankNo,
     * bankName, bankLogUrl, bankbranchName, codeType 3, id, idCard (BindCardPresenter.saveSettings).
     * The holder must be the authenticated agent (the name in full, or masked as the app stores
     * it), the card a known bank's debit card not bound yet, the branch one of that bank, and code
     * the SMS code sent to bankMobile.
     */
    public Object addCard(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        if (a.authState != 3) {
            throw ApiException.refused("请先完成实名认证");
        }
        String holder = r.required("accountName");
        String number = r.required("account").replace(" ", "");
        String mobile = r.required("bankMobile");
        String code = r.required("code");
        if (!holder.equals(a.realName) && !holder.equals(app.common.util.text.RealNameMasker.mask(a.realName))) {
            throw ApiException.refused("开户名须与实名认证姓名一致");
        }
        String idCard = r.str("idCard");
        if (idCard != null && !idCard.trim().isEmpty() && a.idCard != null && !idCard.trim().equalsIgnoreCase(a.idCard)) {
            throw ApiException.refused("身份证号与实名认证信息不一致");
        }
        Bank bank = bankOf(number);
        String bankName = r.str("bankName");
        if (bankName != null && !bankName.trim().isEmpty() && !bankName.trim().equals(bank.bankName)) {
            throw ApiException.refused("卡号与所选银行不符");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw ApiException.refused("预留手机号格式不正确");
        }
        Branch branch = null;
        String no = r.str("paybankNo");
        for (Branch b : state.branches) {
            if (no != null && String.valueOf(b.paybankNo).equals(no.trim()) && b.bankName.equals(bank.bankName)) branch = b;
        }
        if (branch == null) {
            throw ApiException.refused("请选择开户支行");
        }
        for (BankCard c : state.bankCards) {
            if (c.cardNum.equals(number)) {
                throw ApiException.refused(c.agentId == a.id ? "该银行卡已绑定" : "该银行卡已被其他账号绑定");
            }
        }
        List<BankCard> mine = cardsOf(a);
        if (mine.size() >= MAX_CARDS) {
            throw ApiException.refused("最多可绑定" + MAX_CARDS + "张银行卡");
        }
        if (!state.useSms(mobile, code)) {
            throw ApiException.refused("验证码错误或已过期");
        }
        BankCard c = new BankCard();
        int id = 0;
        for (BankCard x : state.bankCards) id = Math.max(id, x.id);
        c.id = id + 1;
        c.agentId = a.id;
        c.accountName = holder;
        c.cardNum = number;
        c.bankName = bank.bankName;
        c.bankLogUrl = bank.bankLogUrl;
        c.mobile = mobile;
        c.paybankNo = branch.paybankNo;
        c.branchName = branch.instName;
        c.isDefault = mine.isEmpty() ? 1 : 0;
        state.bankCards.add(c);
        a.bankState = 1;
        return obj("bankCardId", c.id, "bankName", c.bankName, "cardNum", c.cardNum,
                "bankLogUrl", c.bankLogUrl, "isDefault", c.isDefault);
    }

    /** ValidateBankCardBean; params account, type "1" (BindCardPresenter.clearSettings): the bank of a card number. */
    public Object checkCard(ApiRequest r) throws ApiException {
        r.agent();
        Bank b = bankOf(r.required("account").replace(" ", ""));
        return obj("bankLogId", b.bankLogId, "bankName", b.bankName, "bankLogUrl", b.bankLogUrl, "cardType", "借记卡");
    }

    /** CityBankListBean; params cityCode, bankName (RemoteDataSource.api068): the branches of a bank in a city. */
    public Object branches(ApiRequest r) throws ApiException {
        String city = r.str("cityCode");
        String bank = r.str("bankName");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Branch b : state.branches) {
            if (city != null && !city.trim().isEmpty() && !b.cityCode.equals(city.trim())) continue;
            if (bank != null && !bank.trim().isEmpty() && !b.bankName.equals(bank.trim())) continue;
            list.add(obj("instName", b.instName, "paybankNo", b.paybankNo, "cityCode", b.cityCode, "bankName", b.bankName));
        }
        return obj("list", list);
    }

    /** BankNameLogoBean; no params (BankLogoPresenter.loadProfile): the banks cards can be added for. */
    public Object banks(ApiRequest r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank b : state.banks) {
            list.add(obj("bankLogId", b.bankLogId, "bankName", b.bankName, "bankLogUrl", b.bankLogUrl));
        }
        return obj("list", list);
    }

    private List<BankCard> cardsOf(Agent a) {
        List<BankCard> out = new ArrayList<>();
        for (BankCard c : state.bankCards) if (c.agentId == a.id) out.add(c);
        out.sort(Comparator.comparingInt((BankCard c) -> -c.isDefault).thenComparingInt(c -> c.id));
        return out;
    }

    private BankCard ownCard(Agent a, String id) throws ApiException {
        for (BankCard c : state.bankCards) {
            if (String.valueOf(c.id).equals(id.trim()) && c.agentId == a.id) return c;
        }
        throw ApiException.refused("银行卡不存在");
    }

    private Bank bankOf(String number) throws ApiException {
        if (!number.matches("\\d{12,19}")) {
            throw ApiException.refused("请输入正确的银行卡号");
        }
        for (Bank b : state.banks) {
            for (String bin : b.bins) if (number.startsWith(bin)) return b;
        }
        throw ApiException.refused("暂不支持该银行卡，请更换其他银行的储蓄卡");
    }

    // ------------------------------------------------------------------ withdrawal

    /**
     * AgentPullCashBean; params id (CashPresenter.loadPullCash): balance, frozen amount, the default
     * card, the fee / tax / minimum of the withdrawal rule. Fen.
     */
    public Object pullCash(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        settle(a);
        BankCard card = defaultCard(a);
        ServerState.WithdrawRule rule = state.withdrawRule;
        boolean authed = a.authState == 3;
        return obj("balance", ServerState.fen(a.balance),
                "frozenBal", a.frozenFen,
                "cardLogo", card == null ? "" : card.bankLogUrl,
                "cardNum", card == null ? "" : card.cardNum,
                "bankName", card == null ? "" : card.bankName,
                "cardId", card == null ? 0 : card.id,
                "taxation", rule.taxRate.stripTrailingZeros().toPlainString(),
                "fee", rule.fee,
                "minWithdrawAmt", rule.minAmount,
                "taxAgreement", a.taxAgreement == null ? "N" : a.taxAgreement,
                "realNameNoSecret", authed ? a.realName : null,
                "legalPersonCardNoSecret", authed ? a.idCard : null);
    }

    /**
     * Raw BaseHttpResultBean; params cardId, amount (fen), withdrawType (CashPresenter.submitWithdraw).
     * Refused unless authenticated, qualified, agreement signed, card own, minimum <= amount <=
     * balance. The amount leaves the balance (ledger line) and stays frozen while the transfer runs.
     */
    public Object withdraw(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        BigDecimal amountIn = r.requiredDecimal("amount");
        ServerState.WithdrawRule rule = state.withdrawRule;
        if (amountIn.signum() <= 0) {
            throw ApiException.refused("请输入有效金额");
        }
        if (amountIn.stripTrailingZeros().scale() > 0) {
            throw ApiException.refused("提现金额格式不正确");
        }
        long amount = amountIn.longValueExact();
        if (a.authState != 3) {
            throw ApiException.refused("请先完成实名认证");
        }
        if (a.taxReportState != 2) {
            throw ApiException.refused("请先补充资质信息");
        }
        if (!"Y".equals(a.taxAgreement)) {
            throw ApiException.refused("请先阅读并同意《共享经济合作伙伴协议》");
        }
        BankCard card = ownCard(a, r.required("cardId"));
        if (amount < rule.minAmount) {
            throw ApiException.refused("提现金额不能小于" + yuanText(rule.minAmount) + "元");
        }
        long balance = ServerState.fen(a.balance);
        if (amount > balance) {
            throw ApiException.refused("提现金额不能超过可提现余额");
        }
        long tax = tax(amount);
        if (amount - tax - rule.fee <= 0) {
            throw ApiException.refused("提现金额不足以支付税费和服务费");
        }
        Withdrawal w = new Withdrawal();
        int id = 0;
        for (Withdrawal x : state.withdrawals) id = Math.max(id, x.id);
        w.id = id + 1;
        w.agentId = a.id;
        w.orderNo = state.orderNo("TX");
        w.amount = amount;
        w.fee = rule.fee;
        w.tax = tax;
        w.state = 1;
        w.cardNo = card.cardNum;
        w.bankName = card.bankName;
        w.withdrawType = r.integer("withdrawType", 1);
        w.createdAt = state.now();
        state.withdrawals.add(w);
        state.book(a, 2, 5, amount, "提现 " + w.orderNo, w.id);
        a.frozenFen += amount;
        return item(w);
    }

    /** Raw BaseHttpResultBean; params name, version, state "Y"/"N", signPicPath (CashPresenter.submitAgreement). */
    public Object agreement(ApiRequest r) throws ApiException {
        Agent a = r.agent();
        r.required("name");
        r.required("version");
        String st = r.required("state");
        if (!"Y".equals(st) && !"N".equals(st)) {
            throw ApiException.malformed("state 只能是 Y 或 N");
        }
        a.taxAgreement = st;
        return obj("result", "1", "taxAgreement", a.taxAgreement);
    }

    /** CashTipBean; param amount (fen; no caller in the app): tax, fee and what arrives, in yuan. */
    public Object cashTip(ApiRequest r) throws ApiException {
        r.agent();
        BigDecimal amountIn = r.requiredDecimal("amount");
        if (amountIn.signum() <= 0 || amountIn.stripTrailingZeros().scale() > 0) {
            throw ApiException.refused("请输入有效金额");
        }
        long amount = amountIn.longValue();
        long actual = Math.max(0, amount - tax(amount) - state.withdrawRule.fee);
        return obj("taxation", state.withdrawRule.taxRate.stripTrailingZeros().toPlainString(),
                "eachFee", yuanText(state.withdrawRule.fee),
                "amount", yuanText(amount),
                "actualAmount", yuanText(actual));
    }

    /** T+1: a withdrawal still in progress a day after it was made is paid out; its amount leaves the frozen sum. */
    private void settle(Agent a) {
        LocalDateTime due = state.now().minusDays(1);
        for (Withdrawal w : state.withdrawals) {
            if (w.agentId == a.id && w.state == 1 && w.createdAt.isBefore(due)) {
                w.state = 3;
                w.notifiedAt = w.createdAt.plusDays(1);
                a.frozenFen = Math.max(0, a.frozenFen - w.amount);
            }
        }
    }

    private long tax(long amount) {
        return BigDecimal.valueOf(amount).multiply(state.withdrawRule.taxRate).movePointLeft(2)
                .setScale(0, RoundingMode.HALF_UP).longValue();
    }

    private BankCard defaultCard(Agent a) {
        List<BankCard> cards = cardsOf(a);
        return cards.isEmpty() ? null : cards.get(0);
    }

    // ------------------------------------------------------------------ withdrawal records

    /** WithDrawData; params id, pageNum, pageSize (TakeMoneyPresenter): newest first. */
    public Object withdrawals(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        settle(a);
        List<Withdrawal> all = new ArrayList<>();
        for (Withdrawal w : state.withdrawals) if (w.agentId == a.id) all.add(w);
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Withdrawal w : r.page(all)) list.add(item(w));
        return obj("pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 20),
                "total", all.size(), "list", list);
    }

    /** WithDrawReceDetai; params id, withdrawId (RemoteDataSource.api114): one withdrawal with its progress. */
    public Object withdrawalDetail(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        settle(a);
        Integer id = r.integer("withdrawId");
        if (id == null) throw ApiException.malformed("缺少参数 withdrawId");
        for (Withdrawal w : state.withdrawals) {
            if (w.id == id && w.agentId == a.id) {
                List<Map<String, Object>> rows = new ArrayList<>();
                rows.add(obj("title", "提现金额", "value", yuanText(w.amount) + "元"));
                rows.add(obj("title", "个人所得税", "value", yuanText(w.tax) + "元"));
                rows.add(obj("title", "服务费", "value", yuanText(w.fee) + "元"));
                rows.add(obj("title", "到账金额", "value", yuanText(w.actual()) + "元"));
                rows.add(obj("title", "到账银行卡", "value", (w.bankName == null ? "" : w.bankName + " ") + "尾号" + tail(w.cardNo)));
                rows.add(obj("title", "订单号", "value", w.orderNo));
                if (w.record != null) rows.add(obj("title", "备注", "value", w.record));
                return obj("amount", yuanText(w.amount), "detailResult", rows,
                        "progressResult", obj("state", w.state, "createTime", time(w.createdAt), "payTime", time(w.notifiedAt)));
            }
        }
        throw ApiException.refused("提现记录不存在");
    }

    private static Map<String, Object> item(Withdrawal w) {
        return obj("withdrawId", w.id, "agentId", w.agentId, "amount", w.amount, "fee", w.fee,
                "actualAmount", w.actual(), "cardNo", w.cardNo, "orderNo", w.orderNo, "state", w.state,
                "record", w.record, "createTime", time(w.createdAt), "notifyTime", time(w.notifiedAt),
                "accountTypeColor", w.state >= 10 ? "#EC0A0A" : w.state >= 3 ? "#4F98F4" : "#999999",
                "withdrawTypeVal", w.withdrawType == 2 ? "返现提现" : "分润提现",
                "commissionAmount", w.withdrawType == 2 ? 0 : w.amount,
                "cashbackAmount", w.withdrawType == 2 ? w.amount : 0,
                "txnAmount", w.amount);
    }

    private static String tail(String card) {
        return card == null || card.length() < 4 ? "" : card.substring(card.length() - 4);
    }

    // ------------------------------------------------------------------ ledger

    /**
     * AgentAccountEntryBean; params id, pageNum, pageSize, startTime, endTime (yyyyMMddHHmmss),
     * dealType (1 income, 2 expense), bizType (1 profit share, 2 cash back, 3 withdrawal,
     * 4 deductions), cashbackType (1 activation, 3 activity, 5 SIM, 6 access)
     * (AccountEntryPresenter.loadAccountEntries). Newest first; totals over the whole filter.
     * A range over 90 days, or start after end, is refused.
     */
    public Object ledger(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        LocalDateTime from = r.time("startTime", false);
        LocalDateTime to = r.time("endTime", true);
        if (from != null && to != null) {
            if (from.isAfter(to)) {
                throw ApiException.refused("开始时间不能晚于结束时间");
            }
            if (Duration.between(from.toLocalDate().atStartOfDay(), to.toLocalDate().atStartOfDay()).toDays() > LEDGER_MAX_DAYS) {
                throw ApiException.refused("筛选时间不得超过" + LEDGER_MAX_DAYS + "天");
            }
        }
        String deal = r.str("dealType");
        String biz = r.str("bizType");
        String cash = r.str("cashbackType");
        List<LedgerEntry> all = new ArrayList<>();
        long in = 0;
        long out = 0;
        for (LedgerEntry e : state.ledger) {
            if (e.agentId != a.id) continue;
            if (from != null && e.createdAt.isBefore(from)) continue;
            if (to != null && e.createdAt.isAfter(to)) continue;
            if (set(deal) && !deal.trim().equals(String.valueOf(e.dealType))) continue;
            if (set(biz) && !bizMatches(biz.trim(), e.bizType)) continue;
            if (set(cash) && (e.cashbackType == null || !cash.trim().equals(String.valueOf(e.cashbackType)))) continue;
            all.add(e);
            if (e.dealType == 1) in += e.amount; else out += e.amount;
        }
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<LedgerEntry> slice = r.page(all);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LedgerEntry e : slice) {
            rows.add(obj("accountDealId", e.id, "afterBalance", e.after, "agentId", e.agentId,
                    "amount", e.amount, "beforeBalance", e.before, "bizType", e.bizType,
                    "createTime", time(e.createdAt), "dealType", e.dealType, "record", e.record,
                    "targetId", e.targetId == null ? 0 : e.targetId));
        }
        int num = r.integer("pageNum", 1);
        int size = r.integer("pageSize", 20);
        int pages = (all.size() + size - 1) / size;
        int startRow = slice.isEmpty() ? 0 : (num - 1) * size + 1;
        Map<String, Object> page = obj("endRow", slice.isEmpty() ? 0 : startRow + slice.size() - 1,
                "firstPage", 1, "hasNextPages", num < pages, "hasPreviousPage", num > 1,
                "isFistPage", num == 1, "isLastPage", num >= pages, "lastPage", Math.max(pages, 1),
                "nextPage", num < pages ? num + 1 : 0, "pageNum", num, "pageSize", size, "pages", pages,
                "prePage", num > 1 ? num - 1 : 0, "size", slice.size(), "startRow", startRow,
                "total", all.size(), "list", rows);
        return obj("list", page, "M", String.valueOf(num), "N", String.valueOf(size),
                "totalIn", in, "totalOut", out);
    }

    private static boolean set(String v) {
        return v != null && !v.trim().isEmpty() && !"null".equals(v.trim());
    }

    /** The ledger filter's bizType codes against the line's bizType. */
    private static boolean bizMatches(String filter, int bizType) {
        switch (filter) {
            case "1": return bizType == 1;
            case "2": return bizType == 2 || bizType == 3 || bizType == 4 || bizType == 7;
            case "3": return bizType == 5;
            case "4": return bizType == 6 || bizType == 8;
            default: return filter.equals(String.valueOf(bizType));
        }
    }

    // ------------------------------------------------------------------ deductions

    /** ObserveKouKuanBean; params pageNum, pageSize, agentId (RemoteDataSource.api118): deductions / top-ups, newest first. */
    public Object adjustments(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        List<Adjustment> all = new ArrayList<>();
        for (Adjustment x : state.adjustments) if (x.agentId == a.id) all.add(x);
        all.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Adjustment x : r.page(all)) {
            long dealt = Math.min(x.dealt(), x.totalAmt);
            list.add(obj("id", x.id, "adjustType", x.adjustType, "totalAmt", x.totalAmt, "dealAmt", dealt,
                    "unDealAmt", x.totalAmt - dealt, "createTime", time(x.createdAt), "remark", x.remark));
        }
        return obj("list", list, "total", all.size(), "pageNum", r.integer("pageNum", 1),
                "pageSize", r.integer("pageSize", 20));
    }

    /** KouKuanListBean; params pageNum, pageSize, adjustId, agentId (RemoteDataSource.api119): how one was settled. */
    public Object adjustmentItems(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("agentId");
        String id = r.required("adjustId");
        Adjustment adj = null;
        for (Adjustment x : state.adjustments) {
            if (String.valueOf(x.id).equals(id) && x.agentId == a.id) adj = x;
        }
        if (adj == null) {
            throw ApiException.refused("扣款记录不存在");
        }
        List<AdjustItem> items = new ArrayList<>(adj.items);
        items.sort((x, y) -> y.createdAt.compareTo(x.createdAt));
        List<Map<String, Object>> list = new ArrayList<>();
        int n = 0;
        for (AdjustItem i : r.page(items)) {
            n++;
            list.add(obj("id", adj.id + "-" + n, "adjustType", adj.adjustType,
                    "adjustTypeVal", adj.adjustType == 10 ? "补款" : "扣款",
                    "adjustAmt", String.valueOf(i.amount),
                    "adjustAmtTypeVal", adj.adjustType == 10 ? "收入" : "支出",
                    "adjustAmtType", adj.adjustType == 10 ? "1" : "2",
                    "createTime", time(i.createdAt), "bizType", i.bizType));
        }
        return obj("list", list);
    }

    /** Outstanding deductions of an agent (fen), for the mine tab. */
    static long outstanding(ServerState state, Agent a) {
        long n = 0;
        for (Adjustment x : state.adjustments) {
            if (x.agentId == a.id && x.adjustType == 1) n += Math.max(0, x.totalAmt - x.dealt());
        }
        return n;
    }
}
