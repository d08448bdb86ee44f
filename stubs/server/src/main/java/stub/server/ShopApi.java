// Stand-in for the shop app's API server: the shopping endpoints. Catalogue (goods, categories,
// search, detail), the per-user cart, order confirmation and creation, order list/detail/payment
// info, refunds, delivery addresses and coupons. JSON shapes follow the app's response models.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.server.ShopServer.ApiError;
import stub.server.ShopServer.Auth;
import stub.server.ShopServer.Reply;
import stub.server.ShopServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.ShopServer.needStr;
import static stub.server.ShopServer.obj;
import static stub.server.ShopServer.str;
import static stub.server.Store.money;

/**
 * Wires shopping endpoints onto a ShopServer, where each route maps a method, path and auth level
 * to a handler that reads the request and returns either a map built with obj or a Reply. Handlers
 * keep their state in the shared Store and in the requesting user's cart, orders, addresses and
 * coupons, which they change in place and signal failures by throwing ApiError. Checkout first
 * builds an unsaved order from a single good or from chosen cart lines and prices it through the
 * Store, and the confirmation endpoints only report that result. To create an order, place checks
 * the address, the coupon and stock, assigns ids and the order number, consumes the coupon, takes
 * the goods out of inventory and files the order with a message, after which addCartOrder drops
 * the bought cart lines. Order lookups let the Store expire orders before their status is read.
 */
final class ShopApi {
    private final Store s;

    ShopApi(Store s) { this.s = s; }

    void register(ShopServer srv) {
        srv.route("GET", "/api/goods/getboutiquegoods", Auth.NONE, r -> pageData(r, "精选推荐", filter(g -> g.boutique)));
        srv.route("GET", "/api/goods/getdiscountgoods", Auth.NONE, r -> pageData(r, "限时折扣", filter(g -> g.discount)));
        srv.route("GET", "/api/goods/getactivitygood", Auth.NONE, this::activity);
        srv.route("GET", "/api/goodtype/getgoodtype", Auth.NONE, this::categories);
        srv.route("GET", "/api/goods/gettypegoods", Auth.NONE, this::typeGoods);
        srv.route("GET", "/api/goods/getsearchgoods", Auth.NONE, this::search);
        srv.route("GET", "/api/goods/getgoodinfo", Auth.NONE, this::goodInfo);
        srv.route("GET", "/api/goods/getorderinfo", Auth.REQUIRED, this::buyNowConfirm);

        srv.route("POST", "/api/shopcart/add", Auth.REQUIRED, this::cartAdd);
        srv.route("GET", "/api/shopcart/getcartgoods", Auth.REQUIRED, this::cartList);
        srv.route("POST", "/api/shopcart/deletecart", Auth.REQUIRED, r -> { r.user.cart.remove(line(r)); return Reply.ok("删除成功", null); });
        srv.route("POST", "/api/shopcart/addcount", Auth.REQUIRED, r -> changeCount(r, +1));
        srv.route("POST", "/api/shopcart/subtractcount", Auth.REQUIRED, r -> changeCount(r, -1));
        srv.route("GET", "/api/shopcart/getgoodcount", Auth.REQUIRED, this::goodCount);

        srv.route("POST", "/api/order/getcartgoodschecked", Auth.REQUIRED, this::cartConfirm);
        srv.route("POST", "/api/order/addcartorder", Auth.REQUIRED, this::addCartOrder);
        srv.route("POST", "/api/order/addorder", Auth.REQUIRED, this::addOrder);
        srv.route("GET", "/api/order/getorderlist", Auth.REQUIRED, this::orderList);
        srv.route("GET", "/api/order/getorderinfo", Auth.REQUIRED, this::payInfo);
        srv.route("GET", "/api/order/detail", Auth.REQUIRED, this::orderDetail);
        srv.route("POST", "/api/refund/refundadd", Auth.REQUIRED, this::refund);

        srv.route("GET", "/api/address/getaddress", Auth.REQUIRED, this::addresses);
        srv.route("POST", "/api/address/add", Auth.REQUIRED, r -> saveAddress(r, false));
        srv.route("POST", "/api/address/update", Auth.REQUIRED, r -> saveAddress(r, true));
        srv.route("POST", "/api/address/delete", Auth.REQUIRED, this::deleteAddress);

        srv.route("GET", "/api/coupon/getbuscouponinfo", Auth.REQUIRED, this::coupons);
    }

