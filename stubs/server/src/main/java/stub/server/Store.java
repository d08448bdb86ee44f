// Stand-in for the shop app's API server: the in-memory state (catalogue, users, tokens, SMS codes,
// vlogs, uploads), the records it is made of, and small money/time/paging helpers shared by the APIs.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final int PAGE_SIZE = 8;
    static final long PAY_WINDOW_MS = 30 * 60_000L;
    static final long CODE_TTL_MS = 5 * 60_000L;
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // ---- records -------------------------------------------------------------------------
    static final class Category { String id, name, image; }

    static final class Good {
        String id, typeId, name, intro, image, specification, videoId;
        List<String> topImgs, detailImgs, colors, specs;
        long market, selling, onSale;      // cents
        boolean seckill, boutique, discount;
        int inventory, soldOut;
        boolean sellout() { return inventory <= 0; }
        /** Seckill rule of the app: the first unit costs onSale, every further unit sellingPrice. */
        long lineDiscount(int count) { return seckill && count > 0 ? Math.max(0, selling - onSale) : 0; }
    }

    static final class User {
        String id, phone, wxKey, wxName, inviterId;
        long created;
        final List<Address> addresses = new ArrayList<>();
        final List<CartLine> cart = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<Child> seededChildren = new ArrayList<>();
    }

    static final class Address { String id, city, consignee, detail, phone; boolean def; long created; }
    static final class CartLine { String id, goodId, color, spec; int count; long created; }
    static final class Child { String name, head; long time; }

    static final class Item {
        String goodId, name, image, color, spec, cartId;
        int count;
        long market, selling, discount; // unit market, unit selling, seckill discount of the line (cents)
    }

    static final class Order {
        String id, number, status, consignee, phone, address, remark, payWay = "", couponId, groupId;
        String dhl, tracking;
        long created, payTime, sent, signed;
        long marketTotal, goodsTotal, discount, couponValue, postage, paid; // cents
        final List<Item> items = new ArrayList<>();
        final List<Refund> refunds = new ArrayList<>();
        long payable() { return goodsTotal - discount; }
        boolean isPaid() { return status.equals("1") || status.equals("2") || status.equals("3"); }
        long refundable() {
            if (!isPaid()) return 0;
            long used = 0;
            for (Refund r : refunds) if (!r.status.equals("2")) used += r.money;
            return Math.max(0, paid - used);
        }
    }

    static final class Refund { String id, reason, status, remark = ""; long created, money, checked; }
    static final class Coupon { String id, name, orderId; int basePrice; long value; LocalDate overtime; boolean used; }
    static final class Message { String id, orderId, text, status; long created; boolean read; }

    static final class Vlog {
        String id, ownerId, authorName, authorHead, title, context, jumpUrl, goodId, status, error;
        List<String> imgs;
        long seq, created, checked;
        int baseLikes;
        final Set<String> likers = new HashSet<>();
    }

    static final class Upload { byte[] bytes; String type; int w, h; }
    static final class Code { String code; long issued; }

    // ---- state ---------------------------------------------------------------------------
    final List<Category> categories = new ArrayList<>();
    final Map<String, Good> goods = new LinkedHashMap<>();
    String activityTitle = "";
    final List<String> activityGoods = new ArrayList<>();
    long freeFrom, postageFee;
    final Seed seed;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();   // token -> user id
    final Map<String, Code> codes = new HashMap<>();      // phone -> last SMS code
    final List<Vlog> vlogs = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100_000;
    long vlogSeq = 0;

    Store() {
        seed = Seed.load();
        seed.fillCatalogue(this);
    }

    String newId() { return String.valueOf(++nextId); }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newSmsCode() { return String.format("%06d", random.nextInt(1_000_000)); }

    synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User userByWx(String wxKey) {
        for (User u : users.values()) if (wxKey.equals(u.wxKey)) return u;
        return null;
    }

    /** Creates a user and gives it the seed's per-user data (orders, coupons, messages, share children). */
    User createUser(String phone, String wxKey, String wxName, String inviterId) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.wxKey = wxKey;
        u.wxName = wxName;
        u.created = now();
        if (inviterId != null && users.containsKey(inviterId)) u.inviterId = inviterId;
        users.put(u.id, u);
        seed.fillUser(this, u);
        return u;
    }

    String login(User u) {
        String t = newToken();
        tokens.put(t, u.id);
        return t;
    }

    /** Name shown for a user: WeChat nickname, else the masked phone. */
    static String displayName(User u) {
        if (u.wxName != null) return u.wxName;
        if (u.phone != null && u.phone.length() >= 7)
            return u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4);
        return "用户" + u.id;
    }

    static String headImage(User u) { return u.wxKey != null ? "avatar_wx" : "avatar"; }

    // ---- orders: totals, expiry ----------------------------------------------------------
    /** Fills the order totals from its items and the coupon value (postage by the seed's rule). */
    void price(Order o) {
        o.marketTotal = 0; o.goodsTotal = 0; o.discount = 0;
        for (Item i : o.items) {
            o.marketTotal += i.market * i.count;
            o.goodsTotal += i.selling * i.count;
            o.discount += i.discount;
        }
        o.postage = postage(o.payable());
        o.paid = Math.max(0, o.payable() + o.postage - o.couponValue);
    }

    long postage(long payable) { return payable >= freeFrom ? 0 : postageFee; }

    Item item(Good g, String color, String spec, int count, String cartId) {
        Item i = new Item();
        i.goodId = g.id; i.name = g.name; i.image = g.image; i.color = color; i.spec = spec;
        i.count = count; i.cartId = cartId;
        i.market = g.market; i.selling = g.selling; i.discount = g.lineDiscount(count);
        return i;
    }

    /** An unpaid order whose payment window has run out is closed: stock and coupon go back. */
    void expire(User u, Order o) {
        if (!o.status.equals("0") || now() - o.created < PAY_WINDOW_MS) return;
        o.status = "4";
        for (Item i : o.items) {
            Good g = goods.get(i.goodId);
            if (g != null) { g.inventory += i.count; g.soldOut = Math.max(0, g.soldOut - i.count); }
        }
        for (Coupon c : u.coupons) if (o.id.equals(c.orderId)) { c.used = false; c.orderId = null; }
    }

    void expireAll(User u) { for (Order o : u.orders) expire(u, o); }

    Message message(User u, String orderId, String status, String text, long time) {
        Message m = new Message();
        m.id = newId(); m.orderId = orderId; m.status = status; m.text = text; m.created = time;
        u.messages.add(m);
        return m;
    }

    // ---- helpers -------------------------------------------------------------------------
    static long now() { return System.currentTimeMillis(); }
    static String time(long ms) { return TIME.format(Instant.ofEpochMilli(ms).atZone(ZONE)); }
    static String day(long ms) { return DAY.format(Instant.ofEpochMilli(ms).atZone(ZONE)); }
    static LocalDate today() { return LocalDate.now(ZONE); }

    static String money(long cents) { return BigDecimal.valueOf(cents, 2).toPlainString(); }
    static double moneyD(long cents) { return cents / 100.0; }
    static float moneyF(long cents) { return BigDecimal.valueOf(cents, 2).floatValue(); }

    /** Parses a decimal amount ("12.3", 12.3) into cents; null when it is not a number. */
    static Long cents(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (page < 1 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
