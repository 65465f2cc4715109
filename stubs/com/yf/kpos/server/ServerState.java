/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the
 * in-memory state of the replacement server (agents and their tree, login sessions, SMS codes,
 * messages/notices with per-agent read state, banners, lessons, the app version;
 * the wallet: banks, branches, bank cards, withdrawals, the ledger, deductions, uploads; the
 * business: policies, agents' settlement parameters, terminals, merchants, trades with the profit
 * share of every agent, activation cash backs, transfer / callback orders with goods-payment
 * loans, rate changes, tax-point and QR-rate history) and the Seed it starts from, read from
 * seed.json with Gson. Dates in the seed are given relative to today (daysAgo), so the figures
 * stay current whenever the server is started.
 */
package com.yf.kpos.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ServerState {

    public static final String DEFAULT_SEED = "stubs/com/yf/kpos/server/seed.json";
    public static final String SEED_PROPERTY = "agent.server.seed";
    /** How long an SMS code stays valid. */
    public static final long SMS_VALID_MILLIS = 300_000L;

    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ------------------------------------------------------------------ model

    /** An agent (代理商). authState: 1 未认证, 2 认证中, 3 已认证; bankState: 0 no card, 1 card bound. */
    public static final class Agent {
        public int id;
        /** null for a top-level agent. */
        public Integer parentId;
        public String mobile;
        public String password;
        public String realName;
        public String idCard;
        public int level = 1;
        public int authState = 1;
        public int bankState;
        public int invitationCode;
        public BigDecimal balance = BigDecimal.ZERO;
        public int agreementState;
        public String signTime;
        /** 共享经济合作伙伴协议 accepted: "Y" / "N". */
        public String taxAgreement = "N";
        /** Tax qualification (补充资质): 1 not supplied, 2 accepted, 3 to be supplied again. */
        public int taxReportState = 1;
        /** Withdrawals in progress (fen). */
        public long frozenFen;
        /** Tax point (税点, whole percent) the parent set for this agent; null = not set. */
        public Integer taxPoint;
        /** UnionPay-QR (云闪付) rate the parent set for this agent, as a fraction ("0.0038"); null = not set. */
        public BigDecimal qrRateValue;
        /** The assessment QR rate (测评费率, fraction) sent with the QR rate; null = the QR rate. */
        public BigDecimal assessmentQrRate;
        /** Deduction ratios (抵扣比例, fractions) the parent set: txn, activation, VIP, activity. */
        public Deduct deduct;
        /** Debit-card fee settings (借记卡参数) the parent set; null = not set. */
        public DebitFee debitFee;
        /** Seed only: when the agent joined, in days before today. */
        public int createdDaysAgo;
        /** When the agent joined (from createdDaysAgo, or the day of registration). */
        public transient LocalDate createdOn;
    }

    /** A notice (type 1, for every agent) or a personal message (type 2, for agentId). */
    public static final class Message {
        public long id;
        public int type;
        /** type 2: the agent the message is for; type 1: null (all agents). */
        public Integer agentId;
        public String title;
        public String content;
        public int daysAgo;
        /** Time of day, "HH:mm:ss". */
        public String time = "09:00:00";
        /** A notice shown as a pop-up on the home tab until the agent has read it. */
        public boolean popup;
        /** Agents who have read it. */
        public Set<Integer> readBy = new LinkedHashSet<>();
        public transient LocalDateTime createdAt;

        public boolean visibleTo(Agent a) {
            return type == 1 ? (agentId == null || agentId == a.id) : agentId != null && agentId == a.id;
        }

        public boolean readBy(Agent a) {
            return readBy != null && readBy.contains(a.id);
        }
    }

    /** One lesson of the home tab's learning centre. */
    public static final class Lesson {
        public String title;
        public String learnUrl;
    }

    /** The app version offered by the version check (UpdateApkBean). */
    public static final class Version {
        public String createTime;
        public String versionNum;
        public String url;
        /** 1 forced, 2 not forced. */
        public int isForced = 2;
        public int intVersionNum = 1;
        public String record;
        public int FRONT_ENCRYPT_SWITCH = 1;
    }


    // ------------------------------------------------------------------ wallet model

    /** A bank the server knows (bank picker, card-number check by BIN). */
    public static final class Bank {
        public String bankLogId;
        public String bankName;
        public String bankLogUrl;
        /** Card-number prefixes (BIN) of the bank's debit cards. */
        public List<String> bins = new ArrayList<>();
    }

    /** A bank branch (支行) with its payment bank number (联行号). */
    public static final class Branch {
        public String instName;
        public long paybankNo;
        public String cityCode;
        public String bankName;
    }

    /** A settlement bank card of an agent. */
    public static final class BankCard {
        public int id;
        public int agentId;
        public String accountName;
        public String cardNum;
        public String bankName;
        public String bankLogUrl;
        public String mobile;
        public long paybankNo;
        public String branchName;
        /** 1: the card withdrawals go to. */
        public int isDefault;
    }

    /** A withdrawal (提现). state: 1 in progress, 3 paid, 10 failed (refunded), 12 cancelled. Amounts in fen. */
    public static final class Withdrawal {
        public int id;
        public int agentId;
        public String orderNo;
        public long amount;
        public long fee;
        public long tax;
        public int state = 1;
        public String cardNo;
        public String bankName;
        public int withdrawType = 1;
        public String record;
        public int daysAgo;
        public String time = "10:00:00";
        public transient LocalDateTime createdAt;
        public transient LocalDateTime notifiedAt;

        public long actual() {
            return Math.max(0, amount - fee - tax);
        }
    }

    /**
     * One line of an agent's account ledger (收支明细). dealType 1 income, 2 expense; bizType as
     * DataTool.formatKouKuanCashBackType1 (1 profit share, 2 activation cash back, 3 activity cash
     * back, 4 deposit cash back, 5 withdrawal, 6 goods-payment withholding, 7 access cash back,
     * 8 deduction, 9 top-up); cashbackType for the ledger filter (1 activation, 3 activity, 5 SIM,
     * 6 access). Amounts in fen; before/after are worked out from the agent's balance.
     */
    public static final class LedgerEntry {
        public long id;
        public int agentId;
        public int dealType;
        public int bizType;
        public Integer cashbackType;
        public long amount;
        public String record;
        public Integer targetId;
        public int daysAgo;
        public String time = "09:00:00";
        public transient LocalDateTime createdAt;
        public transient long before;
        public transient long after;
    }

    /** A deduction (adjustType 1, 扣款) or top-up (adjustType 10, 补款) on an agent, settled by items. Fen. */
    public static final class Adjustment {
        public int id;
        public int agentId;
        public int adjustType = 1;
        public long totalAmt;
        public String remark;
        public int daysAgo;
        public List<AdjustItem> items = new ArrayList<>();
        public transient LocalDateTime createdAt;

        public long dealt() {
            long n = 0;
            for (AdjustItem i : items) n += i.amount;
            return n;
        }
    }

    /** One settlement of an adjustment, taken from (or paid into) the income of bizType. */
    public static final class AdjustItem {
        public int bizType = 1;
        public long amount;
        public int daysAgo;
        public transient LocalDateTime createdAt;
    }

    /** A file uploaded through api_007 (kept in memory). */
    public static final class Upload {
        public String path;
        public int agentId;
        public String bizType;
        public int imageType;
        public String fileName;
        public String contentType;
        public byte[] data;
        public LocalDateTime createdAt;
    }

    /** The withdrawal rule: minimum amount and service fee in fen, tax rate in percent. */
    public static final class WithdrawRule {
        public long minAmount = 1000;
        public long fee = 300;
        public BigDecimal taxRate = new BigDecimal("6");
    }

    // ------------------------------------------------------------------ terminal / rate model

    /** An option of a policy (deposit, SIM fee, activity) with the most cash back an agent may get (fen). */
    public static final class PolicyItem {
        public int id;
        public String name;
        /** Deposit options: the deposit the merchant pays (fen). */
        public long depositAmt;
        public long maxValue;
    }

    /**
     * A policy (政策): a terminal model with its price, the merchant-rate ranges terminals may be
     * set to, and the ranges of the settlement (cost) parameters agents may be given. Rates are
     * fractions (0.0060 = 0.60%), fees and prices in fen.
     */
    public static final class Policy {
        public int id;
        public String name;
        public String showName;
        public int policyType = 1;
        /** Goods price of one terminal (fen): what a transfer / callback books per terminal. */
        public long unitPrice;
        public List<PolicyItem> deposits = new ArrayList<>();
        public List<PolicyItem> sims = new ArrayList<>();
        public List<PolicyItem> activities = new ArrayList<>();
        public BigDecimal minCreditRate, maxCreditRate, minDebitRate, maxDebitRate, minQrRate, maxQrRate;
        public long minDebitTopFee, maxDebitTopFee;
        public List<Integer> creditFees = new ArrayList<>();
        /** The lowest settlement (cost) rates the platform gives. */
        public BigDecimal minCostRate, minCostYsfRate, minCostDebitRate;
        public long minCostDebitTopFee;
        public long maxActivationPrice;
        public int maxPremiumRatio = 100;
    }

    /** Cash back per option id (fen). */
    public static final class ItemValue {
        public int id;
        public long amount;
    }

    /**
     * The settlement parameters (结算参数 / 底价) of an agent for a policy: its cost rates and the
     * cash backs it gets. Set by the parent for a sub-agent (api_1002/1003), seeded for top agents.
     */
    public static final class AgentParams {
        public int agentId;
        public int policyId;
        public BigDecimal txnRate;
        public BigDecimal ysfRate;
        public BigDecimal debitRate;
        public long debitTopFee;
        public int txnPremiumRatio;
        public int debitPremiumRatio;
        public int feePremiumRatio;
        public long activationPrice;
        public List<ItemValue> sims = new ArrayList<>();
        public List<ItemValue> deposits = new ArrayList<>();
        public List<ItemValue> activities = new ArrayList<>();
        public int daysAgo;
        public transient LocalDateTime updatedAt;

        public long cashback(List<ItemValue> list, int id) {
            for (ItemValue v : list) if (v.id == id) return v.amount;
            return 0;
        }
    }

    /** A change of an agent's settlement parameters (ParamRecordBean / AgentChanelRecordData). */
    public static final class ParamChange {
        public int agentId;
        public int policyId;
        /** 1 normal, 2 rise, 3 alignment. */
        public int upType = 1;
        public LocalDateTime at;
        public List<Map<String, Object>> values = new ArrayList<>();
    }

    /**
     * A terminal (POS). bindState/actState/accessState: 1 no, 2 yes (as the app's filters send them).
     * Merchant rates: fractions; fees in fen.
     */
    public static final class Terminal {
        public String sn;
        public String prefix;
        public int agentId;
        public int policyId;
        public int depositId;
        public int inDaysAgo;
        public int bindState = 1;
        public int actState = 1;
        public int accessState = 1;
        public Integer customerId;
        public BigDecimal creditRate;
        public long creditFee;
        public BigDecimal debitRate;
        public long debitTopFee;
        public BigDecimal qrRate;
        public long qrFee;
        public Integer bindDaysAgo, actDaysAgo, accessDaysAgo;
        public transient LocalDateTime inAt, bindAt, actAt, accessAt;
    }

    /** A merchant (商户) using one of the terminals. */
    public static final class Merchant {
        public int id;
        public String customerNo;
        public String realName;
        public String mobile;
        public String idCard;
        public String expiryBegin;
        public String expiryEnd;
        /** Settlement account type as the app reads it: null for a private (对私) account, any value for a public one. */
        public String accType;
        public String bankName;
        public String cardNum;
        public String province;
        public String city;
        public String subBranch;
        /** Bought VIP: its rates cannot be changed. */
        public boolean vip;
        /** The agent whose terminal the merchant uses (or used last); from the terminal when not seeded. */
        public Integer agentId;
        public int createdDaysAgo;
        public transient LocalDate createdOn;
    }

    /**
     * A trade on a terminal. txnType 1 credit card, 2 debit card, 3 UnionPay QR. amount in fen.
     * Fee and the profit share of every agent up the tree are worked out when the state loads.
     */
    public static final class Trade {
        public int id;
        public String orderNo;
        public String sn;
        public long amount;
        public int txnType = 1;
        public String cardNo;
        public String refNo;
        public int daysAgo;
        public String time = "12:00:00";
        public transient LocalDateTime at;
        public transient int agentId;
        public transient Integer customerId;
        public transient BigDecimal rate;
        public transient long fee;
        public transient Map<Integer, Long> shares = new LinkedHashMap<>();
    }

    /** Cash back an agent got for a terminal (worked out from the activated terminals). profitType 1 activation. */
    public static final class Cashback {
        public int agentId;
        public String sn;
        public int profitType = 1;
        public long amount;
        public LocalDateTime at;
        public long txnAmount;
    }

    /**
     * A transfer order (划拨) from an agent to a direct sub-agent; when amount > 0 it is also a
     * goods-payment loan (货款) the sub-agent pays back in terms. state: 1 waiting for the receiver,
     * 2 accepted (the terminals moved), 10 rejected, 11 revoked.
     */
    public static final class TransferOrder {
        public int id;
        public String orderNo;
        public int fromAgentId;
        public int toAgentId;
        public int policyId;
        public List<String> sns = new ArrayList<>();
        public long amount;
        public int terms = 1;
        public int state = 1;
        public int daysAgo;
        public Integer acceptedDaysAgo;
        public List<Repayment> repayments = new ArrayList<>();
        public transient LocalDateTime createdAt, acceptedAt, operatedAt;

        public long paid() {
            long n = 0;
            for (Repayment p : repayments) if (p.state == 2) n += p.amount;
            return n;
        }
    }

    /**
     * A repayment of a goods-payment loan. dealType 1 withheld from profit share, 2 withheld from
     * cash back, 3 paid by the borrower, 4 written off by a callback; state 1 in progress (an online
     * payment not confirmed yet), 2 done, 3 failed. Only done ones count.
     */
    public static final class Repayment {
        public int term = 1;
        public long amount;
        public int dealType = 1;
        public int state = 2;
        public String orderNo;
        public int daysAgo;
        public transient LocalDateTime at;
    }

    /**
     * A callback order (回拨): an agent takes terminals back from a direct sub-agent. amount: the
     * booked goods value (fen) written off against the sub-agent's loans. state: 1 waiting for the
     * sub-agent, 2 agreed (waiting for write-off / storage), 3 stored (terminals moved back),
     * 10 rejected, 11 revoked.
     */
    public static final class Callback {
        public int id;
        public String orderNo;
        public int fromAgentId;
        public int toAgentId;
        public int policyId;
        public List<String> sns = new ArrayList<>();
        public long amount;
        public int state = 1;
        public int daysAgo;
        public long writtenOff;
        public transient LocalDateTime createdAt, operatedAt, validAt;
    }

    /** A change of a terminal's merchant rates (改价). state 1 in force, 2 replaced (invalid). */
    public static final class RateChange {
        public int id;
        public String sn;
        public Integer customerId;
        public int agentId;
        public int policyId;
        public BigDecimal oldCreditRate, creditRate, oldDebitRate, debitRate;
        public long oldCreditFee, creditFee, oldDebitTopFee, debitTopFee;
        public int state = 1;
        public int daysAgo;
        public transient LocalDateTime at, replacedAt;
    }

    /** Deduction ratios (fractions, 1 = 100%) of an agent, when they were set (yyyyMMddHHmmss) and the ratios they replaced. */
    public static final class Deduct {
        public String txnRate = "1";
        public String activationRate = "1";
        public String vipRate = "1";
        public String activityRate = "1";
        public String operationTime;
        public List<Map<String, Object>> log = new ArrayList<>();
    }

    /** Debit-card fee settings of an agent (rates as fractions, amounts in fen). */
    public static final class DebitFee {
        public BigDecimal debitFeeRate;
        public long debitHighestAmount;
        public long debitFee;
        public BigDecimal assessmentRate;
        public long assessmentHighestAmount;
        public List<Map<String, Object>> log = new ArrayList<>();
    }

    /** A value with the time it was set (tax point and QR-rate history). */
    public static final class Setting {
        public int agentId;
        public int byAgentId;
        public String value;
        public int upType = 1;
        public LocalDateTime at;
    }

    /** The content of seed.json. */
    public static final class Seed {
        public String servicePhone;
        /** Invitation link prefix; the invitation code is appended. Default: server URL + "h5/register?invitationCode=". */
        public String inviteLinkBase;
        /** When set, every SMS code is this value (tests). */
        public String smsFixedCode;
        public Version version;
        public List<Agent> agents;
        public List<Message> messages;
        public List<String> banners;
        public List<List<Lesson>> lessons;
        public WithdrawRule withdrawRule;
        public List<Bank> banks;
        public List<Branch> branches;
        public List<BankCard> bankCards;
        public List<Withdrawal> withdrawals;
        public List<LedgerEntry> ledger;
        public List<Adjustment> adjustments;
        public List<Policy> policies;
        public List<AgentParams> agentParams;
        public List<Terminal> terminals;
        public List<Merchant> merchants;
        public List<Trade> trades;
        public List<TransferOrder> transfers;
        public List<Callback> callbacks;
        public List<RateChange> rateChanges;
    }

    private static final class SmsCode {
        final String code;
        final String type;
        final long expiresAt;

        SmsCode(String code, String type, long expiresAt) {
            this.code = code;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    // ------------------------------------------------------------------ state

    public final Map<Integer, Agent> agents = new LinkedHashMap<>();
    /** token -> agent id; an agent may hold several sessions. */
    public final Map<String, Integer> sessions = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<String> banners = new ArrayList<>();
    public final List<List<Lesson>> lessons = new ArrayList<>();
    public final WithdrawRule withdrawRule;
    public final List<Bank> banks = new ArrayList<>();
    public final List<Branch> branches = new ArrayList<>();
    public final List<BankCard> bankCards = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<LedgerEntry> ledger = new ArrayList<>();
    public final List<Adjustment> adjustments = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Map<Integer, Policy> policies = new LinkedHashMap<>();
    public final List<AgentParams> agentParams = new ArrayList<>();
    public final List<ParamChange> paramChanges = new ArrayList<>();
    public final Map<String, Terminal> terminals = new LinkedHashMap<>();
    public final Map<Integer, Merchant> merchants = new LinkedHashMap<>();
    public final List<Trade> trades = new ArrayList<>();
    public final List<Cashback> cashbacks = new ArrayList<>();
    public final List<TransferOrder> transfers = new ArrayList<>();
    public final List<Callback> callbacks = new ArrayList<>();
    public final List<RateChange> rateChanges = new ArrayList<>();
    public final List<Setting> taxPointLog = new ArrayList<>();
    public final List<Setting> qrRateLog = new ArrayList<>();
    public final Version version;
    public final String servicePhone;
    public final String smsFixedCode;
    private final String inviteLinkBase;
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String baseUrl = "http://127.0.0.1/";

    public ServerState(Seed seed) {
        LocalDate today = today();
        this.version = seed.version != null ? seed.version : new Version();
        this.servicePhone = seed.servicePhone;
        this.smsFixedCode = seed.smsFixedCode == null || seed.smsFixedCode.trim().isEmpty()
                ? null : seed.smsFixedCode.trim();
        this.inviteLinkBase = seed.inviteLinkBase;
        if (seed.agents != null) {
            for (Agent a : seed.agents) {
                if (a.balance == null) {
                    a.balance = BigDecimal.ZERO;
                }
                a.balance = a.balance.setScale(2, RoundingMode.HALF_UP);
                a.createdOn = today.minusDays(a.createdDaysAgo);
                if (agents.put(a.id, a) != null) {
                    throw new IllegalArgumentException("seed: duplicate agent id " + a.id);
                }
            }
        }
        if (seed.messages != null) {
            for (Message m : seed.messages) {
                if (m.readBy == null) {
                    m.readBy = new LinkedHashSet<>();
                }
                m.createdAt = LocalDateTime.of(today.minusDays(m.daysAgo),
                        LocalTime.parse(m.time == null ? "09:00:00" : m.time));
                messages.add(m);
            }
        }
        if (seed.banners != null) {
            banners.addAll(seed.banners);
        }
        if (seed.lessons != null) {
            lessons.addAll(seed.lessons);
        }
        this.withdrawRule = seed.withdrawRule != null ? seed.withdrawRule : new WithdrawRule();
        loadBusiness(seed);
    }

    /** Loads the seed from the system property agent.server.seed, default stubs/com/yf/kpos/server/seed.json. */
    public static ServerState load() throws IOException {
        return load(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
    }

    public static ServerState load(String seedPath) throws IOException {
        Gson gson = new GsonBuilder().create();
        Path p = Paths.get(seedPath);
        if (Files.isRegularFile(p)) {
            try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                return new ServerState(gson.fromJson(r, Seed.class));
            }
        }
        // Fallback: the seed next to the classes (when the stubs directory is on the class path).
        InputStream in = ServerState.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed not found: " + p.toAbsolutePath()
                    + " (set -D" + SEED_PROPERTY + "=<path to seed.json>)");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ServerState(gson.fromJson(r, Seed.class));
        }
    }

    /** Also resolves the seed's pictures and pages, given relative to the server (AgentServer serves them). */
    void setBaseUrl(String url) {
        this.baseUrl = url;
        banners.replaceAll(this::url);
        for (List<Lesson> group : lessons) for (Lesson l : group) l.learnUrl = url(l.learnUrl);
        for (Bank b : banks) b.bankLogUrl = url(b.bankLogUrl);
        for (BankCard c : bankCards) c.bankLogUrl = url(c.bankLogUrl);
        version.url = url(version.url);
    }

    private String url(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl + path;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public LocalDate today() {
        return LocalDate.now();
    }

    // ------------------------------------------------------------------ agents

    public synchronized Agent agentByMobile(String mobile) {
        if (mobile == null) return null;
        for (Agent a : agents.values()) {
            if (mobile.equals(a.mobile)) return a;
        }
        return null;
    }

    public synchronized Agent agentByInvitationCode(String code) {
        if (code == null) return null;
        for (Agent a : agents.values()) {
            if (code.trim().equals(String.valueOf(a.invitationCode))) return a;
        }
        return null;
    }

    /** True when agent is somewhere below ancestor in the tree (not the same agent). */
    public synchronized boolean isBelow(Agent agent, Agent ancestor) {
        Integer p = agent.parentId;
        int guard = 0;
        while (p != null && guard++ < 1000) {
            if (p == ancestor.id) return true;
            Agent up = agents.get(p);
            p = up == null ? null : up.parentId;
        }
        return false;
    }

    /** The agents below the given one, any depth. */
    public synchronized List<Agent> below(Agent agent) {
        List<Agent> out = new ArrayList<>();
        for (Agent a : agents.values()) {
            if (isBelow(a, agent)) out.add(a);
        }
        return out;
    }

    /** The agent and every agent below it. */
    public synchronized List<Agent> team(Agent agent) {
        List<Agent> out = new ArrayList<>();
        out.add(agent);
        out.addAll(below(agent));
        return out;
    }

    /** Creates an agent under parent (null: top level); it can log in at once. */
    public synchronized Agent createAgent(String mobile, String password, Agent parent) {
        Agent a = new Agent();
        int id = 100;
        for (Integer k : agents.keySet()) id = Math.max(id, k);
        a.id = id + 1;
        a.parentId = parent == null ? null : parent.id;
        a.level = parent == null ? 1 : parent.level + 1;
        a.mobile = mobile;
        a.password = password;
        a.authState = 1;
        a.bankState = 0;
        a.balance = BigDecimal.ZERO.setScale(2, RoundingMode.UNNECESSARY);
        a.createdOn = today();
        int code = Math.min(a.level, 9) * 100000 + a.id % 100000;
        while (agentByInvitationCode(String.valueOf(code)) != null) {
            code = 100000 + random.nextInt(900000);
        }
        a.invitationCode = code;
        agents.put(a.id, a);
        return a;
    }

    public String invitationLink(Agent a) {
        String base = inviteLinkBase != null && !inviteLinkBase.isEmpty()
                ? inviteLinkBase : baseUrl + "h5/register?invitationCode=";
        return base + a.invitationCode;
    }

    // ------------------------------------------------------------------ sessions

    public synchronized String newSession(Agent a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a.id);
        return token;
    }

    /** The agent of a live session, or null (unknown token, "" or ended session). */
    public synchronized Agent agentForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = sessions.get(token);
        return id == null ? null : agents.get(id);
    }

    public synchronized void endSession(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the agent except keepToken (may be null). Returns how many ended. */
    public synchronized int endSessions(int agentId, String keepToken) {
        int n = 0;
        for (Iterator<Map.Entry<String, Integer>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Integer> e = it.next();
            if (e.getValue() == agentId && !e.getKey().equals(keepToken)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ SMS

    /** Issues a 6-digit code for the mobile (replacing an earlier one) and "sends" it on stderr. */
    public synchronized String sendSms(String mobile, String type) {
        String code = smsFixedCode != null ? smsFixedCode : String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new SmsCode(code, type, System.currentTimeMillis() + SMS_VALID_MILLIS));
        System.err.println("[AgentServer] SMS to " + mobile + ": " + code);
        System.err.flush();
        return code;
    }

    /** The live code last texted to the mobile (the phone's inbox), or null. */
    public synchronized String lastSms(String mobile) {
        SmsCode c = smsCodes.get(mobile);
        return c == null ? null : c.code;
    }

    /** True when code is the live code of the mobile; the code is used up then. */
    public synchronized boolean useSms(String mobile, String code) {
        SmsCode c = smsCodes.get(mobile);
        if (c == null || code == null) return false;
        if (System.currentTimeMillis() > c.expiresAt) {
            smsCodes.remove(mobile);
            return false;
        }
        if (!c.code.equals(code.trim())) return false;
        smsCodes.remove(mobile);
        return true;
    }

    // ------------------------------------------------------------------ messages

    /** Messages of the type visible to the agent, newest first. */
    public synchronized List<Message> messagesFor(Agent a, int type) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.type == type && m.visibleTo(a)) out.add(m);
        }
        Collections.sort(out, (x, y) -> {
            int c = y.createdAt.compareTo(x.createdAt);
            return c != 0 ? c : Long.compare(x.id, y.id);
        });
        return out;
    }

    public synchronized Message message(long id) {
        for (Message m : messages) {
            if (m.id == id) return m;
        }
        return null;
    }


    // ------------------------------------------------------------------ business data

    private static <T> void addAll(List<T> to, List<T> from) {
        if (from != null) to.addAll(from);
    }

    private void loadBusiness(Seed seed) {
        addAll(banks, seed.banks);
        addAll(branches, seed.branches);
        addAll(bankCards, seed.bankCards);
        if (seed.withdrawals != null) {
            for (Withdrawal w : seed.withdrawals) {
                w.createdAt = at(w.daysAgo, w.time);
                if (w.state >= 3) w.notifiedAt = w.createdAt.plusHours(20);
                withdrawals.add(w);
            }
        }
        if (seed.ledger != null) {
            for (LedgerEntry e : seed.ledger) {
                e.createdAt = at(e.daysAgo, e.time);
                ledger.add(e);
            }
        }
        if (seed.adjustments != null) {
            for (Adjustment a : seed.adjustments) {
                a.createdAt = at(a.daysAgo, "10:00:00");
                if (a.items == null) a.items = new ArrayList<>();
                for (AdjustItem i : a.items) i.createdAt = at(i.daysAgo, "02:00:00");
                adjustments.add(a);
            }
        }
        if (seed.policies != null) {
            for (Policy p : seed.policies) policies.put(p.id, p);
        }
        if (seed.agentParams != null) {
            for (AgentParams ap : seed.agentParams) {
                ap.updatedAt = at(ap.daysAgo, "10:00:00");
                agentParams.add(ap);
            }
        }
        if (seed.merchants != null) {
            for (Merchant m : seed.merchants) {
                m.createdOn = today().minusDays(m.createdDaysAgo);
                merchants.put(m.id, m);
            }
        }
        if (seed.terminals != null) {
            for (Terminal t : seed.terminals) {
                t.inAt = at(t.inDaysAgo, "09:30:00");
                t.bindAt = t.bindDaysAgo == null ? null : at(t.bindDaysAgo, "11:00:00");
                t.accessAt = t.accessDaysAgo == null ? null : at(t.accessDaysAgo, "11:30:00");
                t.actAt = t.actDaysAgo == null ? null : at(t.actDaysAgo, "14:00:00");
                if (t.prefix == null) t.prefix = t.sn.replaceAll("\\d+$", "");
                terminals.put(t.sn, t);
            }
        }
        for (Terminal t : terminals.values()) {
            Merchant m = t.customerId == null ? null : merchants.get(t.customerId);
            if (m != null && m.agentId == null) m.agentId = t.agentId;
        }
        if (seed.trades != null) {
            for (Trade t : seed.trades) {
                t.at = at(t.daysAgo, t.time);
                if (terminals.containsKey(t.sn)) {
                    priceTrade(t);
                    trades.add(t);
                }
            }
        }
        for (Terminal t : terminals.values()) {
            if (t.actState == 2 && t.actAt != null) addActivationCashbacks(t);
        }
        if (seed.transfers != null) {
            for (TransferOrder o : seed.transfers) {
                o.createdAt = at(o.daysAgo, "15:00:00");
                o.acceptedAt = o.acceptedDaysAgo == null ? null : at(o.acceptedDaysAgo, "16:00:00");
                o.operatedAt = o.state == 1 ? null : (o.acceptedAt != null ? o.acceptedAt : o.createdAt.plusHours(3));
                if (o.repayments == null) o.repayments = new ArrayList<>();
                for (Repayment p : o.repayments) p.at = at(p.daysAgo, "03:00:00");
                transfers.add(o);
            }
        }
        if (seed.callbacks != null) {
            for (Callback c : seed.callbacks) {
                c.createdAt = at(c.daysAgo, "15:30:00");
                c.operatedAt = c.state == 1 ? null : c.createdAt.plusHours(5);
                c.validAt = c.state == 3 ? c.operatedAt : null;
                callbacks.add(c);
            }
        }
        if (seed.rateChanges != null) {
            for (RateChange c : seed.rateChanges) {
                c.at = at(c.daysAgo, "17:00:00");
                rateChanges.add(c);
            }
        }
        for (Agent a : agents.values()) {
            if (a.taxPoint != null && a.parentId != null) {
                Setting st = new Setting();
                st.agentId = a.id;
                st.byAgentId = a.parentId;
                st.value = String.valueOf(a.taxPoint);
                st.at = a.createdOn.atTime(10, 0);
                taxPointLog.add(st);
            }
            if (a.qrRateValue != null && a.parentId != null) {
                Setting st = new Setting();
                st.agentId = a.id;
                st.byAgentId = a.parentId;
                st.value = a.qrRateValue.toPlainString();
                st.at = a.createdOn.atTime(10, 5);
                qrRateLog.add(st);
            }
            if (a.deduct != null && a.deduct.operationTime == null) {
                // Seeded ratios: set the day after the agent joined, replacing the platform's 100%.
                a.deduct.log.add(ChannelHandlers.deductEntry(a, null, 2));
                a.deduct.operationTime = compact(a.createdOn.plusDays(1).atTime(10, 0));
            }
        }
        computeLedgerBalances();
    }

    /** before/after of every ledger line, worked back from each agent's current balance. */
    private void computeLedgerBalances() {
        for (Agent a : agents.values()) {
            List<LedgerEntry> mine = new ArrayList<>();
            for (LedgerEntry e : ledger) if (e.agentId == a.id) mine.add(e);
            mine.sort((x, y) -> x.createdAt.compareTo(y.createdAt));
            long after = fen(a.balance);
            for (int i = mine.size() - 1; i >= 0; i--) {
                LedgerEntry e = mine.get(i);
                e.after = after;
                e.before = e.dealType == 1 ? after - e.amount : after + e.amount;
                after = e.before;
            }
        }
    }

    /** Books a ledger line and changes the agent's balance. */
    public synchronized LedgerEntry book(Agent a, int dealType, int bizType, long amount, String record, Integer targetId) {
        LedgerEntry e = new LedgerEntry();
        long id = 0;
        for (LedgerEntry x : ledger) id = Math.max(id, x.id);
        e.id = id + 1;
        e.agentId = a.id;
        e.dealType = dealType;
        e.bizType = bizType;
        e.amount = amount;
        e.record = record;
        e.targetId = targetId;
        e.createdAt = now();
        e.before = fen(a.balance);
        e.after = dealType == 1 ? e.before + amount : e.before - amount;
        a.balance = yuanOf(e.after);
        ledger.add(e);
        return e;
    }

    /** The merchant fee of a trade, and the profit share of the terminal's owner and every agent above it. */
    public synchronized void priceTrade(Trade t) {
        Terminal term = terminals.get(t.sn);
        t.agentId = term.agentId;
        t.customerId = term.customerId;
        t.rate = t.txnType == 2 ? term.debitRate : t.txnType == 3 ? term.qrRate : term.creditRate;
        t.fee = fee(t.amount, t.txnType, term.creditRate, term.creditFee, term.debitRate, term.debitTopFee, term.qrRate);
        t.shares.clear();
        long above = t.fee;
        Agent a = agents.get(term.agentId);
        int guard = 0;
        while (a != null && guard++ < 50) {
            AgentParams p = params(a.id, term.policyId);
            long cost = p == null ? above
                    : fee(t.amount, t.txnType, p.txnRate, 0, p.debitRate, p.debitTopFee, p.ysfRate);
            t.shares.put(a.id, Math.max(0, above - cost));
            above = Math.min(above, cost);
            a = a.parentId == null ? null : agents.get(a.parentId);
        }
    }

    private static long fee(long amount, int txnType, BigDecimal credit, long creditFee, BigDecimal debit,
                            long debitTop, BigDecimal qr) {
        BigDecimal amt = BigDecimal.valueOf(amount);
        if (txnType == 2) {
            long f = amt.multiply(debit == null ? BigDecimal.ZERO : debit).setScale(0, RoundingMode.HALF_UP).longValue();
            return debitTop > 0 ? Math.min(f, debitTop) : f;
        }
        if (txnType == 3) {
            return amt.multiply(qr == null ? BigDecimal.ZERO : qr).setScale(0, RoundingMode.HALF_UP).longValue();
        }
        return amt.multiply(credit == null ? BigDecimal.ZERO : credit).setScale(0, RoundingMode.HALF_UP).longValue() + creditFee;
    }

    /** Activation cash back: the owner gets its activationPrice, every agent above the difference to the one below. */
    public synchronized void addActivationCashbacks(Terminal t) {
        Agent a = agents.get(t.agentId);
        long below = 0;
        int guard = 0;
        while (a != null && guard++ < 50) {
            AgentParams p = params(a.id, t.policyId);
            long mine = p == null ? below : p.activationPrice;
            if (mine - below > 0) {
                Cashback c = new Cashback();
                c.agentId = a.id;
                c.sn = t.sn;
                c.profitType = 1;
                c.amount = mine - below;
                c.at = t.actAt;
                cashbacks.add(c);
            }
            below = Math.max(below, mine);
            a = a.parentId == null ? null : agents.get(a.parentId);
        }
    }

    public synchronized AgentParams params(int agentId, int policyId) {
        for (AgentParams p : agentParams) {
            if (p.agentId == agentId && p.policyId == policyId) return p;
        }
        return null;
    }

    /** The direct sub-agents of an agent. */
    public synchronized List<Agent> children(Agent agent) {
        List<Agent> out = new ArrayList<>();
        for (Agent a : agents.values()) {
            if (a.parentId != null && a.parentId == agent.id) out.add(a);
        }
        return out;
    }

    public static String name(Agent a) {
        if (a == null) return null;
        return a.realName != null && !a.realName.isEmpty() ? a.realName : a.mobile;
    }

    /** True while a pending transfer or callback holds the terminal. */
    public synchronized boolean frozen(String sn) {
        for (TransferOrder o : transfers) if (o.state == 1 && o.sns.contains(sn)) return true;
        for (Callback c : callbacks) if ((c.state == 1 || c.state == 2) && c.sns.contains(sn)) return true;
        return false;
    }

    public Merchant merchantOf(Terminal t) {
        return t == null || t.customerId == null ? null : merchants.get(t.customerId);
    }

    public synchronized Terminal terminalOf(Merchant m) {
        for (Terminal t : terminals.values()) {
            if (t.customerId != null && t.customerId == m.id) return t;
        }
        return null;
    }

    public LocalDateTime at(int daysAgo, String time) {
        return LocalDateTime.of(today().minusDays(daysAgo), LocalTime.parse(time == null ? "09:00:00" : time));
    }

    public LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    /** A new order number: prefix + yyyyMMddHHmmss + 4 digits. */
    public String orderNo(String prefix) {
        return prefix + compact(now()) + String.format("%04d", random.nextInt(10000));
    }

    public static long fen(BigDecimal yuan) {
        return (yuan == null ? BigDecimal.ZERO : yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public static BigDecimal yuanOf(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY);
    }

    /** Fen as yuan text: 12345 -> "123.45". */
    public static String yuanText(long fen) {
        return yuanOf(fen).toPlainString();
    }

    /** Date and time as the app's compact parsers read it: yyyyMMddHHmmss. */
    public static String compact(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    /** Date and time text, "" for null. */
    public static String time(LocalDateTime t) {
        return t == null ? null : t.format(DATE_TIME);
    }

    // ------------------------------------------------------------------ formatting

    public static String dateTime(LocalDateTime t) {
        return t.format(DATE_TIME);
    }
}
