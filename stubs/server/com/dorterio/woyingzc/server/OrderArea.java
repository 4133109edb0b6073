package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dorterio.woyingzc.server.Backend.BAD;
import static com.dorterio.woyingzc.server.Backend.array;
import static com.dorterio.woyingzc.server.Backend.integer;
import static com.dorterio.woyingzc.server.Backend.str;

/**
 * Orders: goods priced from the catalogue, scholarship checked against the balance and
 * booked in the ledger, an unpaid order expires after {@link #PAY_SECONDS}; payment is confirmed
 * only by {@link #markPaid} (WeChat's part, played by tests), which enrols the user.
 */
public final class OrderArea {
    static final long PAY_SECONDS = 30 * 60;
    static final int UNPAID = 1, PAID = 2, CANCELLED = 4, EXPIRED = 6;

    private final Backend backend;
    private final MyArea my;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>(); // orderId -> order
    private int next = 1;

    OrderArea(Backend backend, MyArea my) {
        this.backend = backend;
        this.my = my;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private JsonObject find(String kind, String key, String value) {
        for (JsonElement e : array(backend.seed, kind))
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        throw new Backend.Fail(BAD, "商品不存在");
    }

    /** The shop lines of {targetId, targetType, goodsList}: a course class ("course_class") and
     *  attached services ("2_relId"), or one service. */
    private List<JsonObject> shops(JsonObject b, String base) {
        List<JsonObject> lines = new ArrayList<>();
        String target = str(b, "targetId");
        if (integer(b, "targetType") == 1) {
            String[] ids = target.split("_");
            JsonObject course = find("courses", "courseId", ids[0]);
            JsonObject cls = null;
            for (JsonElement e : array(course, "classes"))
                if (ids.length > 1 && str(e.getAsJsonObject(), "courseClassId").equals(ids[1])) cls = e.getAsJsonObject();
            if (cls == null) throw new Backend.Fail(BAD, "请选择班级");
            JsonObject d = new JsonObject();
            d.addProperty("coverImage", base + str(course, "pic"));
            d.addProperty("title", str(course, "title") + " " + str(cls, "className"));
            d.addProperty("lessonNum", lessons(course));
            d.addProperty("price", money(new BigDecimal(str(cls, "price"))));
            lines.add(line(1, ids[0], str(cls, "courseClassId"), d, course, null));
        } else {
            lines.add(serviceLine(target, base));
        }
        for (String g : str(b, "goodsList").split(",")) if (g.startsWith("2_")) lines.add(serviceLine(g.substring(2), base));
        return lines;
    }

    private static String lessons(JsonObject course) {
        int n = 0;
        for (JsonElement ch : array(course, "chapters")) n += array(ch.getAsJsonObject(), "videos").size();
        return String.valueOf(n);
    }

    private JsonObject serviceLine(String relId, String base) {
        JsonObject s = find("services", "relId", relId);
        JsonObject d = new JsonObject();
        d.addProperty("picture", base + str(s, "coverImage"));
        d.addProperty("serviceTitle", str(s, "title"));
        d.addProperty("lessonNum", String.valueOf(array(s, "videos").size()));
        d.addProperty("price", money(new BigDecimal(str(s, "price"))));
        return line(2, relId, "0", d, null, s);
    }

    private static JsonObject line(int type, String id, String classId, JsonObject d, JsonObject course, JsonObject service) {
        JsonObject o = new JsonObject();
        o.addProperty("classId", Integer.parseInt(classId));
        o.add("detail", d);
        o.addProperty("targetId", Integer.parseInt(id));
        o.addProperty("targetType", type);
        o.addProperty("totalPrice", str(d, "price"));
        return o;
    }

    private static BigDecimal total(List<JsonObject> lines) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject l : lines) t = t.add(new BigDecimal(str(l, "totalPrice")));
        return t;
    }

    private BigDecimal balance(Backend.Session s) {
        JsonObject req = new JsonObject();
        req.addProperty("type", 0);
        return new BigDecimal(str(my.scholarship(s, req), "scholarship"));
    }

    /** getOrderGoodsAction: shop lines, total, the user's balance and the usable cap (none for a service). */
    public synchronized JsonObject goods(Backend.Session s, JsonObject b, String base) {
        List<JsonObject> lines = shops(b, base);
        BigDecimal total = total(lines), balance = balance(s);
        JsonObject o = new JsonObject();
        o.addProperty("scholarship", money(balance));
        JsonArray shopList = new JsonArray();
        lines.forEach(shopList::add);
        o.add("shopList", shopList);
        o.addProperty("totalPrice", money(total));
        o.addProperty("useMaxScholarship", integer(b, "targetType") == 2 ? 0 : balance.min(total).intValue());
        return o;
    }

    /** createOrderAction: an unpaid order; the scholarship used is booked as an expense. */
    public synchronized JsonObject create(Backend.Session s, JsonObject b, String base) {
        JsonObject preview = goods(s, b, base);
        BigDecimal use = str(b, "useScholarship").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(b, "useScholarship"));
        if (use.signum() < 0 || use.compareTo(BigDecimal.valueOf(preview.get("useMaxScholarship").getAsInt())) > 0)
            throw new Backend.Fail(BAD, "助学金使用超出可用额度");
        String id = String.valueOf(next++);
        JsonObject order = new JsonObject();
        order.addProperty("uid", s.uid());
        order.addProperty("orderId", id);
        order.addProperty("sn", "WY" + System.currentTimeMillis() + id);
        order.addProperty("status", UNPAID);
        order.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("deadline", System.currentTimeMillis() / 1000 + PAY_SECONDS);
        order.addProperty("totalPrice", str(preview, "totalPrice"));
        order.addProperty("scholarshipMoney", money(use));
        order.addProperty("finalPayment", money(new BigDecimal(str(preview, "totalPrice")).subtract(use)));
        order.addProperty("publicCourse", str(b, "publicCourse"));
        JsonArray items = new JsonArray();
        for (JsonElement e : preview.getAsJsonArray("shopList")) items.add(item(e.getAsJsonObject()));
        order.add("items", items);
        orders.put(id, order);
        if (use.signum() > 0) my.book(s.uid(), "-" + money(use), "订单" + str(order, "sn") + "抵扣", now());
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("publicCourse", integer(b, "publicCourse"));
        o.addProperty("sn", str(order, "sn"));
        o.add("payData", payData(order));
        return o;
    }

    private static JsonObject item(JsonObject shop) {
        JsonObject d = shop.getAsJsonObject("detail"), i = new JsonObject();
        boolean course = shop.get("targetType").getAsInt() == 1;
        i.addProperty("picture", str(d, course ? "coverImage" : "picture"));
        i.addProperty("title", str(d, course ? "title" : "serviceTitle"));
        i.addProperty("lessonNum", str(d, "lessonNum"));
        i.addProperty("price", str(d, "price"));
        i.addProperty("type", course ? "1" : "2");
        i.addProperty(course ? "itemId" : "relId", str(shop, "targetId"));
        i.addProperty("publicCourse", "1");
        return i;
    }

    private static JsonObject payData(JsonObject order) {
        JsonObject p = new JsonObject();
        p.addProperty("appid", "YOUR_WECHAT_APP_ID");
        p.addProperty("partnerid", "local");
        // The prepay id is built here from the order's sn, whereas WeChat Pay issues a real prepay
        // id when the merchant places a unified order with it.
        p.addProperty("prepayid", "prepay" + str(order, "sn"));
        p.addProperty("package", "Sign=WXPay");
        p.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is only the hex hashCode of the order's sn, whereas WeChat Pay's app sign is
        // computed over all the other pay parameters with the merchant key.
        p.addProperty("sign", Integer.toHexString(str(order, "sn").hashCode()));
        return p;
    }

    /** An unpaid order past its deadline expires; its scholarship goes back. */
    private JsonObject live(JsonObject o) {
        if (o.get("status").getAsInt() == UNPAID && System.currentTimeMillis() / 1000 >= o.get("deadline").getAsLong())
            close(o, EXPIRED, "订单过期退回");
        return o;
    }

    private void close(JsonObject o, int status, String remark) {
        o.addProperty("status", status);
        BigDecimal used = new BigDecimal(str(o, "scholarshipMoney"));
        if (used.signum() > 0) my.book(str(o, "uid"), money(used), remark, now());
    }

    private JsonObject own(Backend.Session s, String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || !str(o, "uid").equals(s.uid())) throw new Backend.Fail(BAD, "订单不存在");
        return live(o);
    }

    /** The order as the app reads it (OrderData / OrderInfoData). */
    private JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"orderId", "sn", "createTime", "totalPrice", "scholarshipMoney", "finalPayment", "publicCourse"})
            v.addProperty(k, str(o, k));
        int status = o.get("status").getAsInt();
        v.addProperty("status", status);
        v.addProperty("countDownTime", status == UNPAID ? o.get("deadline").getAsLong() - System.currentTimeMillis() / 1000 : 0);
        v.addProperty("paidTime", str(o, "paidTime"));
        v.addProperty("payType", str(o, "payType"));
        v.addProperty("payment", str(o, "finalPayment"));
        v.addProperty("couponPayment", "0.00");
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            Backend.User u = backend.userByUid(str(o, "uid"));
            boolean joined = str(i, "type").equals("1") ? u.courses.contains(str(i, "itemId")) : u.services.contains(str(i, "relId"));
            i.addProperty("joined", joined ? "1" : "0");
            items.add(i);
        }
        v.add("bindItem", items);
        v.add("itemList", items);
        return v;
    }

    /** getMyOrderListAction {status[], page, pageNum}: newest first. */
    public synchronized JsonObject list(Backend.Session s, JsonObject b) {
        List<Integer> wanted = new ArrayList<>();
        array(b, "status").forEach(e -> wanted.add(e.getAsInt()));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values())
            if (str(o, "uid").equals(s.uid()) && (wanted.isEmpty() || wanted.contains(live(o).get("status").getAsInt())))
                mine.add(0, o);
        int page = Math.max(1, integer(b, "page")), size = Math.max(1, integer(b, "pageNum"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) data.add(view(mine.get(i)));
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.addProperty("page", page);
        r.addProperty("total", mine.size());
        r.addProperty("totalPages", (mine.size() + size - 1) / size);
        return r;
    }

    /** getOrderInfoAction {orderId}: {data: order}. */
    public synchronized JsonObject info(Backend.Session s, JsonObject b) {
        JsonObject r = new JsonObject();
        r.add("data", view(own(s, str(b, "orderId"))));
        return r;
    }

    /** cancelOrderAction {id}: only an unpaid order; its scholarship goes back. */
    public synchronized JsonObject cancel(Backend.Session s, JsonObject b) {
        JsonObject o = own(s, str(b, "id"));
        if (o.get("status").getAsInt() != UNPAID) throw new Backend.Fail(BAD, "订单无法取消");
        close(o, CANCELLED, "订单取消退回");
        return new JsonObject();
    }

    /** getWxPayAction {sn}: pay parameters for an unpaid order of the user. */
    public synchronized JsonObject wxPay(Backend.Session s, JsonObject b) {
        for (JsonObject o : orders.values())
            if (str(o, "sn").equals(str(b, "sn")) && str(o, "uid").equals(s.uid())) {
                if (live(o).get("status").getAsInt() != UNPAID) throw new Backend.Fail(BAD, "订单不可支付");
                return payData(o);
            }
        throw new Backend.Fail(BAD, "订单不存在");
    }

    /** WeChat's confirmation (tests play it): paid, and the user owns what the order holds. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = live(orders.get(orderId));
        if (o.get("status").getAsInt() != UNPAID) throw new IllegalStateException("order " + orderId + " is not unpaid");
        o.addProperty("status", PAID);
        o.addProperty("paidTime", now());
        o.addProperty("payType", "微信支付");
        Backend.User u = backend.userByUid(str(o, "uid"));
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "type").equals("1")) u.courses.add(str(i, "itemId")); else u.services.add(str(i, "relId"));
        }
    }

    /** For tests: the order's deadline moved to now, as if its time had run out. */
    public synchronized void expireNow(String orderId) {
        orders.get(orderId).addProperty("deadline", 0);
    }

    public synchronized JsonObject order(String orderId) {
        return live(orders.get(orderId)).deepCopy();
    }
}
