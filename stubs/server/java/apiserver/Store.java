/*
 * Stand-in for the app's API server: the in-memory state behind ApiServer (members, tokens, SMS
 * codes, catalogue, tasks, answers, votes, questions, messages, money, pictures), filled from
 * seed.json. All times are seconds since the epoch; the seed gives them in hours from load time and
 * lists each kind oldest first, as new entries are appended.
 */
package apiserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    public static class Member {
        public String id, phone, password, nickname, avatar, university, universityOther,
                department, departmentOther, attendYear, registrationId, openid, unionid;
        public int gender, degree, exp;
        public BigDecimal amount = BigDecimal.ZERO;
        public List<String> tasks = new ArrayList<>();
    }
    public static class Token {
        public String accessToken, refreshToken, memberId;
        public long accessTokenExpire, refreshTokenExpire;
    }
    /** A province, city, college or department; parent is the id of the one above it. */
    public static class Place {
        public String id, parent, name;
        public boolean hot;
    }
    public static class Tutor {
        public String tuid, tag, truename, intro;
    }
    public static class Task {
        public String id, subject, stitle, description, banner;
        public int awards;
        public long start, answerEnd, voteEnd;
    }
    public static class Answer {
        public String id, tid, memberId, content;
        public List<String> imgs = new ArrayList<>();
        public int votes;
        public Set<String> voters = new HashSet<>();
        public long time;
    }
    public static class Question {
        public String id, tid, memberId, content;
        public int likes;
        public Set<String> likers = new HashSet<>();
        public long time;
    }
    public static class Message {
        public String id, memberId, type, message, extras;
        public long time;
    }
    public static class PayRecord {
        public String id, memberId, type;
        public BigDecimal amount, amountNow;
        public long time;
    }
    public static class Pm {
        public String id, from, to, message;
        public long time;
    }

    public int[] levels;
    public Map<String, String> degrees;
    public List<Place> provinces, cities, colleges, departments;
    public List<Member> members;
    public List<Tutor> tutors;
    public List<Task> tasks;
    public List<Answer> answers;
    public List<Question> questions;
    public List<Message> messages;
    public List<PayRecord> payRecords;
    public List<Pm> pms;
    public final Map<String, Token> tokens = new HashMap<>();
    /** phoneId -> {phone, code} of the codes sent and not used yet. */
    public final Map<String, String[]> phoneCodes = new HashMap<>();
    /** SMS outbox stand-in: the last code sent to each phone. */
    public final Map<String, String> smsOutbox = new HashMap<>();
    /** Pictures by file name: uploads; seed pictures are read from the class path. */
    public final Map<String, byte[]> images = new HashMap<>();
    /** Each entry is the posted form, without the token, plus "memberId". */
    public final List<Map<String, String>> feedbacks = new ArrayList<>(), reports = new ArrayList<>(),
            tutorMessages = new ArrayList<>();
    String imageBase = "";
    private int seq = 1000;

    public static Store load() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        long now = now();
        for (Task t : s.tasks) {
            t.start = now + t.start * 3600;
            t.answerEnd = now + t.answerEnd * 3600;
            t.voteEnd = now + t.voteEnd * 3600;
        }
        for (Answer a : s.answers) a.time = now + a.time * 3600;
        for (Question q : s.questions) q.time = now + q.time * 3600;
        for (Message m : s.messages) m.time = now + m.time * 3600;
        for (PayRecord p : s.payRecords) p.time = now + p.time * 3600;
        for (Pm p : s.pms) p.time = now + p.time * 3600;
        return s;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public String newId() {
        return String.valueOf(++seq);
    }

    public Member member(String id) {
        for (Member m : members) if (m.id.equals(id)) return m;
        return null;
    }

    public Member memberByPhone(String phone) {
        for (Member m : members) if (m.phone.equals(phone)) return m;
        return null;
    }

    public Task task(String id) {
        for (Task t : tasks) if (t.id.equals(id)) return t;
        return null;
    }

    public static Place place(List<Place> list, String id) {
        for (Place p : list) if (p.id.equals(id)) return p;
        return null;
    }

    public List<Place> children(List<Place> list, String parent) {
        List<Place> out = new ArrayList<>();
        for (Place p : list) if (p.parent.equals(parent)) out.add(p);
        return out;
    }

    public int level(Member m) {
        int l = 1;
        while (l < levels.length && m.exp >= levels[l]) l++;
        return l;
    }

    /** Fraction of the way from this level to the next (1 at the top level). */
    public double levelUp(Member m) {
        int l = level(m);
        if (l >= levels.length) return 1;
        return (m.exp - levels[l - 1]) / (double) (levels[l] - levels[l - 1]);
    }

    /** Points still needed for the next level. */
    public int levelUpPoint(Member m) {
        int l = level(m);
        return l >= levels.length ? 0 : levels[l] - m.exp;
    }

    /** The task's answers, most votes first (earlier answer first on a tie). */
    public List<Answer> ranked(String tid) {
        List<Answer> out = new ArrayList<>();
        for (Answer a : answers) if (a.tid.equals(tid)) out.add(a);
        Collections.sort(out, new Comparator<Answer>() {
            @Override
            public int compare(Answer a, Answer b) {
                return a.votes != b.votes ? b.votes - a.votes : Long.compare(a.time, b.time);
            }
        });
        return out;
    }

    public Answer answerOf(String tid, String memberId) {
        for (Answer a : answers) if (a.tid.equals(tid) && a.memberId.equals(memberId)) return a;
        return null;
    }

    public void message(String memberId, String type, String text, String extras) {
        Message m = new Message();
        m.id = newId();
        m.memberId = memberId;
        m.type = type;
        m.message = text;
        m.extras = extras;
        m.time = now();
        messages.add(m);
    }

    public Map<String, String> stored(Map<String, String> form, String memberId) {
        Map<String, String> m = new LinkedHashMap<>(form);
        m.remove("accessToken");
        m.put("memberId", memberId);
        return m;
    }

    public String lastSmsCode(String phone) {
        return smsOutbox.get(phone);
    }

    public void expireAccessToken(String accessToken) {
        tokens.get(accessToken).accessTokenExpire = now() - 1;
    }

    /** A picture name as a URL this server serves; URLs stay as they are. */
    public String url(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? name : imageBase + name;
    }

    public byte[] image(String name) throws Exception {
        if (images.containsKey(name)) return images.get(name);
        InputStream in = name.matches("[a-z0-9]+\\.png") ? Store.class.getResourceAsStream(name) : null;
        if (in == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
