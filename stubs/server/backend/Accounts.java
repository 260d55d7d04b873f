// Part of the replacement backend (see ReplacementServer): users, their logins and tokens, the
// SMS codes it "sends" (no gateway: the code is kept for the caller of codeFor), and coins.
package backend;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Accounts {
    /** The keys the app encrypts its data with. */
    static final String[] KEYS = {"YOUR_SMS_KEY", "YOUR_ACTION_KEY", "CHANGEME", "YOUR_KEY", "YOUR_ENCRYPT_KEY"};
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A user as the server keeps it. */
    public static class User {
        public final String userid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        public String token = UUID.randomUUID().toString();
        public String nickname;
        public String headimage = "";
        public int logintype;
        public long createtime = System.currentTimeMillis();
        public int coins;
        public long yunpanUsed;
        /** Time left for transcription in ms, and the end of a membership (0: none). */
        public long shichang;
        public long vipEnd;
        public long yunpanTotal = 1L << 30;
        public boolean isnew = true;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> byLogin = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> admins = new LinkedHashMap<>();

    Accounts(ReplacementServer server) {
        server.route("/kdgk/user/sendSms", this::sendSms);
        server.route("/kdgk/user/smsloginnew", this::smsLogin);
        server.route("/kdgk/user/login", this::login);
        server.route("/kdgk/user/getShop", p -> shopAndYunpan(p, false));
        server.route("/kdgk/common/getYunpanAndShop", p -> shopAndYunpan(p, true));
    }

    /** The code last sent to a phone, or null. */
    public String codeFor(String phone) {
        synchronized (ReplacementServer.LOCK) {
            return smsCodes.get(phone);
        }
    }

    /** An administrator account the admin login accepts. */
    public void addAdmin(String name, String password) {
        synchronized (ReplacementServer.LOCK) {
            admins.put(name, password);
        }
    }

    /** Credits coins to a user (a purchase the tests make on the user's behalf). */
    public void credit(String userid, int coins) {
        synchronized (ReplacementServer.LOCK) {
            users.get(userid).coins += coins;
        }
    }

    public User user(String userid) {
        synchronized (ReplacementServer.LOCK) {
            return users.get(userid);
        }
    }

    /** The user a request's userid and token name, or null when the token is not that user's. */
    User caller(Map<String, String> p) {
        User u = users.get(p.get("userid"));
        return u != null && u.token.equals(p.get("token")) ? u : null;
    }

    static Map<String, Object> lostLogin() {
        return ReplacementServer.reply(1, "登录已失效，请重新登录", null);
    }

    /**
     * Decrypts what the app encrypted with IMSCodec under one of its keys; the app escapes %, +
     * and spaces by hand after encrypting, which is undone first.
     */
    static String decrypt(String value) {
        String b64 = value.replace("%2B", "+").replace("%20", " ").replace("%25", "%");
        for (String key : KEYS) {
            try {
                byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"));
                // a wrong key fails the padding check, or, rarely, gives bytes that are no UTF-8 text
                return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(cipher.doFinal(Base64.getDecoder().decode(b64)))).toString();
            } catch (Exception ignored) {
                // not this key
            }
        }
        return null;
    }

    private Object sendSms(Map<String, String> p) {
        String phone = p.get("phone") == null ? null : decrypt(p.get("phone"));
        if (phone == null || !phone.matches("\\d{11}")) {
            return ReplacementServer.reply(2, "手机号不正确", null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return ReplacementServer.reply(0, "验证码已发送", null);
    }

    private Object smsLogin(Map<String, String> p) {
        String phone = p.get("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(p.get("code"))) {
            return ReplacementServer.reply(2, "验证码错误", null);
        }
        smsCodes.remove(phone);
        return loggedIn("phone:" + phone, 3, "用户" + phone.substring(7));
    }

    private Object login(Map<String, String> p) {
        String type = p.getOrDefault("logintype", "");
        if ("0".equals(type) && notEmpty(p.get("code"))) {
            return loggedIn("wx:" + p.get("code"), 0, "微信用户");
        } else if ("1".equals(type) && notEmpty(p.get("accesstoken")) && notEmpty(p.get("openid"))) {
            return loggedIn("qq:" + p.get("openid"), 1, "QQ用户");
        } else if ("2".equals(type) && notEmpty(p.get("admin")) && p.getOrDefault("password", "").equals(admins.get(p.get("admin")))) {
            return loggedIn("admin:" + p.get("admin"), 2, p.get("admin"));
        }
        return ReplacementServer.reply(2, "登录失败", null);
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** A user signed in by phone, as the SMS login makes one (for a caller that skips the login screen). */
    public User add(String phone) {
        synchronized (ReplacementServer.LOCK) {
            return user("phone:" + phone, 3, "用户" + phone.substring(7));
        }
    }

    /** Finds or makes the user of a login, gives it a fresh token and answers with it. */
    private Object loggedIn(String login, int logintype, String nickname) {
        User u = user(login, logintype, nickname);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid", u.userid);
        data.put("token", u.token);
        data.put("nickname", u.nickname);
        data.put("headimage", u.headimage);
        data.put("logintype", u.logintype);
        data.put("createtime", u.createtime);
        data.put("isnew", u.isnew);
        return ReplacementServer.reply(0, "登录成功", data);
    }

    private User user(String login, int logintype, String nickname) {
        User u = byLogin.get(login);
        if (u == null) {
            u = new User();
            u.nickname = nickname;
            u.logintype = logintype;
            byLogin.put(login, u);
            users.put(u.userid, u);
        } else {
            u.isnew = false;
        }
        u.token = UUID.randomUUID().toString();
        return u;
    }

    Map<String, Object> shop(User u) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("userid", u.userid);
        shop.put("shopnumber", u.coins);
        return shop;
    }

    Map<String, Object> yunpan(User u) {
        Map<String, Object> yunpan = new LinkedHashMap<>();
        yunpan.put("zhanyongkongjian", u.yunpanUsed);
        yunpan.put("zongkongjian", u.yunpanTotal);
        return yunpan;
    }

    /** The user's coins, and with the drive, the drive's space too. */
    private Object shopAndYunpan(Map<String, String> p, boolean withYunpan) {
        User u = users.get(p.get("userid"));
        if (u == null) {
            return lostLogin();
        }
        Map<String, Object> r = ReplacementServer.ok(null);
        r.put("shop", shop(u));
        if (withYunpan) {
            r.put("yunpan", yunpan(u));
        }
        return r;
    }
}
