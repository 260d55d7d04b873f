// Part of the replacement backend (see ReplacementServer): coin prices and orders, activation
// codes, the users' time and membership, the customer-service group and feedback. Billing is a
// stand-in that answers unpaid: an order is stored and never becomes paid, and no activation code
// exists, so every code is refused.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Support {
    /** An order; it stays unpaid. */
    public static class Order {
        public final String orderid = UUID.randomUUID().toString().replace("-", "");
        public String userid;
        public String priceid;
        public boolean paid;
    }

    static final List<Map<String, Object>> PRICES = List.of(
            Map.of("priceid", "COIN60", "price", 600, "shopnumber", 60, "remark", "60转换币"),
            Map.of("priceid", "COIN200", "price", 1800, "shopnumber", 200, "remark", "200转换币"));

    private final Accounts accounts;
    public final List<Order> orders = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    Support(ReplacementServer server, Accounts accounts) {
        this.accounts = accounts;
        server.route("/kdgk/price/pricelist", p -> ReplacementServer.ok(PRICES));
        server.route("/kdgk/order/createorder", this::createOrder);
        server.route("/kdgk/code/usecode", p -> accounts.caller(p) == null ? Accounts.lostLogin() : ReplacementServer.error("激活码不存在"));
        server.route("/kdgk/app/getQQqun", p -> ReplacementServer.ok(Map.of("qqqunkey", "group-key", "qqkefu", "10000",
                "qqqunimage", server.url() + "/cos/app/qun.png")));
        server.route("/kdgk/callback/addCallback2", this::addFeedback);
        server.route("/yyzwz/zhsc/getZhsc", p -> {
            Accounts.User u = accounts.users.get(p.get("userid"));
            return u == null ? Accounts.lostLogin() : ReplacementServer.ok(Map.of("shichang", u.shichang));
        });
        server.route("/yyzwz/vip/isvip", p -> {
            Accounts.User u = accounts.users.get(p.get("userid"));
            if (u == null) {
                return Accounts.lostLogin();
            }
            boolean vip = u.vipEnd > System.currentTimeMillis();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isvip", vip);
            if (vip) {
                data.put("vip", Map.of("endtime", u.vipEnd, "shichangtime", u.vipEnd - System.currentTimeMillis()));
            }
            return ReplacementServer.ok(data);
        });
    }

    private Object createOrder(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        for (Map<String, Object> price : PRICES) {
            if (price.get("priceid").equals(p.get("priceid"))) {
                Order o = new Order();
                o.userid = u.userid;
                o.priceid = p.get("priceid");
                orders.add(o);
                Map<String, Object> pay = new LinkedHashMap<>();
                pay.put("orderid", o.orderid);
                pay.put("appId", "YOUR_WECHAT_APP_ID");
                pay.put("partnerId", "1900000000");
                pay.put("prepayId", "wx" + o.orderid);
                pay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat Pay accepts an app payment only with a prepay id that WeChat itself
                // issued and a sign made with the merchant's key; here the prepay id is built from
                // the order id, the app id and partner id are fixed placeholders and the sign is
                // the fixed text UNSIGNED, so these fields cannot start a real WeChat payment.
                pay.put("sign", "UNSIGNED");
                return ReplacementServer.ok(pay);
            }
        }
        return ReplacementServer.error("价格不存在");
    }

    private Object addFeedback(Map<String, String> p) {
        if (accounts.caller(p) == null) {
            return Accounts.lostLogin();
        }
        if (p.get("content") == null || p.get("content").trim().isEmpty()) {
            return ReplacementServer.error("请输入反馈内容");
        }
        feedback.add(p);
        return ReplacementServer.ok(null);
    }
}
