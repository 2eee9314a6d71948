// Stand-in for the device-management (DMS) server, the config JSON URLs, the CDN, the licence servers and the analytics endpoint, which cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers the DMS registration and configuration calls and the plain HTTP resources the
 * configuration points at.
 */
final class ConfigHandler {

    private final StandInServer server;
    private final Store store;

    ConfigHandler(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void handle(StandInServer.Call call) {
        String path = call.path;
        if (path.startsWith("/dms/")) {
            dms(call);
        } else if (path.startsWith("/config/")) {
            config(call, path.substring("/config/".length()));
        } else if (path.startsWith("/cdn/epg/")) {
            cdnEpg(call, path.substring("/cdn/epg/".length()).split("/"));
        } else if (path.startsWith("/license")) {
            // A licence server that refuses: this device holds no entitlement it can vouch for.
            call.send(403, "application/json", Json.obj().put("error", "licence refused")
                    .put("code", 403).put("message", "no licence is issued to this device").get().toString());
        } else if (path.startsWith("/analytics/") || path.equals("/events/batch")) {
            store.analytics(Json.find(call.body, "batch"));
            call.json(Json.obj().put("batch", new JsonArray()));
        } else if (path.startsWith("/web/")) {
            String page = path.substring("/web/".length());
            JsonElement title = store.service.getAsJsonObject("pages").get(page);
            if (title != null) {
                String t = title.getAsString();
                call.send(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + t
                        + "</title></head><body><h1>" + t + "</h1></body></html>");
            }
        } else if (path.startsWith("/images/") || path.startsWith("/cdn/scrubber/")) {
            image(call, path);
        } else if (path.startsWith("/media/")) {
            media(call, path.substring("/media/".length()));
        }
    }

    // ---------------------------------------------------------------- DMS

    /**
     * {@code /dms/register} (or {@code action=register}) registers the device and answers a
     * StatusResponse; any other DMS path ({@code /dms/getconfig}, {@code /dms/final}) answers the
     * configuration (RegistrationInfo). Both need the DMS credentials of the household data.
     */
    private void dms(StandInServer.Call call) {
        String user = call.param("username", "user", "userName", "u");
        String pass = call.param("password", "pass", "pwd", "p");
        String udid = call.param("udid", "deviceId", "device_id", "UDID");
        boolean credentialsOk = store.household.get("dmsUser").getAsString().equals(user)
                && store.household.get("dmsPassword").getAsString().equals(pass);
        boolean register = call.path.endsWith("/register") || "register".equalsIgnoreCase(call.param("action"));
        if (register) {
            if (!credentialsOk || udid == null || udid.isEmpty()) {
                call.json(Json.obj().put("status", "illegalparams"));
                return;
            }
            store.addDevice(udid);
            call.json(Json.obj().put("status", "success"));
            return;
        }
        if (!credentialsOk) {
            call.json(Json.obj().put("status", "forbidden"));
            return;
        }
        JsonObject s = store.service;
        Json.Obj version = Json.obj().put("partnerid", s.get("partnerId").getAsInt())
                .put("platform", s.get("platform").getAsInt())
                .put("appname", s.get("appName").getAsString())
                .put("clientversion", s.get("clientVersion").getAsString())
                .put("isforceupdate", s.get("forceUpdate").getAsBoolean());
        Json.Obj token = Json.obj().put("key", "dms-" + Integer.toHexString((udid + user).hashCode()))
                .put("valid", System.currentTimeMillis() / 1000 + s.get("tokenValidSeconds").getAsLong());
        call.json(Json.obj().put("status", s.get("status").getAsString())
                .put("udid", udid == null ? null : udid.toLowerCase(Locale.ROOT))
                .put("token", token).put("version", version).put("params", params(!call.path.endsWith("/final"))));
    }

    /**
     * The RegistrationParams object: lists of single-key maps and the headers map. The first hop
     * (the environment's NextDMSHop) names the next one, {@code /dms/final}; the final hop's
     * answer names none, which makes it the full configuration that the app keeps.
     */
    private JsonObject params(boolean firstHop) {
        JsonObject s = store.service;
        Map<String, String> gw = server.gateways();
        List<Json.Obj> locale = new ArrayList<>();
        s.getAsJsonObject("locale").entrySet().forEach(e -> locale.add(Json.obj().put(e.getKey(), e.getValue())));
        List<Json.Obj> types = new ArrayList<>();
        store.mediaTypes.forEach((name, id) -> types.add(Json.obj().put(String.valueOf(id), name)));
        Json.Obj p = Json.obj()
                .put("listOne", List.of(Json.obj().put("ApiUser", store.household.get("apiUser")),
                        Json.obj().put("ApiPass", store.household.get("apiPassword")),
                        Json.obj().put("Platform", s.get("platformName")),
                        Json.obj().put("Locale", locale)))
                .put("listTwo", s.get("filesFormat"))
                .put("listThree", List.of(Json.obj().put("JsonGW", gw.get("JsonGW")),
                        Json.obj().put("EPGGW", gw.get("EPGGW")), Json.obj().put("AuthGW", gw.get("AuthGW"))))
                .put("listFour", List.of(Json.obj().put("JsonGW", gw.get("PhoenixJsonGW")),
                        Json.obj().put("AuthGW", gw.get("PhoenixAuthGW"))))
                .put("listFive", List.of(Json.obj().put("JsonGW", gw.get("VtvApiJsonGW"))))
                .put("listSix", types)
                .put("listSeven", singles(s.getAsJsonObject("upNext")))
                .put("listNine", new JsonArray())
                .put("listTen", new JsonArray())
                .put("listFourteen", singles(s.getAsJsonObject("languages")))
                .put("listNineteen", s.has("contentPortability") ? singles(s.getAsJsonObject("contentPortability")) : null)
                .put("parentalRatings", s.get("parentalRatings")).put("parentalAdvisories", s.get("parentalAdvisories"));
        JsonObject headers = s.getAsJsonObject("headers").deepCopy();
        String base = server.baseUrl();
        // The player's licence settings (TvConfigMapper.applyPlaybackConfig reads them from here).
        p.put("playbackSettings", List.of(Json.obj().put("SSPLicenseServerUrl", base + "/license/ssp"),
                Json.obj().put("TenantID", headers.get("TenantID")),
                Json.obj().put("AuthNToken-refresh", headers.get("AuthNToken-refresh")),
                Json.obj().put("AuthNToken-neverExceed", headers.get("AuthNToken-neverExceed"))));
        headers.addProperty("MainMenuID", store.menu.get("mainMenuId").getAsString());
        headers.addProperty("apiVersion", s.get("apiVersion").getAsString());
        headers.addProperty("ForceUpdateConfigs", s.get("clientVersion").getAsString());
        if (firstHop) {
            headers.addProperty("NextDMSHop", base + "/dms/final");
        }
        // Rentals are on (r.e) while the catalogue offers something to rent.
        headers.addProperty("r.e", String.valueOf(store.catalogue.stream().anyMatch(item -> "rent".equals(item.offer))));
        headers.addProperty("faqDefinitionURL", base + "/config/faq");
        headers.addProperty("FirstTimeUseConfig", base + "/config/ftu");
        headers.addProperty("AppsListURL", base + "/config/apps");
        headers.addProperty("CollectDataConfig", base + "/config/collect");
        headers.addProperty("CDNBasePath", base + "/cdn/");
        headers.addProperty("ScrubberBasePath", base + "/cdn/scrubber/");
        headers.addProperty("RailLogoImagesPrefix", base + "/images/logo/");
        headers.addProperty("AboutURL", base + "/web/about");
        headers.addProperty("SupportURL", base + "/web/support");
        headers.addProperty("AccessibilityURL", base + "/web/accessibility");
        headers.addProperty("RecoverPasswordURL", base + "/web/password");
        headers.addProperty("ServiceInfoLink", base + "/web/terms");
        headers.addProperty("CustomerCareApp", base + "/web/care");
        headers.addProperty("StoreURL", base + "/web/store");
        headers.addProperty("n.ls", base + "/license");
        headers.addProperty("n.tid", s.getAsJsonObject("headers").get("TenantID").getAsString());
        headers.addProperty("LA_URL", base + "/license/la");
        headers.addProperty("LA_URL_DORSAFEN_PRM", base + "/license/prm");
        headers.addProperty("InitializeSWPRMLSURL", base + "/license/prm");
        headers.addProperty("createEntitlementSWPRMLSURL", base + "/license/prm/entitlement");
        headers.addProperty("SSPLicenseServerUrl", base + "/license/ssp");
        // The file types the SSP licence scheme covers (with SSP on, the app plays only these).
        List<String> sspTypes = new ArrayList<>();
        s.getAsJsonArray("filesFormat").forEach(f -> f.getAsJsonObject().entrySet().forEach(e -> sspTypes.add(e.getValue().getAsString())));
        headers.addProperty("SSP-DRM File Types", String.join(",", sspTypes));
        return p.put("headers", headers).get();
    }

    private static List<Json.Obj> singles(JsonObject values) {
        List<Json.Obj> out = new ArrayList<>();
        values.entrySet().forEach(e -> out.add(Json.obj().put(e.getKey(), e.getValue())));
        return out;
    }

    // ---------------------------------------------------------------- config JSON URLs

    private void config(StandInServer.Call call, String name) {
        String base = server.baseUrl();
        switch (name) {
            case "collect":
                call.json(collect(base));
                break;
            case "faq":
                call.json(privacy(faq()));
                break;
            case "ftu":
                call.json(Json.obj().put("pages", new JsonObject()).put("customer", new JsonObject())
                        .put("firstScreen", Json.obj().put("images", List.of(Json.obj()
                                .put("url", base + "/images/ftu/1920x1080.png").put("width", 1920).put("height", 1080)))));
                break;
            case "apps":
                call.json(store.service.get("apps"));
                break;
            default:
        }
    }

    /**
     * The analytics collect config: one rule per collector of the service data, each with this server as
     * endpoint (the app POSTs to {@code <endpoint>/events/batch}) and the distinct event type ids of its
     * categories; the first is the default.
     */
    private JsonObject collect(String base) {
        JsonObject collect = store.service.getAsJsonObject("collect");
        List<Json.Obj> rules = new ArrayList<>();
        for (JsonElement e : collect.getAsJsonArray("collectors")) {
            JsonObject c = e.getAsJsonObject();
            java.util.SortedSet<Integer> ids = new java.util.TreeSet<>();
            c.getAsJsonObject("eventCategories").entrySet().forEach(id -> ids.add(id.getValue().getAsInt()));
            rules.add(Json.obj().put("endpoint", base).put("default", rules.isEmpty())
                    .put("id", c.get("id")).put("description", c.get("description"))
                    .put("frequency", c.get("frequencySeconds")).put("batch-limit", c.get("batchLimit"))
                    .put("max-size", c.get("maxSize")).put("event-type-ids", ids).put("config-mode", c.get("configMode")));
        }
        return Json.obj()
                .put("events-exceptions", Json.obj().put("events", new JsonArray()))
                .put("business-rules", Json.obj().put("session-id-timeout", collect.get("sessionTimeoutMinutes")))
                .put("data-collection", rules).get();
    }

    /**
     * The privacy documents that the FAQ file carries beside the FAQs: each document of the service
     * data (a notice, a consent) under "notices" or "consents" for the app's own id (the empty one),
     * its version and text per language, and the groups that the first-time screens ("ftuGDPR") and
     * the settings ("SettingsGDPR") show, one entry per document with its title.
     */
    private JsonObject privacy(JsonObject faq) {
        List<Json.Obj> group = new ArrayList<>();
        store.service.getAsJsonObject("privacy").entrySet().forEach(e -> {
            JsonObject doc = e.getValue().getAsJsonObject();
            faq.add(e.getKey() + "s", Json.obj().put("", Json.obj().put("version", doc.get("version"))
                    .put("en", Json.obj().put("question", doc.get("text")))).get());
            group.add(Json.obj().put("type", e.getKey()).put("appIDDocument", "")
                    .put("appIDUpdateVersion", Json.strings(List.of(""))).put("name", Json.obj().put("en", doc.get("title"))));
        });
        faq.add("ftuGDPR", Json.obj().put("group", group).get());
        faq.add("SettingsGDPR", Json.obj().put("group", group).get());
        return faq;
    }

    /**
     * FAQs: groups in "structure" (names per language, leaf ids) and the entries in "faqs"; an
     * entry with no group (the terms and conditions, TC) is in no group.
     */
    private JsonObject faq() {
        JsonObject faqs = new JsonObject();
        Map<String, List<String>> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : store.service.getAsJsonArray("faq")) {
            JsonObject f = e.getAsJsonObject();
            String id = f.get("id").getAsString();
            if (f.has("group")) {
                groups.computeIfAbsent(f.get("group").getAsString(), g -> new ArrayList<>()).add(id);
            }
            faqs.add(id, Json.obj().put("en", Json.obj().put("question", f.get("question"))
                    .put("answer", f.get("answer")).put("button", f.get("button"))).get());
        }
        List<Json.Obj> structure = new ArrayList<>();
        groups.forEach((group, leafs) -> structure.add(Json.obj()
                .put("name", group.toLowerCase(Locale.ROOT)).put("leafs", Json.strings(leafs))
                .put("en", Json.obj().put("group", group))));
        return Json.obj().put("structure", structure).put("faqs", faqs).get();
    }

