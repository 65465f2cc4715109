/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the
 * in-memory state of the replacement server (agents and their tree, login sessions, SMS codes,
 * messages/notices with per-agent read state, banners, lessons, income entries, the app version)
 * and the Seed it starts from, read from seed.json with Gson. Dates in the seed are given relative
 * to today (daysAgo), so the figures stay current whenever the server is started.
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
        public boolean qrRate;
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

    /** What an agent earned on one day: trade volume behind it, profit share, cash back, activations. */
    public static final class IncomeEntry {
        public int agentId;
        public int daysAgo;
        /** Trade volume in yuan. */
        public BigDecimal tradeAmount = BigDecimal.ZERO;
        /** Number of trades behind the entry. */
        public int trades = 1;
        /** Profit share (分润) in yuan. */
        public BigDecimal profit = BigDecimal.ZERO;
        /** Cash back (返现) in yuan. */
        public BigDecimal cashback = BigDecimal.ZERO;
        /** Terminals activated. */
        public int activations;
        public transient LocalDate date;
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
        public List<IncomeEntry> income;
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
    public final List<IncomeEntry> income = new ArrayList<>();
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
        if (seed.income != null) {
            for (IncomeEntry e : seed.income) {
                e.date = today.minusDays(e.daysAgo);
                if (e.tradeAmount == null) e.tradeAmount = BigDecimal.ZERO;
                if (e.profit == null) e.profit = BigDecimal.ZERO;
                if (e.cashback == null) e.cashback = BigDecimal.ZERO;
                income.add(e);
            }
        }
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

    void setBaseUrl(String url) {
        this.baseUrl = url;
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

    // ------------------------------------------------------------------ formatting

    /** "12680.50" */
    public static String yuan(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String dateTime(LocalDateTime t) {
        return t.format(DATE_TIME);
    }
}
