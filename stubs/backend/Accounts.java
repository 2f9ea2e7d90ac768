// Part of the stand-in for the app's backend, which can't be had here: accounts (register and log in by SMS
// code, password log-in, password reset and change, phone change), profile, mail verification, enquiries,
// addresses, the SSO bind page and the dealer list.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Msg;
import static backend.BackendServer.Req;
import static backend.BackendServer.arr;
import static backend.BackendServer.find;
import static backend.BackendServer.hex;
import static backend.BackendServer.id;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.s;

final class Accounts {
    private static final String[] ADDRESS = {"name", "phone", "state", "city", "address", "postcode"};

    static void routes(BackendServer s) {
        s.on("POST", "/api/app/v1/sendsms", r -> sendSms(s, "login", r, null));
        s.on("POST", "/api/app/v1/smscode/login", r -> {
            String tel = tel(r), cc = cc(s, r);
            s.checkCode("login" + cc + tel, r.str("verify_code"), true);
            JsonObject a = byPhone(s, cc, tel);
            return login(s, a != null ? a : create(s, cc, tel));
        });
        s.on("POST", "/api/app/v1/login", r -> {
            String tel = tel(r), password = r.need("password", "your password");
            for (JsonObject a : s.accounts.values()) {
                if (s(a, "phone").equals(tel) && !s(a, "password").isEmpty() && s(a, "password").equals(password)) return login(s, a);
            }
            throw new Fail(400, "Wrong phone number or password");
        });
        s.on("POST", "/api/app/v1/auth/account/sendsms", r -> sendSms(s, "reset", r, true));
        s.on("PUT", "/api/app/v1/auth/account/sendsms", r -> {
            s.checkCode("reset" + cc(s, r) + tel(r), r.str("verify_code"), false);
            return new Msg("Code verified, please set a new password", null);
        });
        s.on("POST", "/api/app/v1/forget/password", r -> {
            JsonObject a = byPhone(s, cc(s, r), tel(r));
            if (a == null) throw new Fail(404, "No account uses this phone number");
            return resetPassword(s, a, r);
        });
        s.auth("POST", "/api/app/v1/account/newpassword", r -> {
            if (!tel(r).equals(s(r.user, "phone")) || !cc(s, r).equals(s(r.user, "country_code"))) throw new Fail(400, "This is not your account's phone number");
            return resetPassword(s, r.user, r);
        });
        s.auth("POST", "/api/app/v1/account/new/phone", r -> sendSms(s, "phone" + s(r.user, "user_id"), r, false));
        s.auth("PUT", "/api/app/v1/account/new/phone", r -> {
            String tel = tel(r), cc = cc(s, r);
            s.checkCode("phone" + s(r.user, "user_id") + cc + tel, r.str("verify_code"), true);
            if (byPhone(s, cc, tel) != null) throw new Fail(400, "This phone number is already in use");
            r.user.addProperty("phone", tel);
            r.user.addProperty("country_code", cc);
            return new Msg("Phone number changed", profile(r.user));
        });
        s.auth("POST", "/api/app/v1/perfect/account", r -> {
            if (r.str("avatar").isEmpty() && r.str("nickname").isEmpty() && r.str("password").isEmpty()) throw new Fail(400, "Nothing to save");
            if (!r.str("password").isEmpty()) r.user.addProperty("password", password(r.str("password")));
            for (String key : new String[]{"avatar", "nickname"}) if (!r.str(key).isEmpty()) r.user.addProperty(key, r.str(key));
            return new Msg("Saved", profile(r.user));
        });
        s.auth("GET", "/api/app/v1/current/user/profile", r -> profile(r.user));
        s.auth("POST", "/api/app/v1/current/user/profile", r -> {
            String sex = r.str("sex"), birthday = r.str("birthday"), email = r.str("email");
            if (!sex.isEmpty() && !sex.matches("[01]")) throw new Fail(400, "Please select your gender");
            if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) throw new Fail(400, "Please select your date of birth");
            if (!email.isEmpty() && !email.equals(s(r.user, "email"))) throw new Fail(400, "Please verify this mail first");
            if (!sex.isEmpty()) r.user.addProperty("sex", Integer.parseInt(sex));
            for (String key : new String[]{"avatar", "nickname", "birthday"}) if (!r.str(key).isEmpty()) r.user.addProperty(key, r.str(key));
            return new Msg("Saved", profile(r.user));
        });
        s.auth("POST", "/api/app/v1/verify/user/email", r -> {
            String email = mail(r);
            s.sendCode("mail" + s(r.user, "user_id") + email, "Mail", email, 6);
            return new Msg("A verification code was sent to " + email, null);
        });
        s.auth("PUT", "/api/app/v1/verify/user/email", r -> {
            String email = mail(r);
            s.checkCode("mail" + s(r.user, "user_id") + email, r.str("verify_code"), true);
            r.user.addProperty("email", email);
            return new Msg("Mail verified", profile(r.user));
        });
        s.auth("POST", "/api/app/v1/set/email/notice", r -> {
            boolean on = !r.user.get("email_notice_status").getAsBoolean();
            r.user.addProperty("email_notice_status", on);
            return new Msg(on ? "Mail notices are on" : "Mail notices are off", obj("email_notice_status", on));
        });
        s.on("GET", "/api/app/v2/emailus/category", r -> s.seed.get("enquiry_categories"));
        s.auth("POST", "/api/app/v1/enquiry/submit", r -> {
            String type = r.need("enquiry_type", "the type of your enquiry"), content = r.need("enquiry_content", "your enquiry");
            if (s(r.user, "email").isEmpty()) throw new Fail(400, "Please set your mail first");
            boolean known = false;
            for (JsonElement c : s.seed.getAsJsonArray("enquiry_categories")) known |= type.equals(s(c.getAsJsonObject(), "title")) || type.equals(s(c.getAsJsonObject(), "id"));
            if (!known) throw new Fail(400, "Please select the type of your enquiry");
            JsonObject e = obj("id", id(), "enquiry_type", type, "enquiry_content", content, "email", s(r.user, "email"), "created_at", BackendServer.now());
            arr(r.user, "enquiries").add(e);
            s.log("Enquiry " + s(e, "id") + " (" + type + ") from " + s(r.user, "email") + " passed to customer service");
            return new Msg("Thank you, we will answer by mail", obj("id", s(e, "id")));
        });
        s.auth("GET", "/api/app/v1/user/address/list", r -> arr(r.user, "addresses"));
        s.auth("POST", "/api/app/v1/user/address/list", r -> {
            JsonObject a = address(r, obj("id", id()));
            arr(r.user, "addresses").add(a);
            return new Msg("Address added", obj("id", s(a, "id")));
        });
        s.auth("GET", "/api/app/v1/user/address/{id}", r -> find(arr(r.user, "addresses"), r.var("id"), "Address"));
        s.auth("POST", "/api/app/v1/user/address/{id}", r -> {
            address(r, find(arr(r.user, "addresses"), r.var("id"), "Address"));
            return new Msg("Address saved", null);
        });
        s.auth("DELETE", "/api/app/v1/user/address/{id}", r -> {
            arr(r.user, "addresses").remove(find(arr(r.user, "addresses"), r.var("id"), "Address"));
            return new Msg("Address deleted", null);
        });
        s.auth("GET", "/api/app/v2/presto/sso/redirect/login", r -> {
            String key = hex(24);
            s.codes.put("sso" + key, s(r.user, "user_id"));
            return obj("redirect_url", s.getBaseUrl() + "api/app/v2/presto/sso/page/" + key);
        });
        s.on("GET", "/api/app/v2/presto/sso/page/{key}", r -> s.codes.containsKey("sso" + r.var("key"))
                ? s.html(200, "Bind your shop account", "<p>Link your shop account to this app account.</p><form method=\"post\"><button type=\"submit\">Bind</button></form>")
                : s.html(404, "Link expired", "<p>Please start again from the app.</p>"));
        s.on("POST", "/api/app/v2/presto/sso/page/{key}", r -> {
            JsonObject a = s.accounts.get(s.codes.remove("sso" + r.var("key")));
            if (a == null) return s.html(404, "Link expired", "<p>Please start again from the app.</p>");
            a.addProperty("bound_presto", true);
            return s.html(200, "Bound", "<p>Your shop account is now linked. You can go back to the app.</p>");
        });
        s.on("GET", "/api/app/v1/dealer/list", r -> {
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("dealers")) {
                JsonObject d = e.getAsJsonObject();
                if (s(d, "name").toLowerCase().contains(r.query("name").toLowerCase()) && matches(d, "state", r) && matches(d, "city", r)) hits.add(d);
            }
            return page(hits, r);
        });
    }

    /** A new account, with a starter address, device and tickets so that every screen has something. */
    static JsonObject create(BackendServer s, String cc, String tel) {
        String uid = id();
        JsonObject a = obj("user_id", uid, "token", "", "phone", tel, "country_code", cc, "password", "", "user_im_id", "u" + hex(10),
                "user_im_sig", hex(48), "nickname", "User " + tel.substring(tel.length() - 4), "avatar", s.getBaseUrl() + "static/avatar.png",
                "sex", -1, "birthday", "", "email", "", "email_notice_status", false, "bound_presto", false, "created_at", BackendServer.now());
        s.accounts.put(uid, a);
        JsonObject starter = s.seed.getAsJsonObject("starter"), address = starter.getAsJsonObject("address").deepCopy();
        address.addProperty("id", id());
        address.addProperty("phone", tel);
        arr(a, "addresses").add(address);
        JsonObject req = starter.getAsJsonObject("device").deepCopy();
        req.addProperty("address_id", s(address, "id"));
        JsonObject device = Devices.fromRequest(s, a, req);
        device.add("read_only", req.get("read_only"));
        arr(a, "devices").add(device);
        for (JsonElement e : starter.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("user_device_id", s(device, "id"));
            t.addProperty("service_date", LocalDate.now().plusDays(t.get("days_ahead").getAsInt()).toString());
            JsonObject ticket = Tickets.create(s, a, t);
            for (JsonElement op : t.getAsJsonArray("advance")) Tickets.move(s, ticket, Tickets.transition(s, ticket, "operator", op.getAsString()), "");
        }
        Common.notify(a, 3, "Welcome", "Register your appliances and ask for a repair in a few taps.", "", s.getBaseUrl() + "api/app/v1/question/answer");
        s.log("Account " + uid + " created for " + cc + " " + tel);
        return a;
    }

    /** The login answer (LoginBean); each log-in makes a new token, so older sessions end. */
    private static Msg login(BackendServer s, JsonObject a) {
        a.addProperty("token", hex(32));
        return new Msg("Logged in", obj("user_id", s(a, "user_id"), "token", s(a, "token"), "user_im_id", s(a, "user_im_id"), "user_im_sig", s(a, "user_im_sig"),
                "nickname", s(a, "nickname"), "avatar", s(a, "avatar"), "phone", s(a, "phone"), "country_code", s(a, "country_code"),
                "email", s(a, "email"), "has_password", !s(a, "password").isEmpty(), "h5_url", ""));
    }

    /** The profile (UserInfo) fields. */
    static JsonObject profile(JsonObject a) {
        JsonObject p = obj("id", s(a, "user_id"), "userId", s(a, "user_id"), "user_im_id", s(a, "user_im_id"));
        for (String key : new String[]{"phone", "country_code", "nickname", "avatar", "sex", "birthday", "email", "email_notice_status", "bound_presto"}) p.add(key, a.get(key));
        return p;
    }

    private static Object sendSms(BackendServer s, String purpose, Req r, Boolean mustExist) {
        String tel = tel(r), cc = cc(s, r);
        JsonObject a = byPhone(s, cc, tel);
        if (Boolean.TRUE.equals(mustExist) && a == null) throw new Fail(404, "No account uses this phone number");
        if (Boolean.FALSE.equals(mustExist) && a != null) throw new Fail(400, "This phone number is already in use");
        s.sendCode(purpose + cc + tel, "SMS", cc + " " + tel, 4);
        return new Msg("A verification code was sent to " + cc + " " + tel, null);
    }

    private static Object resetPassword(BackendServer s, JsonObject a, Req r) {
        String password = password(r.str("password"));
        s.checkCode("reset" + cc(s, r) + tel(r), r.str("verify_code"), true);
        a.addProperty("password", password);
        return new Msg("Password changed", null);
    }

    private static JsonObject byPhone(BackendServer s, String cc, String tel) {
        return s.accounts.values().stream().filter(a -> s(a, "phone").equals(tel) && s(a, "country_code").equals(cc)).findFirst().orElse(null);
    }

    private static String tel(Req r) {
        String tel = r.need("tel", "your phone number").replaceAll("[\\s-]", "");
        if (!tel.matches("\\d{6,15}")) throw new Fail(400, "Please enter a valid phone number");
        return tel;
    }

    private static String cc(BackendServer s, Req r) {
        String cc = r.str("country_code").isEmpty() ? s(s.seed, "default_country_code") : r.str("country_code");
        if (!cc.matches("\\+?\\d{1,4}")) throw new Fail(400, "Please select a valid country code");
        return cc.startsWith("+") ? cc : "+" + cc;
    }

    private static String password(String p) {
        if (p.length() < 6) throw new Fail(400, "The password needs at least 6 characters");
        return p;
    }

    private static String mail(Req r) {
        String email = r.need("email", "your mail address");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid mail address");
        return email;
    }

    private static JsonObject address(Req r, JsonObject a) {
        for (String key : ADDRESS) r.need(key, "the " + key);
        for (String key : ADDRESS) a.addProperty(key, r.str(key));
        a.addProperty("address_line2", r.str("address_line2"));
        return a;
    }

    private static boolean matches(JsonObject dealer, String key, Req r) {
        return r.query(key).isEmpty() || s(dealer, key).equalsIgnoreCase(r.query(key));
    }

    private Accounts() {}
}
