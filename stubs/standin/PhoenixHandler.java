// Stand-in for the Phoenix (OTT REST) gateway, which cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers {@code <service>/action/<action>} and {@code multirequest} calls. Every answer is
 * {@code {"result": ...}}; a failure is {@code {"result": {"error": {"code", "message"}}}}. In a
 * multirequest the results come as one array, and a value {@code {N:result:a:b}} in a later call
 * is replaced by that part of the N-th result.
 */
final class PhoenixHandler {

    private static final Pattern REFERENCE = Pattern.compile("\\{(\\d+):result((?::[^}:]+)*)}");
    /** How long a rental runs (minutes), as its PPV module tells. */
    private static final long RENTAL_MINUTES = 48 * 60L;

    private final StandInServer server;
    private final Store store;

    PhoenixHandler(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void handle(StandInServer.Call call, String path) {
        String p = path.startsWith("service/") ? path.substring("service/".length()) : path;
        JsonObject body = call.json();
        if (p.equalsIgnoreCase("multirequest")) {
            JsonArray results = new JsonArray();
            String ks = Json.str(body, "ks");
            for (int i = 1; body.has(String.valueOf(i)); i++) {
                JsonObject request = resolve(body.get(String.valueOf(i)), results).getAsJsonObject();
                if (!request.has("ks") && ks != null) {
                    request.addProperty("ks", ks);
                }
                JsonObject r = dispatch(Json.str(request, "service"), Json.str(request, "action"), request, call);
                if (r.has("error")) {
                    JsonObject e = r.getAsJsonObject("error");
                    r = Json.obj().put("objectType", "KalturaAPIException").put("code", e.get("code"))
                            .put("message", e.get("message")).put("error", e).get();
                }
                results.add(isFlag(r) ? r.get("result") : r);
            }
            call.json(Json.obj().put("result", results));
            return;
        }
        if (p.startsWith("channels/v1/channel-lineup")) {
            // The channel line-up: live channels in number order, filtered by the query if any.
            JsonObject lineup = Json.obj().put("filter", Json.obj().put("objectType", "KalturaSearchAssetFilter")
                    .put("kSql", "(and asset_type='Linear' " + nonEmpty(Json.str(body, "query"), "") + ")"))
                    .put("pager", Json.find(body, "pager")).get();
            call.json(wrap(assetList(lineup, null, System.currentTimeMillis() / 1000)));
            return;
        }
        String[] parts = p.split("/");
        if (parts.length < 3 || !parts[1].equalsIgnoreCase("action")) {
            call.json(wrap(error("1002", "Invalid service or action: " + path)));
            return;
        }
        JsonObject r = dispatch(parts[0], parts[2], body, call);
        call.json(isFlag(r) ? r : wrap(r));
    }

    /** Replaces reference tokens in the request by values of earlier results. */
    private static JsonElement resolve(JsonElement e, JsonArray results) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(m -> copy.add(m.getKey(), resolve(m.getValue(), results)));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(x -> copy.add(resolve(x, results)));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REFERENCE.matcher(e.getAsString());
            if (m.matches()) {
                int index = Integer.parseInt(m.group(1)) - 1;
                JsonElement v = index >= 0 && index < results.size() ? results.get(index) : null;
                for (String step : m.group(2).split(":")) {
                    if (step.isEmpty() || v == null) {
                        continue;
                    }
                    if (v.isJsonArray()) {
                        int i = (int) Store.parseLong(step);
                        v = i < v.getAsJsonArray().size() ? v.getAsJsonArray().get(i) : null;
                    } else if (v.isJsonObject()) {
                        v = v.getAsJsonObject().get(step);
                    } else {
                        v = null;
                    }
                }
                return v == null ? new JsonPrimitive("") : v;
            }
        }
        return e;
    }

    private static String nonEmpty(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** A yes/no or void answer, already in its final form {@code {"result": true}} or {@code {"result": null}}. */
    private static boolean isFlag(JsonObject r) {
        return r.size() == 1 && r.has("result") && (r.get("result").isJsonPrimitive() || r.get("result").isJsonNull());
    }

    static JsonObject wrap(JsonObject result) {
        return Json.obj().put("result", result).get();
    }

    static JsonObject error(String code, String message) {
        return Json.obj().put("error", Json.obj().put("objectType", "KalturaAPIException")
                .put("code", code).put("message", message)).get();
    }

    static JsonObject list(String objectType, List<JsonObject> objects, int total) {
        return Json.obj().put("objectType", objectType).put("objects", Json.array(objects))
                .put("totalCount", total).get();
    }

    private JsonObject dispatch(String service, String action, JsonObject body, StandInServer.Call call) {
        long now = System.currentTimeMillis() / 1000;
        String s = service == null ? "" : service.toLowerCase(Locale.ROOT);
        String a = action == null ? "" : action.toLowerCase(Locale.ROOT);
        Store.Session session = store.session(Json.str(body, "ks"));
        if (session == null && call.header("vtv-ks") != null) {
            session = store.session(call.header("vtv-ks"));
        }
        if (session == null && (s.equals("recording") || s.equals("personallist") || s.equals("bookmark"))) {
            return notSignedIn();
        }
        switch (s + "/" + a) {
            case "asset/list":
                return assetList(body, session, now);
            case "asset/get":
                Store.Item item = store.item(Json.num(body, -1, "id", "assetId"));
                return item == null ? error("4018", "Asset not found") : asset(server, item, now);
            case "asset/getplaybackcontext":
                return playbackContext(body, session, now);
            case "channel/get":
                return channel(Json.num(body, -1, "id"));
            case "collection/list":
                return collections(body);
            case "productprice/list":
                return productPrices(body);
            case "entitlement/list":
                return entitlements(session);
            case "transaction/purchase":
                return purchase(body, session);
            case "householddevice/get":
                return householdDevice(session, body);
            case "household/get":
                return household();
            case "ottuser/get":
                return session == null ? notSignedIn() : OperatorHandler.phoenixUser(store, session.userId);
            case "ottuser/login": {
                JsonObject u = store.checkPassword(Json.str(body, "username"), Json.str(body, "password"));
                if (u == null) {
                    return error("1011", "Wrong username or password");
                }
                Store.Session signed = store.signIn(u.get("id").getAsString(), Json.str(body, "udid"));
                return Json.obj().put("objectType", "KalturaLoginResponse")
                        .put("user", OperatorHandler.phoenixUser(store, signed.userId))
                        .put("loginSession", loginSession(signed)).get();
            }
            case "session/switchuser": {
                String target = Json.str(body, "userIdToSwitch");
                if (session == null) {
                    return notSignedIn();
                }
                if (target == null || store.user(target) == null) {
                    return error("2000", "User does not exist");
                }
                return loginSession(store.signIn(target, session.udid));
            }
            case "householdpaymentmethod/list":
            case "householdpaymentgateway/list":
                // Payment methods and gateways always come back as an empty list here, whereas
                // Phoenix lists the ones set up for the household.
                return session == null ? notSignedIn() : list("KalturaListResponse", new ArrayList<>(), 0);
            case "ottuser/logout":
                if (session == null) {
                    return notSignedIn();
                }
                store.signOut(session.token, null);
                return Json.obj().put("result", true).get();
            case "recording/list":
                return recordings(body, now);
            case "recording/add":
                return recordingAdd(body, now);
            case "recording/delete":
            // Delete and cancel both go through store.cancel in this stub, whereas Phoenix cancels
            // recordings not yet made and deletes ones already recorded.
            case "recording/cancel":
                Store.Recording r = store.recording(Json.str(body, "id", "recordingId"));
                if (r == null || !store.cancel(r.id)) {
                    return error("3039", "Recording does not exist");
                }
                return recording(r, now);
            case "recording/protect":
            case "recording/unprotect":
                Store.Recording pr = store.recording(Json.str(body, "id", "recordingId"));
                if (pr == null) {
                    return error("3039", "Recording does not exist");
                }
                pr.protect = a.equals("protect");
                return recording(pr, now);
            case "personallist/list":
                List<JsonObject> lists = store.personalLists();
                return list("KalturaPersonalListListResponse", lists, lists.size());
            case "personallist/add":
                JsonElement pl = Json.find(body, "personalList");
                return store.addPersonalList(Json.str(pl, "name"), Json.str(pl, "ksql"),
                        (int) Json.num(pl, 0, "partnerListType"));
            case "personallist/delete":
                return store.removePersonalList(Json.num(body, -1, "personalListId", "id"))
                        ? Json.obj().put("result", JsonNull.INSTANCE).get() : error("4041", "Personal list not found");
            case "userassetrule/list":
            // In this stub, userassetrule/list is answered with PPV modules from filter.idIn,
            // whereas Phoenix answers it with the user's asset rules.
            case "ppv/list":
                return ppvModules(body);
            case "usagemodule/list":
            // usagemodule/list always gives an empty list here, whereas Phoenix lists the
            // partner's usage modules.
            case "assethistory/list":
                return simpleList(s, session);
            case "region/list":
                // Whatever the filter, this stub gives one fixed default region holding every
                // channel, whereas Phoenix lists the partner's configured regions.
                return list("KalturaRegionListResponse", List.of(Json.obj().put("objectType", "KalturaRegion")
                        .put("id", 1).put("name", "Default region").put("externalId", "1").put("isDefault", true)
                        .put("linearChannels", channelRefs()).get()), 1);
            case "bookmark/add":
                if (session == null) {
                    return notSignedIn();
                }
                JsonElement bm = Json.find(body, "bookmark");
                store.bookmark(session.userId, Json.num(bm, -1, "id", "assetId"), (int) Json.num(bm, 0, "position"));
                return Json.obj().put("result", true).get();
            default:
                return error("1002", "Invalid service or action: " + service + "/action/" + action);
        }
    }

    private static JsonObject loginSession(Store.Session s) {
        return Json.obj().put("objectType", "KalturaLoginSession").put("ks", s.token)
                .put("refreshToken", s.refreshToken).put("expiry", s.expiry).get();
    }

    private static JsonObject notSignedIn() {
        return error("500016", "KS expired");
    }

    // ---------------------------------------------------------------- assets

    /**
     * asset/list with a search (kSql, typeIn), channel (idEqual plus kSql), personal list or
     * related filter; ordered by the filter's orderBy and paged by the pager (pageIndex from 1).
     */
    private JsonObject assetList(JsonObject body, Store.Session session, long now) {
        JsonElement filter = Json.find(body, "filter");
        String type = Json.str(filter, "objectType");
        String ksql = Json.str(filter, "kSql", "ksql");
        List<Store.Item> items;
        String channelRef = Json.str(filter, "idEqual", "id");
        if (type != null && type.contains("Channel") && channelRef != null && channelRef.trim().startsWith("(")) {
            // A menu rail whose reference is a KSQL query: the query itself selects the assets.
            items = store.search(channelRef, now);
            if (ksql != null && !ksql.isEmpty()) {
                items.removeIf(store.ksql(ksql, now).negate());
            }
        } else if (type != null && type.contains("Channel")) {
            JsonObject channel = store.catalogueChannel(Json.num(filter, -1, "idEqual", "id"));
            if (channel == null) {
                return error("4018", "Channel not found");
            }
            items = store.search(channel.get("ksql").getAsString(), now);
            if (ksql != null && !ksql.isEmpty()) {
                items.removeIf(store.ksql(ksql, now).negate());
            }
            if (Json.str(filter, "orderBy") == null) {
                Store.sort(items, channel.get("order").getAsString());
            }
        } else if (type != null && type.contains("PersonalList")) {
            items = personalListAssets(session, now);
            if (ksql != null && !ksql.isEmpty()) {
                items.removeIf(store.ksql(ksql, now).negate());
            }
        } else if (type != null && type.contains("Related")) {
            Store.Item of = store.item(Json.num(filter, -1, "idEqual"));
            items = new ArrayList<>();
            if (of != null) {
                for (Store.Item c : store.catalogue) {
                    if (c != of && c.series == null && !c.genres.isEmpty() && of.genres.contains(c.genres.get(0))) {
                        items.add(c);
                    }
                }
            }
        } else {
            items = store.search(ksql, now);
            List<String> types = Json.list(filter, "typeIn");
            if (!types.isEmpty()) {
                items.removeIf(it -> !types.contains(String.valueOf(store.typeId(it.kind)))
                        && !(it.isProgramme() && types.contains("0")));
            }
        }
        String order = Json.str(filter, "orderBy");
        if (order != null) {
            Store.sort(items, order);
        }
        JsonElement pager = Json.find(body, "pager");
        int size = (int) Json.num(pager, 0, "pageSize");
        int index = (int) Json.num(pager, 1, "pageIndex");
        List<JsonObject> objects = new ArrayList<>();
        for (Store.Item it : Store.page(items, index - 1, size)) {
            objects.add(asset(server, it, now));
        }
        return list("KalturaAssetListResponse", objects, items.size());
    }

    private List<Store.Item> personalListAssets(Store.Session session, long now) {
        List<Store.Item> items = new ArrayList<>();
        for (JsonObject l : store.personalLists()) {
            Predicate<Store.Item> p = store.ksql(l.get("ksql").getAsString(), now);
            for (Store.Item it : store.search(null, now)) {
                if (p.test(it) && !items.contains(it)) {
                    items.add(it);
                }
            }
        }
        if (session != null) {
            for (long id : store.wishlist(session.userId)) {
                Store.Item it = store.item(id);
                if (it != null && !items.contains(it)) {
                    items.add(it);
                }
            }
        }
        return items;
    }

    /** A Phoenix asset object: KalturaLiveAsset, KalturaMediaAsset or KalturaProgramAsset. */
    static JsonObject asset(StandInServer server, Store.Item it, long now) {
        Store store = server.store;
        String base = server.baseUrl();
        Json.Obj o = Json.obj();
        Map<String, String> metas = new LinkedHashMap<>();
        Map<String, List<String>> tags = new LinkedHashMap<>();
        tags.put("Genre", it.genres);
        tags.put("ParentalRating", List.of(it.rating));
        if (it.isProgramme()) {
            o.put("objectType", "KalturaProgramAsset").put("id", it.id).put("type", 0)
                    .put("epgId", String.valueOf(it.id)).put("epgChannelId", it.channel.epg)
                    .put("relatedMediaId", it.channel.id).put("crid", "crid://standin/" + it.id)
                    .put("startDate", it.start).put("endDate", it.end)
                    .put("enableCdvr", true).put("enableCatchUp", it.end <= now).put("enableStartOver", true)
                    .put("enableTrickPlay", true);
            metas.put("ProgramUniqueID", store.uniqueId(it));
            metas.put("ChannelID", String.valueOf(it.channel.epg));
            List<String> contentTags = new ArrayList<>(List.of("TrickPlayInHome", "TrickPlayOutOfHome",
                    "StartOverInHome", "StartOverOutOfHome", "LiveInHome", "LiveOutOfHome"));
            if (it.end <= now) {
                contentTags.addAll(List.of("CatchupInHome", "CatchupOutOfHome", "CatchupReplay"));
            }
            tags.put("ContentTags", contentTags);
            if (it.seriesRef != 0) {
                metas.put("SeriesID", String.valueOf(it.seriesRef));
                metas.put("SeasonNumber", String.valueOf(it.season));
                metas.put("EpisodeNumber", String.valueOf(it.episode));
                metas.put("EpisodeTitle", it.episodeTitle);
            }
        } else {
            o.put("objectType", "Linear".equals(it.kind) ? "KalturaLiveAsset" : "KalturaMediaAsset")
                    .put("id", it.id).put("type", store.typeId(it.kind))
                    .put("externalIds", "Linear".equals(it.kind) ? String.valueOf(it.epg) : "ext-" + it.id)
                    .put("entryId", "entry-" + it.id).put("status", true)
                    .put("startDate", 0).put("endDate", 4102444800L)
                    .put("enableCdvr", "Linear".equals(it.kind)).put("enableCatchUp", "Linear".equals(it.kind))
                    .put("enableStartOver", "Linear".equals(it.kind)).put("enableTrickPlay", true)
                    .put("mediaFiles", "Linear".equals(it.kind) ? List.of(mediaFile(server, it)) : it.pack != null ? List.of()
                            : it.app != null ? List.of(mediaFile(server, it), trailerFile(server, it), deepLinkFile(server, it))
                            : List.of(mediaFile(server, it), trailerFile(server, it)));
            if ("Linear".equals(it.kind)) {
                tags.put("Recordable", List.of("network"));
                tags.put("LinearStreamType", List.of("OTT"));
                metas.put("ChannelNumber", String.valueOf(it.number));
                metas.put("LinearEpgId", String.valueOf(it.epg));
                metas.put("EpgID", String.valueOf(it.epg));
            } else {
                metas.put("ExternalProgramID", "ext-" + it.id);
                tags.put("ContentTags", List.of("Wishlist", "PlaybackInHome", "PlaybackOutOfHome"));
                metas.put("ReleaseYear", it.year);
                metas.put("Runtime", String.valueOf(it.minutes));
            }
            if (it.series != null) {
                metas.put("SeasonNumber", String.valueOf(it.season));
                metas.put("EpisodeNumber", String.valueOf(it.episode));
                metas.put("EpisodeTitle", it.name);
                tags.put("SeriesID", List.of(String.valueOf(it.series.id)));
                tags.put("SeriesName", List.of(it.series.name));
            } else if ("Series".equals(it.kind)) {
                tags.put("SeriesID", List.of(String.valueOf(it.id)));
            }
            if (it.pkg != null) {
                metas.put("SubscriptionID", it.pkg);
            }
            if (it.app != null) {
                metas.put("SubscriptionApp", it.app);
            }
            if (it.pack != null) {
                metas.put("SubscriptionType", it.pack.get("type").getAsString());
                metas.put("FolderChannels", it.pack.get("rails").getAsString());
            }
        }
        metas.put("SynopsisLong", it.text);
        Json.Obj metaObj = Json.obj();
        metas.forEach((k, v) -> metaObj.put(k, Json.obj().put("objectType", "KalturaStringValue").put("value", v)));
        Json.Obj tagObj = Json.obj();
        tags.forEach((k, v) -> {
            List<Json.Obj> values = new ArrayList<>();
            v.forEach(x -> values.add(Json.obj().put("objectType", "KalturaMultilingualStringValue").put("value", x)));
            tagObj.put(k, Json.obj().put("objectType", "KalturaMultilingualStringValueArray").put("objects", values));
        });
        return o.put("name", it.name).put("description", it.text)
                .put("images", List.of(image(base, it, "16:9", 1280, 720), image(base, it, "2:3", 400, 600)))
                .put("metas", metaObj).put("tags", tagObj).get();
    }

    private static Json.Obj image(String base, Store.Item it, String ratio, int w, int h) {
        return Json.obj().put("ratio", ratio).put("width", w).put("height", h)
                .put("url", base + "/images/" + it.id + "/" + w + "x" + h + ".png")
                .put("version", 1).put("id", it.id + "-" + ratio).put("isDefault", ratio.equals("16:9"));
    }

    static Json.Obj mediaFile(StandInServer server, Store.Item it) {
        return Json.obj().put("assetId", it.id).put("id", it.fileId()).put("type", "HLS_Main")
                .put("url", server.baseUrl() + "/media/" + it.id + "/manifest.mpd")
                .put("duration", it.minutes * 60).put("externalId", "file-" + it.id);
    }

    static Json.Obj trailerFile(StandInServer server, Store.Item it) {
        return Json.obj().put("assetId", it.id).put("id", it.trailerId()).put("type", "HLS_Trailer")
                .put("url", server.baseUrl() + "/media/" + it.id + "/trailer.mpd")
                .put("duration", 120).put("externalId", "trailer-" + it.id);
    }

    /**
     * The deep-link file of a film that a third-party app offers: the app's schema (service.json
     * apps) with the film's id, the address that opens the film in that app.
     */
    static Json.Obj deepLinkFile(StandInServer server, Store.Item it) {
        String schema = null;
        for (JsonElement app : server.store.service.getAsJsonArray("apps")) {
            if (it.app.equals(Json.str(app, "appid"))) {
                schema = Json.str(app, "app.schema");
            }
        }
        return Json.obj().put("assetId", it.id).put("id", it.id * 10 + 3).put("type", "android_Deep_Link")
                .put("url", schema + "/" + it.id).put("externalId", "deeplink-" + it.id);
    }

    /**
     * Sources and DRM data for an entitled asset (an ended programme: its own catch-up stream; one on air: its
     * channel's stream from the programme's start, which live TV plays at its live edge and start over from 0; a
     * trailer file asked for by its id: its clear stream, whatever the entitlement); for one that is not, no sources
     * and a BLOCK action with a NotEntitled message, as a gateway that checks entitlements answers.
     */
    private JsonObject playbackContext(JsonObject body, Store.Session session, long now) {
        if (session == null) {
            return notSignedIn();
        }
        String id = Json.str(body, "assetId");
        String type = Json.str(body, "assetType");
        Store.Recording rec = "recording".equalsIgnoreCase(type) && id != null ? store.recording(id) : null;
        Store.Item it = rec != null ? store.programme(rec.programmeId) : store.item(Store.parseLong(id == null ? "-1" : id));
        if (it == null || ("recording".equalsIgnoreCase(type) && rec == null)) {
            return error("4018", "Asset not found");
        }
        Store.Item owner = it.isProgramme() ? it.channel : it;
        Json.Obj ctx = Json.obj().put("objectType", "KalturaPlaybackContext");
        String files = Json.str(body, "assetFileIds");
        if (!it.isProgramme() && !"Linear".equals(it.kind) && files != null
                && List.of(files.split(",")).contains(String.valueOf(it.trailerId()))) {
            Json.Obj trailer = trailerFile(server, it).put("objectType", "KalturaPlaybackSource").put("format", "mpegdash")
                    .put("protocols", "http,https").put("drm", new JsonArray()).put("fileSize", 0);
            return ctx.put("sources", List.of(trailer))
                    .put("actions", List.of(Json.obj().put("objectType", "KalturaRuleAction").put("type", "ALLOW_PLAYBACK")))
                    .put("messages", List.of(Json.obj().put("objectType", "KalturaAccessControlMessage")
                            .put("code", "OK").put("message", "OK"))).get();
        }
        if (!store.entitled(owner)) {
            return ctx.put("sources", new JsonArray())
                    .put("actions", List.of(Json.obj().put("objectType", "KalturaRuleAction").put("type", "BLOCK")))
                    .put("messages", List.of(Json.obj().put("objectType", "KalturaAccessControlMessage")
                            .put("code", "NotEntitled").put("message", "Not entitled"))).get();
        }
        if (it.isProgramme() && it.start > now) {
            return error("4024", "Program is not yet available: " + type);
        }
        Json.Obj drm = Json.obj().put("objectType", "KalturaDrmPlaybackPluginData").put("scheme", "WIDEVINE_CENC")
                .put("data", server.baseUrl() + "/license/standin-tenant/wvls/contentlicenseservice/v1/licenses");
        Json.Obj source = Json.obj().put("objectType", "KalturaPlaybackSource").put("format", "mpegdash")
                .put("url", server.baseUrl() + "/media/" + (it.isProgramme() && it.end <= now ? it : owner).id + "/manifest.mpd"
                        + (it.isProgramme() && it.end > now ? "?from=" + it.start : ""))
                .put("drm", List.of(drm))
                .put("id", owner.fileId()).put("externalId", "file-" + owner.id).put("assetId", owner.id)
                .put("type", "HLS_Main").put("protocols", "http,https")
                .put("duration", it.isProgramme() ? (int) (it.end - it.start) : owner.minutes * 60).put("fileSize", 0);
        return ctx.put("sources", List.of(source))
                .put("actions", List.of(Json.obj().put("objectType", "KalturaRuleAction").put("type", "ALLOW_PLAYBACK")))
                .put("messages", List.of(Json.obj().put("objectType", "KalturaAccessControlMessage")
                        .put("code", "OK").put("message", "OK"))).get();
    }

    private JsonObject channel(long id) {
        JsonObject c = store.catalogueChannel(id);
        if (c == null) {
            return error("4018", "Channel not found");
        }
        return Json.obj().put("objectType", "KalturaChannel").put("id", id).put("name", c.get("name"))
                .put("description", c.get("name")).put("isActive", true).put("order", c.get("order"))
                .put("multilingualName", List.of(Json.obj().put("language", "en").put("value", c.get("name"))))
                .put("tags", new JsonObject()).put("metaData", new JsonObject()).get();
    }

    private List<Json.Obj> channelRefs() {
        List<Json.Obj> refs = new ArrayList<>();
        store.channels.forEach(c -> refs.add(Json.obj().put("id", c.id)));
        return refs;
    }

    // ---------------------------------------------------------------- offers

    /** Packages (collections) by collectionIdIn, or those that hold a media file (mediaFileIdEqual). */
    private JsonObject collections(JsonObject body) {
        List<String> ids = Json.list(body, "collectionIdIn");
        long fileId = Json.num(body, -1, "mediaFileIdEqual");
        Store.Item byFile = fileId < 0 ? null : store.byFile(fileId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.vod.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            String id = p.get("id").getAsString();
            if ((!ids.isEmpty() && !ids.contains(id)) || (byFile != null && !id.equals(byFile.pkg))) {
                continue;
            }
            List<Json.Obj> channels = new ArrayList<>();
            store.channels.stream().filter(c -> id.equals(c.pkg)).forEach(c -> channels.add(Json.obj().put("id", c.id)));
            out.add(Json.obj().put("objectType", "KalturaCollection").put("id", id).put("name", p.get("name"))
                    .put("description", p.get("name")).put("channels", channels).put("startDate", 0)
                    .put("endDate", 4102444800L).put("externalId", "pkg-" + id).put("priceDetailsId", 1)
                    .put("usageModule", Json.obj().put("id", 1).put("name", "30 days").put("maxViewsNumber", 0)
                            .put("viewLifeCycle", 2592000).put("fullLifeCycle", 2592000)).get());
        }
        return list("KalturaCollectionListResponse", out, out.size());
    }

    /**
     * Prices for files (fileIdIn) and packages (subscriptionIdIn / collectionIdIn). The purchase
     * status is for_purchase unless the product was marked paid; a paid rental costs 0 (fullPrice keeps its price).
     */
    private JsonObject productPrices(JsonObject body) {
        JsonElement filter = Json.find(body, "filter");
        String currency = store.vod.get("currency").getAsString();
        String sign = store.vod.get("currencySign").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (String f : Json.list(filter, "fileIdIn")) {
            Store.Item it = store.byFile(Store.parseLong(f));
            if (it == null) {
                continue;
            }
            boolean free = "free".equals((it.series != null ? it.series : it).offer);
            boolean rent = it.price != null;
            String status = free ? "free" : store.entitled(it) ? (rent ? "ppv_purchased" : "subscription_purchased")
                    : rent ? "for_purchase" : "subscription_only";
            out.add(Json.obj().put("objectType", "KalturaPpvPrice").put("productId", "ppv-" + it.id)
                    .put("productType", "ppv").put("fileId", it.fileId()).put("ppvModuleId", String.valueOf(it.id))
                    .put("isSubscriptionOnly", !rent && !free).put("subscriptionId", it.pkg)
                    .put("price", price(rent && !store.entitled(it) ? it.price : "0", currency, sign))
                    .put("fullPrice", price(rent ? it.price : "0", currency, sign))
                    .put("purchaseStatus", status).put("ppvProductCode", "ppv-" + it.id).get());
        }
        List<String> packs = new ArrayList<>(Json.list(filter, "subscriptionIdIn"));
        packs.addAll(Json.list(filter, "collectionIdIn"));
        for (String id : packs) {
            JsonObject p = store.pkg(id);
            if (p == null) {
                continue;
            }
            out.add(Json.obj().put("objectType", "KalturaSubscriptionPrice").put("productId", id)
                    .put("productType", "subscription")
                    .put("price", price(p.get("price").getAsString(), currency, sign))
                    .put("fullPrice", price(p.get("price").getAsString(), currency, sign))
                    .put("purchaseStatus", store.paid(id) ? "subscription_purchased" : "for_purchase")
                    .put("endDate", store.paid(id) ? System.currentTimeMillis() / 1000 + 30 * Store.DAY : 0).get());
        }
        return list("KalturaProductPriceListResponse", out, out.size());
    }

    private static Json.Obj price(String amount, String currency, String sign) {
        return Json.obj().put("objectType", "KalturaPrice").put("amount", amount).put("currency", currency)
                .put("currencySign", sign).put("countryId", 0);
    }

    /**
     * The request's filter is never read, so packages and rentals come back together, whereas
     * Phoenix lists only the entitlement type the filter names.
     */
    private JsonObject entitlements(Store.Session session) {
        if (session == null) {
            return notSignedIn();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.vod.getAsJsonArray("packages")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (store.paid(id)) {
                out.add(Json.obj().put("objectType", "KalturaSubscriptionEntitlement").put("id", id)
                        .put("productId", id).put("entitlementId", id).put("type", "subscription")
                        .put("householdId", Store.parseLong(store.householdId())).get());
            }
        }
        for (Store.Item it : store.catalogue) {
            if (store.paid(String.valueOf(it.id))) {
                out.add(Json.obj().put("objectType", "KalturaPpvEntitlement").put("id", "ppv-" + it.id)
                        .put("productId", "ppv-" + it.id).put("mediaId", it.id).put("mediaFileId", it.fileId())
                        .put("type", "ppv").put("householdId", Store.parseLong(store.householdId())).get());
            }
        }
        return list("KalturaEntitlementListResponse", out, out.size());
    }

    /**
     * A purchase is answered as the payment gateway declining it: state Failed, so nothing is
     * entitled. Only StandInServer.setPaid (a test's own call) makes a product paid.
     */
    private JsonObject purchase(JsonObject body, Store.Session session) {
        if (session == null) {
            return notSignedIn();
        }
        String product = Json.str(body, "productId");
        if (product != null && store.paid(product)) {
            return error("6001", "Product already purchased");
        }
        return Json.obj().put("objectType", "KalturaTransaction").put("id", "tx-" + System.nanoTime())
                .put("state", "Failed").put("failReasonCode", "21")
                .put("paymentGatewayReferenceId", "").put("paymentGatewayResponseId", "declined")
                .put("createdAt", System.currentTimeMillis() / 1000).get();
    }

    // ---------------------------------------------------------------- household

    private JsonObject householdDevice(Store.Session session, JsonObject body) {
        if (session == null) {
            return notSignedIn();
        }
        String udid = session.udid != null ? session.udid : Json.str(body, "udid");
        if (udid == null || !store.devices().contains(udid)) {
            return error("1003", "Device not in household");
        }
        // activatedOn is the time of this call rather than when the device was really activated,
        // as Phoenix reports it.
        return Json.obj().put("objectType", "KalturaHouseholdDevice")
                .put("brandId", store.household.getAsJsonObject("deviceBrands").get("TV").getAsInt())
                .put("householdId", Store.parseLong(store.householdId())).put("name", "TV " + udid)
                .put("activatedOn", (int) (System.currentTimeMillis() / 1000)).put("udid", udid)
                .put("state", "activated").put("status", "activated")
                .put("drm", Json.obj().put("objectType", "KalturaCustomDrmPlaybackPluginData").put("scheme", "CUSTOM_DRM")
                        .put("data", "authn-" + Integer.toHexString((udid + session.userId).hashCode()))).get();
    }

    private JsonObject household() {
        JsonObject h = store.household;
        List<Json.Obj> users = new ArrayList<>();
        store.users().forEach(u -> users.add(Json.obj().put("id", u.getAsJsonObject().get("id").getAsString())));
        List<Json.Obj> devices = new ArrayList<>();
        store.devices().forEach(d -> devices.add(Json.obj().put("udid", d).put("name", "TV " + d)
                .put("brandId", h.getAsJsonObject("deviceBrands").get("TV").getAsInt())
                .put("householdId", h.get("householdId").getAsLong()).put("state", "activated")));
        return Json.obj().put("objectType", "KalturaHousehold").put("id", h.get("householdId").getAsLong())
                .put("name", "Household " + h.get("householdId").getAsString()).put("description", "")
                .put("externalId", "hh-" + h.get("householdId").getAsString())
                .put("devicesLimit", h.get("deviceLimit")).put("usersLimit", 5)
                .put("concurrentLimit", h.get("concurrentLimit")).put("regionId", "1").put("state", "ok")
                .put("restriction", "not_restricted").put("isFrequencyEnabled", false)
                .put("users", users)
                .put("masterUsers", List.of(Json.obj().put("id", store.masterUserId())))
                .put("defaultUsers", List.of(Json.obj().put("id", store.defaultUserId())))
                .put("deviceFamilies", List.of(Json.obj().put("id", 5).put("name", "TV")
                        .put("deviceLimit", h.get("deviceLimit")).put("concurrentLimit", h.get("concurrentLimit"))
                        .put("devices", devices))).get();
    }

    /**
     * The PPV modules named by filter.idIn (a rental's module id is its item id): a rental runs
     * RENTAL_MINUTES from its purchase.
     */
    private JsonObject ppvModules(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.list(Json.find(body, "filter"), "idIn")) {
            Store.Item it = store.item(Store.parseLong(id));
            if (it != null && it.price != null) {
                out.add(Json.obj().put("objectType", "KalturaPpv").put("id", id).put("name", "Rental " + it.name)
                        .put("usageModule", Json.obj().put("objectType", "KalturaUsageModule").put("id", id)
                                .put("fullLifeCycle", RENTAL_MINUTES).put("viewLifeCycle", RENTAL_MINUTES)).get());
            }
        }
        return list("KalturaPpvListResponse", out, out.size());
    }

    private JsonObject simpleList(String service, Store.Session session) {
        if ("assethistory".equals(service) && session != null) {
            List<JsonObject> out = new ArrayList<>();
            // watchedDate is the time of the request and finishedWatching is always false, whereas
            // Phoenix reports when the asset was last watched and whether it was finished.
            store.bookmarks(session.userId).forEach((id, pos) -> out.add(Json.obj()
                    .put("objectType", "KalturaAssetHistory").put("assetId", id).put("position", pos)
                    .put("duration", store.item(id) == null ? 0 : store.item(id).minutes * 60)
                    .put("watchedDate", System.currentTimeMillis() / 1000).put("finishedWatching", false).get()));
            return list("KalturaAssetHistoryListResponse", out, out.size());
        }
        return list("KalturaListResponse", new ArrayList<>(), 0);
    }

    // ---------------------------------------------------------------- recordings

    private JsonObject recordings(JsonObject body, long now) {
        List<String> ids = Json.list(body, "externalRecordingIdIn", "idIn");
        String status = Json.str(body, "statusIn");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Recording r : store.recordings()) {
            JsonObject rec = recording(r, now);
            if (!ids.isEmpty() && !ids.contains(r.id) && !ids.contains("ext-" + r.id)) {
                continue;
            }
            if (status != null && !status.toUpperCase(Locale.ROOT).contains(rec.get("status").getAsString())) {
                continue;
            }
            out.add(rec);
        }
        JsonElement pager = Json.find(body, "pager");
        List<JsonObject> page = Store.page(out, (int) Json.num(pager, 1, "pageIndex") - 1, (int) Json.num(pager, 0, "pageSize"));
        return list("KalturaRecordingListResponse", page, out.size());
    }

    private JsonObject recordingAdd(JsonObject body, long now) {
        Store.Item p = store.item(Json.num(body, -1, "assetId"));
        if (p == null || !p.isProgramme()) {
            return error("4018", "Program not found");
        }
        if (p.end <= now - store.daysBack() * Store.DAY) {
            return error("3026", "Program is outside the recording window");
        }
        return recording(store.record(p.id, 0), now);
    }

    private JsonObject recording(Store.Recording r, long now) {
        Store.Item p = store.programme(r.programmeId);
        return Json.obj().put("objectType", "KalturaExternalRecording").put("id", Store.parseLong(r.id))
                .put("externalId", "ext-" + r.id).put("assetId", r.programmeId)
                .put("status", p == null ? "FAILED" : Store.recordingState(p, now))
                .put("type", r.seriesId != 0 ? "SERIES" : "SINGLE").put("isProtected", r.protect)
                .put("viewableUntilDate", p == null ? 0 : p.end + 30 * Store.DAY)
                .put("createDate", r.created).put("updateDate", r.created).get();
    }
}
