// Part of the replacement backend (see ReplacementServer): the prices of the priced actions, the
// charging of coins for them (statue 4 when a user has too few), and the temporary object-storage
// credentials an upload asks for before it goes to /cos/.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Billing {
    /** actionid → {name, coins per unit}; a unit is a started minute for actions by length. */
    static final Map<String, Object[]> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("YINSHIPINZHUANWENZI", new Object[]{"音视频转文字", 2});
        PRICES.put("SHIPINJIEXI", new Object[]{"视频深度解析", 5});
        PRICES.put("YINSHIPINJIEQU", new Object[]{"音视频截取", 1});
        PRICES.put("DSPQSY", new Object[]{"短视频去水印", 1});
        PRICES.put("SHIPINZHUANYINPIN", new Object[]{"视频转音频", 1});
    }

    static final String BUCKET = "media-1250000000";

    private final Accounts accounts;

    Billing(ReplacementServer server, Accounts accounts) {
        this.accounts = accounts;
        server.route("/kdgk/taskPrice/getActionPrice2", this::price);
        server.route("/kdgk/taskPrice/useAction", this::useAction);
        server.route("/kdgk/stsobject/getDspbygCosSts", this::sts);
    }

    private Object price(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        Object[] price = PRICES.get(p.get("actionid"));
        if (price == null) {
            return ReplacementServer.error("没有这项服务");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("actionid", p.get("actionid"));
        data.put("actionname", price[0]);
        data.put("shopnumber", price[1]);
        Map<String, Object> r = ReplacementServer.ok(data);
        r.put("shop", accounts.shop(u));
        return r;
    }

    private Object useAction(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        Map<String, Object> refused = charge(u, p.get("actionid"), ReplacementServer.number(p.get("num"), 1));
        if (refused != null) {
            return refused;
        }
        Map<String, Object> r = ReplacementServer.ok(null);
        r.put("shop", accounts.shop(u));
        return r;
    }

    /**
     * Charges the action that an encrypted actionstr ({actionid, actionname, num}) names; null
     * when paid, else the reply that refuses it.
     */
    Map<String, Object> chargeAction(Accounts.User u, String actionstr) {
        String json = actionstr == null ? null : Accounts.decrypt(actionstr);
        if (json == null) {
            return ReplacementServer.error("参数错误");
        }
        JsonObject action = JsonParser.parseString(json).getAsJsonObject();
        return charge(u, action.get("actionid").getAsString(), action.has("num") ? action.get("num").getAsInt() : 1);
    }

    Map<String, Object> charge(Accounts.User u, String actionid, int num) {
        Object[] price = PRICES.get(actionid);
        if (price == null || num < 1) {
            return ReplacementServer.error("没有这项服务");
        }
        int cost = (Integer) price[1] * num;
        if (u.coins < cost) {
            return ReplacementServer.reply(4, "您的转换币已使用完", null);
        }
        u.coins -= cost;
        return null;
    }

    /** Credentials for objnum new object keys in the bucket. */
    Map<String, Object> credentials(int objnum, String prefix) {
        Map<String, Object> sts = new LinkedHashMap<>();
        // These are random UUIDs that no service signs. Tencent Cloud's STS returns temporary keys
        // that COS verifies on each request, while /cos/ on this server checks none of them.
        sts.put("tmpSecretId", UUID.randomUUID().toString());
        sts.put("tmpSecretKey", UUID.randomUUID().toString());
        sts.put("sessionToken", UUID.randomUUID().toString());
        long now = System.currentTimeMillis() / 1000;
        sts.put("startTime", now);
        sts.put("expiredTime", now + 1800);
        sts.put("bucket", BUCKET);
        sts.put("region", "ap-shanghai");
        List<String> objs = new ArrayList<>();
        for (int i = 0; i < objnum; i++) {
            objs.add(prefix + UUID.randomUUID().toString().replace("-", ""));
        }
        sts.put("objs", objs);
        return sts;
    }

    private Object sts(Map<String, String> p) {
        if (accounts.caller(p) == null) {
            return Accounts.lostLogin();
        }
        return ReplacementServer.ok(credentials(Math.max(1, ReplacementServer.number(p.get("objnum"), 1)), "media/"));
    }
}
