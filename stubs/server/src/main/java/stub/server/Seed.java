// Stand-in for the shop app's API server: reads stubserver/seed.json from the classpath (or the
// resource the setting shop.server.seed names) and turns it into the catalogue (categories, goods,
// activity, postage, vlogs) and into each new user's starting data (coupons, already-placed orders,
// messages, share invitees).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * fillCatalogue and fillUser both read the one parsed root; fillUser makes fresh ids on each call,
 * so every user gets an independent copy of the seeded data.
 */
final class Seed {
    private final JsonObject root;

    private Seed(JsonObject root) { this.root = root; }

    static Seed load() {
        // The system property overrides the resource path; the leading slash makes the lookup
        // absolute on the classpath.
        String name = System.getProperty("shop.server.seed", "/stubserver/seed.json");
        try (InputStream in = Seed.class.getResourceAsStream(name)) {
            // A missing resource throws rather than leaving the store empty.
            if (in == null) throw new IllegalStateException(name + " not on the classpath");
            // The top level must be a JSON object, or getAsJsonObject throws.
            return new Seed(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void fillCatalogue(Store s) {
        // getAsJsonArray gives null for an absent key, so categories, goods, activity, postage,
        // authors and vlogs are all required or the loop throws.
        for (JsonElement e : root.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Store.Category c = new Store.Category();
            c.id = str(o, "id"); c.name = str(o, "name"); c.image = str(o, "image");
            s.categories.add(c);
        }
        for (JsonElement e : root.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Store.Good g = new Store.Good();
            g.id = str(o, "id"); g.typeId = str(o, "type"); g.name = str(o, "name"); g.intro = str(o, "intro");
            g.image = str(o, "image"); g.specification = str(o, "specification"); g.videoId = str(o, "videoID");
            g.topImgs = list(o, "topImgs"); g.detailImgs = list(o, "detailImgs");
            g.colors = list(o, "colors"); g.specs = list(o, "specifications");
            g.market = money(o, "marketPrice"); g.selling = money(o, "sellingPrice"); g.onSale = money(o, "onSale");
            // Booleans and counts are read with get(...).getAsX, so unlike the str fields a
            // missing key throws instead of becoming null.
            g.seckill = o.get("seckill").getAsBoolean(); g.boutique = o.get("boutique").getAsBoolean();
            g.discount = o.get("discount").getAsBoolean();
            g.inventory = o.get("inventory").getAsInt(); g.soldOut = o.get("soldOut").getAsInt();
            // Goods are keyed by id; a later entry with the same id replaces the earlier one.
            s.goods.put(g.id, g);
        }
        JsonObject act = root.getAsJsonObject("activity");
        s.activityTitle = str(act, "title");
        s.activityGoods.addAll(list(act, "goods"));
        JsonObject post = root.getAsJsonObject("postage");
        s.freeFrom = money(post, "freeFrom");
        s.postageFee = money(post, "fee");

        JsonArray authors = root.getAsJsonArray("authors");
        long now = Store.now();
        for (JsonElement e : root.getAsJsonArray("vlogs")) {
            JsonObject o = e.getAsJsonObject();
            // author is an index into the authors array; an index out of range throws.
            JsonObject a = authors.get(o.get("author").getAsInt()).getAsJsonObject();
            Store.Vlog v = new Store.Vlog();
            v.id = s.newId(); v.seq = ++s.vlogSeq;
            v.authorName = str(a, "name"); v.authorHead = str(a, "head");
            v.title = str(o, "title"); v.context = str(o, "context"); v.jumpUrl = str(o, "jumpUrl");
            v.imgs = list(o, "images"); v.goodId = str(o, "good");
            v.baseLikes = o.get("likes").getAsInt();
            // Times are relative to the moment of loading: minutesAgo 30 gives now minus 1,800,000
            // ms, and every seeded vlog is marked approved ten minutes after creation.
            v.created = now - minutes(o, "minutesAgo");
            v.checked = v.created + 10 * 60_000L;
            v.status = "1"; v.error = "审核通过";
            s.vlogs.add(v);
        }
    }

    void fillUser(Store s, Store.User u) {
        long now = Store.now();
        for (JsonElement e : root.getAsJsonArray("coupons")) {
            JsonObject o = e.getAsJsonObject();
            Store.Coupon c = new Store.Coupon();
            c.id = s.newId(); c.name = str(o, "name"); c.basePrice = o.get("basePrice").getAsInt();
            // Expiry is counted from today: days 7 expires a week after fillUser runs, and a
            // negative value gives a coupon already expired.
            c.value = money(o, "value"); c.overtime = Store.today().plusDays(o.get("days").getAsInt());
            c.used = o.get("used").getAsBoolean();
            u.coupons.add(c);
        }
        // One address is copied into every seeded order.
        JsonObject addr = root.getAsJsonObject("orderAddress");
        List<Store.Order> made = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Store.Order ord = new Store.Order();
            ord.id = s.newId(); ord.groupId = s.newId();
            ord.created = now - minutes(o, "minutesAgo");
            // The order number is the creation day's string with "-" removed, followed by the
            // order id.
            ord.number = Store.DAY.format(java.time.Instant.ofEpochMilli(ord.created).atZone(Store.ZONE)).replace("-", "")
                    + ord.id;
            ord.status = str(o, "status"); ord.payWay = str(o, "payWay"); ord.remark = str(o, "remark");
            ord.consignee = str(addr, "consignee"); ord.phone = str(addr, "phone");
            ord.address = str(addr, "city") + " " + str(addr, "detailedAddress");
            for (JsonElement ie : o.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                // Items name goods by id, so fillCatalogue must have run before fillUser.
                Store.Good g = s.goods.get(str(i, "good"));
                ord.items.add(s.item(g, str(i, "color"), str(i, "spec"), i.get("count").getAsInt(), null));
            }
            ord.couponValue = money(o, "couponValue");
            // couponValue is set before s.price(ord) runs, so that call sees it.
            s.price(ord);
            // Paid orders get a pay time three minutes after creation.
            if (ord.isPaid()) ord.payTime = ord.created + 3 * 60_000L;
            if (o.has("sentMinutesAgo")) {
                ord.sent = now - minutes(o, "sentMinutesAgo");
                ord.dhl = "顺丰速运";
                // The tracking number adds 1,000,000,000 to the numeric id, so id 57 gives
                // "SF1000000057"; ids must parse as longs.
                ord.tracking = "SF" + (1_000_000_000L + Long.parseLong(ord.id));
            }
            if (o.has("signedMinutesAgo")) ord.signed = now - minutes(o, "signedMinutesAgo");
            if (o.has("refunds")) for (JsonElement re : o.getAsJsonArray("refunds")) {
                JsonObject r = re.getAsJsonObject();
                Store.Refund rf = new Store.Refund();
                rf.id = s.newId(); rf.money = money(r, "money"); rf.reason = str(r, "reason");
                rf.status = str(r, "status"); rf.created = now - minutes(r, "minutesAgo");
                // Any refund status other than "0" gets a review time one hour after the request
                // and a fixed remark.
                if (!rf.status.equals("0")) { rf.checked = rf.created + 60 * 60_000L; rf.remark = "商家已同意"; }
                ord.refunds.add(rf);
            }
            u.orders.add(ord);
            made.add(ord);
        }
        for (JsonElement e : root.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            // order is an index into the orders made by this call, or JSON null for none; a linked
            // message takes its status from the order, otherwise from its own entry.
            Store.Order ord = o.get("order").isJsonNull() ? null : made.get(o.get("order").getAsInt());
            Store.Message m = s.message(u, ord == null ? null : ord.id, ord == null ? str(o, "status") : ord.status,
                    str(o, "message"), now - minutes(o, "minutesAgo"));
            m.read = o.get("read").getAsBoolean();
        }
        for (JsonElement e : root.getAsJsonArray("shareChildren")) {
            JsonObject o = e.getAsJsonObject();
            Store.Child c = new Store.Child();
            c.name = str(o, "wxname"); c.head = str(o, "head");
            // daysAgo is converted at 86,400,000 ms per day, so 2 days back is now minus
            // 172,800,000 ms.
            c.time = now - o.get("daysAgo").getAsLong() * 24 * 3_600_000L;
            u.seededChildren.add(c);
        }
    }

    /**
     * Minutes to milliseconds: 5 gives 300,000.
     */
    private static long minutes(JsonObject o, String key) { return o.get(key).getAsLong() * 60_000L; }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Missing keys and JSON null both give null; numbers come back in their string form
        // through getAsString.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The value is read through getAsString, so a JSON string or number both work, and Store.cents
     * converts it; a missing key throws.
     */
    private static long money(JsonObject o, String key) { return Store.cents(o.get(key).getAsString()); }

    private static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        // A missing or non-array value yields an empty list rather than an error; each element
        // must be a JSON primitive.
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }
}