    // ---- catalogue -----------------------------------------------------------------------
    private List<Store.Good> filter(java.util.function.Predicate<Store.Good> p) {
        List<Store.Good> out = new ArrayList<>();
        for (Store.Good g : s.goods.values()) if (p.test(g)) out.add(g);
        return out;
    }

    private Map<String, Object> pageData(Req r, String title, List<Store.Good> all) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (Store.Good g : Store.page(all, r.page(), Store.PAGE_SIZE)) rows.add(product(r, g, null));
        return obj("count", all.size(), "title", title, "data", rows);
    }

    /** ProductBean: every non-null field filled; colour/spec stay null (nothing chosen yet). */
    private Map<String, Object> product(Req r, Store.Good g, String activityTitle) {
        return obj("activityTitle", activityTitle == null ? "" : activityTitle, "bus_GoodsID", g.id,
                "goodName", g.name, "intro", g.intro, "inventory", String.valueOf(g.inventory),
                "isSellout", g.sellout() ? "1" : "0", "marketPrice", money(g.market), "path", r.url(g.image),
                "sellingPrice", money(g.selling), "soldOut", g.soldOut, "color", null, "spec", null);
    }

    private Object activity(Req r) {
        List<Object> rows = new ArrayList<>();
        for (String id : s.activityGoods) rows.add(product(r, s.goods.get(id), s.activityTitle));
        return obj("title", s.activityTitle, "goods", rows);
    }

    private Object categories(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Category c : s.categories)
            rows.add(obj("bus_GoodTypeID", c.id, "typeName", c.name, "url", r.url(c.image)));
        return rows;
    }

    private Object typeGoods(Req r) throws ApiError {
        String type = r.need("typeId");
        if (s.categories.stream().noneMatch(c -> c.id.equals(type))) throw new ApiError("分类不存在: " + type);
        List<Object> rows = new ArrayList<>();
        for (Store.Good g : Store.page(filter(g -> g.typeId.equals(type)), r.page(), Store.PAGE_SIZE))
            rows.add(product(r, g, null));
        return rows;
    }

    private Object search(Req r) throws ApiError {
        String name = r.need("goodName").toLowerCase();
        return pageData(r, "搜索结果", filter(g -> g.name.toLowerCase().contains(name)));
    }

    private Store.Good good(String id) throws ApiError {
        Store.Good g = id == null ? null : s.goods.get(id);
        if (g == null) throw new ApiError("商品不存在: " + id);
        return g;
    }

    private Object goodInfo(Req r) throws ApiError {
        String id = r.q("goodid") != null && !r.q("goodid").isBlank() ? r.q("goodid") : r.q("goodId");
        if (id == null || id.isBlank()) throw new ApiError("缺少参数 goodid");
        Store.Good g = good(id.trim());
        return obj("bus_GoodsID", g.id, "colors", g.colors, "detailImg", urls(r, g.detailImgs),
                "goodName", g.name, "intro", g.intro, "isSeckill", g.seckill ? "1" : "0",
                "isSellout", g.sellout() ? "1" : "0", "marketPrice", money(g.market),
                "sellingPrice", money(g.selling), "soldOut", g.soldOut, "specification", g.specification,
                "specifications", g.specs, "topImgs", urls(r, g.topImgs), "videoID", g.videoId);
    }

    static List<String> urls(Req r, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names) out.add(r.url(n));
        return out;
    }

    /** The spec a good is bought in: goods without a spec list have one fixed specification. */
    private static String normSpec(Store.Good g, String spec) {
        return spec.isEmpty() && g.specs.isEmpty() ? orEmpty(g.specification) : spec;
    }

    /** Checks colour and (normalised) spec against the good; "" is fine where there is no choice. */
    private static void checkChoice(Store.Good g, String color, String spec) throws ApiError {
        if (g.sellout()) throw new ApiError("商品已售罄");
        if (!g.colors.isEmpty() ? !g.colors.contains(color) : !color.isEmpty())
            throw new ApiError(color.isEmpty() ? "请选择颜色" : "商品没有该颜色: " + color);
        boolean specOk = !g.specs.isEmpty() ? g.specs.contains(spec) : spec.equals(orEmpty(g.specification));
        if (!specOk) throw new ApiError(spec.isEmpty() ? "请选择规格" : "商品没有该规格: " + spec);
    }

    // ---- cart ----------------------------------------------------------------------------
    private Object cartAdd(Req r) throws ApiError {
        JsonObject b = r.json();
        Store.Good g = good(needStr(b, "busGoodId"));
        String color = orEmpty(str(b, "color")), spec = normSpec(g, orEmpty(str(b, "specification")));
        checkChoice(g, color, spec);
        for (Store.CartLine l : r.user.cart) {
            if (l.goodId.equals(g.id) && l.color.equals(color) && l.spec.equals(spec)) {
                if (l.count + 1 > g.inventory) throw new ApiError("库存不足");
                l.count++;
                return Reply.ok("已加入购物车", null);
            }
        }
        Store.CartLine l = new Store.CartLine();
        l.id = s.newId(); l.goodId = g.id; l.color = color; l.spec = spec; l.count = 1; l.created = Store.now();
        r.user.cart.add(0, l);
        return Reply.ok("已加入购物车", null);
    }

    private Object cartList(Req r) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (Store.CartLine l : Store.page(r.user.cart, r.page(), Store.PAGE_SIZE)) {
            Store.Good g = s.goods.get(l.goodId);
            rows.add(obj("bus_GoodsID", g.id, "bus_ShopCartID", l.id, "color", l.color, "count", l.count,
                    "createTime", Store.time(l.created), "goodName", g.name, "isPutaway", "1",
                    "isSeckill", g.seckill ? "1" : "0", "isSellout", g.sellout() ? "1" : "0",
                    "marketPrice", money(g.market), "onSale", money(g.onSale), "path", r.url(g.image),
                    "sellingPrice", money(g.selling), "specification", l.spec, "vip", false));
        }
        return obj("count", r.user.cart.size(), "title", "购物车", "data", rows);
    }

    private Store.CartLine line(Req r) throws ApiError {
        String id = r.need("shopCartId");
        for (Store.CartLine l : r.user.cart) if (l.id.equals(id)) return l;
        throw new ApiError("购物车中没有该商品: " + id);
    }

    private Object changeCount(Req r, int delta) throws ApiError {
        Store.CartLine l = line(r);
        int n = l.count + delta;
        if (n < 1) throw new ApiError("商品数量不能少于1件");
        if (delta > 0 && n > s.goods.get(l.goodId).inventory) throw new ApiError("库存不足");
        l.count = n;
        return Reply.ok("操作成功", null);
    }

    private Object goodCount(Req r) throws ApiError {
        Store.Good g = good(r.need("BusGoodId"));
        String color = orEmpty(r.q("Color")).trim(), spec = r.q("Specification");
        if (spec == null) throw new ApiError("缺少参数 Specification");
        spec = normSpec(g, spec.trim());
        for (Store.CartLine l : r.user.cart)
            if (l.goodId.equals(g.id) && l.color.equals(color) && l.spec.equals(spec))
                return obj("bus_ShopCartID", l.id, "count", l.count);
        return obj("bus_ShopCartID", "", "count", 0);
    }

    // ---- order confirmation --------------------------------------------------------------
    private Store.Address address(Store.User u, String id) throws ApiError {
        if (id == null) {
            for (Store.Address a : u.addresses) if (a.def) return a;
            return null;
        }
        for (Store.Address a : u.addresses) if (a.id.equals(id)) return a;
        throw new ApiError("收货地址不存在: " + id);
    }

    /** Coupons the user can use on goods worth `payable` cents, best first. */
    private List<Store.Coupon> usable(Store.User u, long payable) {
        List<Store.Coupon> out = new ArrayList<>();
        for (Store.Coupon c : u.coupons)
            if (!c.used && !c.overtime.isBefore(Store.today()) && c.basePrice * 100L <= payable) out.add(c);
        out.sort(Comparator.comparingLong((Store.Coupon c) -> -c.value).thenComparing(c -> c.overtime));
        return out;
    }

    static Map<String, Object> coupon(Store.Coupon c) {
        return obj("basePrice", c.basePrice, "bus_Coupon_UserID", c.id, "couponName", c.name,
                "couponValue", Store.moneyF(c.value), "overtime", Store.DAY.format(c.overtime));
    }

    private List<Object> coupons(List<Store.Coupon> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Coupon c : list) out.add(coupon(c));
        return out;
    }

    static Map<String, Object> addressJson(Store.Address a) {
        return a == null ? null : obj("bus_AddressID", a.id, "city", a.city, "consignee", a.consignee,
                "detailedAddress", a.detail, "phone", a.phone, "isDefault", a.def ? "1" : "0");
    }

    private Object buyNowConfirm(Req r) throws ApiError {
        Store.Good g = good(r.need("goodId"));
        Store.Order o = new Store.Order();
        o.items.add(s.item(g, "", "", 1, null));
        s.price(o);
        return obj("coupon", coupons(usable(r.user, o.payable())), "address", addressJson(address(r.user, null)),
                "amountOrigin", money(o.goodsTotal), "needpay", money(o.payable() + o.postage),
                "good", obj("bus_GoodsID", g.id, "goodName", g.name, "good_Img", r.url(g.image),
                        "isSeckill", g.seckill ? "1" : "0", "isSellout", g.sellout() ? "1" : "0",
                        "marketPrice", Store.moneyD(g.market), "onSale", Store.moneyD(g.onSale),
                        "sellingPrice", Store.moneyD(g.selling)),
                "discounts", money(o.discount), "postage", money(o.postage));
    }

    /** Builds an (unsaved) order from cart ids; unknown, repeated-away or empty selections are errors. */
    private Store.Order fromCart(Store.User u, List<String> ids) throws ApiError {
        if (ids.isEmpty()) throw new ApiError("请选择要结算的商品");
        Store.Order o = new Store.Order();
        for (String id : new LinkedHashSet<>(ids)) {
            Store.CartLine l = u.cart.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> new ApiError("购物车中没有该商品: " + id));
            Store.Good g = s.goods.get(l.goodId);
            if (g.sellout()) throw new ApiError("商品已售罄: " + g.name);
            o.items.add(s.item(g, l.color, l.spec, l.count, l.id));
        }
        s.price(o);
        return o;
    }

    private List<Object> orderGoods(Req r, Store.Order o) {
        List<Object> out = new ArrayList<>();
        for (Store.Item i : o.items)
            out.add(obj("bus_ShopCartID", i.cartId, "bus_GoodsID", i.goodId, "count", i.count, "goodName", i.name,
                    "marketPrice", money(i.market), "path", r.url(i.image), "price", money(i.selling),
                    "specification", i.spec, "color", i.color));
        return out;
    }

    private Object cartConfirm(Req r) throws ApiError {
        JsonObject b = r.json();
        List<String> ids = stringList(b, "busShopCartIds");
        Store.Order o = fromCart(r.user, ids);
        Store.Address a = address(r.user, str(b, "busAddressId"));
        return obj("address", addressJson(a), "amountOrigin", money(o.goodsTotal),
                "amount", money(o.payable() + o.postage), "coupon", coupons(usable(r.user, o.payable())),
                "discounts", money(o.discount), "goods", orderGoods(r, o), "goodsamount", money(o.goodsTotal),
                "postage", money(o.postage));
    }

    private static List<String> stringList(JsonObject b, String key) throws ApiError {
        JsonElement e = b.get(key);
        if (e == null || !e.isJsonArray()) throw new ApiError("缺少字段 " + key);
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            String v = x.isJsonObject() ? str(x.getAsJsonObject(), "shopCartId") : x.isJsonNull() ? null : x.getAsString();
            if (v == null || v.isBlank()) throw new ApiError(key + " 中有空的购物车 id");
            out.add(v.trim());
        }
        return out;
    }

    // ---- order creation ------------------------------------------------------------------
    private String place(Req r, Store.Order o, JsonObject b, String couponId) throws ApiError {
        Store.Address a = address(r.user, needStr(b, "busAddressId"));
        Store.Coupon c = null;
        if (couponId != null) {
            c = r.user.coupons.stream().filter(x -> x.id.equals(couponId)).findFirst()
                    .orElseThrow(() -> new ApiError("优惠券不存在: " + couponId));
            if (!usable(r.user, o.payable()).contains(c)) throw new ApiError("该优惠券不可用");
        }
        for (Store.Item i : o.items)
            if (i.count > s.goods.get(i.goodId).inventory) throw new ApiError("库存不足: " + i.name);
        long now = Store.now();
        o.id = s.newId(); o.groupId = s.newId();
        o.number = Store.day(now).replace("-", "") + o.id;
        o.created = now; o.status = "0";
        o.consignee = a.consignee; o.phone = a.phone; o.address = a.city + " " + a.detail;
        o.remark = orEmpty(str(b, "remark"));
        if (c != null) { c.used = true; c.orderId = o.id; o.couponId = c.id; o.couponValue = c.value; }
        s.price(o);
        for (Store.Item i : o.items) {
            Store.Good g = s.goods.get(i.goodId);
            g.inventory -= i.count; g.soldOut += i.count;
        }
        r.user.orders.add(0, o);
        s.message(r.user, o.id, o.status, "订单" + o.number + "已提交，请在30分钟内完成支付", now);
        return o.number;
    }

    private Object addCartOrder(Req r) throws ApiError {
        JsonObject b = r.json();
        Store.Order o = fromCart(r.user, stringList(b, "shopCartIds"));
        String number = place(r, o, b, str(b, "busCouponUserId"));
        Set<String> bought = new LinkedHashSet<>();
        for (Store.Item i : o.items) bought.add(i.cartId);
        r.user.cart.removeIf(l -> bought.contains(l.id));
        return Reply.ok("下单成功", number);
    }

    private Object addOrder(Req r) throws ApiError {
        JsonObject b = r.json();
        Store.Good g = good(needStr(b, "busGoodId"));
        String color = orEmpty(str(b, "color")), spec = normSpec(g, orEmpty(str(b, "guige")));
        checkChoice(g, color, spec);
        Store.Order o = new Store.Order();
        o.items.add(s.item(g, color, spec, 1, null));
        s.price(o);
        return Reply.ok("下单成功", place(r, o, b, str(b, "busCouponUserId")));
    }

    // ---- orders --------------------------------------------------------------------------
    private Store.Order order(Store.User u, String key) throws ApiError {
        for (Store.Order o : u.orders)
            if (o.id.equals(key) || o.number.equals(key)) { s.expire(u, o); return o; }
        throw new ApiError("订单不存在: " + key);
    }

    private Object orderList(Req r) throws ApiError {
        s.expireAll(r.user);
        String st = r.q("status");
        if (st != null && !st.isBlank() && !st.trim().matches("[0-4]")) throw new ApiError("订单状态无效: " + st);
        List<Store.Order> all = new ArrayList<>();
        for (Store.Order o : r.user.orders) if (st == null || st.isBlank() || o.status.equals(st.trim())) all.add(o);
        all.sort(Comparator.comparingLong((Store.Order o) -> -o.created));
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : Store.page(all, r.page(), Store.PAGE_SIZE))
            rows.add(obj("bus_OrdersID", o.id, "consignee", o.consignee, "createTime", Store.time(o.created),
                    "goods", orderGoods(r, o), "orderNumber", o.number, "orderStatus", o.status, "phone", o.phone,
                    "remark", o.remark, "sellingPrice", money(o.paid)));
        return rows;
    }

    private Object payInfo(Req r) throws ApiError {
        Store.Order o = order(r.user, r.need("ordernumber"));
        long left = o.status.equals("0") ? Math.max(0, o.created + Store.PAY_WINDOW_MS - Store.now()) / 1000 : 0;
        String status = o.status.equals("0") ? "topay" : o.status.equals("4") ? "close" : "quit";
        Map<String, Object> info = obj("bus_OrdersID", o.id, "discountCoupon", Store.moneyF(o.couponValue),
                "goodsDiscount", Store.moneyF(o.marketTotal - o.payable()), "goodsMarket", Store.moneyF(o.marketTotal),
                "orderNumber", o.number, "postage", Store.moneyF(o.postage), "price", Store.moneyF(o.paid),
                "timeM", String.format("%02d", left / 60), "timeS", String.format("%02d", left % 60),
                "total", Store.moneyF(o.marketTotal + o.postage));
        String url = status.equals("topay") ? null : r.base + "pay/result?ordernumber=" + o.number;
        return obj("info", info, "status", status, "url", url);
    }

    private Object orderDetail(Req r) throws ApiError {
        Store.Order o = order(r.user, r.need("id"));
        List<Object> refunds = new ArrayList<>();
        for (Store.Refund f : o.refunds)
            refunds.add(obj("bus_Orders", null, "bus_OrdersID", o.id, "bus_RefundID", f.id, "bus_Wx_User", null,
                    "bus_Wx_UserID", r.user.id, "checkTime", f.checked == 0 ? null : Store.time(f.checked),
                    "createTime", Store.time(f.created), "reason", f.reason, "refund_Money", Store.moneyF(f.money),
                    "remark", f.remark, "status", f.status));
        Map<String, Object> group = obj("bus_Order_GoodsID", o.groupId, "dhl", o.dhl, "goods", orderGoods(r, o),
                "sendTime", o.sent == 0 ? null : Store.time(o.sent), "signTime", o.signed == 0 ? null : Store.time(o.signed),
                "trackingNumber", o.tracking);
        return obj("address", o.address, "bus_Refund", refunds, "can_Refund", Store.moneyF(o.refundable()),
                "consignee", o.consignee, "createTime", Store.time(o.created),
                "discount", money(o.marketTotal - o.payable()), "discountCoupon", money(o.couponValue),
                "groupGoods", List.of(group), "marketPrice", money(o.marketTotal), "orderAmount", money(o.paid),
                "orderNumber", o.number, "orderStatus", o.status,
                "payTime", o.payTime == 0 ? "未付款" : Store.time(o.payTime),
                "payWay", o.payTime == 0 ? "未付款" : o.payWay, "phone", o.phone, "postage", money(o.postage),
                "remark", o.remark, "sellingPrice", money(o.paid));
    }

    private Object refund(Req r) throws ApiError {
        JsonObject b = r.json();
        Store.Order o = order(r.user, needStr(b, "orderNumber"));
        String reason = needStr(b, "reason");
        Long money = Store.cents(needStr(b, "money"));
        if (money == null) throw new ApiError("退款金额不是数字");
        if (!o.isPaid()) throw new ApiError("订单未付款，不能申请退款");
        if (money <= 0) throw new ApiError("退款金额必须大于0");
        if (money > o.refundable()) throw new ApiError("退款金额不能超过可退金额 " + money(o.refundable()));
        Store.Refund f = new Store.Refund();
        f.id = s.newId(); f.created = Store.now(); f.reason = reason; f.money = money; f.status = "0";
        o.refunds.add(f);
        s.message(r.user, o.id, o.status, "订单" + o.number + "的退款申请已提交，等待商家审核", f.created);
        return Reply.ok("退款申请已提交", null);
    }

    // ---- addresses -----------------------------------------------------------------------
    private Object addresses(Req r) {
        List<Store.Address> all = new ArrayList<>(r.user.addresses);
        all.sort(Comparator.comparing((Store.Address a) -> !a.def).thenComparingLong(a -> -a.created));
        List<Object> out = new ArrayList<>();
        for (Store.Address a : all) out.add(addressJson(a));
        return out;
    }

    private Object saveAddress(Req r, boolean update) throws ApiError {
        JsonObject b = r.json();
        Store.User u = r.user;
        final Store.Address a = update ? address(u, needStr(b, "bus_AddressID")) : new Store.Address();
        if (!update) { a.id = s.newId(); a.created = Store.now(); }
        String city = needStr(b, "city"), consignee = needStr(b, "consignee");
        String detail = needStr(b, "detailedAddress"), phone = needStr(b, "phone");
        String flag = str(b, "isDefault");
        if (flag != null && !flag.equals("0") && !flag.equals("1")) throw new ApiError("isDefault 只能是 \"1\" 或 \"0\"");
        a.city = city; a.consignee = consignee; a.detail = detail; a.phone = phone;
        if (!update) u.addresses.add(a);
        if ("1".equals(flag) || u.addresses.size() == 1) {
            for (Store.Address x : u.addresses) x.def = x == a;
        } else if (a.def) {
            // un-defaulting the default passes the mark to the newest other address, if any
            u.addresses.stream().filter(x -> x != a).max(Comparator.comparingLong(x -> x.created)).ifPresent(x -> {
                a.def = false;
                x.def = true;
            });
        }
        return Reply.ok(update ? "地址修改成功" : "地址添加成功", null);
    }

    private Object deleteAddress(Req r) throws ApiError {
        JsonElement e;
        try {
            e = r.jsonBody();
        } catch (ApiError bad) {
            e = null; // a bare id without quotes is taken as it is
        }
        String id = e == null ? new String(r.body, java.nio.charset.StandardCharsets.UTF_8).trim()
                : e.isJsonPrimitive() ? e.getAsString().trim()
                : e.isJsonObject() ? orEmpty(str(e.getAsJsonObject(), "bus_AddressID")) : "";
        if (id.isEmpty()) throw new ApiError("缺少地址 id");
        Store.Address a = address(r.user, id);
        r.user.addresses.remove(a);
        if (a.def) r.user.addresses.stream().max(Comparator.comparingLong(x -> x.created)).ifPresent(x -> x.def = true);
        return Reply.ok("地址已删除", null);
    }

    // ---- coupons -------------------------------------------------------------------------
    private Object coupons(Req r) throws ApiError {
        String st = r.need("status");
        if (!st.matches("[0-2]")) throw new ApiError("优惠券状态无效: " + st);
        List<Store.Coupon> all = new ArrayList<>();
        for (Store.Coupon c : r.user.coupons) {
            boolean expired = !c.used && c.overtime.isBefore(Store.today());
            String tab = c.used ? "1" : expired ? "2" : "0";
            if (tab.equals(st)) all.add(c);
        }
        all.sort(st.equals("0") ? Comparator.comparing((Store.Coupon c) -> c.overtime)
                : Comparator.comparing((Store.Coupon c) -> c.overtime).reversed());
        return coupons(Store.page(all, r.page(), Store.PAGE_SIZE));
    }

    static String orEmpty(String v) { return v == null ? "" : v; }
}
