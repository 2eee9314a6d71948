// Stand-in for the operator API gateway, which cannot be had here.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the operator API: sign-in by credentials, pairing PIN or device id, device
 * registration and user-switch (CTS) tokens. Answers are Phoenix-style {@code {"result": ...}}.
 * A sign-in also sends the device session in the session-key header the app reads; its session
 * right is an opaque value bound to nothing, so the app's own key import decides whether the
 * device may use it.
 */
final class OperatorHandler {

    private final Store store;

    OperatorHandler(StandInServer server) {
        this.store = server.store;
    }

    void handle(StandInServer.Call call, String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        JsonObject body = call.json();
        String udid = udid(call);
        switch (p) {
            case "authentication/v1/credentials": {
                JsonObject u = store.checkPassword(Json.str(body, "username"), Json.str(body, "password"));
                if (u == null) {
                    call.json(PhoenixHandler.wrap(PhoenixHandler.error("1011", "Wrong username or password")));
                } else {
                    signedIn(call, u.get("id").getAsString(), udid);
                }
                break;
            }
            case "authentication/v1/pin":
                if (!store.household.get("pairingPin").getAsString().equals(Json.str(body, "pin"))) {
                    call.json(PhoenixHandler.wrap(PhoenixHandler.error("2008", "Wrong PIN")));
                } else {
                    signedIn(call, store.masterUserId(), udid);
                }
                break;
            case "authentication/v1/udid":
                if (udid == null || !store.devices().contains(udid)) {
                    call.json(PhoenixHandler.wrap(PhoenixHandler.error("1003", "Device not in household")));
                } else {
                    signedIn(call, store.masterUserId(), udid);
                }
                break;
            case "registration/v1/udid":
                if (udid == null) {
                    call.json(PhoenixHandler.wrap(PhoenixHandler.error("1003", "Missing device id")));
                } else {
                    store.addDevice(udid);
                    call.json(Json.obj().put("result", true));
                }
                break;
            case "cts/v1/token": {
                Store.Session s = store.session(call.header("vtv-ks") != null ? call.header("vtv-ks") : Json.str(body, "ks"));
                if (s == null) {
                    call.json(PhoenixHandler.wrap(PhoenixHandler.error("500016", "KS expired")));
                    break;
                }
                List<String> audiences = new ArrayList<>();
                for (String a : String.valueOf(call.param("aud")).split(",")) {
                    if (!a.isEmpty() && !a.equals("null")) {
                        audiences.add(a);
                    }
                }
                long exp = System.currentTimeMillis() / 1000 + 3600;
                call.json(PhoenixHandler.wrap(Json.obj().put("aud", Json.strings(audiences)).put("exp", exp)
                        .put("token", "cts-" + s.userId + "-" + Integer.toHexString((s.token + audiences).hashCode())).get()));
                break;
            }
            default:
        }
    }

    /** The device id from the body or query, or from the session of the ks sent. */
    private String udid(StandInServer.Call call) {
        String udid = call.param("udid", "deviceId");
        if (udid == null) {
            Store.Session s = store.session(call.header("vtv-ks") != null ? call.header("vtv-ks") : call.param("ks"));
            udid = s == null ? null : s.udid;
        }
        return udid;
    }

    private void signedIn(StandInServer.Call call, String userId, String udid) {
        Store.Session s = store.signIn(userId, udid);
        JsonObject deviceSession = Json.obj().put("deviceId", udid).put("model", "TV")
                .put("encryptedSessionRight", Integer.toHexString(s.token.hashCode()))
                .put("signingAlgorithms", List.of("HMAC-SHA256")).put("encryptionAlgorithms", List.of("AES-CBC"))
                .put("sessionKey", Json.obj().put("keyId", s.refreshToken).put("usage", "sign")).get();
        call.exchange.getResponseHeaders().set("vtv-sessionkey", deviceSession.toString());
        call.json(PhoenixHandler.wrap(Json.obj().put("objectType", "KalturaLoginResponse")
                .put("user", phoenixUser(store, userId))
                .put("loginSession", Json.obj().put("objectType", "KalturaLoginSession").put("ks", s.token)
                        .put("refreshToken", s.refreshToken).put("expiry", s.expiry)).get()));
    }

    /** A user as the Phoenix/operator API writes it. */
    static JsonObject phoenixUser(Store store, String userId) {
        JsonObject u = store.user(userId);
        if (u == null) {
            return PhoenixHandler.error("2000", "User does not exist");
        }
        Json.Obj data = Json.obj();
        store.userData(userId).forEach((k, v) -> data.put(k, Json.obj().put("objectType", "KalturaStringValue").put("value", v)));
        return Json.obj().put("objectType", "KalturaOTTUser").put("id", userId)
                .put("username", u.get("username")).put("firstName", u.get("firstName"))
                .put("householdId", Store.parseLong(store.householdId()))
                .put("isHouseholdMaster", u.get("master").getAsBoolean())
                .put("KalturaHouseholdSuspensionState", "NOT_SUSPENDED").put("userState", "ok")
                .put("dynamicData", data).put("lastLoginDate", System.currentTimeMillis() / 1000).get();
    }
}
