// Part of the stand-in for the app's backend, which can't be had here: each account's devices (the fields of
// the equipment beans). The equipment endpoints (list, detail, add, modify, brands, types, models, symptoms,
// service times, repair tickets) go here too, one s.auth(...)/s.on(...) line each; fromRequest builds a device.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.BackendServer.Fail;
import static backend.BackendServer.Msg;
import static backend.BackendServer.arr;
import static backend.BackendServer.find;
import static backend.BackendServer.id;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

final class Devices {
    static void routes(BackendServer s) {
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

    static JsonObject device(JsonObject user, String id) {
        return find(arr(user, "devices"), id, "Device");
    }

    /** A stored device made from a RequestEquipmentBean body: brand, type, model, dealer and address are looked up. */
    static JsonObject fromRequest(BackendServer s, JsonObject user, JsonObject req) {
        JsonObject model = s.seedFind("models", s(req, "device_id"), "Model"), type = s.seedFind("device_types", s(req, "device_type_id"), "Device type");
        JsonObject dealer = s(req, "dealer_id").isEmpty() ? obj("id", "", "name", "") : s.seedFind("dealers", s(req, "dealer_id"), "Dealer");
        String buy = s(req, "buy_time"), warranty = s(req, "warranty_expire_time");
        if (warranty.isEmpty() && !buy.isEmpty()) warranty = java.time.LocalDate.parse(buy).plusYears(model.get("warranty_period").getAsInt()).toString();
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
