/*
 * Stand-in for the app's API server (http://api.host.example/a/): answers POST /a/?m=<module>&a=<action>
 * with form fields as {"code", "msg", "data"} from the in-memory Store, and serves pictures by GET
 * under /a/img/. Runs on the JDK's HTTP server on a loopback port; the app reaches it through the
 * system property spire.api.url=baseUrl().
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer implements HttpHandler {
    static final long ACCESS_TTL = 2 * 3600, REFRESH_TTL = 30 * 24 * 3600;
    static final String BASE64_HEAD = "data:image/jpg;base64,";

    private final HttpServer server;
    private final Store store = Store.load();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();

    /** An answer with an error code instead of data. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
        store.imageBase = baseUrl() + "img/";
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/a/";
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    public void expireAccessToken(String accessToken) {
        synchronized (store) {
            store.expireAccessToken(accessToken);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/a/img/")) {
                byte[] img;
                synchronized (store) {
                    img = store.image(path.substring(7));
                }
                if (img == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", img);
                }
            } else if ("POST".equals(ex.getRequestMethod()) && path.equals("/a/")) {
                Map<String, String> query = form(ex.getRequestURI().getRawQuery());
                Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Map<String, Object> result = new LinkedHashMap<>();
                try {
                    Object data;
                    synchronized (store) {
                        data = call(query.get("m"), query.get("a"), form);
                    }
                    result.put("code", 1);
                    result.put("msg", "成功");
                    result.put("data", data);
                } catch (Fail f) {
                    result.put("code", f.code);
                    result.put("msg", "失败");
                    result.put("data", null);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private Object call(String module, String action, Map<String, String> f) {
        switch (module + "/" + action) {
            case "member/register": return register(f);
            case "member/login": return login(f);
            case "member/refreshToken": return refreshToken(f);
            case "member/logout": return logout(f);
            case "member/getOpenId": return getOpenId(f);
            case "common/phoneCode": return phoneCode(f);
            case "common/getPwd": return getPwd(f);
            case "member/resetPasswd": return resetPasswd(f);
            case "member/checkPasswd": return checkPasswd(f);
            case "member/changePasswd": return changePasswd(f);
            case "member/memberRecord": return memberRecord(f);
            case "member/memberInfo": return memberInfo(f);
            case "member/updateInfo": return updateInfo(f);
            case "member/myAmount": return map("amount", money(auth(f).amount));
            case "member/getHb": return getHb(f);
            case "member/payLists": return payLists(f);
            case "member/myLevel": return myLevel(f);
            case "member/sendMsgToTutor": return sendMsgToTutor(f);
            case "member/systemMessage": return systemMessage(f);
            case "member/myTasks": return myTasks(f);
            case "common/pmLists": return pmLists(f);
            case "common/sendPm": return sendPm(f);
            case "common/feedback": return feedback(f);
            case "common/report": return report(f);
            case "common/uploadImage": return uploadImage(f);
            case "common/province": return map("lists", places(store.provinces));
            case "common/city": return map("lists", places(store.children(store.cities, f.get("provinceID"))));
            case "common/college": return map("lists", places(store.children(store.colleges, f.get("provinceID"))));
            case "common/collegeSearch": return collegeSearch(f);
            case "common/collegeHot": return collegeHot();
            case "common/department": return places(store.children(store.departments, f.get("collegeID")));
            case "task/lists": return taskLists(f);
            case "task/taskDetail": return taskDetail(f);
            case "task/followTask": return followTask(f);
            case "task/doTask": return doTask(f);
            case "task/acceptLists": return acceptLists(f);
            case "task/vote": return vote(f);
            case "task/qLists": return qLists(f);
            case "task/qDo": return qDo(f);
            case "task/qDoVote": return qDoVote(f);
            default: throw new Fail("member".equals(module) || "common".equals(module) || "task".equals(module) ? 1002 : 1001);
        }
    }

    // ---- accounts and tokens

    private Store.Member auth(Map<String, String> f) {
        Store.Token t = store.tokens.get(f.get("accessToken"));
        if (t == null) throw new Fail(3003);
        if (t.accessTokenExpire <= Store.now()) throw new Fail(3005);
        return store.member(t.memberId);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private Map<String, Object> tokens(Store.Member m) {
        Store.Token t = new Store.Token();
        t.accessToken = randomHex(16);
        t.refreshToken = randomHex(16);
        t.memberId = m.id;
        t.accessTokenExpire = Store.now() + ACCESS_TTL;
        t.refreshTokenExpire = Store.now() + REFRESH_TTL;
        store.tokens.put(t.accessToken, t);
        return map("memberId", m.id, "accessToken", t.accessToken, "refreshToken", t.refreshToken,
                "accessTokenExpire", t.accessTokenExpire, "refreshTokenExpire", t.refreshTokenExpire);
    }

    private Object phoneCode(Map<String, String> f) {
        String phone = f.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(2001);
        String code = String.format("%06d", random.nextInt(1000000));
        String phoneId = randomHex(8);
        store.phoneCodes.put(phoneId, new String[]{phone, code});
        store.smsOutbox.put(phone, code);
        // This stands in for a text message: the code is only printed and kept in smsOutbox.
        System.out.println("[SMS to " + phone + "] 验证码 " + code);
        return map("phone_id", phoneId);
    }

    /** Checks phone_id and phone_code against a code sent to phone, and uses the code up. */
    private void checkCode(Map<String, String> f, String phone) {
        String[] sent = store.phoneCodes.get(f.get("phone_id"));
        if (sent == null || !sent[0].equals(phone)) throw new Fail(2007);
        if (!sent[1].equals(f.get("phone_code"))) throw new Fail(2005);
        store.phoneCodes.remove(f.get("phone_id"));
    }

    private Object register(Map<String, String> f) {
        String phone = f.get("phone");
        if (store.memberByPhone(phone) != null) throw new Fail(2010);
        checkCode(f, phone);
        Store.Member m = new Store.Member();
        m.id = store.newId();
        m.phone = phone;
        m.password = f.get("password");
        m.registrationId = f.get("registration_id");
        m.nickname = "用户" + phone.substring(phone.length() - 4) + m.id;
        m.avatar = "avatar1.png";
        store.members.add(m);
        store.message(m.id, "2", "欢迎加入，快去完善你的资料吧", "");
        return map();
    }

    private Object login(Map<String, String> f) {
        Store.Member m = store.memberByPhone(f.get("phone"));
        if (m == null) throw new Fail(3001);
        if (!m.password.equals(f.get("password"))) throw new Fail(3002);
        if (f.get("registration_id") != null) m.registrationId = f.get("registration_id");
        return tokens(m);
    }

    private Object refreshToken(Map<String, String> f) {
        for (Store.Token t : store.tokens.values()) {
            if (t.refreshToken.equals(f.get("refreshToken"))) {
                if (t.refreshTokenExpire <= Store.now()) throw new Fail(3006);
                store.tokens.remove(t.accessToken);
                return tokens(store.member(t.memberId));
            }
        }
        throw new Fail(3004);
    }

    private Object logout(Map<String, String> f) {
        auth(f);
        store.tokens.remove(f.get("accessToken"));
        return map();
    }

    private Object getOpenId(Map<String, String> f) {
        Store.Member me = auth(f);
        for (Store.Member m : store.members) {
            if (m != me && f.get("openid") != null && f.get("openid").equals(m.openid)) throw new Fail(3009);
        }
        me.openid = f.get("openid");
        me.unionid = f.get("unionid");
        return map();
    }

    private Object getPwd(Map<String, String> f) {
        Store.Member m = store.memberByPhone(f.get("phone"));
        if (m == null) throw new Fail(3001);
        // Likewise, the password is only printed here, not texted to the phone.
        System.out.println("[SMS to " + m.phone + "] 您的密码是 " + m.password);
        return map();
    }

    private Object resetPasswd(Map<String, String> f) {
        Store.Member m = store.memberByPhone(f.get("phone"));
        if (m == null) throw new Fail(3001);
        checkCode(f, m.phone);
        m.password = f.get("password");
        return map();
    }

    private Object checkPasswd(Map<String, String> f) {
        if (!auth(f).password.equals(f.get("password"))) throw new Fail(3002);
        return map();
    }

    /** A changed password ends every login of the member. */
    private Object changePasswd(Map<String, String> f) {
        Store.Member m = auth(f);
        if (!m.password.equals(f.get("password"))) throw new Fail(3002);
        m.password = f.get("new_password");
        for (Iterator<Store.Token> it = store.tokens.values().iterator(); it.hasNext(); ) {
            if (it.next().memberId.equals(m.id)) it.remove();
        }
        return map();
    }

    // ---- profile

    private Object memberRecord(Map<String, String> f) {
        auth(f);
        Store.Member m = store.member(f.get("member_id"));
        if (m == null) throw new Fail(2018);
        return map("nickname", m.nickname, "avatar", store.url(m.avatar), "gender", String.valueOf(m.gender),
                "university_name", universityName(m), "department_name", departmentName(m),
                "degree_name", degreeName(m), "level", store.level(m), "level_up", store.levelUp(m),
                "level_up_point", store.levelUpPoint(m), "amount", money(m.amount));
    }

    private Object memberInfo(Map<String, String> f) {
        Store.Member m = auth(f);
        return map("avatar", store.url(m.avatar), "nickname", m.nickname, "gender", m.gender,
                "university", "-1".equals(m.university) ? "" : m.university, "university_name", universityName(m),
                "department", "-1".equals(m.department) ? "" : m.department, "department_name", departmentName(m),
                "attend_year", m.attendYear, "degree", m.degree);
    }

    private String universityName(Store.Member m) {
        if ("-1".equals(m.university)) return m.universityOther;
        Store.Place p = m.university == null ? null : Store.place(store.colleges, m.university);
        return p == null ? "" : p.name;
    }

    private String departmentName(Store.Member m) {
        if ("-1".equals(m.department)) return m.departmentOther;
        Store.Place p = m.department == null ? null : Store.place(store.departments, m.department);
        return p == null ? "" : p.name;
    }

    private String degreeName(Store.Member m) {
        String name = store.degrees.get(String.valueOf(m.degree));
        return name == null ? "" : name;
    }

    /** Stores each field sent; a school or major typed by hand comes with id "-1" and its *_other text. */
    private Object updateInfo(Map<String, String> f) {
        Store.Member me = auth(f);
        String nickname = f.get("nickname");
        if (nickname != null) {
            for (Store.Member m : store.members) {
                if (m != me && nickname.equals(m.nickname)) throw new Fail(2015);
            }
            me.nickname = nickname;
        }
        if (f.get("gender") != null) me.gender = Integer.parseInt(f.get("gender"));
        if (f.get("avatar") != null) me.avatar = f.get("avatar");
        if (f.get("university") != null) me.university = f.get("university");
        if (f.get("university_other") != null) me.universityOther = f.get("university_other");
        if (f.get("department") != null) me.department = f.get("department");
        if (f.get("department_other") != null) me.departmentOther = f.get("department_other");
        if (f.get("attend_year") != null) me.attendYear = f.get("attend_year");
        if (f.get("degree") != null) me.degree = Integer.parseInt(f.get("degree"));
        return map();
    }

    // ---- money and level

    private static String money(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private Object getHb(Map<String, String> f) {
        Store.Member m = auth(f);
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.get("amount"));
        } catch (RuntimeException e) {
            throw new Fail(1007);
        }
        if (amount.signum() <= 0 || amount.compareTo(m.amount) > 0) throw new Fail(1007);
        m.amount = m.amount.subtract(amount);
        Store.PayRecord p = new Store.PayRecord();
        p.id = store.newId();
        p.memberId = m.id;
        p.type = "2";
        p.amount = amount;
        p.amountNow = m.amount;
        p.time = Store.now();
        store.payRecords.add(p);
        store.message(m.id, "3", "提现 " + money(amount) + " 元成功，余额 " + money(m.amount) + " 元", "");
        return map("amount", money(amount), "amount_new", money(m.amount));
    }

    private Object payLists(Map<String, String> f) {
        Store.Member m = auth(f);
        List<Object> out = new ArrayList<>();
        for (int i = store.payRecords.size() - 1; i >= 0; i--) {
            Store.PayRecord p = store.payRecords.get(i);
            if (!p.memberId.equals(m.id)) continue;
            out.add(map("datetime", datetime(p.time), "type", p.type, "amount", money(p.amount),
                    "amount_now", money(p.amountNow)));
        }
        return paged(out, f);
    }

    private Object myLevel(Map<String, String> f) {
        Store.Member m = auth(f);
        List<Object> tutors = new ArrayList<>();
        for (Store.Tutor t : store.tutors) {
            Store.Member tm = store.member(t.tuid);
            tutors.add(map("tuid", t.tuid, "avatar", store.url(tm.avatar), "tag", t.tag, "nickname", tm.nickname,
                    "truename", t.truename, "intro", t.intro));
        }
        return map("level", store.level(m), "level_up", store.levelUp(m), "lists", tutors);
    }

    private Object sendMsgToTutor(Map<String, String> f) {
        Store.Member m = auth(f);
        if (store.member(f.get("tuid")) == null) throw new Fail(2018);
        store.tutorMessages.add(store.stored(f, m.id));
        return new Object[0];
    }

    // ---- messages

    private Object systemMessage(Map<String, String> f) {
        Store.Member m = auth(f);
        List<Object> out = new ArrayList<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Store.Message s = store.messages.get(i);
            if (!s.memberId.equals(m.id)) continue;
            out.add(map("message", s.message, "datetime", datetime(s.time), "type", s.type, "extras", s.extras));
        }
        return paged(out, f);
    }

    private Object pmLists(Map<String, String> f) {
        Store.Member m = auth(f);
        List<Object> out = new ArrayList<>();
        for (int i = store.pms.size() - 1; i >= 0; i--) {
            Store.Pm p = store.pms.get(i);
            if (!p.to.equals(m.id) && !p.from.equals(m.id)) continue;
            out.add(map("member_id", p.from, "nickname", store.member(p.from).nickname, "message", p.message,
                    "datetime", datetime(p.time)));
        }
        return paged(out, f);
    }

    private Object sendPm(Map<String, String> f) {
        Store.Member m = auth(f);
        if (m.id.equals(f.get("to_member_id"))) throw new Fail(5001);
        if (store.member(f.get("to_member_id")) == null) throw new Fail(2018);
        Store.Pm p = new Store.Pm();
        p.id = store.newId();
        p.from = m.id;
        p.to = f.get("to_member_id");
        p.message = f.get("message");
        p.time = Store.now();
        store.pms.add(p);
        return map();
    }

    private Object feedback(Map<String, String> f) {
        store.feedbacks.add(store.stored(f, auth(f).id));
        return new Object[0];
    }

    private Object report(Map<String, String> f) {
        store.reports.add(store.stored(f, auth(f).id));
        return new Object[0];
    }

    /** Keeps the picture (Base64, with or without the data-URI head) and answers its URL. */
    private Object uploadImage(Map<String, String> f) {
        String pics = f.get("pics");
        if (pics != null && pics.startsWith(BASE64_HEAD)) pics = pics.substring(BASE64_HEAD.length());
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(pics);
        } catch (RuntimeException e) {
            throw new Fail(1108);
        }
        if (img.length == 0) throw new Fail(1108);
        String name = "u" + store.newId() + ".jpg";
        store.images.put(name, img);
        return map("img_url", store.url(name));
    }

    // ---- catalogue

    private static List<Object> places(List<Store.Place> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Place p : list) out.add(map("id", p.id, "name", p.name));
        return out;
    }

    private Object collegeSearch(Map<String, String> f) {
        String q = f.get("q") == null ? "" : f.get("q").trim();
        List<Store.Place> found = new ArrayList<>();
        for (Store.Place p : store.colleges) if (!q.isEmpty() && p.name.contains(q)) found.add(p);
        if (found.isEmpty()) throw new Fail(1006);
        return places(found);
    }

    private Object collegeHot() {
        List<Store.Place> hot = new ArrayList<>();
        for (Store.Place p : store.colleges) if (p.hot) hot.add(p);
        return places(hot);
    }

    // ---- tasks

    private Store.Task task(Map<String, String> f) {
        Store.Task t = store.task(f.get("tid"));
        if (t == null) throw new Fail(1006);
        return t;
    }

    /** "0" answering, "1" voting, "2" awarded, "3" not winning, "-1" expired, "4" not started. */
    private String status(Store.Task t, Store.Member m) {
        long now = Store.now();
        if (now < t.start) return "4";
        if (now < t.answerEnd) return "0";
        Store.Answer a = store.answerOf(t.id, m.id);
        if (a == null) return "-1";
        if (now < t.voteEnd) return "1";
        return rank(a) <= t.awards ? "2" : "3";
    }

    private int rank(Store.Answer a) {
        return a == null ? 0 : store.ranked(a.tid).indexOf(a) + 1;
    }

    /** The end of the task's current phase. */
    private String excetime(Store.Task t) {
        return datetime(Store.now() < t.answerEnd ? t.answerEnd : t.voteEnd);
    }

    private int others(Store.Task t, Store.Member m) {
        int n = 0;
        for (Store.Answer a : store.answers) if (a.tid.equals(t.id) && !a.memberId.equals(m.id)) n++;
        return n;
    }

    private Object taskLists(Map<String, String> f) {
        List<Object> out = new ArrayList<>();
        for (Store.Task t : store.tasks) {
            out.add(map("tid", t.id, "subject", t.subject, "banner", store.url(t.banner)));
        }
        return paged(out, f);
    }

    private Object taskDetail(Map<String, String> f) {
        Store.Member m = auth(f);
        Store.Task t = task(f);
        return map("tid", t.id, "subject", t.subject, "banner", store.url(t.banner), "description", t.description,
                "excetime", excetime(t), "is_accept", m.tasks.contains(t.id) ? 1 : 0);
    }

    /** action "1" adds the task to the caller's tasks, any other value drops it. */
    private Object followTask(Map<String, String> f) {
        Store.Member m = auth(f);
        Store.Task t = task(f);
        String action = f.get("action");
        if ("1".equals(action)) {
            if (m.tasks.contains(t.id)) throw new Fail(4003);
            if (Store.now() >= t.answerEnd) throw new Fail(4002);
            m.tasks.add(0, t.id);
        } else {
            m.tasks.remove(t.id);
        }
        return map("action", action);
    }

    private Object myTasks(Map<String, String> f) {
        Store.Member m = auth(f);
        List<Object> out = new ArrayList<>();
        for (String tid : m.tasks) {
            Store.Task t = store.task(tid);
            out.add(map("tid", t.id, "subject", t.subject, "stitle", t.stitle, "banner", store.url(t.banner),
                    "description", t.description, "excetime", excetime(t), "status", status(t, m),
                    "pm", String.valueOf(rank(store.answerOf(t.id, m.id))), "b_answer_count", String.valueOf(others(t, m))));
        }
        return paged(out, f);
    }

    /** imgs is Base64 of a JSON list of picture URLs; a second answer replaces the first. */
    private Object doTask(Map<String, String> f) {
        Store.Member m = auth(f);
        Store.Task t = task(f);
        if (Store.now() < t.start) throw new Fail(4001);
        if (Store.now() >= t.answerEnd) throw new Fail(4002);
        List<String> imgs;
        try {
            imgs = gson.fromJson(new String(Base64.getMimeDecoder().decode(f.get("imgs")), StandardCharsets.UTF_8),
                    new TypeToken<List<String>>() { }.getType());
        } catch (RuntimeException e) {
            throw new Fail(1007);
        }
        Store.Answer a = store.answerOf(t.id, m.id);
        if (a == null) {
            a = new Store.Answer();
            a.id = store.newId();
            a.tid = t.id;
            a.memberId = m.id;
            a.time = Store.now();
            store.answers.add(a);
            m.exp += 10;
        }
        a.content = f.get("content");
        a.imgs = imgs == null ? new ArrayList<String>() : imgs;
        if (!m.tasks.contains(t.id)) m.tasks.add(0, t.id);
        store.message(m.id, "4", "你的作品已提交到“" + t.subject + "”", t.id);
        return new Object[0];
    }

    /** The task's answers by rank; isVote tells whether the caller voted for one. */
    private Object acceptLists(Map<String, String> f) {
        Store.Member m = auth(f);
        List<Store.Answer> ranked = store.ranked(task(f).id);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            Store.Answer a = ranked.get(i);
            Store.Member by = store.member(a.memberId);
            List<Object> imgs = new ArrayList<>();
            for (String img : a.imgs) imgs.add(map("img_url", store.url(img)));
            out.add(map("tlid", a.id, "member_id", a.memberId, "avatar", store.url(by.avatar), "nickname", by.nickname,
                    "pm", String.valueOf(i + 1), "vote_count", String.valueOf(a.votes),
                    "is_vote", a.voters.contains(m.id) ? 1 : 0, "imgs", imgs));
        }
        return paged(out, f);
    }

    private Object vote(Map<String, String> f) {
        Store.Member m = auth(f);
        Store.Answer a = null;
        for (Store.Answer x : store.answers) if (x.id.equals(f.get("tlid"))) a = x;
        if (a == null) throw new Fail(1006);
        if (Store.now() >= store.task(a.tid).voteEnd) throw new Fail(4002);
        if (!a.voters.add(m.id)) throw new Fail(4004);
        a.votes++;
        m.exp += 2;
        return map("tlid", a.id, "vote_count", String.valueOf(a.votes));
    }

    private Object qLists(Map<String, String> f) {
        Store.Task t = task(f);
        auth(f);
        List<Object> out = new ArrayList<>();
        for (int i = store.questions.size() - 1; i >= 0; i--) {
            Store.Question q = store.questions.get(i);
            if (!q.tid.equals(t.id)) continue;
            Store.Member by = store.member(q.memberId);
            out.add(map("tqid", q.id, "avatar", store.url(by.avatar), "nickname", by.nickname, "content", q.content,
                    "datetime", datetime(q.time), "vote_count", String.valueOf(q.likes)));
        }
        return paged(out, f);
    }

    private Object qDo(Map<String, String> f) {
        Store.Member m = auth(f);
        Store.Task t = task(f);
        Store.Question q = new Store.Question();
        q.id = store.newId();
        q.tid = t.id;
        q.memberId = m.id;
        q.content = f.get("content");
        q.time = Store.now();
        store.questions.add(q);
        m.exp += 2;
        return new Object[0];
    }

    /** Likes the question once per member (1112 the second time). */
    private Object qDoVote(Map<String, String> f) {
        Store.Member m = auth(f);
        Store.Question q = null;
        for (Store.Question x : store.questions) if (x.id.equals(f.get("tqid"))) q = x;
        if (q == null) throw new Fail(1006);
        if (!q.likers.add(m.id)) throw new Fail(1112);
        q.likes++;
        return map("action", "1", "tqid", q.id, "vote_count", String.valueOf(q.likes));
    }

    // ---- helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int number(String s, int dflt) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 ? n : dflt;
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static Map<String, Object> paged(List<Object> all, Map<String, String> f) {
        int page = number(f.get("page"), 1), per = number(f.get("perpage"), 10);
        int from = Math.min(all.size(), (page - 1) * per);
        return map("totalpage", (all.size() + per - 1) / per,
                "lists", new ArrayList<>(all.subList(from, Math.min(all.size(), from + per))));
    }

    private static String datetime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
