// Stand-in for the TVPAPI JSON gateway (JsonGW, EPGGW, AuthGW), which cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers {@code POST <gateway>?m=<Method>} with a JSON body that holds "initObj" (ApiUser,
 * ApiPass, UDID, DomainID, SiteGuid, Platform, Token) and the method's own fields. The answer is
 * the bare JSON of the response class (object, array, string or boolean); sign-in answers carry
 * the tokens in the access_token and refresh_token headers too.
 */
final class TvApiHandler {

    private static final DateTimeFormatter EPG_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(ZoneOffset.UTC);
    /** Recording times as the app reads them (GetRecordings: yyyyMMddHHmmss, UTC). */
    private static final DateTimeFormatter REC_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ISO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    /** How long a paid rental and a paid package run from the answer's time. */
    private static final long RENTAL_SECONDS = 48 * 3600L;
    private static final long SUBSCRIPTION_SECONDS = 30 * 24 * 3600L;

    private final StandInServer server;
    private final Store store;

    TvApiHandler(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void handle(StandInServer.Call call) {
        String method = call.param("m");
        JsonObject body = call.json();
        JsonElement init = Json.find(body, "initObj");
        if (method == null) {
            call.json(400, status("1", "Missing method"));
            return;
        }
        if (init == null || !store.household.get("apiUser").getAsString().equals(Json.str(init, "ApiUser"))
                || !store.household.get("apiPassword").getAsString().equals(Json.str(init, "ApiPass"))) {
            call.json(401, status("500000", "Bad credentials"));
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        String udid = Json.str(init, "UDID");
        String userId = user(init);
        switch (method) {
            case "GetMenu":
                call.json(menu(Json.num(body, -1, "ID")));
                break;
            case "GetUsersData":
                JsonArray users = new JsonArray();
                for (String id : Json.list(body, "sSiteGuid", "siteGuid")) {
                    JsonObject u = store.user(id);
                    users.add(u == null ? Json.obj().put("m_RespStatus", 2).get() : loginResponse(u, 0));
                }
                call.json(users);
                break;
            case "GetDomainMembers":
                if (userId == null) {
                    call.json(401, status("500000", "Unknown user"));
                    break;
                }
                JsonArray members = new JsonArray();
                store.users().forEach(u -> members.add(Json.obj().put("id", Store.parseLong(u.getAsJsonObject().get("id").getAsString())).get()));
                store.devices().forEach(d -> members.add(Json.obj().put("udid", d).get()));
                call.json(members);
                break;
            case "GetSecuredSiteGuid":
                call.json(new JsonPrimitive(userId == null ? "" : "sec-" + userId));
                break;
            case "GetChargeID":
                call.json(Json.obj().put("charge_Id", store.household.get("chargeId")).put("status", "OK")
                        .put("code", "0").put("message", "OK"));
                break;
            case "SetUserDynamicData":
                call.json(new JsonPrimitive(userId != null && store.setUserData(userId,
                        Json.str(body, "sKey", "key"), Json.str(body, "sValue", "value"))));
                break;
            case "RefreshAccessToken":
                Store.Session refreshed = store.refresh(Json.str(body, "refreshToken"));
                if (refreshed == null) {
                    call.json(401, status("500000", "Invalid refresh token"));
                } else {
                    tokens(call, refreshed);
                    call.json(Json.obj().put("access_token", refreshed.token).put("refresh_token", refreshed.refreshToken));
                }
                break;
            case "ChangeUser":
                String target = Json.str(body, "siteGuid");
                if (userId == null || target == null || store.user(target) == null) {
                    call.json(401, status("500000", "Unknown user"));
                } else {
                    Store.Session switched = store.signIn(target, udid);
                    tokens(call, switched);
                    call.json(Json.obj().put("access_token", switched.token).put("refresh_token", switched.refreshToken));
                }
                break;
            case "SignIn":
            case "SSOSignIn":
                signIn(call, body, udid);
                break;
            case "LoginWithPIN":
                loginWithPin(call, body, udid);
                break;
            case "SignOut":
                store.signOut(Json.str(init, "Token"), udid);
                call.json(new JsonPrimitive("OK"));
                break;
            case "AddDeviceToDomain":
                if (udid == null || udid.isEmpty()) {
                    call.json(status("1", "Missing UDID"));
                } else {
                    store.addDevice(udid);
                    call.json(Json.obj().put("m_oDomainResponseStatus", "OK").put("status", "OK")
                            .put("m_oDomain", Json.obj().put("m_nDomainID", Store.parseLong(store.householdId()))
                                    .put("m_deviceFamilies", new JsonArray())));
                }
                break;
            case "SearchAssets":
                searchAssets(call, body, now);
                break;
            case "GetExternalChannelAssets":
                upNext(call, body);
                break;
            case "GetChannelMultiFilter":
                call.json(channelMedia(body, now));
                break;
            case "GetEPGMultiChannelProgram":
                call.json(epg(body, now));
                break;
            case "GetEPGProgramsByIds":
                JsonArray found = new JsonArray();
                for (String id : Json.list(body, "programIds")) {
                    Store.Item p = store.programme(Store.parseLong(id));
                    if (p != null) {
                        found.add(Json.obj().put("AssetId", String.valueOf(p.id)).put("AssetType", 0)
                                .put("m_dUpdateDate", EPG_TIME.format(Instant.ofEpochSecond(now)))
                                .put("m_oProgram", programme(p)).get());
                    }
                }
                call.json(found);
                break;
            case "Purchase":
            case "ChargeUserForMediaFileByPaymentMethod":
                // Unpaid, as a household without a payment gateway is answered.
                call.json(Json.obj().put("status", "Failed").put("code", "6007")
                        .put("message", "Payment gateway not set for household").put("state", "failed")
                        .put("fail_reason_code", "21").put("transaction_id", "")
                        .put("created_at", EPG_TIME.format(Instant.ofEpochSecond(now))));
                break;
            case "GetUserPermittedItems":
                // The household's paid rentals: movies and episodes marked paid (StandInServer.setPaid).
                JsonArray rented = new JsonArray();
                for (Store.Item ci : store.catalogue) {
                    if ("rent".equals(ci.offer) && store.paid(String.valueOf(ci.id))) {
                        rented.add(Json.obj().put("m_nMediaID", ci.id).put("m_nMediaFileID", ci.fileId())
                                .put("m_nMaxUses", 0).put("m_nCurrentUses", 0)
                                .put("m_dEndDate", ISO_TIME.format(Instant.ofEpochSecond(now + RENTAL_SECONDS)))
                                .put("m_dCurrentDate", ISO_TIME.format(Instant.ofEpochSecond(now)))
                                .put("m_dPurchaseDate", ISO_TIME.format(Instant.ofEpochSecond(now)))
                                .put("m_sDeviceUDID", udid).put("m_bCancelWindow", false).get());
                    }
                }
                call.json(rented);
                break;
            case "GetUserPermittedSubscriptions":
                // The household's paid packages.
                JsonArray held = new JsonArray();
                for (JsonElement pe : store.vod.getAsJsonArray("packages")) {
                    String code = pe.getAsJsonObject().get("id").getAsString();
                    if (store.paid(code)) {
                        held.add(Json.obj().put("m_sSubscriptionCode", code)
                                .put("m_dPurchaseDate", ISO_TIME.format(Instant.ofEpochSecond(now)))
                                .put("m_dEndDate", ISO_TIME.format(Instant.ofEpochSecond(now + SUBSCRIPTION_SECONDS))).get());
                    }
                }
                call.json(held);
                break;
            case "GetSubscriptionIDsContainingMediaFile":
                Store.Item owner = store.item(Json.num(body, -1, "iMediaID", "mediaId", "media_id"));
                Store.Item byFile = store.byFile(Json.num(body, -1, "iFileID", "fileId", "file_id"));
                Store.Item it = owner != null ? owner : byFile;
                JsonArray packs = new JsonArray();
                if (it != null && it.pkg != null) {
                    packs.add(it.pkg);
                }
                call.json(packs);
                break;
            case "RecordAsset":
                recordAsset(call, Store.parseLong(String.valueOf(Json.str(body, "epgId", "EPGID"))), now);
                break;
            case "RecordSeriesByProgramId":
                Store.Item p = store.programme(Json.num(body, -1, "assetId", "programId", "epgId"));
                if (p == null || p.seriesRef == 0) {
                    call.json(Json.obj().put("status", "InvalidAssetID").put("msg", "Not a series programme"));
                } else {
                    List<Store.Recording> recs = store.recordSeries(p.seriesRef, now);
                    call.json(Json.obj().put("recordingID", store.seriesRecordingId(p.seriesRef))
                            .put("status", "OK").put("msg", recs.size() + " recordings scheduled"));
                }
                break;
            case "CancelSeriesRecording":
                // The series recording (by the id RecordSeriesByProgramId handed out) ends: its recordings still to come
                // are cancelled; begun and recorded ones stay.
                call.json(Json.obj().put("status", store.cancelSeries(store.seriesOf(Json.str(body, "seriesRecordingID")),
                        Set.of("SCHEDULED"), now) ? "OK" : "AssetDoesNotExist").put("msg", ""));
                break;
            case "DeleteSeriesRecording":
                // A series' recordings (the app names the series by its id) in the given states (ongoing, completed), of
                // one season and on one channel where given.
                long series = store.seriesOf(Json.str(body, "seriesRecordingID"));
                long season = Json.num(body, 0, "seasonNumber");
                long seriesChannel = Json.num(body, 0, "epgChannelID");
                List<String> states = Json.list(body, "recordingStates");
                for (Store.Recording sr : store.recordings()) {
                    Store.Item sp = store.programme(sr.programmeId);
                    String state = sp == null ? "" : Store.recordingState(sp, now);
                    if (sp != null && sr.seriesId == series && (season == 0 || season == sp.season) && (seriesChannel == 0 || seriesChannel == sp.channel.epg)
                            && (state.equals("RECORDING") && states.contains("ongoing") || state.equals("RECORDED") && states.contains("completed"))) {
                        store.cancel(sr.id);
                    }
                }
                call.json(Json.obj().put("status", series != 0 ? "OK" : "AssetDoesNotExist").put("msg", ""));
                break;
            case "CancelAssetRecording":
                String rid = Json.str(body, "assetId", "recordingId");
                Store.Recording r = store.recording(rid);
                if (r != null && r.seriesId != 0 && "series".equalsIgnoreCase(Json.str(body, "type"))) {
                    store.cancelSeries(r.seriesId);
                }
                call.json(Json.obj().put("status", r != null && store.cancel(r.id) ? "OK" : "AssetDoesNotExist")
                        .put("msg", ""));
                break;
            case "DeleteAssetRecording":
                // A recording that has started (recording or recorded) is deleted; a scheduled one is cancelled instead.
                Store.Recording dr = store.recording(Json.str(body, "recordingId"));
                Store.Item dp = dr == null ? null : store.programme(dr.programmeId);
                call.json(Json.obj().put("status", dp != null && dp.start <= now && store.cancel(dr.id) ? "OK"
                        : dr == null ? "AssetDoesNotExist" : "Error").put("msg", ""));
                break;
            case "SetAssetProtectionStatus":
                Store.Recording pr = store.recording(Json.str(body, "recordingId"));
                if (pr != null) {
                    pr.protect = Boolean.parseBoolean(Json.str(body, "isProtect", "protect"));
                }
                call.json(Json.obj().put("status", pr == null ? "AssetDoesNotExist" : "OK").put("msg", ""));
                break;
            case "RecordingWatchStatus":
                Store.Recording wr = store.recording(Json.str(body, "recordingId"));
                if (wr != null) {
                    wr.watched = Json.num(body, 0, "alreadyWatched") != 0;
                }
                call.json(Json.obj().put("status", wr == null ? "AssetDoesNotExist" : "OK").put("msg", ""));
                break;
            case "GetRecordings":
                recordings(call, body, now);
                break;
            case "GetSeriesRecordings":
                seriesRecordings(call, body, now);
                break;
            case "GetNPVRLicensedLink":
                Store.Recording lr = store.recording(Json.str(body, "recordingId"));
                Store.Item lp = lr == null ? null : store.programme(lr.programmeId);
                if (lp == null || lp.start > now) {
                    call.json(Json.obj().put("status", "AssetDoesNotExist").put("msg", "No such recording"));
                } else {
                    call.json(Json.obj().put("status", "OK").put("msg", "")
                            .put("mainUrl", server.baseUrl() + "/media/" + (lp.end <= now ? lp : lp.channel).id + "/manifest.mpd")
                            .put("drm", Json.obj().put("objectType", "KalturaDrmPlaybackPluginData")
                                    .put("scheme", "WIDEVINE_CENC")
                                    .put("data", server.baseUrl() + "/license/standin-tenant/wvls/contentlicenseservice/v1/licenses")));
                }
                break;
            case "AssetBookmark":
            case "MediaHit":
            case "MediaMark":
                long asset = Json.num(body, -1, "assetID", "iMediaID", "mediaId");
                long position = Json.num(body, -1, "location", "iLocation");
                if (userId != null && asset > 0 && position >= 0) {
                    store.bookmark(userId, asset, (int) position);
                }
                boolean allowed = store.play(udid, String.valueOf(Json.str(body, "action")).toLowerCase(Locale.ROOT), now);
                call.json(new JsonPrimitive(allowed ? "media_mark" : "concurrent"));
                break;
            case "GetAssetsBookmarks":
                call.json(bookmarks(Json.find(body, "assets")));
                break;
            case "AddItemToList":
            case "RemoveItemFromList":
                boolean changed = false;
                for (String id : Json.ids(body, "items", "itemObj", "itemId")) {
                    changed |= userId != null && store.wish(userId, Store.parseLong(id), method.startsWith("Add"));
                }
                call.json(new JsonPrimitive(changed));
                break;
            case "IsItemExistsInList":
                JsonArray exists = new JsonArray();
                List<Long> wished = userId == null ? new ArrayList<>() : store.wishlist(userId);
                for (String id : Json.ids(body, "items", "itemObj", "itemId")) {
                    exists.add(Json.obj().put("Key", id).put("Value", String.valueOf(wished.contains(Store.parseLong(id)))).get());
                }
                call.json(exists);
                break;
            default:
                call.json(404, status("1", "Unknown method " + method));
        }
    }

    /**
     * GetAssetsBookmarks: each asked asset (AssetID, AssetType) with the watch positions the household's users left on
     * it (AssetBookmark, MediaMark), finished once the position reaches the item's length.
     */
    private JsonObject bookmarks(JsonElement assets) {
        JsonArray out = new JsonArray();
        for (JsonElement asset : assets == null || !assets.isJsonArray() ? new JsonArray() : assets.getAsJsonArray()) {
            long id = Json.num(asset, -1, "AssetID");
            Store.Item item = store.item(id);
            JsonArray marks = new JsonArray();
            for (JsonElement u : store.users()) {
                JsonObject user = u.getAsJsonObject();
                Integer position = store.bookmarks(user.get("id").getAsString()).get(id);
                if (position != null) {
                    marks.add(Json.obj().put("User", Json.obj().put("UserID", user.get("id"))
                                    .put("Username", user.get("username")).put("FirstName", user.get("firstName")))
                            .put("Position", position)
                            .put("IsFinishedWatching", item != null && position >= item.minutes * 60).get());
                }
            }
            out.add(Json.obj().put("AssetID", id).put("AssetType", Json.str(asset, "AssetType")).put("Bookmarks", marks).get());
        }
        return Json.obj().put("AssetsBookmarks", out).put("Status", Json.obj().put("code", "0").put("message", "OK"))
                .put("TotalItems", out.size()).get();
    }

    /** The user an initObj speaks for: its SiteGuid, else the owner of its Token. */
    private String user(JsonElement init) {
        String guid = Json.str(init, "SiteGuid");
        if (guid != null && store.user(guid) != null) {
            return guid;
        }
        Store.Session s = store.session(Json.str(init, "Token"));
        return s == null ? null : s.userId;
    }

    private static JsonObject status(String code, String message) {
        return Json.obj().put("status", Json.obj().put("code", code).put("message", message)).get();
    }

    private static void tokens(StandInServer.Call call, Store.Session s) {
        call.exchange.getResponseHeaders().set("access_token", s.token);
        call.exchange.getResponseHeaders().set("refresh_token", s.refreshToken);
    }

    // ---------------------------------------------------------------- account

    private void signIn(StandInServer.Call call, JsonObject body, String udid) {
        String username = Json.str(body, "sUserName", "userName", "username");
        String password = Json.str(body, "sPassword", "password");
        JsonObject u = store.checkPassword(username, password);
        if (u == null) {
            call.json(Json.obj().put("m_RespStatus", 3).put("m_userInstanceID", ""));
            return;
        }
        Store.Session s = store.signIn(u.get("id").getAsString(), udid);
        tokens(call, s);
        JsonObject answer = loginResponse(u, 0);
        answer.add("loginSession", session(s));
        call.json(answer);
    }

    private void loginWithPin(StandInServer.Call call, JsonObject body, String udid) {
        String pin = Json.str(body, "PIN", "pin", "sPin");
        if (!store.household.get("pairingPin").getAsString().equals(pin)) {
            call.json(Json.obj().put("status", Json.obj().put("code", "PinNotExists").put("message", "Wrong PIN")));
            return;
        }
        JsonObject u = store.user(store.masterUserId());
        Store.Session s = store.signIn(u.get("id").getAsString(), udid);
        tokens(call, s);
        JsonObject user = loginResponse(u, 0);
        user.add("loginSession", session(s));
        call.json(Json.obj().put("status", Json.obj().put("code", "OK").put("message", "OK"))
                .put("result", Json.obj().put("user", user).put("loginSession", session(s))));
    }

    private static JsonObject session(Store.Session s) {
        return Json.obj().put("ks", s.token).put("refreshToken", s.refreshToken).put("expiry", s.expiry).get();
    }

    /** One user as the gateway's LoginResponse: status (the LoginStatusCode number, 0 = OK), the user and its dynamic data. */
    JsonObject loginResponse(JsonObject u, int status) {
        String id = u.get("id").getAsString();
        List<Json.Obj> data = new ArrayList<>();
        store.userData(id).forEach((k, v) -> data.add(Json.obj().put("m_sDataType", k).put("m_sValue", v)));
        Json.Obj user = Json.obj().put("m_sSiteGUID", id).put("m_domianID", Store.parseLong(store.householdId()))
                .put("m_isDomainMaster", u.get("master").getAsBoolean())
                .put("m_oBasicData", Json.obj().put("m_sFirstName", u.get("firstName")).put("m_sUserName", u.get("username")))
                .put("m_oDynamicData", Json.obj().put("m_sUserData", data))
                .put("m_eUserState", 1).put("m_nSSOOperatorID", 0);
        return Json.obj().put("m_RespStatus", status).put("m_user", user).put("m_userInstanceID", "inst-" + id).get();
    }

    // ---------------------------------------------------------------- menu and catalogue

    /** The main menu for its id, or the children of the menu item with that id as a menu. */
    private JsonObject menu(long id) {
        JsonArray items = store.menu.getAsJsonArray("items");
        if (id != store.menu.get("mainMenuId").getAsLong()) {
            JsonObject item = findItem(items, id);
            items = item != null && item.has("children") ? item.getAsJsonArray("children") : new JsonArray();
        }
        return Json.obj().put("ID", id).put("Type", "1").put("MenuItems", menuItems(items)).get();
    }

    private static JsonObject findItem(JsonArray items, long id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsLong() == id) {
                return o;
            }
            if (o.has("children")) {
                JsonObject found = findItem(o.getAsJsonArray("children"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<Json.Obj> menuItems(JsonArray items) {
        List<Json.Obj> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            out.add(Json.obj().put("ID", o.get("id").getAsLong()).put("Name", o.get("name")).put("URL", o.get("url"))
                    .put("MenuType", "1").put("PageID", 0).put("Culture", "en").put("RuleID", 0)
                    .put("Children", menuItems(o.has("children") ? o.getAsJsonArray("children") : new JsonArray())));
        }
        return out;
    }

    /**
     * GetExternalChannelAssets, a channel of the recommendation engine (kaltura_identifier): for an episode (filter
     * probeId=id) the episode after it in its series, in the SearchAssets form with its external id and the content
     * tags that let it play in and out of home; nothing for anything else.
     */
    private void upNext(StandInServer.Call call, JsonObject body) {
        String filter = String.valueOf(Json.str(body, "filter"));
        Store.Item it = filter.startsWith("probeId=") ? store.item(Store.parseLong(filter.split("[=&]")[1])) : null;
        List<JsonObject> assets = new ArrayList<>();
        for (Store.Item e : store.catalogue) {
            if (it != null && it.series != null && e.series == it.series && assets.isEmpty()
                    && (e.season > it.season || e.season == it.season && e.episode > it.episode)) {
                JsonObject a = mediaAsset(e);
                a.getAsJsonObject("metas").addProperty("ExternalProgramID", "ext-" + e.id);
                a.getAsJsonObject("tags").add("ContentTags", Json.strings(List.of("PlaybackInHome", "PlaybackOutOfHome")));
                assets.add(a);
            }
        }
        call.json(Json.obj().put("status", Json.obj().put("code", "0").put("message", "OK"))
                .put("total_items", assets.size()).put("assets", Json.array(assets)));
    }

    /** SearchAssets: filter is KSQL (or plain words), filter_types media type ids, 0-based page_index. */
    private void searchAssets(StandInServer.Call call, JsonObject body, long now) {
        List<Store.Item> items = store.search(Json.str(body, "filter"), now);
        List<String> types = Json.list(body, "filter_types");
        if (!types.isEmpty()) {
            items.removeIf(it -> !types.contains(String.valueOf(store.typeId(it.kind))) && !(it.isProgramme() && types.contains("0")));
        }
        Store.sort(items, Json.str(body, "order_by"));
        List<JsonObject> assets = new ArrayList<>();
        for (Store.Item it : Store.page(items, (int) Json.num(body, 0, "page_index"), (int) Json.num(body, 0, "page_size"))) {
            assets.add(mediaAsset(it));
        }
        call.json(Json.obj().put("status", Json.obj().put("code", "0").put("message", "OK"))
                .put("total_items", items.size()).put("assets", Json.array(assets)));
    }

    /**
     * GetChannelMultiFilter: one page (pageIndex from 0, pageSize) of the assets of a catalogue channel
     * (ChannelID) in its order, in the TVPAPI media form (MediaID, MediaTypeID, Metas, Tags and ExternalIDs
     * as key/value lists, Pictures, Files).
     */
    private JsonArray channelMedia(JsonObject body, long now) {
        JsonArray out = new JsonArray();
        JsonObject channel = store.catalogueChannel(Json.num(body, -1, "ChannelID"));
        if (channel == null) {
            return out;
        }
        List<Store.Item> items = store.search(channel.get("ksql").getAsString(), now);
        Store.sort(items, channel.get("order").getAsString());
        String base = server.baseUrl();
        for (Store.Item it : Store.page(items, (int) Json.num(body, 0, "pageIndex"), (int) Json.num(body, 0, "pageSize"))) {
            Json.Obj metas = Json.obj().put("ReleaseYear", it.year).put("Runtime", String.valueOf(it.minutes));
            Json.Obj ids = Json.obj();
            if ("Linear".equals(it.kind)) {
                metas.put("ChannelNumber", String.valueOf(it.number)).put("EpgID", String.valueOf(it.epg));
                ids.put("epg_id", String.valueOf(it.epg));
            }
            if (it.pkg != null) {
                metas.put("SubscriptionID", it.pkg);
            }
            // CatalogEndDate is one fixed value for every asset here, unlike the gateway, which
            // gives each asset the catalogue end date set for it.
            out.add(Json.obj().put("MediaID", it.id).put("MediaName", it.name).put("MediaTypeID", store.typeId(it.kind))
                    .put("Description", it.text).put("CatalogEndDate", "2100-01-01T00:00:00")
                    .put("Metas", keyValues(metas)).put("ExternalIDs", keyValues(ids))
                    .put("Tags", keyValues(Json.obj().put("Genre", String.join("|", it.genres)).put("ParentalRating", it.rating)
                            .put("LinearStreamType", "Linear".equals(it.kind) ? "OTT" : null)))
                    .put("Pictures", List.of(Json.obj().put("PicSize", "1280X720").put("URL", base + "/images/" + it.id + "/1280x720.png")))
                    .put("Files", List.of(Json.obj().put("FileID", it.fileId()).put("Format", "HLS_Main")
                            .put("URL", base + "/media/" + it.id + "/manifest.mpd").put("Duration", it.minutes * 60)))
                    .get());
        }
        return out;
    }

    /** A TVPAPI key/value list ([{"Key": .., "Value": ..}]), the form its Metas, Tags and ExternalIDs take. */
    private static JsonArray keyValues(Json.Obj pairs) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : pairs.get().entrySet()) {
            out.add(Json.obj().put("Key", e.getKey()).put("Value", e.getValue()).get());
        }
        return out;
    }

    private JsonObject mediaAsset(Store.Item it) {
        String base = server.baseUrl();
        Map<String, String> metas = new LinkedHashMap<>();
        metas.put("ReleaseYear", it.year);
        metas.put("Runtime", String.valueOf(it.minutes));
        Json.Obj tags = Json.obj().put("Genre", Json.strings(it.genres)).put("ParentalRating", Json.strings(List.of(it.rating)));
        Json.Obj o = Json.obj().put("id", it.id).put("name", it.name).put("description", it.text)
                .put("images", List.of(Json.obj().put("ratio", "16:9").put("width", 1280).put("height", 720)
                        .put("url", base + "/images/" + it.id + "/1280x720.png")));
        if (it.isProgramme()) {
            metas.put("ProgramUniqueID", store.uniqueId(it));
            metas.put("ChannelID", String.valueOf(it.channel.epg));
            o.put("type", 0).put("start_date", it.start).put("end_date", it.end)
                    .put("extra_params", Json.obj().put("epg_id", String.valueOf(it.id))
                            .put("epg_channel_id", String.valueOf(it.channel.epg)));
        } else {
            o.put("type", store.typeId(it.kind)).put("start_date", 0).put("end_date", 4102444800L)
                    .put("files", "Linear".equals(it.kind) ? List.of(Json.obj().put("id", it.fileId()).put("type", "HLS_Main")
                            .put("url", base + "/media/" + it.id + "/manifest.mpd").put("asset_id", it.id))
                            : List.of(Json.obj().put("id", it.fileId()).put("type", "HLS_Main")
                            .put("url", base + "/media/" + it.id + "/manifest.mpd").put("asset_id", it.id),
                            Json.obj().put("id", it.trailerId()).put("type", "HLS_Trailer")
                            .put("url", base + "/media/" + it.id + "/trailer.mpd").put("asset_id", it.id)));
            if ("Linear".equals(it.kind)) {
                metas.put("ChannelNumber", String.valueOf(it.number));
                metas.put("EpgID", String.valueOf(it.epg));
                tags.put("Recordable", Json.strings(List.of("network")));
            }
            if (it.series != null) {
                metas.put("SeasonNumber", String.valueOf(it.season));
                metas.put("EpisodeNumber", String.valueOf(it.episode));
                tags.put("SeriesID", Json.strings(List.of(it.series.id)));
            }
        }
        Json.Obj metaObj = Json.obj();
        metas.forEach(metaObj::put);
        return o.put("metas", metaObj).put("tags", tags).get();
    }

    // ---------------------------------------------------------------- EPG

    /**
     * GetEPGMultiChannelProgram: for each asked channel, the programmes between iFromOffset and
     * iToOffset counted in oUnit (days from the start of the local day given by iUTCOffSet hours,
     * else seconds, minutes or hours from now).
     */
    private JsonArray epg(JsonObject body, long now) {
        String unit = String.valueOf(Json.str(body, "oUnit")).toLowerCase(Locale.ROOT);
        long from = Json.num(body, 0, "iFromOffset");
        long to = Json.num(body, 0, "iToOffset");
        long start;
        long end;
        if (unit.startsWith("day")) {
            long shift = Json.num(body, 0, "iUTCOffSet") * 3600;
            long today = Math.floorDiv(now + shift, Store.DAY) * Store.DAY - shift;
            start = today + from * Store.DAY;
            end = today + (to + 1) * Store.DAY;
        } else {
            long step = unit.startsWith("sec") ? 1 : unit.startsWith("min") ? 60 : 3600;
            start = now + from * step;
            end = now + to * step;
        }
        JsonArray out = new JsonArray();
        for (String id : Json.list(body, "sEPGChannelID")) {
            Store.Item ch = store.channelByEpg(Store.parseLong(id));
            if (ch == null) {
                continue;
            }
            List<JsonObject> programmes = new ArrayList<>();
            for (Store.Item p : store.programmes(ch, start, end)) {
                programmes.add(programme(p));
            }
            out.add(Json.obj().put("EPG_CHANNEL_ID", ch.epg).put("m_nID", String.valueOf(ch.id))
                    .put("m_dUpdateDate", EPG_TIME.format(Instant.ofEpochSecond(now)))
                    .put("EPGChannelProgrammeObject", Json.array(programmes)).get());
        }
        return out;
    }

    /**
     * A programme as the gateway's EPG object; times are UTC "dd/MM/yyyy HH:mm:ss". Its EPG_IDENTIFIER is its content id
     * (ProgramUniqueID) with the airing after "_imi", the part before which the app takes for a recording's internal id.
     */
    private JsonObject programme(Store.Item p) {
        List<Json.Obj> metas = new ArrayList<>();
        metas.add(Json.obj().put("Key", "ProgramUniqueID").put("Value", store.uniqueId(p)));
        metas.add(Json.obj().put("Key", "ChannelID").put("Value", String.valueOf(p.channel.epg)));
        if (p.seriesRef != 0) {
            metas.add(Json.obj().put("Key", "SeriesID").put("Value", String.valueOf(p.seriesRef)));
            metas.add(Json.obj().put("Key", "SeasonNumber").put("Value", String.valueOf(p.season)));
            metas.add(Json.obj().put("Key", "EpisodeNumber").put("Value", String.valueOf(p.episode)));
            metas.add(Json.obj().put("Key", "EpisodeTitle").put("Value", p.episodeTitle));
        }
        List<Json.Obj> tags = new ArrayList<>();
        p.genres.forEach(g -> tags.add(Json.obj().put("Key", "Genre").put("Value", g)));
        tags.add(Json.obj().put("Key", "ParentalRating").put("Value", p.rating));
        String picture = server.baseUrl() + "/images/" + p.id + "/1280x720.png";
        return Json.obj().put("EPG_ID", p.id).put("EPG_CHANNEL_ID", p.channel.epg)
                .put("EPG_IDENTIFIER", store.uniqueId(p) + "_imi" + p.id).put("NAME", p.name).put("DESCRIPTION", p.text)
                .put("START_DATE", EPG_TIME.format(Instant.ofEpochSecond(p.start)))
                .put("END_DATE", EPG_TIME.format(Instant.ofEpochSecond(p.end)))
                .put("CREATE_DATE", EPG_TIME.format(Instant.ofEpochSecond(p.start - Store.DAY)))
                .put("STATUS", "1").put("GROUP_ID", 0).put("media_id", String.valueOf(p.channel.id))
                .put("PIC_URL", picture).put("EPG_PICTURES", List.of(Json.obj().put("PicWidth", "1280")
                        .put("PicHeight", "720").put("Url", picture)))
                .put("EPG_Meta", metas).put("EPG_TAGS", tags).get();
    }

    // ---------------------------------------------------------------- recordings

    private void recordAsset(StandInServer.Call call, long epgId, long now) {
        Store.Item p = store.programme(epgId);
        if (p == null) {
            call.json(Json.obj().put("status", "InvalidAssetID").put("msg", "No such programme"));
        } else if (p.end <= now - store.daysBack() * Store.DAY) {
            call.json(Json.obj().put("status", "AssetDoesNotExist").put("msg", "Outside the recording window"));
        } else if (store.recording(String.valueOf(p.id)) != null) {
            call.json(Json.obj().put("recordingID", store.recording(String.valueOf(p.id)).id)
                    .put("status", "AssetAlreadyScheduled").put("msg", ""));
        } else {
            Store.Recording r = store.record(p.id, 0);
            call.json(Json.obj().put("recordingID", r.id).put("status", "OK").put("msg", ""));
        }
    }

    /**
     * GetRecordings: the household's recordings as EPG programmes with their recording fields (the recorded span,
     * ActualStartTime and ActualEndTime in epoch seconds: the programme's own), filtered by
     * recordingStatus (Completed, Ongoing, Scheduled from the clock; Cancelled: none), recordingIDs, seriesIDs,
     * programIDs and epgChannelID (0: all), one page (pageIndex from 0, pageSize; 0: all).
     */
    private void recordings(StandInServer.Call call, JsonObject body, long now) {
        String status = Json.str(body, "recordingStatus");
        String state = status == null ? null : status.equals("Completed") ? "RECORDED"
                : status.equals("Ongoing") ? "RECORDING" : status.equals("Scheduled") ? "SCHEDULED" : "NONE";
        List<String> ids = Json.list(body, "recordingIDs");
        List<String> series = Json.list(body, "seriesIDs");
        List<String> programmes = Json.list(body, "programIDs");
        long channel = Json.num(body, 0, "epgChannelID");
        List<JsonElement> out = new ArrayList<>();
        for (Store.Recording r : store.recordings()) {
            Store.Item p = store.programme(r.programmeId);
            if (p == null || (state != null && !state.equals(Store.recordingState(p, now)))
                    || (!ids.isEmpty() && !ids.contains(r.id))
                    || (!series.isEmpty() && !series.contains(String.valueOf(r.seriesId)))
                    || (!programmes.isEmpty() && !programmes.contains(String.valueOf(p.id)))
                    || (channel != 0 && channel != p.channel.epg)) {
                continue;
            }
            JsonObject o = programme(p);
            o.getAsJsonArray("EPG_TAGS").add(Json.obj().put("Key", "ContentTags").put("Value", "RecordingInHome RecordingOutOfHome").get());
            o.getAsJsonArray("EPG_TAGS").add(Json.obj().put("Key", "ActualStartTime").put("Value", String.valueOf(p.start)).get());
            o.getAsJsonArray("EPG_TAGS").add(Json.obj().put("Key", "ActualEndTime").put("Value", String.valueOf(p.end)).get());
            o.addProperty("START_DATE", REC_TIME.format(Instant.ofEpochSecond(p.start)));
            o.addProperty("END_DATE", REC_TIME.format(Instant.ofEpochSecond(p.end)));
            o.addProperty("RecordingID", r.id);
            o.addProperty("ChannelName", p.channel.name);
            o.addProperty("RecordSource", r.seriesId != 0 ? "series" : "user");
            o.addProperty("IsAssetProtected", r.protect);
            out.add(o);
        }
        call.json(Json.array(Store.page(out, (int) Json.num(body, 0, "pageIndex"), (int) Json.num(body, 0, "pageSize"))));
    }

    private void seriesRecordings(StandInServer.Call call, JsonObject body, long now) {
        String version = Json.str(body, "version");
        JsonArray out = new JsonArray();
        for (long series : store.seriesRecordings()) {
            if (version != null && !version.isEmpty() && !version.equals(String.valueOf(series))) {
                continue;
            }
            List<String> recs = new ArrayList<>();
            long channel = 0;
            for (Store.Recording r : store.recordings()) {
                if (r.seriesId == series) {
                    recs.add(r.id);
                    Store.Item p = store.programme(r.programmeId);
                    channel = p == null ? channel : p.channel.epg;
                }
            }
            out.add(Json.obj().put("seriesId", String.valueOf(series)).put("id", store.seriesRecordingId(series))
                    .put("recordingID", store.seriesRecordingId(series)).put("epgChannelId", channel)
                    .put("recordings", Json.strings(recs)).put("status", "OK").get());
        }
        List<JsonElement> all = new ArrayList<>();
        out.forEach(all::add);
        call.json(Json.array(Store.page(all, (int) Json.num(body, 0, "pageIndex"), (int) Json.num(body, 0, "pageSize"))));
    }
}