    // ---------------------------------------------------------------- CDN

    /**
     * {@code epg/<channel>/<yyyy>/<MM>/<dd>/<HH-HH>}: the programmes of the channel that start in
     * that six-hour span of that UTC day, as a Phoenix asset list; a programme that runs on past the
     * span's end is in this file only, and one that started in an earlier span is in that span's.
     */
    private void cdnEpg(StandInServer.Call call, String[] parts) {
        if (parts.length < 5) {
            return;
        }
        Store.Item channel = store.channelByEpg(Store.parseLong(parts[0]));
        if (channel == null) {
            call.json(404, Json.obj().put("result", Json.obj().put("error",
                    Json.obj().put("code", "4018").put("message", "channel not found"))));
            return;
        }
        long day = LocalDate.of((int) Store.parseLong(parts[1]), (int) Store.parseLong(parts[2]),
                (int) Store.parseLong(parts[3])).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        long from = day;
        long to = day + Store.DAY;
        if (parts.length > 4) {
            String[] span = parts[4].split("-");
            from = day + Store.parseLong(span[0]) * 3600;
            long end = span.length > 1 ? Store.parseLong(span[1]) : 24;
            to = day + (end == 0 ? 24 : end) * 3600;
        }
        List<JsonObject> assets = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Store.Item p : store.programmes(channel, from, to)) {
            if (p.start >= from) {
                assets.add(PhoenixHandler.asset(server, p, now));
            }
        }
        call.json(PhoenixHandler.wrap(PhoenixHandler.list("KalturaAssetListResponse", assets, assets.size())));
    }

    /** A small solid picture whose colour follows the path, at the size the path names (capped). */
    private void image(StandInServer.Call call, String path) {
        int width = 160;
        int height = 90;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)[xX](\\d+)").matcher(path);
        if (m.find()) {
            width = Math.max(1, Math.min(320, Integer.parseInt(m.group(1))));
            height = Math.max(1, Math.min(320, Integer.parseInt(m.group(2))));
        }
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.6f)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return;
        }
        call.send(200, "image/png", out.toByteArray());
    }

    /**
     * {@code <id>/index.m3u8}: an HLS playlist for a channel (live, a sliding window of 6-second
     * segments around now) or a movie or episode (its whole length); segments are not served.
     */
    private void media(StandInServer.Call call, String rest) {
        String[] parts = rest.split("/");
        Store.Item item = parts.length > 0 ? store.item(Store.parseLong(parts[0])) : null;
        if (item != null && parts.length == 2 && parts[1].endsWith(".mpd")) {
            dash(call, item, parts[1].equals("trailer.mpd") && !"Linear".equals(item.kind));
            return;
        }
        if (item != null && parts.length == 3 && parts[1].equals("textes") && parts[2].endsWith(".m4s")) {
            subtitles(call, item, Store.parseLong(parts[2].substring(0, parts[2].length() - 4)));
            return;
        }
        if (item == null || parts.length < 2 || !parts[1].endsWith(".m3u8")) {
            return;
        }
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n");
        boolean live = "Linear".equals(item.kind);
        long first = live ? System.currentTimeMillis() / 6000 - 5 : 0;
        int count = live ? 5 : Math.max(1, item.minutes * 10);
        m3u8.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long i = first; i < first + count; i++) {
            m3u8.append("#EXTINF:6.0,\nseg").append(i).append(".ts\n");
        }
        if (!live) {
            m3u8.append("#EXT-X-ENDLIST\n");
        }
        call.send(200, "application/vnd.apple.mpegurl", m3u8.toString());
    }

    /**
     * {@code <id>/manifest.mpd}: a DASH manifest (the form the player opens) with one video set, a
     * Spanish and an English audio set and a Spanish subtitle set of 6-second segments, the video and
     * audio Widevine-protected with a key id made from the asset id, so that a player that reaches
     * the keys asks the licence server (which refuses). A channel is a live (dynamic) manifest (the
     * player asks for it again each hour) of up to 8 hours, from the time {@code ?from=} gives (epoch
     * seconds), when it does; a movie or episode a static one of its whole length, its trailer a clear
     * two-minute one; of the segments only the subtitles' are served.
     */
    private void dash(StandInServer.Call call, Store.Item item, boolean trailer) {
        boolean live = "Linear".equals(item.kind);
        byte[] keyId = java.nio.ByteBuffer.allocate(16).putLong(0x5374616e64496e00L).putLong(item.id).array();
        java.nio.ByteBuffer pssh = java.nio.ByteBuffer.allocate(52);
        pssh.putInt(52).put("pssh".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(0)
                .putLong(0xedef8ba979d64aceL).putLong(0xa3c827dcd51d21edL).putInt(18).put((byte) 0x12).put((byte) 16).put(keyId);
        String protection = "<ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\"/>"
                + "<ContentProtection schemeIdUri=\"urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed\"><cenc:pssh>"
                + java.util.Base64.getEncoder().encodeToString(pssh.array()) + "</cenc:pssh></ContentProtection>";
        StringBuilder mpd = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\""
                + " xmlns:cenc=\"urn:mpeg:cenc:2013\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" minBufferTime=\"PT2S\"");
        if (live) {
            String from = call.param("from");
            mpd.append(" type=\"dynamic\" availabilityStartTime=\"")
                    .append(java.time.Instant.ofEpochSecond(from == null ? 0 : Store.parseLong(from))).append("\" publishTime=\"")
                    .append(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS))
                    .append("\" minimumUpdatePeriod=\"PT1H\" timeShiftBufferDepth=\"PT8H\" suggestedPresentationDelay=\"PT12S\">");
        } else {
            mpd.append(" type=\"static\" mediaPresentationDuration=\"PT").append(trailer ? 120 : Math.max(1, item.minutes) * 60).append("S\">");
        }
        mpd.append("<Period id=\"").append(item.id).append("\" start=\"PT0S\">");
        String[][] sets = {{"video", "video/mp4", "avc1.4d401f", " width=\"1280\" height=\"720\" frameRate=\"25\" bandwidth=\"2000000\"", ""},
                {"audio", "audio/mp4", "mp4a.40.2", " audioSamplingRate=\"48000\" bandwidth=\"128000\"", "es"},
                {"audio", "audio/mp4", "mp4a.40.2", " audioSamplingRate=\"48000\" bandwidth=\"128000\"", "en"},
                {"text", "text/vtt", "wvtt", " bandwidth=\"256\"", "es"}};
        for (String[] set : sets) {
            String id = set[0] + set[4];
            mpd.append("<AdaptationSet contentType=\"").append(set[0]).append("\" mimeType=\"").append(set[1])
                    .append("\" segmentAlignment=\"true\"").append(set[4].isEmpty() ? ">" : " lang=\"" + set[4] + "\">")
                    .append(trailer || set[0].equals("text") ? "" : protection)
                    .append("<SegmentTemplate timescale=\"1000\" duration=\"6000\" startNumber=\"1\" initialization=\"")
                    .append(id).append("/init.mp4\" media=\"").append(id).append("/$Number$.m4s\"/>")
                    .append("<Representation id=\"").append(id).append("\" codecs=\"").append(set[2]).append('"')
                    .append(set[3]).append("/></AdaptationSet>");
        }
        mpd.append("</Period></MPD>\n");
        call.send(200, "application/dash+xml", mpd.toString());
    }

    /**
     * {@code <id>/textes/<n>.m4s}: segment n of the Spanish subtitle set, a plain WebVTT file (the
     * set's text/vtt) with one cue over its 6 seconds that names the item and the segment's time in
     * the stream; the cue's times count from the segment's start.
     */
    private void subtitles(StandInServer.Call call, Store.Item item, long number) {
        long at = (number - 1) * 6;
        call.send(200, "text/vtt; charset=utf-8", String.format(java.util.Locale.ROOT,
                "WEBVTT\n\n00:00:00.000 --> 00:00:06.000\n%s, %d:%02d:%02d\n", item.name, at / 3600, at / 60 % 60, at % 60));
    }
}
