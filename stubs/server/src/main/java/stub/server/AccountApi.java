// Stand-in for the shop app's API server: the account endpoints. SMS codes (logged to stdout),
// phone login, WeChat login/binding (a code stands for one WeChat identity, since WeChat's own
// servers cannot be had), user and binding info, the message centre and the share page data.
package stub.server;

import com.google.gson.JsonObject;
import stub.server.ShopServer.ApiError;
import stub.server.ShopServer.Auth;
import stub.server.ShopServer.Reply;
import stub.server.ShopServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.ShopServer.needStr;
import static stub.server.ShopServer.obj;
import static stub.server.ShopServer.str;

/**
 * Every handler reads and changes the one Store passed in, so a code issued, a bind or a read mark
 * is seen by the next request at once.
 */
final class AccountApi {
    /**
     * Messages per page for Store.page; grouping by day happens after paging, so one day's
     * messages can be split across two pages.
     */
    private static final int MESSAGE_PAGE = 10;
    private final Store s;

    AccountApi(Store s) { this.s = s; }

    /**
     * Each route pairs a method, path and Auth level; handlers on REQUIRED routes use r.user
     * without a null check, so they depend on the server setting it before the call.
     */
    void register(ShopServer srv) {
        srv.route("GET", "/api/login/getcode", Auth.NONE, this::getCode);
        srv.route("POST", "/api/login/loginin", Auth.NONE, this::login);
        srv.route("GET", "/api/login/authorization", Auth.NONE, this::wxLogin);
        srv.route("GET", "/api/user/getuserinfo", Auth.REQUIRED,
                r -> obj("wxName", r.user.wxName, "headUrl", r.url(Store.headImage(r.user))));
        // headUrl is null when no WeChat identity is bound (wxKey null), which lets the client
        // tell a phone-only account apart.
        srv.route("GET", "/api/user/getbanginfo", Auth.REQUIRED, r -> obj(
                "headUrl", r.user.wxKey == null ? null : r.url(Store.headImage(r.user)),
                "phone", r.user.phone, "wxName", r.user.wxName));
        srv.route("POST", "/api/user/bangphone", Auth.REQUIRED, this::bindPhone);
        srv.route("POST", "/api/user/bangwx", Auth.REQUIRED, this::bindWx);

        srv.route("GET", "/api/message/getmessagenew", Auth.REQUIRED, this::messageCount);
        srv.route("GET", "/api/message/getmessageinfo", Auth.REQUIRED, this::messages);
        // islook is for messages linked to an order and islookcoupon for those without one;
        // markRead rejects an id sent to the wrong endpoint.
        srv.route("POST", "/api/message/islook", Auth.REQUIRED, r -> markRead(r, true));
        srv.route("POST", "/api/message/islookcoupon", Auth.REQUIRED, r -> markRead(r, false));
        srv.route("GET", "/api/message/allread", Auth.REQUIRED, r -> {
            r.user.messages.forEach(m -> m.read = true);
            return Reply.ok("已全部标记为已读", null);
        });

        srv.route("GET", "/api/share/getsharechild", Auth.REQUIRED, this::shareChildren);
        srv.route("GET", "/api/share/getqrinfo", Auth.REQUIRED, this::shareQr);
    }

    // ---- login ---------------------------------------------------------------------------
    private static String phone(String p) throws ApiError {
        // Accepts exactly eleven digits starting with 1, as in "13912345678"; null gets the same
        // error as a malformed number.
        if (p == null || !p.matches("1\\d{10}")) throw new ApiError("请输入正确的11位手机号");
        return p;
    }

    private Object getCode(Req r) throws ApiError {
        String phone = phone(r.need("phone"));
        Store.Code c = new Store.Code();
        c.code = s.newSmsCode();
        c.issued = Store.now();
        // Putting a new code replaces any earlier one for this phone, so only the latest code can
        // succeed.
        s.codes.put(phone, c);
        System.out.println("[stand-in shop server] SMS code for " + phone + ": " + c.code);
        return Reply.ok("验证码已发送", null);
    }

    /** Checks (and uses up) the SMS code last sent to the phone. */
    private void checkCode(String phone, String code) throws ApiError {
        Store.Code c = s.codes.get(phone);
        if (c == null) throw new ApiError("请先获取验证码");
        // Expiry is checked before the comparison, and the expired entry is removed, so the next
        // attempt reports that no code was requested.
        if (Store.now() - c.issued > Store.CODE_TTL_MS) { s.codes.remove(phone); throw new ApiError("验证码已过期，请重新获取"); }
        // A wrong code leaves the entry in place, so the user can retry until it expires; only a
        // match removes it, making each code single use.
        if (!c.code.equals(code)) throw new ApiError("验证码错误");
        s.codes.remove(phone);
    }

