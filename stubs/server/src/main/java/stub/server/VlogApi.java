// Stand-in for the shop app's API server: the discover feed. Paged vlog feed with a snapshot `sort`
// token, per-user likes, the user's own vlogs, single vlog detail, add/update/delete (owner only)
// and image upload (multipart part "file", kept in memory and served back under /uploads/).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.server.ShopServer.ApiError;
import stub.server.ShopServer.Auth;
import stub.server.ShopServer.Reply;
import stub.server.ShopServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.server.ShopServer.needStr;
import static stub.server.ShopServer.obj;
import static stub.server.ShopServer.str;

final class VlogApi {
    private static final int MAX_IMAGES = 9, MAX_UPLOAD = 10 * 1024 * 1024;
    private final Store s;

    VlogApi(Store s) { this.s = s; }

    void register(ShopServer srv) {
        srv.route("GET", "/api/vlog/getvlogs", Auth.OPTIONAL, this::feed);
        srv.route("GET", "/api/vlog/getownvlogs", Auth.REQUIRED, this::own);
        srv.route("GET", "/api/vlog/querysingle", Auth.OPTIONAL, this::single);
        srv.route("POST", "/api/vlog/add", Auth.REQUIRED, r -> save(r, false));
        srv.route("POST", "/api/vlog/update", Auth.REQUIRED, r -> save(r, true));
        srv.route("POST", "/api/vlog/delete", Auth.REQUIRED, this::delete);
        srv.route("POST", "/api/vlog/click", Auth.REQUIRED, this::click);
        srv.route("POST", "/api/vlog/uploadfile", Auth.REQUIRED, this::upload);
    }

    private Map<String, Object> json(Req r, Store.Vlog v) {
        Store.User owner = v.ownerId == null ? null : s.users.get(v.ownerId);
        String name = owner != null ? Store.displayName(owner) : v.authorName;
        String head = owner != null ? Store.headImage(owner) : v.authorHead;
        boolean liked = r.user != null && v.likers.contains(r.user.id);
        return obj("vlogTitle", v.title, "bus_VlogID", v.id, "vlogImg", r.url(v.imgs.get(0)),
                "vlogContext", v.context, "jumpUrl", v.jumpUrl, "status", v.status, "error", v.error,
                "checkTime", Store.time(v.checked), "createTime", Store.time(v.created),
                "likenumInt", v.baseLikes + v.likers.size(), "headUrl", r.url(head), "wxName", name, "isClick", liked);
    }

    private List<Store.Vlog> newestFirst(java.util.function.Predicate<Store.Vlog> p) {
        List<Store.Vlog> out = new ArrayList<>();
        for (Store.Vlog v : s.vlogs) if (p.test(v)) out.add(v);
        out.sort(Comparator.comparingLong((Store.Vlog v) -> -v.seq));
        return out;
    }

    /** The feed as it stood when page 1 was read: `sort` names that snapshot, so new vlogs do not shift pages. */
    private Object feed(Req r) throws ApiError {
        String sort = r.q("sort");
        long snapshot = s.vlogSeq;
        if (sort != null && !sort.isBlank() && r.page() > 1) {
            try {
                snapshot = Long.parseLong(sort.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("sort 无效: " + sort);
            }
        }
        final long snap = snapshot;
        List<Object> rows = new ArrayList<>();
        for (Store.Vlog v : Store.page(newestFirst(v -> v.seq <= snap && "1".equals(v.status)), r.page(), Store.PAGE_SIZE))
            rows.add(json(r, v));
        return obj("data", rows, "sort", String.valueOf(snap));
    }

    private Object own(Req r) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (Store.Vlog v : Store.page(newestFirst(v -> r.user.id.equals(v.ownerId)), r.page(), Store.PAGE_SIZE))
            rows.add(json(r, v));
        return obj("data", rows, "sort", String.valueOf(s.vlogSeq));
    }

    private Store.Vlog vlog(String id) throws ApiError {
        for (Store.Vlog v : s.vlogs) if (v.id.equals(id)) return v;
        throw new ApiError("动态不存在: " + id);
    }

    private Object single(Req r) throws ApiError {
        Store.Vlog v = vlog(r.need("id"));
        int[] size = imageSize(v.imgs.get(0));
        return obj("bus_VlogID", v.id, "bus_GoodID", v.goodId == null ? "" : v.goodId, "vlogTitle", v.title,
                "vlogContext", v.context, "jumpUrl", v.jumpUrl, "vlogImg", ShopApi.urls(r, v.imgs),
                "width", (float) size[0], "hight", (float) size[1]);
    }

