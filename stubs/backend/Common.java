// Part of the stand-in for the app's backend, which can't be had here: banners, customer-service and shop
// info, version check, push token and IM sig, system alerts, per-user notifications, image upload, the
// placeholder images and the plain web pages the app opens.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Msg;
import static backend.BackendServer.Raw;
import static backend.BackendServer.Req;
import static backend.BackendServer.arr;
import static backend.BackendServer.find;
import static backend.BackendServer.hex;
import static backend.BackendServer.id;
import static backend.BackendServer.list;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static java.nio.charset.StandardCharsets.ISO_8859_1;

final class Common {
    static void routes(BackendServer s) {
        s.on("GET", "/api/app/v1/index/ad", r -> s.seed.get("ads"));
        s.on("GET", "/api/app/v1/live/chat/config", r -> obj("customer_service", s.seed.get("customer_service"), "frequently_qa", s.seed.get("frequently_qa")));
        s.on("GET", "/api/app/v3/home/shopinfo", r -> s.seed.get("shop"));
        s.on("POST", "/api/app/v3/operator_check", r -> {
            String version = r.need("app_support_version", "the app version");
            boolean supported = s.seed.getAsJsonArray("supported_versions").contains(new com.google.gson.JsonPrimitive(version));
            return obj("allow_ticket_post", supported, "app_supported", supported);
        });
        s.auth("POST", "/api/app/v1/refresh/messagePush", r -> {
            r.user.add("push", obj("token", r.need("token", "the push token"), "platform", r.str("platform"), "updated_at", BackendServer.now()));
            return new Msg("Push token saved", null);
        });
        s.auth("POST", "/api/app/v1/refresh/usersig", r -> {
            r.user.addProperty("user_im_sig", hex(48));
            return obj("user_im_sig", s(r.user, "user_im_sig"));
        });
        s.on("GET", "/api/app/v3/sys_alerts/latest", r -> {
            JsonObject user = s.optionalUser(r);
            List<JsonElement> alerts = alerts(s);
            if (alerts.isEmpty()) return null;
            JsonObject latest = alerts.get(0).getAsJsonObject();
            if (user == null) return latest;
            if (arr(user, "seen_alerts").contains(latest.get("id"))) return null;
            arr(user, "seen_alerts").add(latest.get("id"));
            return latest;
        });
        s.on("GET", "/api/app/v3/sys_alerts", r -> page(alerts(s), r));
        s.on("GET", "/api/app/v3/sys_alerts/{id}/web", r -> {
            JsonObject a = find(s.seed.getAsJsonArray("alerts"), r.var("id"), "Alert");
            return s.html(200, s(a, "title"), "<p>" + s(a, "message") + "</p><p><small>" + s(a, "created_at") + "</small></p>");
        });
        s.auth("GET", "/api/app/v2/notification/list", r -> {
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : list(arr(r.user, "notifications"))) if (r.query("type").isEmpty() || r.query("type").equals(s(e.getAsJsonObject(), "n_type"))) hits.add(e);
            Collections.reverse(hits);
            return page(hits, r);
        });
        s.auth("POST", "/api/app/v2/notification/read/{id}", r -> {
            JsonObject n = find(arr(r.user, "notifications"), r.var("id"), "Notification");
            n.addProperty("read_state", true);
            n.addProperty("updated_at", BackendServer.now());
            return new Msg("Marked as read", null);
        });
        s.on("POST", "/api/app/v1/upload/image", r -> upload(s, r));
        s.on("GET", "/api/app/v1/upload/image/{name}", r -> s.files.getOrDefault(r.var("name"), s.html(404, "Not found", "<p>No such image.</p>")));
        s.on("GET", "/static/{name}", r -> placeholder(r.var("name")));
        for (Map.Entry<String, JsonElement> p : s.seed.getAsJsonObject("pages").entrySet()) {
            JsonObject page = p.getValue().getAsJsonObject();
            s.on("GET", "/" + p.getKey(), r -> s.html(200, s(page, "title"), s(page, "body")));
        }
    }

    /** Adds a notification to a user's list (n_type 2: a ticket, 3: a web page). */
    static void notify(JsonObject user, int type, String title, String summary, String ticketId, String h5Url) {
        String now = BackendServer.now();
        arr(user, "notifications").add(obj("id", id(), "n_type", type, "title", title, "summary", summary, "info", summary, "ticket_id", ticketId,
                "h5_url", h5Url, "read_state", false, "created_at", now, "updated_at", now, "user_id", s(user, "user_id")));
    }

    private static List<JsonElement> alerts(BackendServer s) {
        List<JsonElement> all = list(s.seed.getAsJsonArray("alerts"));
        all.sort((a, b) -> s(b.getAsJsonObject(), "created_at").compareTo(s(a.getAsJsonObject(), "created_at")));
        return all;
    }

    /** Keeps the first file part of a multipart body and answers the url it is served under. */
    private static Object upload(BackendServer s, Req r) throws Exception {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
        if (!b.find()) throw new Fail(400, "Please send the image as multipart/form-data");
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            byte[] bytes = part.substring(head + 4, Math.max(head + 4, part.lastIndexOf("\r\n"))).getBytes(ISO_8859_1);
            if (bytes.length == 0) throw new Fail(400, "The image is empty");
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            if (type == null) type = URLConnection.guessContentTypeFromName(name.group(1));
            String ext = name.group(1).contains(".") ? name.group(1).substring(name.group(1).lastIndexOf('.')).toLowerCase() : ".jpg";
            String file = hex(24) + (ext.matches("\\.\\w{1,5}") ? ext : ".jpg");
            s.files.put(file, new Raw(200, type == null ? "application/octet-stream" : type, bytes));
            s.log("Image " + file + " stored (" + bytes.length + " bytes)");
            return obj("url", s.getBaseUrl() + "api/app/v1/upload/image/" + file);
        }
        throw new Fail(400, "Please choose an image");
    }

    /** A plain coloured PNG for the seeded picture urls (banners, icons, default avatar). */
    private static Raw placeholder(String name) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    private Common() {}
}
