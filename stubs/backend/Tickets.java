// Part of the stand-in for the app's backend, which can't be had here: repair tickets. A ticket moves through
// the states of the seeded flow by transitions; each step is logged with its time. Plans, payment, receipts
// (a hand-made PDF) and evaluations belong to a ticket.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Msg;
import static backend.BackendServer.RANDOM;
import static backend.BackendServer.Raw;
import static backend.BackendServer.Req;
import static backend.BackendServer.arr;
import static backend.BackendServer.hex;
import static backend.BackendServer.id;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.required;
import static backend.BackendServer.s;
import static java.nio.charset.StandardCharsets.ISO_8859_1;

final class Tickets {
    private static final String[] INTERNAL = {"user_id", "logs", "plan", "evaluation", "receipt", "payment"};

    static void routes(BackendServer s) {
        s.auth("GET", "/api/app/v3/tickets", r -> {
            List<String> codes = Arrays.asList(r.query("state_codes").split(","));
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject t : s.tickets.values()) {
                if (s(t, "user_id").equals(s(r.user, "user_id")) && (r.query("state_codes").isEmpty() || codes.contains(s(t, "state_code")))) mine.add(view(s, t));
            }
            Collections.reverse(mine);
            return page(mine, r);
        });
        s.auth("GET", "/api/app/v3/flowstate_tabs", r -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("tabs")) {
                JsonArray states = new JsonArray();
                for (JsonElement code : e.getAsJsonObject().getAsJsonArray("states")) states.add(stateBean(state(s, code.getAsString())));
                tabs.add(obj("name", s(e.getAsJsonObject(), "name"), "state_list", states));
            }
            return tabs;
        });
        s.auth("GET", "/api/app/v3/ticket/{id}", r -> view(s, ticket(s, r)));
        s.auth("PUT", "/api/app/v3/ticket/{id}", r -> {
            JsonObject t = ticket(s, r), tr = transition(s, t, "transition_id", r.need("transition_id", "the action"));
            if (!s(tr, "via").isEmpty()) throw new Fail(400, "Please use the " + s(tr, "via") + " page for this action");
            if (s(tr, "operator").equals("OP_USER_REFUSE_PLAN")) r.need("refuse_reason", "why you refuse the plan");
            move(s, t, tr, r.str("refuse_reason"));
            return new Msg(s(tr, "display_name") + ": done", null);
        });
        s.auth("GET", "/api/app/v3/ticket/{id}/transitions", r -> {
            JsonArray value = new JsonArray();
            for (JsonObject tr : from(s, ticket(s, r))) {
                if (tr.has("hidden")) continue;
                JsonObject b = obj();
                for (String k : new String[]{"alert_text", "display_name", "operator", "transition_code", "transition_id", "transition_name"}) b.add(k, tr.get(k));
                value.add(b);
            }
            return obj("value", value);
        });
        s.auth("GET", "/api/app/v3/ticket/{id}/steps", r -> {
            JsonObject t = ticket(s, r), current = state(s, s(t, "state_code"));
            Map<String, JsonObject> steps = new LinkedHashMap<>();
            for (JsonElement e : arr(t, "logs")) steps.computeIfAbsent(s(e.getAsJsonObject(), "state_code"), c -> step(state(s, c))).getAsJsonArray("state_flow_log_list").add(e);
            boolean ahead = false;
            for (JsonElement e : s.seed.getAsJsonObject("flow").getAsJsonArray("states")) {
                JsonObject st = e.getAsJsonObject();
                if (ahead && current.has("main") && st.has("main")) steps.putIfAbsent(s(st, "code"), step(st));
                ahead |= st == current;
            }
            JsonArray value = new JsonArray();
            steps.values().forEach(value::add);
            return obj("current_state_id", current.get("state_id"), "value", value);
        });
        s.auth("GET", "/api/app/v2/ticket/repair/plan/{id}", r -> part(ticket(s, r), "plan", "This ticket has no repair plan yet"));
        s.on("GET", "/api/app/v3/ticket/{id}/plan/web", r -> {
            JsonObject t = s.tickets.get(r.var("id")), plan = t == null || !has(t, "plan") ? null : t.getAsJsonObject("plan");
            if (plan == null) return s.html(404, "Repair plan", "<p>There is no repair plan for this ticket yet.</p>");
            StringBuilder rows = new StringBuilder();
            for (JsonElement a : plan.getAsJsonArray("repair_action")) rows.append("<tr><td>").append(s(a.getAsJsonObject(), "name")).append("</td><td>").append(s(a.getAsJsonObject(), "price")).append("</td></tr>");
            String cur = s(s.seed, "currency");
            return s.html(200, "Repair plan for ticket " + s(t, "ticket_sn"), "<p>Symptoms: " + s(plan, "symptomString") + "</p><table>" + rows
                    + "<tr><td>Basic fee</td><td>" + money(s.seed.get("basic_fee").getAsDouble()) + "</td></tr><tr><td><b>To pay</b></td><td><b>" + cur + " "
                    + s(plan, "selling_price") + "</b></td></tr></table><p>" + ("1".equals(s(plan, "is_warranty")) ? "Parts and work are covered by the warranty." : "The device is out of warranty.") + "</p>");
        });
        s.on("GET", "/api/app/v3/ticket/{id}/invoice", r -> {
            JsonObject t = s.tickets.get(r.var("id")), rc = t == null || !has(t, "receipt") ? null : t.getAsJsonObject("receipt");
            if (rc == null) return s.html(404, "Receipt", "<p>There is no receipt for this ticket yet.</p>");
            return new Raw(200, "application/pdf", pdf("Receipt " + s(rc, "number"), "Ticket: " + s(t, "ticket_sn"), "Device: " + s(t.getAsJsonObject("device_info"), "device_name"),
                    "Repair: " + s(t.getAsJsonObject("plan"), "actionString"), "Amount: " + s(rc, "currency") + " " + s(rc, "amount"), "Paid: " + s(rc, "paid_at")));
        });
        s.auth("POST", "/api/app/v3/ticket/{id}/invoice/mail_send", r -> {
            JsonObject rc = part(ticket(s, r), "receipt", "This ticket has no receipt yet");
            if (s(r.user, "email").isEmpty()) throw new Fail(201, "Please set your mail address first");
            s.log("Mail with receipt " + s(rc, "number") + " sent to " + s(r.user, "email"));
            return new Msg("The receipt was sent to " + s(r.user, "email"), null);
        });
        s.auth("GET", "/api/app/v3/ticket/{id}/evaluation", r -> part(ticket(s, r), "evaluation", "This ticket has no evaluation yet"));
        s.auth("POST", "/api/app/v3/ticket/{id}/evaluation", r -> {
            JsonObject t = ticket(s, r), tr = transition(s, t, "operator", "OP_USER_EVALUATION");
            JsonArray given = r.json().get("comments") instanceof JsonArray a ? a : new JsonArray(), list = new JsonArray();
            if (given.size() == 0) throw new Fail(400, "Please rate the service");
            double sum = 0;
            for (JsonElement e : given) {
                String score = s(e.getAsJsonObject(), "score");
                if (!score.matches("\\d+(\\.\\d+)?") || Double.parseDouble(score) > 5) throw new Fail(400, "Each score is from 0 to 5");
                JsonObject category = s.seedFind("comment_categories", s(e.getAsJsonObject(), "comment_category_id"), "Rating category");
                list.add(obj("comment_category_id", category.get("id"), "title", s(category, "title"), "score", Double.parseDouble(score)));
                sum += Double.parseDouble(score);
            }
            t.add("evaluation", obj("evaluation", r.str("evaluation"), "comment_list", list, "score", money(sum / given.size()),
                    "repairman", t.get("repairman_user"), "created_at", now()));
            move(s, t, tr, r.str("evaluation"));
            return new Msg("Thank you for your evaluation", null);
        });
        s.auth("POST", "/api/app/v3/ticket/{id}/plan/accept", r -> {
            JsonObject t = ticket(s, r);
            move(s, t, transition(s, t, "operator", "MY_OP_REQUIRE_ACCEPT_PLAN"), "");
            return new Msg("Plan accepted", null);
        });
        s.auth("POST", "/api/app/v3/ticket/{id}/pay", r -> {
            JsonObject t = ticket(s, r);
            transition(s, t, "operator", "OP_USER_PAY");
            if (!has(t, "payment")) {
                double amount = has(t, "plan") ? Double.parseDouble(s(t.getAsJsonObject("plan"), "selling_price")) : s.seed.get("basic_fee").getAsDouble();
                t.add("payment", obj("txnRefNum", "TX" + hex(12).toUpperCase(), "userRefNum", s(t, "ticket_sn"), "amount", Math.round(amount * 100),
                        "currencyCode", s(s.seed, "currency"), "paymentUrl", s.getBaseUrl() + "api/app/v3/ticket/" + s(t, "id") + "/pay/web",
                        "paymentStatus", "PENDING", "paymentRequestDate", now(), "success", true, "ts", String.valueOf(System.currentTimeMillis())));
                s.log("Payment " + s(t.getAsJsonObject("payment"), "txnRefNum") + " of " + s(s.seed, "currency") + " " + money(amount) + " opened for ticket " + s(t, "ticket_sn"));
            }
            return new Msg("Please complete the payment", t.get("payment"));
        });
        s.on("GET", "/api/app/v3/ticket/{id}/pay/web", r -> payPage(s, r, false));
        s.on("POST", "/api/app/v3/ticket/{id}/pay/web", r -> payPage(s, r, true));
    }

    /** Opens a ticket from a RequestRepairBean body (user_device_id, repair_product_symptoms, ...). */
    static JsonObject create(BackendServer s, JsonObject user, JsonObject req) {
        JsonObject device = Devices.device(user, required(req, "user_device_id", "the device to repair"));
        if (req.has("agree_min_cost") && !req.get("agree_min_cost").getAsBoolean()) throw new Fail(400, "Please agree to the minimum cost");
        String sn = "T" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", s.tickets.size() + 1);
        JsonObject t = obj("id", id(), "ticket_sn", sn, "user_id", s(user, "user_id"), "state_code", "", "gmt_create", now(), "pay_state", "0",
                "device_info", device.deepCopy(), "repairman_user", null, "estimated_arrival_date", "", "estimated_arrival_time_range", "");
        fill(s, t, req);
        s.tickets.put(s(t, "id"), t);
        enter(s, t, s(s.seed.getAsJsonObject("flow").getAsJsonArray("states").get(0).getAsJsonObject(), "code"), null, "");
        Common.notify(user, 2, "Ticket " + sn, "We received your repair request.", s(t, "id"), "");
        return t;
    }

    /** Changes a ticket from a RequestModifyRepairBean body while its state allows edits. */
    static JsonObject modify(BackendServer s, JsonObject t, JsonObject req) {
        if (!state(s, s(t, "state_code")).has("editable")) throw new Fail(400, "This ticket can no longer be changed");
        fill(s, t, req);
        return t;
    }

    /** The signed-in user's ticket named by the {id} path part. */
    static JsonObject ticket(BackendServer s, Req r) {
        JsonObject t = s.tickets.get(r.var("id"));
        if (t == null || !s(t, "user_id").equals(s(r.user, "user_id"))) throw new Fail(404, "Ticket not found");
        return t;
    }

    /** The transition with key=value that the ticket's current state allows. */
    static JsonObject transition(BackendServer s, JsonObject t, String key, String value) {
        for (JsonObject tr : from(s, t)) if (s(tr, key).equals(value)) return tr;
        throw new Fail(400, "This action is not available for the ticket now");
    }

    /** Applies a transition: the ticket passes through each state of its path; the user gets a notification. */
    static void move(BackendServer s, JsonObject t, JsonObject tr, String note) {
        for (JsonElement code : tr.getAsJsonArray("path")) enter(s, t, code.getAsString(), tr, note);
        Common.notify(s.accounts.get(s(t, "user_id")), 2, "Ticket " + s(t, "ticket_sn"), "Your repair ticket is now: "
                + s(state(s, s(t, "state_code")), "display_name"), s(t, "id"), "");
    }

    private static void enter(BackendServer s, JsonObject t, String code, JsonObject tr, String note) {
        JsonObject st = state(s, code);
        t.addProperty("state_code", code);
        if (st.has("repairman") && !has(t, "repairman_user")) {
            JsonArray men = s.seed.getAsJsonArray("repairmen");
            t.add("repairman_user", men.get(RANDOM.nextInt(men.size())).deepCopy());
            t.addProperty("estimated_arrival_date", s(t, "service_date"));
            t.addProperty("estimated_arrival_time_range", s(t, "service_time_range"));
        }
        if (st.has("plan")) t.add("plan", plan(s, t));
        arr(t, "logs").add(obj("id", id(), "state_id", st.get("state_id"), "state_code", code, "gmt_created", now(), "suggestion", note,
                "participant", tr == null ? s(t, "user_id") : s(tr, "by"), "transition", tr == null ? null
                        : obj("transition_id", s(tr, "transition_id"), "transition_name", s(tr, "transition_name"))));
    }

    private static void fill(BackendServer s, JsonObject t, JsonObject req) {
        JsonArray symptoms = new JsonArray();
        if (req.get("repair_product_symptoms") instanceof JsonArray ids) for (JsonElement id : ids) symptoms.add(s.seedFind("symptoms", id.getAsString(), "Symptom"));
        if (symptoms.size() == 0) throw new Fail(400, "Please select a symptom");
        t.addProperty("service_date", required(req, "service_date", "the service date"));
        t.addProperty("service_time_range", required(req, "service_time_range", "the service time"));
        t.add("repair_product_symptoms", symptoms);
        t.add("img_list", req.get("img_list") instanceof JsonArray a ? a : new JsonArray());
        t.addProperty("comments", s(req, "comments"));
    }

    /** The repair plan the technician drafts: the seeded actions of the ticket's symptoms, free parts under warranty. */
    private static JsonObject plan(BackendServer s, JsonObject t) {
        JsonArray actions = new JsonArray();
        List<String> names = new ArrayList<>(), symptoms = new ArrayList<>();
        double cost = 0, fee = s.seed.get("basic_fee").getAsDouble();
        for (JsonElement e : t.getAsJsonArray("repair_product_symptoms")) {
            symptoms.add(s(e.getAsJsonObject().getAsJsonObject("symtopm"), "description"));
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("actions")) {
                actions.add(obj("id", id(), "name", s(a.getAsJsonObject(), "name"), "price", money(a.getAsJsonObject().get("price").getAsDouble())));
                names.add(s(a.getAsJsonObject(), "name"));
                cost += a.getAsJsonObject().get("price").getAsDouble();
            }
        }
        String until = s(t.getAsJsonObject("device_info"), "warranty_expire_time");
        boolean warranty = !until.isEmpty() && until.compareTo(LocalDate.now().toString()) >= 0;
        return obj("id", id(), "ticket_sn", s(t, "ticket_sn"), "cost_price", money(cost), "selling_price", money(warranty ? fee : cost + fee),
                "is_warranty", warranty ? "1" : "0", "repair_action", actions, "repair_product_symptoms", t.get("repair_product_symptoms"),
                "actionString", String.join(", ", names), "symptomString", String.join(", ", symptoms), "warranty_plan_created_at", now());
    }

    private static Raw payPage(BackendServer s, Req r, boolean pay) {
        JsonObject t = s.tickets.get(r.var("id")), p = t == null || !has(t, "payment") ? null : t.getAsJsonObject("payment");
        if (p == null) return s.html(404, "Payment", "<p>There is no payment for this ticket.</p>");
        String amount = s(s.seed, "currency") + " " + money(p.get("amount").getAsLong() / 100.0);
        if (pay && !"PAID".equals(s(p, "paymentStatus"))) {
            JsonObject tr = transition(s, t, "operator", "OP_USER_PAY");
            p.addProperty("paymentStatus", "PAID");
            p.addProperty("paymentFinalisedDate", now());
            t.addProperty("pay_state", "1");
            t.add("receipt", obj("number", "R" + s(t, "ticket_sn").substring(1), "amount", money(p.get("amount").getAsLong() / 100.0),
                    "currency", s(s.seed, "currency"), "paid_at", now(), "txnRefNum", s(p, "txnRefNum")));
            move(s, t, tr, "");
            s.log("Payment " + s(p, "txnRefNum") + " of " + amount + " received for ticket " + s(t, "ticket_sn"));
        }
        return "PAID".equals(s(p, "paymentStatus")) ? s.html(200, "Payment received", "<p>" + amount + " paid for ticket " + s(t, "ticket_sn") + ". You can go back to the app.</p>")
                : s.html(200, "Pay for ticket " + s(t, "ticket_sn"), "<p>Amount: <b>" + amount + "</b></p><form method=\"post\"><button type=\"submit\">Pay now</button></form>");
    }

    /** A valid one-page PDF with the given lines as text. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 740 Td 22 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*\n");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + (text.length() + 2) + " >>\nstream\n" + text + "ET\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        String end = "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + pdf.length() + "\n%%EOF\n";
        return (pdf.toString() + xref + end).getBytes(ISO_8859_1);
    }

    private static JsonObject view(BackendServer s, JsonObject t) {
        JsonObject v = t.deepCopy(), user = s.accounts.get(s(t, "user_id"));
        for (String k : INTERNAL) v.remove(k);
        v.add("ticket_state", stateBean(state(s, s(t, "state_code"))));
        v.add("action_state", obj("has_comment", has(t, "evaluation"), "has_receipt", has(t, "receipt"), "has_repair_plan", has(t, "plan"),
                "require_accept_plan", from(s, t).stream().anyMatch(tr -> s(tr, "operator").equals("MY_OP_REQUIRE_ACCEPT_PLAN"))));
        v.add("user_info", obj("nickname", s(user, "nickname"), "avatar", s(user, "avatar"), "phone", s(user, "phone"), "email", s(user, "email"), "im_id", s(user, "user_im_id")));
        return v;
    }

    private static List<JsonObject> from(BackendServer s, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonObject("flow").getAsJsonArray("transitions")) {
            if (e.getAsJsonObject().getAsJsonArray("from").contains(t.get("state_code"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject state(BackendServer s, String code) {
        for (JsonElement e : s.seed.getAsJsonObject("flow").getAsJsonArray("states")) if (s(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        throw new Fail(500, "Unknown ticket state " + code);
    }

    private static JsonObject stateBean(JsonObject st) {
        return obj("id", s(st, "state_id"), "code", s(st, "code"), "display_name", s(st, "display_name"), "data", st.get("data"));
    }

    private static JsonObject step(JsonObject st) {
        return obj("state_id", st.get("state_id"), "state_name", s(st, "display_name"), "state_flow_log_list", new JsonArray());
    }

    private static JsonObject part(JsonObject t, String key, String missing) {
        if (!has(t, key)) throw new Fail(404, missing);
        return t.getAsJsonObject(key);
    }

    private static boolean has(JsonObject t, String key) {
        return t.get(key) instanceof JsonObject;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private Tickets() {}
}