    /** Size of an image this server serves (placeholder or upload); 750x750 for anything else. */
    private int[] imageSize(String url) {
        int[] sz = null;
        int at = url.indexOf("/uploads/");
        if (!url.startsWith("http")) {
            byte[] b = Pages.image(url);
            sz = b == null ? null : Qr.size(b);
        } else if (at >= 0) {
            Store.Upload u = s.uploads.get(Pages.uploadId(url.substring(at + 9)));
            sz = u == null || u.w == 0 ? null : new int[]{u.w, u.h};
        } else if (url.contains("/images/")) {
            String name = url.substring(url.lastIndexOf('/') + 1).replace(".png", "");
            byte[] b = Pages.image(name);
            sz = b == null ? null : Qr.size(b);
        }
        return sz != null ? sz : new int[]{750, 750};
    }

    private Object save(Req r, boolean update) throws ApiError {
        JsonObject b = r.json();
        Store.Vlog v;
        if (update) {
            v = vlog(needStr(b, "bus_VlogID"));
            if (!r.user.id.equals(v.ownerId)) throw new ApiError("只能修改自己发布的动态");
        } else {
            v = new Store.Vlog();
        }
        String title = needStr(b, "vlogTitle");
        JsonElement imgs = b.get("vlogImg");
        if (imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().isEmpty()) throw new ApiError("请至少上传一张图片");
        if (imgs.getAsJsonArray().size() > MAX_IMAGES) throw new ApiError("图片最多" + MAX_IMAGES + "张");
        List<String> urls = new ArrayList<>();
        for (JsonElement e : imgs.getAsJsonArray()) {
            String u = e.isJsonNull() ? "" : e.getAsString().trim();
            if (!u.startsWith("http://") && !u.startsWith("https://")) throw new ApiError("图片地址无效: " + u);
            urls.add(u);
        }
        String goodId = str(b, "bus_GoodID");
        if (goodId != null && !s.goods.containsKey(goodId)) throw new ApiError("商品不存在: " + goodId);
        long now = Store.now();
        v.title = title; v.imgs = urls;
        v.context = ShopApi.orEmpty(str(b, "vlogContext"));
        v.jumpUrl = ShopApi.orEmpty(str(b, "jumpUrl"));
        // the vlog is saved as sent: an update without bus_GoodID unlinks the good
        v.goodId = goodId;
        // no review service stands behind this server, so a vlog is approved as it is saved
        v.status = "1"; v.error = "审核通过"; v.checked = now;
        if (!update) {
            v.id = s.newId(); v.seq = ++s.vlogSeq; v.ownerId = r.user.id; v.created = now;
            s.vlogs.add(v);
        }
        String msg = update ? "动态修改成功" : "动态发布成功";
        return Reply.ok(msg, msg);
    }

    private Object delete(Req r) throws ApiError {
        Store.Vlog v = vlog(needStr(r.json(), "id"));
        if (!r.user.id.equals(v.ownerId)) throw new ApiError("只能删除自己发布的动态");
        s.vlogs.remove(v);
        return Reply.ok("删除成功", "删除成功");
    }

    private Object click(Req r) throws ApiError {
        Store.Vlog v = vlog(needStr(r.json(), "id"));
        boolean liked = v.likers.add(r.user.id);
        if (!liked) v.likers.remove(r.user.id);
        return Reply.ok(liked ? "点赞成功" : "已取消点赞", liked);
    }

    // ---- upload --------------------------------------------------------------------------
    private Object upload(Req r) throws ApiError {
        String ct = r.header("Content-Type");
        int bi = ct == null ? -1 : ct.toLowerCase().indexOf("boundary=");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/") || bi < 0)
            throw new ApiError("请用 multipart/form-data 上传文件");
        String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] file = filePart(r.body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
        if (file == null) throw new ApiError("缺少文件字段 file");
        if (file.length == 0) throw new ApiError("文件为空");
        if (file.length > MAX_UPLOAD) throw new ApiError("文件不能超过10MB");
        Store.Upload u = new Store.Upload();
        u.bytes = file;
        u.type = Qr.type(file);
        int[] sz = Qr.size(file);
        if (sz != null) { u.w = sz[0]; u.h = sz[1]; }
        String id = s.newId();
        s.uploads.put(id, u);
        String ext = u.type.equals("image/png") ? ".png" : u.type.equals("image/gif") ? ".gif" : u.type.equals("image/jpeg") ? ".jpg" : ".bin";
        return Reply.ok("上传成功", r.base + "uploads/" + id + ext);
    }

    /** Bytes of the part named "file" in a multipart body, or null. */
    private static byte[] filePart(byte[] body, byte[] delim) {
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') return null;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) return null;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) return null;
            if (head.toLowerCase().matches("(?s).*content-disposition:[^\\r\\n]*\\bname=\"file\".*")) {
                int end = next - 2; // the CRLF before the delimiter
                return java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            }
            pos = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
