package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * In-memory state and rules of the backend replacement: users, sessions, SMS codes and the
 * catalogue read from seed.json. Every public operation is synchronized on this object.
 * A broken rule throws {@link Fail}, which the HTTP layer answers as HTTP 200, success=false.
 */
public final class Backend {
    public static final int OK = 1000, BAD = 1001, TOKEN_INVALID = 2001;
    static final long CODE_TTL_MS = 10 * 60 * 1000;

    /** A business error: code (not 1000) and a Chinese message for the user. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        String uid, mobile, pwdHash = "", nickname, userface = "", sex = "secret";
        long learnSeconds;
        final Set<String> courses = new LinkedHashSet<>(), services = new LinkedHashSet<>();
    }

    record Session(String token, String secret, String exerciseToken, String uid) {}

    record Code(String code, long expiresAt) {}

    /** The whole seed as read; the catalogue parts (courses, services, ...) are used from here. */
    public final JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>(); // uid -> user
    private final Map<String, Session> sessions = new HashMap<>(); // oauth_token -> session
    private final Map<String, String> exerciseTokens = new HashMap<>(); // exercise_token -> uid
    private final Map<String, Code> codes = new HashMap<>(); // phone#type -> live code
    private final Map<String, String> lastCodes = new HashMap<>(); // phone#type -> last code sent
    private final Set<String> videoIds = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    public Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : array(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.uid = str(o, "uid");
            u.mobile = str(o, "mobile");
            u.nickname = str(o, "nickname");
            u.userface = str(o, "userface");
            if (!str(o, "sex").isEmpty()) u.sex = str(o, "sex");
            if (!str(o, "password").isEmpty()) u.pwdHash = hash(u.uid, str(o, "password"));
            u.learnSeconds = o.has("learnSeconds") ? o.get("learnSeconds").getAsLong() : 0;
            array(o, "courses").forEach(c -> u.courses.add(c.getAsString()));
            array(o, "services").forEach(c -> u.services.add(c.getAsString()));
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, Integer.parseInt(u.uid) + 1);
        }
        for (JsonElement c : array(seed, "courses"))
            for (JsonElement ch : array(c.getAsJsonObject(), "chapters"))
                for (JsonElement v : array(ch.getAsJsonObject(), "videos"))
                    videoIds.add(str(v.getAsJsonObject(), "polyvVid"));
        for (JsonElement s : array(seed, "services"))
            for (JsonElement v : array(s.getAsJsonObject(), "videos"))
                videoIds.add(str(v.getAsJsonObject(), "polyvVid"));
    }

    // ---------------------------------------------------------------- account endpoints

    /** getMobileCodeAction {phone, type}: 0 register (phone must be new), 1 reset password
     *  (phone must exist), 3 code login and new phone for modifyMobile (any phone). */
    public synchronized JsonObject sendCode(JsonObject b) {
        String phone = phone(b, "phone");
        int type = integer(b, "type");
        boolean known = byPhone(phone) != null;
        if (type == 0 && known) throw new Fail(BAD, "该手机号已注册");
        if (type == 1 && !known) throw new Fail(BAD, "该手机号未注册");
        if (type != 0 && type != 1 && type != 3) throw new Fail(BAD, "验证码类型错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "#" + type, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        lastCodes.put(phone + "#" + type, code);
        System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
        return new JsonObject();
    }

    /** checkAccountAction {phone}: succeeds only while the phone is NOT registered. */
    public synchronized JsonObject checkAccount(JsonObject b) {
        if (byPhone(phone(b, "phone")) != null) throw new Fail(BAD, "该手机号已注册");
        return new JsonObject();
    }

    /** loginAction {phone, pwd, login_type}: password login. */
    public synchronized JsonObject login(JsonObject b) {
        User u = byPhone(str(b, "phone"));
        if (u == null || u.pwdHash.isEmpty() || !u.pwdHash.equals(hash(u.uid, str(b, "pwd"))))
            throw new Fail(BAD, "账号或密码错误");
        return info(u, newSession(u));
    }

    /** regAction {phone, yzm, pwd, nickname, loginType, deviceId}: code type 0. */
    public synchronized JsonObject register(JsonObject b) {
        String phone = phone(b, "phone");
        if (byPhone(phone) != null) throw new Fail(BAD, "该手机号已注册");
        if (str(b, "pwd").isEmpty()) throw new Fail(BAD, "请输入密码");
        useCode(phone, 0, str(b, "yzm"));
        User u = newUser(phone, str(b, "nickname").trim());
        u.pwdHash = hash(u.uid, str(b, "pwd"));
        return info(u, newSession(u));
    }

    /** registerLoginUnifyAction {phone, yzm, loginType, deviceId}: code type 3; new phones get
     *  an account without password. */
    public synchronized JsonObject loginByCode(JsonObject b) {
        String phone = phone(b, "phone");
        useCode(phone, 3, str(b, "yzm"));
        User u = byPhone(phone);
        if (u == null) u = newUser(phone, "");
        return info(u, newSession(u));
    }

    /** resetPasswordByVerificationCodeAction {account, code, password, confirmPassword}. */
    public synchronized JsonObject resetPassword(JsonObject b) {
        String phone = phone(b, "account");
        User u = byPhone(phone);
        if (u == null) throw new Fail(BAD, "该手机号未注册");
        if (str(b, "password").isEmpty()) throw new Fail(BAD, "请输入密码");
        if (!str(b, "password").equals(str(b, "confirmPassword"))) throw new Fail(BAD, "两次输入的密码不一致");
        useCode(phone, 1, str(b, "code"));
        u.pwdHash = hash(u.uid, str(b, "password"));
        return new JsonObject();
    }

    /** modifyMobileAction {account = new phone, code (type 3 for the new phone)}. */
    public synchronized JsonObject modifyMobile(Session s, JsonObject b) {
        String phone = phone(b, "account");
        User u = users.get(s.uid()), other = byPhone(phone);
        if (other != null && other != u) throw new Fail(BAD, "该手机号已被使用");
        useCode(phone, 3, str(b, "code"));
        u.mobile = phone;
        return new JsonObject();
    }

    /** getUserInfoAction / getMyAction: the profile with counts and learning seconds. */
    public synchronized JsonObject profile(Session s) {
        return info(users.get(s.uid()), s);
    }

    /** setUserInfoAction {nickname, sex: male|female|secret}. */
    public synchronized JsonObject setProfile(Session s, JsonObject b) {
        String nickname = str(b, "nickname").trim(), sex = str(b, "sex");
        if (nickname.isEmpty()) throw new Fail(BAD, "昵称不能为空");
        if (!Set.of("male", "female", "secret").contains(sex)) throw new Fail(BAD, "性别参数错误");
        User u = users.get(s.uid());
        u.nickname = nickname;
        u.sex = sex;
        return info(u, s);
    }

    /** The session of the headers oauthtoken (+ oauthtokensecret if sent), else 2001. */
    public synchronized Session auth(String token, String secret) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || (secret != null && !secret.isEmpty() && !secret.equals(s.secret())))
            throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
        return s;
    }

    /** The user of a known oauthtoken, or null (catalogue endpoints also answer a guest). */
    synchronized User userOf(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null ? null : users.get(s.uid());
    }

    /** The course ids a user has joined (question banks follow them). */
    public synchronized Set<String> courses(String uid) {
        return new HashSet<>(users.get(uid).courses);
    }

    // ---------------------------------------------------------------- app, Polyv, files

    /** getAppVerisonManageAction {source}: the UpdateAppBean of that source. */
    public synchronized JsonObject appVersion(JsonObject b, String base) {
        int source = integer(b, "source");
        for (JsonElement e : array(seed, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "source") != source) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"appType", "buildId", "ctime", "depict", "id", "isForceUpdate",
                    "isVerify", "linkProductId", "managerId", "mtime", "opUid", "owebPriv", "upLocation",
                    "utime", "version", "webCode"})
                o.addProperty(k, str(v, k));
            o.addProperty("download_link", base + "files/" + str(v, "apk"));
            return o;
        }
        throw new Fail(BAD, "暂无版本信息");
    }

    /** For tests: change the served version of a source (e.g. "1.0.1" to make the dialog show). */
    public synchronized void setAppVersion(int source, String version, String isForceUpdate) {
        for (JsonElement e : array(seed, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "source") != source) continue;
            v.addProperty("version", version);
            v.addProperty("isForceUpdate", isForceUpdate);
        }
    }

    public String polyvToken() {
        return str(seed, "polyvToken");
    }

    /** Bytes of a seeded video (200-400 KB, generated from the vid), or null if the vid is unknown. */
    public byte[] videoBytes(String vid) {
        if (!videoIds.contains(vid)) return null;
        return noise(vid, 200 * 1024 + Math.floorMod(vid.hashCode(), 200) * 1024);
    }

    /** Bytes of a served file (the APKs named in appVersions), or null. */
    public byte[] fileBytes(String name) {
        for (JsonElement e : array(seed, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "apk").equals(name)) return noise(name, integer(v, "apkSize"));
        }
        return null;
    }

    /** A COS object of the seed ("base64:" prefix = binary, else UTF-8 text), or null. */
    public byte[] cosBytes(String bucket, String key) {
        JsonObject cos = seed.getAsJsonObject("cos");
        if (cos == null || !str(cos, "bucket").equals(bucket) || !cos.getAsJsonObject("files").has(key)) return null;
        String content = str(cos.getAsJsonObject("files"), key);
        return content.startsWith("base64:") ? Base64.getDecoder().decode(content.substring(7))
                : content.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- test accessors

    /** The last code sent to phone for type (also after it was used), or null. */
    public synchronized String lastCode(String phone, int type) {
        return lastCodes.get(phone + "#" + type);
    }

    /** The profile of a phone's user as stored (no tokens), or null. */
    public synchronized JsonObject user(String phone) {
        User u = byPhone(phone);
        return u == null ? null : info(u, null);
    }

    public synchronized boolean checkPassword(String phone, String pwd) {
        User u = byPhone(phone);
        return u != null && !u.pwdHash.isEmpty() && u.pwdHash.equals(hash(u.uid, pwd));
    }

    /** For tests: log a user in without a code (an unknown phone is signed up); returns the
     *  UserInfoBean with new tokens. */
    public synchronized JsonObject signIn(String phone) {
        User u = byPhone(phone);
        if (u == null) u = newUser(phone, "");
        return info(u, newSession(u));
    }

    /** For tests: the user of phone owns courseId from now on (nothing in the app or server buys by itself). */
    public synchronized void grantCourse(String phone, String courseId) {
        byPhone(phone).courses.add(courseId);
    }

    /** For tests: the user of phone has joined serviceId from now on. */
    public synchronized void grantService(String phone, String serviceId) {
        byPhone(phone).services.add(serviceId);
    }

    /** The uid of a question-bank token (exercise_token), or null. */
    public synchronized String uidOfExerciseToken(String token) {
        return exerciseTokens.get(token);
    }

    // ---------------------------------------------------------------- for the areas (callers hold the lock)

    User userByUid(String uid) {
        return users.get(uid);
    }

    String uidOf(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.uid;
    }

    /** How many users own a course. */
    int owners(String courseId) {
        return (int) users.values().stream().filter(u -> u.courses.contains(courseId)).count();
    }

    /** How many users have joined a service. */
    int serviceOwners(String serviceId) {
        return (int) users.values().stream().filter(u -> u.services.contains(serviceId)).count();
    }

    // ---------------------------------------------------------------- helpers

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.mobile.equals(phone)) return u;
        return null;
    }

    private User newUser(String phone, String nickname) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.mobile = phone;
        u.nickname = nickname.isEmpty() ? phone.substring(0, 3) + "****" + phone.substring(7) : nickname;
        users.put(u.uid, u);
        return u;
    }

    private Session newSession(User u) {
        Session s = new Session(randomHex(), randomHex(), randomHex(), u.uid);
        sessions.put(s.token(), s);
        exerciseTokens.put(s.exerciseToken(), u.uid);
        return s;
    }

    private void useCode(String phone, int type, String given) {
        Code c = codes.get(phone + "#" + type);
        if (c == null || !c.code().equals(given)) throw new Fail(BAD, "验证码错误");
        codes.remove(phone + "#" + type);
        if (c.expiresAt() < System.currentTimeMillis()) throw new Fail(BAD, "验证码已过期");
    }

    /** UserInfoBean as the app reads it; tokens only when a session is given. */
    private static JsonObject info(User u, Session s) {
        JsonObject o = new JsonObject();
        if (s != null) {
            o.addProperty("oauth_token", s.token());
            o.addProperty("oauth_token_secret", s.secret());
            o.addProperty("exercise_token", s.exerciseToken());
        }
        o.addProperty("uid", u.uid);
        o.addProperty("mobile", u.mobile);
        o.addProperty("centerAccount", u.mobile);
        o.addProperty("nickname", u.nickname);
        o.addProperty("userface", u.userface);
        o.addProperty("sex", u.sex);
        o.addProperty("courseNum", u.courses.size());
        o.addProperty("serviceNum", u.services.size());
        o.addProperty("learnLength", String.valueOf(u.learnSeconds));
        return o;
    }

    private String randomHex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String uid, String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((uid + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deterministic pseudo-random bytes for a name (same name, same bytes, on every JVM). */
    static byte[] noise(String name, int size) {
        byte[] b = new byte[Math.max(size, 0)];
        new Random(name.hashCode()).nextBytes(b);
        return b;
    }

    static JsonArray array(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** A field as text ("" when absent or null); numbers are accepted for String fields. */
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A required integer field; numeric strings are accepted like Gson does. */
    static int integer(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k).trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail(BAD, "参数错误");
        }
    }

    private static String phone(JsonObject o, String k) {
        String p = str(o, k).trim();
        if (!p.matches("1\\d{10}")) throw new Fail(BAD, "请输入正确的手机号");
        return p;
    }
}