    private Object login(Req r) throws ApiError {
        JsonObject b = r.json();
        String phone = phone(needStr(b, "phone"));
        checkCode(phone, needStr(b, "code"));
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            // The inviter comes from the JSON body first, then the query string, and is only used
            // when the phone has no account yet.
            String inviter = str(b, "inviter") != null ? str(b, "inviter") : r.q("inviter");
            u = s.createUser(phone, null, null, inviter);
        }
        return Reply.ok("登录成功", s.login(u));
    }

    /** The WeChat identity a code stands for, and the nickname that identity carries. */
    private static String wxKey(String code) {
        try {
            // The same code always yields the same key: "wx_" followed by the first 8 bytes of the
            // SHA-256 digest as 16 lowercase hex digits, 19 characters in all.
            byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("wx_");
            for (int i = 0; i < 8; i++) sb.append(String.format("%02x", h[i]));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes characters 3 to 6 of the key, the first four hex digits after "wx_", upper-cased; a
     * key starting "wx_9f0c" gives "微信用户9F0C".
     */
    private static String wxName(String key) { return "微信用户" + key.substring(3, 7).toUpperCase(); }

    private Object wxLogin(Req r) throws ApiError {
        String key = wxKey(r.need("code"));
        Store.User u = s.userByWx(key);
        if (u == null) u = s.createUser(null, key, wxName(key), r.q("inviter"));
        return Reply.ok("登录成功", s.login(u));
    }

    private Object bindPhone(Req r) throws ApiError {
        JsonObject b = r.json();
        String phone = phone(needStr(b, "phone"));
        String code = needStr(b, "code");
        Store.User other = s.userByPhone(phone);
        // The conflict is checked before checkCode, so a refused bind does not use up the code;
        // rebinding the phone this user already has passes.
        if (other != null && other != r.user) throw new ApiError("该手机号已绑定其他账号");
        checkCode(phone, code);
        r.user.phone = phone;
        return Reply.ok("手机号绑定成功", null);
    }

    private Object bindWx(Req r) throws ApiError {
        String key = wxKey(r.need("code"));
        Store.User other = s.userByWx(key);
        // No SMS step here: the WeChat code is the proof. Any existing wxKey and wxName on this
        // user are overwritten.
        if (other != null && other != r.user) throw new ApiError("该微信已绑定其他账号");
        r.user.wxKey = key;
        r.user.wxName = wxName(key);
        return Reply.ok("微信绑定成功", null);
    }

    // ---- messages ------------------------------------------------------------------------
    private List<Store.Message> newestFirst(Store.User u) {
        // Sorts a copy so the user's own message list keeps its order.
        List<Store.Message> all = new ArrayList<>(u.messages);
        // Newest created first; equal times fall back to the larger id first, so ids must parse as
        // longs or the sort throws NumberFormatException.
        all.sort(Comparator.comparingLong((Store.Message m) -> -m.created).thenComparingLong(m -> -Long.parseLong(m.id)));
        return all;
    }

    private Object messageCount(Req r) {
        List<Store.Message> all = newestFirst(r.user);
        int unread = (int) all.stream().filter(m -> !m.read).count();
        // The count covers every unread message, not one page; time is the newest message's time,
        // or "" when the user has none.
        return obj("count", unread, "time", all.isEmpty() ? "" : Store.time(all.get(0).created));
    }

    private Object messages(Req r) throws ApiError {
        // LinkedHashMap keeps days in the order first met, which is newest first because the page
        // is already sorted that way.
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Store.Message m : Store.page(newestFirst(r.user), r.page(), MESSAGE_PAGE))
            byDay.computeIfAbsent(Store.day(m.created), d -> new ArrayList<>()).add(obj(
                    "bus_MessageID", m.id, "bus_OrdersID", m.orderId, "createTime", Store.time(m.created),
                    "isLook", m.read ? "1" : "0", "message", m.text, "status", m.status));
        List<Object> out = new ArrayList<>();
        byDay.forEach((day, list) -> out.add(obj("date", day, "message", list)));
        return out;
    }

    private Object markRead(Req r, boolean orderMessage) throws ApiError {
        String id = r.need("busMessageId");
        // Only the caller's own messages are searched, so an id belonging to another user gets the
        // same "not found" error as an unknown one.
        Store.Message m = r.user.messages.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError("消息不存在: " + id));
        if ((m.orderId != null) != orderMessage)
            throw new ApiError(orderMessage ? "该消息不是订单消息" : "该消息是订单消息，请用 islook");
        m.read = true;
        return Reply.ok("已读", null);
    }

    // ---- share ---------------------------------------------------------------------------
    private Object shareChildren(Req r) {
        List<Store.User> invited = new ArrayList<>();
        // Invitees are found by scanning every user for a matching inviterId; seeded children are
        // appended after them, not merged by time.
        for (Store.User u : s.users.values()) if (r.user.id.equals(u.inviterId)) invited.add(u);
        invited.sort(Comparator.comparingLong((Store.User u) -> -u.created));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : invited)
            rows.add(obj("wxname", Store.displayName(u), "wxhead", r.url(Store.headImage(u)), "createtime", Store.time(u.created)));
        for (Store.Child c : r.user.seededChildren)
            rows.add(obj("wxname", c.name, "wxhead", r.url(c.head), "createtime", Store.time(c.time)));
        return obj("childrens", rows);
    }

    /**
     * The /share page served by Pages reads this inviter parameter to show who invited the
     * visitor.
     */
    static String shareLink(Req r, Store.User u) { return r.base + "share?inviter=" + u.id; }

    private Object shareQr(Req r) {
        // The QR image is embedded as a data URL, so the client needs no second request to fetch
        // it.
        String png = java.util.Base64.getEncoder().encodeToString(Qr.png(shareLink(r, r.user), 360));
        return Reply.flat(obj("headUrl", r.url(Store.headImage(r.user)), "wxName", Store.displayName(r.user),
                "qr", "data:image/png;base64," + png));
    }
}
