// Stand-in for the shop app's API server: the non-API paths. Placeholder images (/images/<name>.png
// from the classpath), uploaded files (/uploads/<id>.<ext>), the share landing page (/share) and the
// payment result page the pay-info endpoint links to (/pay/result).
package stub.server;

import stub.server.ShopServer.Reply;
import stub.server.ShopServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Pages {
    /**
     * computeIfAbsent stores nothing when the loader returns null, so a missing image is looked up
     * again on every request; synchronized on image guards this HashMap.
     */
    private static final Map<String, byte[]> IMAGES = new HashMap<>();

    private Pages() { }

    /** Bytes of a shipped placeholder image by name (without .png), or null. */
    static synchronized byte[] image(String name) {
        // Names are limited to letters, digits, underscore and hyphen, so no slash or dot can
        // reach the classpath lookup.
        if (!name.matches("[A-Za-z0-9_\\-]+")) return null;
        return IMAGES.computeIfAbsent(name, n -> {
            try (InputStream in = Pages.class.getResourceAsStream("/stubserver/images/" + n + ".png")) {
                return in == null ? null : in.readAllBytes();
            } catch (IOException e) {
                return null;
            }
        });
    }

    /**
     * Keeps the text before the first dot, so "42.jpg" gives "42"; the extension is ignored and
     * the content type comes from the stored Upload.
     */
    static String uploadId(String file) {
        int dot = file.indexOf('.');
        return dot < 0 ? file : file.substring(0, dot);
    }

    static Reply serve(Store s, Req r) {
        if (r.path.startsWith("/images/")) {
            // substring(8) drops "/images/"; only names ending in .png are served, so
            // "/images/logo.png" looks up image("logo").
            String file = r.path.substring(8);
            byte[] b = file.endsWith(".png") ? image(file.substring(0, file.length() - 4)) : null;
            return b == null ? notFound() : Reply.raw(200, "image/png", b);
        }
        if (r.path.startsWith("/uploads/")) {
            Store.Upload u = s.uploads.get(uploadId(r.path.substring(9)));
            return u == null ? notFound() : Reply.raw(200, u.type, u.bytes);
        }
        if (r.path.equals("/share")) {
            // An absent or unknown inviter id falls back to the generic "好友" and shows "无" as the
            // code.
            Store.User inviter = r.q("inviter") == null ? null : s.users.get(r.q("inviter"));
            String who = inviter == null ? "好友" : esc(Store.displayName(inviter));
            return html("邀请注册", "<h2>" + who + " 邀请你加入</h2><p>下载并打开商城 App，用手机号登录即可完成注册。</p>"
                    + "<p>邀请码：" + (inviter == null ? "无" : inviter.id) + "</p>");
        }
        // /pay/result: the payment service is not rebuilt, so this only tells the order's state
        String number = r.q("ordernumber") == null ? "" : r.q("ordernumber");
        String state = "订单不存在";
        for (Store.User u : s.users.values())
            for (Store.Order o : u.orders)
                if (o.number.equals(number)) {
                    // expire runs before status is read so an overdue unpaid order shows as
                    // closed; "0" is unpaid, "4" timed out, and any other status is reported as
                    // paid.
                    s.expire(u, o);
                    state = o.status.equals("0") ? "待支付" : o.status.equals("4") ? "支付已超时，订单已关闭" : "订单已支付";
                }
        return html("支付结果", "<h2>" + state + "</h2><p>订单号：" + esc(number) + "</p>");
    }

    private static Reply html(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return Reply.raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return Reply.raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        // The ampersand is replaced first so the entities added by the later replacements are not
        // escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
