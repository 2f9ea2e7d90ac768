// Part of the stand-in for the app's backend, which can't be had here: each account's devices (the fields of
// the equipment beans) with list, detail, add, change, rename, location and delete; the brand, type and model
// catalogue, symptoms and service times from the seed; and the repair request that opens or changes a ticket.
// fromRequest builds a device.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Msg;
import static backend.BackendServer.arr;
import static backend.BackendServer.find;
import static backend.BackendServer.id;
import static backend.BackendServer.list;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.s;

final class Devices {
    static void routes(BackendServer s) {
        s.auth("GET", "/api/app/v1/user/device/list", r -> arr(r.user, "devices"));
        s.auth("POST", "/api/app/v1/user/device", r -> {
            arr(r.user, "devices").add(fromRequest(s, r.user, checked(r)));
            return new Msg("Device added", null);
        });
        s.auth("GET", "/api/app/v1/user/device/{id}", r -> device(r.user, r.var("id")));
        s.auth("POST", "/api/app/v1/user/device/{id}", r -> {
            JsonObject old = device(r.user, r.var("id")), d = fromRequest(s, r.user, checked(r));
            if (old.get("read_only").getAsBoolean()) for (String k : LOCKED) d.add(k, old.get(k));
            for (String k : new String[]{"id", "read_only"}) d.add(k, old.get(k));
            d.add("created_at", old.get("created_at"));
            JsonArray all = arr(r.user, "devices");
            all.set(list(all).indexOf(old), d);
            return new Msg("Device changed", null);
        });
        s.auth("GET", "/api/app/v1/brand/list", r -> s.seed.get("brands"));
        s.auth("GET", "/api/app/v1/device_type/list", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("device_types")) {
                if (e.getAsJsonObject().getAsJsonArray("brands").contains(new JsonPrimitive(r.query("brand_id")))) types.add(e);
            }
            return types;
        });
        s.auth("GET", "/api/app/v1/model/list", r -> {
            List<JsonElement> hits = new ArrayList<>();
            String word = r.query("keyword").toLowerCase(Locale.ROOT);
            for (JsonElement e : s.seed.getAsJsonArray("models")) {
                JsonObject m = e.getAsJsonObject();
                if ((r.query("brand").isEmpty() || s(m, "brand").equals(r.query("brand"))) && (r.query("device_type").isEmpty() || s(m, "device_type").equals(r.query("device_type")))
                        && (s(m, "model_no") + " " + s(m, "model_name")).toLowerCase(Locale.ROOT).contains(word)) hits.add(m);
            }
            return page(hits, r);
        });
        s.auth("GET", "/api/app/v3/symptom_category/list", r -> ofCategory(s.seed.getAsJsonArray("symptom_categories"), "model_category", r.query("model_category")));
        s.auth("GET", "/api/app/v3/symptom/list", r -> {
            JsonArray symptoms = new JsonArray();
            for (JsonElement e : ofCategory(s.seed.getAsJsonArray("symptoms"), "model_category", r.query("model_category"))) {
                if (s(e.getAsJsonObject().getAsJsonObject("symtopm_category"), "id").equals(r.query("symptom_category"))) symptoms.add(e);
            }
            return symptoms;
        });
        s.auth("GET", "/api/app/v3/service_times", r -> s.seed.get("service_times"));
        s.auth("POST", "/api/app/v3/ticket", r -> {
            JsonObject t = Tickets.create(s, r.user, r.json());
            return new Msg("Your repair request " + s(t, "ticket_sn") + " was sent", obj("id", s(t, "id"), "ticket_sn", s(t, "ticket_sn")));
        });
        s.auth("POST", "/api/app/v3/ticket/{id}/edit", r -> {
            Tickets.modify(s, Tickets.ticket(s, r), r.json());
            return new Msg("Your repair request was changed", null);
        });
        s.auth("DELETE", "/api/app/v1/user/device/{id}", r -> {
            arr(r.user, "devices").remove(device(r.user, r.var("id")));
            return new Msg("Device deleted", null);
        });
        s.auth("POST", "/api/app/v1/user/device/{id}/rename", r -> {
            String name = r.need("device_name", "a name for the device");
            if (name.length() > 30) throw new Fail(400, "The name can have at most 30 characters");
            device(r.user, r.var("id")).addProperty("device_name", name);
            return new Msg("Device renamed", null);
        });
        s.auth("POST", "/api/app/v1/user/device/{id}/setlocation", r -> {
            device(r.user, r.var("id")).addProperty("location", r.need("location", "where the device is"));
            return new Msg("Location saved", null);
        });
    }

    /** The fields a device registered by its dealer (read_only) keeps when the user changes it. */
    private static final String[] LOCKED = {"pid", "brand", "device_type_id", "device_type", "product_title", "product_model", "device_id",
            "model_category", "buy_way", "dealer_id", "dealer", "buy_time", "warranty_expire_time"};

    /** The add/change form's required fields (a RequestEquipmentBean body), each with its message. */
    private static JsonObject checked(BackendServer.Req r) {
        r.need("brand", "the brand");
        r.need("device_id", "the model");
        r.need("pid", "the serial number");
        r.need("device_name", "a name for the device");
        r.need("buy_way", "the purchase method");
        r.need("dealer_id", "the dealer");
        r.need("buy_time", "the purchase date");
        r.need("address_id", "the address");
        if (!(r.json().get("img_list") instanceof JsonArray a) || a.size() == 0) throw new Fail(400, "Please add at least one picture of the device");
        for (String key : new String[]{"buy_time", "warranty_expire_time"}) {
            if (!r.str(key).isEmpty()) r.json().addProperty(key, date(r.str(key)));
        }
        return r.json();
    }

    /** A date the app writes as year-month-day without leading zeros, as ISO (2024-03-05). */
    private static String date(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Please enter dates as year-month-day");
        }
    }

    private static JsonArray ofCategory(JsonArray all, String key, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (s(e.getAsJsonObject(), key).equals(category)) out.add(e);
        return out;
    }

    static JsonObject device(JsonObject user, String id) {
        return find(arr(user, "devices"), id, "Device");
    }

    /** A stored device made from a RequestEquipmentBean body: brand, type, model, dealer and address are looked up. */
    static JsonObject fromRequest(BackendServer s, JsonObject user, JsonObject req) {
        JsonObject model = s.seedFind("models", s(req, "device_id"), "Model"), type = s.seedFind("device_types", s(req, "device_type_id"), "Device type");
        JsonObject dealer = s(req, "dealer_id").isEmpty() ? obj("id", "", "name", "") : s.seedFind("dealers", s(req, "dealer_id"), "Dealer");
        String buy = s(req, "buy_time"), warranty = s(req, "warranty_expire_time");
        if (warranty.isEmpty() && !buy.isEmpty()) warranty = LocalDate.parse(buy).plusYears(model.get("warranty_period").getAsInt()).toString();
        JsonObject d = obj("id", id(), "brand", s.seedFind("brands", s(req, "brand"), "Brand"), "device_type_id", s(type, "id"), "device_type", type,
                "device_name", s(req, "device_name"), "product_title", s(req, "product_title"), "product_model", s(model, "model_no"),
                "pid", s(req, "pid"), "location", s(req, "location"), "buy_time", buy, "warranty_expire_time", warranty,
                "buy_way", s(req, "buy_way"), "dealer_id", s(dealer, "id"), "dealer", obj("id", s(dealer, "id"), "name", s(dealer, "name")),
                "address_id", s(req, "address_id"), "address", find(arr(user, "addresses"), s(req, "address_id"), "Address").deepCopy(),
                "device_id", s(model, "id"), "model_category", s.seedFind("model_categories", s(model, "model_category"), "Model category"),
                "device_img", s(type, "img"), "img_list", req.get("img_list") instanceof JsonArray a ? a : new JsonArray(), "read_only", false,
                "created_at", BackendServer.now());
        if (s(d, "device_name").isEmpty()) d.addProperty("device_name", s(model, "model_name"));
        return d;
    }

    private Devices() {}
}
