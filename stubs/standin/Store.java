// Stand-in for the data and account state behind the app's servers, which cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The data files of stubs/data (channels with one day of programmes that repeats on every date,
 * movies, series, packages, the menu, the household and the DMS settings) and what the app changes
 * while the server runs: sessions, user data and PINs, wishlist, recordings, bookmarks, personal
 * lists and the products a test marked as paid.
 */
public final class Store {

    static final long DAY = 86400;

    final JsonObject service;
    final JsonObject household;
    final JsonObject menu;
    final JsonObject vod;
    final Map<String, Integer> mediaTypes = new LinkedHashMap<>();
    final List<Item> channels = new ArrayList<>();
    final List<Item> catalogue = new ArrayList<>();
    final List<Item> folders = new ArrayList<>();
    final Map<Long, Item> byId = new LinkedHashMap<>();

    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> userData = new LinkedHashMap<>();
    private final Map<String, Set<Long>> wishlists = new LinkedHashMap<>();
    private final Map<String, Recording> recordings = new LinkedHashMap<>();
    /** The household's series recordings: series id to the series recording's own id. */
    private final Map<Long, String> seriesRecordings = new LinkedHashMap<>();
    private final Map<String, Map<Long, Integer>> bookmarks = new LinkedHashMap<>();
    private final Map<Long, JsonObject> personalLists = new LinkedHashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Set<String> devices = new LinkedHashSet<>();
    private final List<JsonElement> analytics = new ArrayList<>();
    private final Map<String, Long> playing = new LinkedHashMap<>();
    private long nextId = 800001;

    Store(File dir) {
        service = read(dir, "service.json");
        household = read(dir, "household.json");
        menu = read(dir, "menu.json");
        vod = read(dir, "vod.json");
        for (Map.Entry<String, JsonElement> e : service.getAsJsonObject("mediaTypes").entrySet()) {
            mediaTypes.put(e.getKey(), e.getValue().getAsInt());
        }
        JsonArray lineup = read(dir, "channels.json").getAsJsonArray("channels");
        for (JsonElement c : lineup) {
            addChannel(c.getAsJsonObject());
        }
        for (JsonElement m : vod.getAsJsonArray("movies")) {
            Item movie = vodItem(m.getAsJsonObject(), "Movie");
            movie.minutes = m.getAsJsonObject().get("min").getAsInt();
            add(movie);
        }
        JsonObject shorts = vod.getAsJsonObject("shorts");
        for (int i = 0; shorts != null && i < shorts.get("count").getAsInt(); i++) {
            JsonObject o = shorts.deepCopy();
            o.addProperty("id", shorts.get("id").getAsLong() + i);
            o.addProperty("name", shorts.get("name").getAsString() + " " + (i + 1));
            Item movie = vodItem(o, "Movie");
            movie.minutes = o.get("min").getAsInt();
            add(movie);
        }
        for (JsonElement s : vod.getAsJsonArray("series")) {
            JsonObject o = s.getAsJsonObject();
            Item series = vodItem(o, "Series");
            add(series);
            for (JsonElement season : o.getAsJsonArray("seasons")) {
                int number = season.getAsJsonObject().get("number").getAsInt();
                int episodeNumber = 0;
                for (JsonElement ep : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject e = ep.getAsJsonObject();
                    Item episode = new Item(e.get("id").getAsLong(), "Episode", e.get("title").getAsString());
                    episode.series = series;
                    episode.season = number;
                    episode.episode = ++episodeNumber;
                    episode.minutes = e.get("min").getAsInt();
                    episode.text = series.text;
                    episode.genres.addAll(series.genres);
                    episode.rating = series.rating;
                    episode.year = series.year;
                    episode.offer = series.offer;
                    episode.price = series.price;
                    episode.pkg = series.pkg;
                    add(episode);
                }
            }
        }
        for (JsonElement p : vod.getAsJsonArray("packages")) {
            Item folder = new Item(p.getAsJsonObject().get("id").getAsLong(), "Folder", p.getAsJsonObject().get("name").getAsString());
            folder.offer = "subscription";
            folder.pkg = p.getAsJsonObject().get("id").getAsString();
            folder.pack = p.getAsJsonObject();
            byId.put(folder.id, folder);
            folders.add(folder);
        }
        for (JsonElement u : household.getAsJsonArray("users")) {
            Map<String, String> data = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : household.getAsJsonObject("dynamicData").entrySet()) {
                data.put(e.getKey(), e.getValue().getAsString());
            }
            data.put("PurchasePIN", household.get("pin").getAsString());
            data.putIfAbsent("PurchasePINEnabled", "1");
            userData.put(u.getAsJsonObject().get("id").getAsString(), data);
        }
    }

    private static JsonObject read(File dir, String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + name, e);
        }
    }

    Item vodItem(JsonObject o, String kind) {
        Item item = new Item(o.get("id").getAsLong(), kind, o.get("name").getAsString());
        o.getAsJsonArray("genres").forEach(g -> item.genres.add(g.getAsString()));
        item.year = o.get("year").getAsString();
        item.rating = o.get("rating").getAsString();
        item.text = o.get("text").getAsString();
        item.offer = o.get("offer").getAsString();
        item.price = o.has("price") ? o.get("price").getAsString() : null;
        item.pkg = o.has("package") ? o.get("package").getAsString() : null;
        item.app = o.has("app") ? o.get("app").getAsString() : null;
        return item;
    }

    void add(Item item) {
        byId.put(item.id, item);
        if (!"Linear".equals(item.kind)) {
            catalogue.add(item);
        }
    }

    // ---------------------------------------------------------------- catalogue and programmes

    /** One channel, movie, series, episode or programme. */
    static final class Item {
        final long id;
        final String kind;
        final String name;
        String text = "";
        final List<String> genres = new ArrayList<>();
        String year = "";
        String rating = "0";
        String offer = "free";
        String price;
        String pkg;
        String app;
        int minutes;
        long epg;
        int number;
        int index;
        JsonArray slots;
        Item series;
        /** The package of vod.json that a folder stands for. */
        JsonObject pack;
        int season;
        int episode;
        String episodeTitle;
        Item channel;
        long seriesRef;
        long start;
        long end;

        Item(long id, String kind, String name) {
            this.id = id;
            this.kind = kind;
            this.name = name;
        }

        boolean isProgramme() {
            return "Programme".equals(kind);
        }

        /** The stream file of a channel, movie or episode. */
        long fileId() {
            return id * 10 + 1;
        }

        /** The trailer file of a movie or episode (a channel has none). */
        long trailerId() {
            return id * 10 + 2;
        }
    }

    /** Adds a channel (an entry of channels.json) after the others of the line-up. */
    void addChannel(JsonObject o) {
        Item ch = new Item(o.get("id").getAsLong(), "Linear", o.get("name").getAsString());
        ch.epg = o.get("epg").getAsLong();
        ch.number = o.get("number").getAsInt();
        ch.genres.add(o.get("genre").getAsString());
        ch.offer = o.has("package") ? "subscription" : "free";
        ch.pkg = o.has("package") ? o.get("package").getAsString() : null;
        ch.slots = o.getAsJsonArray("programmes");
        ch.index = channels.size();
        channels.add(ch);
        add(ch);
    }

    int typeId(String kind) {
        Integer id = mediaTypes.get(kind);
        return id == null ? 0 : id;
    }

    Item channelByEpg(long epg) {
        for (Item c : channels) {
            if (c.epg == epg || c.id == epg) {
                return c;
            }
        }
        return null;
    }

    /** A channel, movie, series, episode or programme by its id, or null. */
    Item item(long id) {
        Item item = byId.get(id);
        return item != null ? item : programme(id);
    }

    /** The item that owns a stream file id, or null. */
    Item byFile(long fileId) {
        return fileId % 10 == 1 ? byId.get(fileId / 10) : null;
    }

    /** The programme with the given id; ids are day * 1000 + channel index * 50 + slot. */
    Item programme(long id) {
        long day = id / 1000;
        int rest = (int) (id % 1000);
        int index = rest / 50;
        int slot = rest % 50;
        if (day < 1 || index >= channels.size() || slot >= channels.get(index).slots.size()) {
            return null;
        }
        return programme(channels.get(index), day, slot);
    }

    private Item programme(Item ch, long day, int slot) {
        JsonObject o = ch.slots.get(slot).getAsJsonObject();
        String[] at = o.get("at").getAsString().split(":");
        Item p = new Item(day * 1000 + ch.index * 50L + slot, "Programme", o.get("title").getAsString());
        p.channel = ch;
        p.start = day * DAY + Integer.parseInt(at[0]) * 3600L + Integer.parseInt(at[1]) * 60L;
        p.end = p.start + o.get("min").getAsInt() * 60L;
        p.minutes = o.get("min").getAsInt();
        p.text = o.get("text").getAsString();
        p.genres.add(o.get("genre").getAsString());
        p.rating = o.has("rating") ? o.get("rating").getAsString() : "0";
        p.seriesRef = o.has("series") ? o.get("series").getAsLong() : 0;
        p.season = o.has("season") ? o.get("season").getAsInt() : 0;
        p.episode = o.has("episode") ? o.get("episode").getAsInt() : 0;
        p.episodeTitle = o.has("episodeTitle") ? o.get("episodeTitle").getAsString() : null;
        p.offer = ch.offer;
        p.pkg = ch.pkg;
        return p;
    }

    /**
     * A programme's content id (its meta ProgramUniqueID): where the catalogue holds a series' episode, all airings of
     * that episode share the catalogue episode's own (its ExternalProgramID), so that the app takes them for one
     * episode; any other programme airing has its own id, as the app keys a recording by content id and channel.
     */
    String uniqueId(Item p) {
        if (p.seriesRef == 0) {
            return String.valueOf(p.id);
        }
        for (Item it : catalogue) {
            if (it.series != null && it.series.id == p.seriesRef && it.season == p.season && it.episode == p.episode) {
                return "ext-" + it.id;
            }
        }
        return String.valueOf(p.id);
    }

    /** The programmes of a channel that overlap [from, to) (epoch seconds), in time order. */
    List<Item> programmes(Item ch, long from, long to) {
        List<Item> out = new ArrayList<>();
        for (long day = Math.floorDiv(from, DAY) - 1; day <= Math.floorDiv(to, DAY); day++) {
            for (int slot = 0; slot < ch.slots.size(); slot++) {
                Item p = programme(ch, day, slot);
                if (p.end > from && p.start < to) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** All programmes of all channels between now minus and plus the given days. */
    List<Item> guide(long now, int daysBack, int daysForward) {
        List<Item> out = new ArrayList<>();
        for (Item ch : channels) {
            out.addAll(programmes(ch, now - daysBack * DAY, now + daysForward * DAY));
        }
        return out;
    }

    /** The text values an item has for a search field (KSQL name), or null for a field it lacks. */
    List<String> field(Item it, String name, long now) {
        List<String> v = new ArrayList<>();
        switch (name.toLowerCase(Locale.ROOT)) {
            case "asset_type":
                if (it.isProgramme()) {
                    v.add("epg");
                    v.add("0");
                } else {
                    v.add(String.valueOf(typeId(it.kind)));
                    v.add(it.kind);
                    v.add("media");
                }
                break;
            case "media_id":
            case "id":
            case "asset_id":
                v.add(String.valueOf(it.id));
                break;
            case "programuniqueid":
                v.add(it.isProgramme() ? uniqueId(it) : String.valueOf(it.epg));
                break;
            case "epg_id":
            case "external_id":
            case "epgid":
            case "linearepgid":
                v.add(String.valueOf(it.isProgramme() ? it.id : it.epg));
                break;
            case "externalprogramid":
                // The catalogue's own id of a movie, series or episode (its meta ExternalProgramID).
                if (!it.isProgramme() && !"Linear".equals(it.kind)) {
                    v.add("ext-" + it.id);
                }
                break;
            case "epg_channel_id":
            case "internal_channel_epg_id":
            case "linear_media_id":
            case "channel_id":
            case "channelid":
                if (it.isProgramme()) {
                    v.add(String.valueOf(it.channel.epg));
                    v.add(String.valueOf(it.channel.id));
                } else if ("Linear".equals(it.kind)) {
                    v.add(String.valueOf(it.epg));
                    v.add(String.valueOf(it.id));
                }
                break;
            case "name":
            case "title":
                v.add(it.name);
                break;
            case "description":
            case "synopsislong":
                v.add(it.text);
                break;
            case "runtime":
                v.add(String.valueOf(it.minutes));
                break;
            case "subscriptionid":
                // A package's own folder asset carries its id.
                if (it.pack != null) {
                    v.add(it.pkg);
                }
                break;
            case "collectionid":
                break;
            case "seriesname":
                if (it.series != null) {
                    v.add(it.series.name);
                } else if ("Series".equals(it.kind)) {
                    v.add(it.name);
                }
                break;
            case "actors":
            case "director":
            case "characters":
            case "country":
            case "countryofproduction":
            case "contenttags":
            case "language":
            case "provider":
            case "genredescription":
            case "parentaladvisory":
                break;
            case "genre":
            case "genres":
                v.addAll(it.genres);
                break;
            case "start_date":
                v.add(String.valueOf(it.isProgramme() ? it.start : 0));
                break;
            case "end_date":
                v.add(String.valueOf(it.isProgramme() ? it.end : Long.MAX_VALUE / 2));
                break;
            case "series_id":
            case "seriesid":
                long series = it.series != null ? it.series.id : "Series".equals(it.kind) ? it.id : it.seriesRef;
                if (series != 0) {
                    v.add(String.valueOf(series));
                }
                break;
            case "season_number":
            case "seasonnumber":
                v.add(String.valueOf(it.season));
                break;
            case "episode_number":
            case "episodenumber":
                v.add(String.valueOf(it.episode));
                break;
            case "offer":
                if (!it.isProgramme()) {
                    v.add(it.offer);
                }
                break;
            case "parentalrating":
            case "rating":
                v.add(it.rating);
                break;
            case "year":
            case "releaseyear":
                v.add(it.year);
                break;
            case "channel_number":
            case "channelnumber":
            case "number":
                v.add(String.valueOf(it.number));
                break;
            default:
                return null;
        }
        return v;
    }

    /**
     * A filter for a KSQL expression: {@code (and ...)}, {@code (or ...)}, {@code (not ...)} and
     * terms {@code name OP 'value'} with OP one of = != : !: ^ > < >= <= and the existence tests
     * +'' and !+''. A time below 100,000,000 counts from now (KSQL's relative times). Terms on a
     * field the data does not hold match everything, and text that is not KSQL matches names that
     * contain it.
     */
    Predicate<Item> ksql(String query, long now) {
        if (query == null || query.trim().isEmpty()) {
            return it -> true;
        }
        String q = query.trim();
        if (!q.startsWith("(") && !q.matches("(?s).*[=:<>].*")) {
            String words = q.toLowerCase(Locale.ROOT);
            return it -> it.name.toLowerCase(Locale.ROOT).contains(words);
        }
        int[] pos = {0};
        return parse(q, pos, now);
    }

    private Predicate<Item> parse(String q, int[] pos, long now) {
        skip(q, pos);
        if (pos[0] < q.length() && q.charAt(pos[0]) == '(') {
            pos[0]++;
            skip(q, pos);
            String op = word(q, pos).toLowerCase(Locale.ROOT);
            List<Predicate<Item>> parts = new ArrayList<>();
            boolean group = op.equals("and") || op.equals("or") || op.equals("not");
            if (!group) {
                parts.add(term(op, q, pos, now));
            }
            while (true) {
                skip(q, pos);
                if (pos[0] >= q.length()) {
                    break;
                }
                if (q.charAt(pos[0]) == ')') {
                    pos[0]++;
                    break;
                }
                parts.add(parse(q, pos, now));
            }
            if (op.equals("or")) {
                return it -> parts.stream().anyMatch(p -> p.test(it));
            }
            if (op.equals("not")) {
                return it -> parts.stream().noneMatch(p -> p.test(it));
            }
            return it -> parts.stream().allMatch(p -> p.test(it));
        }
        return term(word(q, pos), q, pos, now);
    }

    private Predicate<Item> term(String name, String q, int[] pos, long now) {
        skip(q, pos);
        StringBuilder op = new StringBuilder();
        while (pos[0] < q.length() && "=!:<>^+".indexOf(q.charAt(pos[0])) >= 0) {
            op.append(q.charAt(pos[0]++));
        }
        skip(q, pos);
        String value;
        if (pos[0] < q.length() && q.charAt(pos[0]) == '\'') {
            int close = q.indexOf('\'', pos[0] + 1);
            close = close < 0 ? q.length() : close;
            value = q.substring(pos[0] + 1, close);
            pos[0] = Math.min(close + 1, q.length());
        } else {
            value = word(q, pos);
        }
        String o = op.toString();
        String wanted = value.toLowerCase(Locale.ROOT);
        return it -> {
            List<String> values = field(it, name, now);
            if (values == null) {
                return true;
            }
            switch (o) {
                case "+":
                    return !values.isEmpty() && !values.get(0).isEmpty();
                case "!+":
                    return values.isEmpty() || values.get(0).isEmpty();
                case "!=":
                    return values.stream().noneMatch(x -> oneOf(x, wanted));
                case ":":
                case "^":
                    return values.stream().anyMatch(x -> x.toLowerCase(Locale.ROOT).contains(wanted)
                            || oneOf(x, wanted));
                case "!:":
                    return values.stream().noneMatch(x -> x.toLowerCase(Locale.ROOT).contains(wanted));
                case ">":
                case "<":
                case ">=":
                case "<=":
                    long given = parseLong(wanted);
                    long limit = "now".equals(wanted) ? now : Math.abs(given) < 100_000_000L ? now + given : given;
                    return values.stream().anyMatch(x -> {
                        long n = parseLong(x);
                        return o.equals(">") ? n > limit : o.equals("<") ? n < limit
                                : o.equals(">=") ? n >= limit : n <= limit;
                    });
                default:
                    return values.stream().anyMatch(x -> oneOf(x, wanted));
            }
        };
    }

    /** True when x equals the wanted value or one of its comma-separated parts. */
    private static boolean oneOf(String x, String wanted) {
        for (String part : wanted.split(",")) {
            if (x.equalsIgnoreCase(part.trim())) {
                return true;
            }
        }
        return false;
    }

    static long parseLong(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void skip(String q, int[] pos) {
        while (pos[0] < q.length() && Character.isWhitespace(q.charAt(pos[0]))) {
            pos[0]++;
        }
    }

    private static String word(String q, int[] pos) {
        int start = pos[0];
        while (pos[0] < q.length() && !Character.isWhitespace(q.charAt(pos[0]))
                && "()=!:<>^+'".indexOf(q.charAt(pos[0])) < 0) {
            pos[0]++;
        }
        return q.substring(start, pos[0]);
    }

    /**
     * Orders items by an order name of either gateway: names (a_to_z, NAME_ASC, z_to_a,
     * NAME_DESC), start times (START_DATE_ASC/DESC, newest), or channel number and id otherwise.
     */
    static void sort(List<Item> items, String order) {
        String o = order == null ? "" : order.toUpperCase(Locale.ROOT);
        Comparator<Item> c;
        if (o.contains("NAME") || o.contains("A_TO_Z") || o.contains("Z_TO_A")) {
            c = Comparator.comparing(it -> it.name.toLowerCase(Locale.ROOT));
        } else if (o.contains("START") || o.contains("NEWEST") || o.contains("CREATE")) {
            c = Comparator.comparingLong(it -> it.isProgramme() ? it.start : parseLong(it.year));
        } else {
            c = Comparator.comparingLong((Item it) -> it.isProgramme() ? it.start : it.number).thenComparingLong(it -> it.id);
        }
        if (o.contains("DESC") || o.contains("Z_TO_A") || o.contains("NEWEST")) {
            c = c.reversed();
        }
        items.sort(c);
    }

    /** The page of a list; index counts from 0. A size of 0 or less means the whole list. */
    static <T> List<T> page(List<T> items, int index, int size) {
        if (size <= 0) {
            return items;
        }
        int from = Math.max(0, index) * size;
        if (from >= items.size()) {
            return Collections.emptyList();
        }
        return items.subList(from, Math.min(items.size(), from + size));
    }

    /** The catalogue channel (rail definition) of the menu data, or null. */
    JsonObject catalogueChannel(long id) {
        for (JsonElement c : menu.getAsJsonArray("channels")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** Channels, catalogue, package folders and the programmes of the EPG window, filtered by a KSQL expression. */
    List<Item> search(String ksql, long now) {
        Predicate<Item> filter = ksql(ksql, now);
        List<Item> out = new ArrayList<>();
        for (Item c : channels) {
            if (filter.test(c)) {
                out.add(c);
            }
        }
        for (Item c : catalogue) {
            if (filter.test(c)) {
                out.add(c);
            }
        }
        for (Item f : folders) {
            if (filter.test(f)) {
                out.add(f);
            }
        }
        for (Item p : guide(now, daysBack(), daysForward())) {
            if (filter.test(p)) {
                out.add(p);
            }
        }
        return out;
    }

    int daysBack() {
        return (int) parseLong(service.getAsJsonObject("headers").get("epgBckwdDays").getAsString());
    }

    int daysForward() {
        return (int) parseLong(service.getAsJsonObject("headers").get("epgFwdDays").getAsString());
    }

    // ---------------------------------------------------------------- household and sessions

    /** A signed-in user's session, found by its token. */
    static final class Session {
        final String token = "ks-" + UUID.randomUUID();
        final String refreshToken = "rt-" + UUID.randomUUID();
        final String userId;
        final String udid;
        final long expiry;

        Session(String userId, String udid, long expiry) {
            this.userId = userId;
            this.udid = udid;
            this.expiry = expiry;
        }
    }

    JsonArray users() {
        return household.getAsJsonArray("users");
    }

    JsonObject user(String idOrName) {
        if (idOrName == null) {
            return null;
        }
        for (JsonElement u : users()) {
            JsonObject o = u.getAsJsonObject();
            if (o.get("id").getAsString().equals(idOrName) || o.get("username").getAsString().equalsIgnoreCase(idOrName)) {
                return o;
            }
        }
        return null;
    }

    String householdId() {
        return household.get("householdId").getAsString();
    }

    String masterUserId() {
        for (JsonElement u : users()) {
            if (u.getAsJsonObject().get("master").getAsBoolean()) {
                return u.getAsJsonObject().get("id").getAsString();
            }
        }
        return null;
    }

    public String defaultUserId() {
        return household.get("defaultUserId").getAsString();
    }

    /** The user whose name and password match, or null. */
    synchronized JsonObject checkPassword(String username, String password) {
        JsonObject u = user(username);
        if (u == null || password == null || u.get("password").getAsString().isEmpty()
                || !u.get("password").getAsString().equals(password)) {
            return null;
        }
        return u;
    }

    synchronized Session signIn(String userId, String udid) {
        Session s = new Session(userId, udid, System.currentTimeMillis() / 1000
                + service.get("tokenValidSeconds").getAsLong());
        sessions.put(s.token, s);
        sessions.put(s.refreshToken, s);
        return s;
    }

    /** The session of a token (ks or refresh token), or null when unknown or signed out. */
    synchronized Session session(String token) {
        // This lookup never compares the session's expiry with the clock, so a ks stays valid here
        // until sign-out or refresh, whereas the real service refuses an expired ks.
        return token == null ? null : sessions.get(token);
    }

    synchronized Session refresh(String refreshToken) {
        Session old = sessions.get(refreshToken);
        if (old == null || !old.refreshToken.equals(refreshToken)) {
            return null;
        }
        sessions.remove(old.token);
        sessions.remove(old.refreshToken);
        return signIn(old.userId, old.udid);
    }

    /** Ends the session of the token (or, with no known token, every session of the device). */
    synchronized boolean signOut(String token, String udid) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null) {
            sessions.remove(s.token);
            sessions.remove(s.refreshToken);
            return true;
        }
        boolean any = sessions.values().removeIf(x -> udid != null && udid.equals(x.udid));
        return any;
    }

    synchronized void addDevice(String udid) {
        devices.add(udid);
    }

    public synchronized Set<String> devices() {
        return new LinkedHashSet<>(devices);
    }

    public synchronized Map<String, String> userData(String userId) {
        Map<String, String> data = userData.get(userId);
        return data == null ? new LinkedHashMap<>() : new LinkedHashMap<>(data);
    }

    /** Stores one user data value; the purchase PIN is the household's, so it is set on every user. */
    public synchronized boolean setUserData(String userId, String key, String value) {
        if (!userData.containsKey(userId) || key == null) {
            return false;
        }
        if ("PurchasePIN".equals(key) || "PurchasePINEnabled".equals(key)) {
            userData.values().forEach(d -> d.put(key, value));
        } else {
            userData.get(userId).put(key, value);
        }
        return true;
    }

    /** The household PIN (user data PurchasePIN, the same for every user). */
    public synchronized String pin() {
        return userData.get(defaultUserId()).get("PurchasePIN");
    }

    // ---------------------------------------------------------------- personal state

    public synchronized List<Long> wishlist(String userId) {
        return new ArrayList<>(wishlists.getOrDefault(userId, Collections.emptySet()));
    }

    synchronized boolean wish(String userId, long assetId, boolean add) {
        Set<Long> list = wishlists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        return add ? list.add(assetId) : list.remove(assetId);
    }

    public synchronized Map<Long, Integer> bookmarks(String userId) {
        return new LinkedHashMap<>(bookmarks.getOrDefault(userId, Collections.emptyMap()));
    }

    synchronized void bookmark(String userId, long assetId, int position) {
        bookmarks.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(assetId, position);
    }

    /**
     * Records a playback report of a device and tells whether it may play: a device that starts
     * or keeps playing while the household's concurrent limit of other devices (heard from in
     * the last two minutes) already play is refused. stop and finish end the device's stream.
     */
    synchronized boolean play(String udid, String action, long now) {
        String key = udid == null ? "" : udid;
        if ("stop".equals(action) || "finish".equals(action)) {
            playing.remove(key);
            return true;
        }
        playing.values().removeIf(seen -> seen < now - 120);
        long others = playing.keySet().stream().filter(d -> !d.equals(key)).count();
        if (!playing.containsKey(key) && others >= household.get("concurrentLimit").getAsInt()) {
            return false;
        }
        playing.put(key, now);
        return true;
    }

    /** A recording of one programme for the household. */
    static final class Recording {
        final String id;
        final long programmeId;
        final long seriesId;
        boolean protect;
        boolean watched;
        final long created = System.currentTimeMillis() / 1000;

        Recording(String id, long programmeId, long seriesId) {
            this.id = id;
            this.programmeId = programmeId;
            this.seriesId = seriesId;
        }
    }

    /** Status of a recording from the clock: scheduled, recording or recorded. */
    static String recordingState(Item p, long now) {
        return p.end <= now ? "RECORDED" : p.start <= now ? "RECORDING" : "SCHEDULED";
    }

    synchronized Recording record(long programmeId, long seriesId) {
        for (Recording r : recordings.values()) {
            if (r.programmeId == programmeId) {
                return r;
            }
        }
        Recording r = new Recording(String.valueOf(nextId++), programmeId, seriesId);
        recordings.put(r.id, r);
        return r;
    }

    /** Records every programme of a series within the EPG window; returns the new recordings. */
    synchronized List<Recording> recordSeries(long seriesId, long now) {
        seriesRecordings.computeIfAbsent(seriesId, series -> String.valueOf(nextId++));
        List<Recording> out = new ArrayList<>();
        for (Item p : guide(now, daysBack(), daysForward())) {
            if (p.seriesRef == seriesId && p.end > now - daysBack() * DAY) {
                out.add(record(p.id, seriesId));
            }
        }
        return out;
    }

    public synchronized List<Recording> recordings() {
        return new ArrayList<>(recordings.values());
    }

    synchronized Recording recording(String idOrProgramme) {
        Recording r = recordings.get(idOrProgramme);
        if (r == null) {
            for (Recording x : recordings.values()) {
                if (String.valueOf(x.programmeId).equals(idOrProgramme)) {
                    return x;
                }
            }
        }
        return r;
    }

    synchronized boolean cancel(String idOrProgramme) {
        Recording r = recording(idOrProgramme);
        return r != null && recordings.remove(r.id) != null;
    }

    synchronized boolean cancelSeries(long seriesId) {
        boolean had = seriesRecordings.remove(seriesId) != null;
        return recordings.values().removeIf(r -> r.seriesId == seriesId) || had;
    }

    /** Ends a series recording: the series is recorded no more, its recordings in the given states go; whether it was held. */
    synchronized boolean cancelSeries(long seriesId, Set<String> states, long now) {
        recordings.values().removeIf(r -> r.seriesId == seriesId && programme(r.programmeId) != null
                && states.contains(recordingState(programme(r.programmeId), now)));
        return seriesRecordings.remove(seriesId) != null;
    }

    public synchronized Set<Long> seriesRecordings() {
        return new LinkedHashSet<>(seriesRecordings.keySet());
    }

    /** A series recording's own id, or null. */
    synchronized String seriesRecordingId(long seriesId) {
        return seriesRecordings.get(seriesId);
    }

    /** The series of a series recording named by its own id, else the id taken as a series id. */
    synchronized long seriesOf(String id) {
        for (Map.Entry<Long, String> e : seriesRecordings.entrySet()) {
            if (e.getValue().equals(id)) {
                return e.getKey();
            }
        }
        return id == null ? 0 : parseLong(id);
    }

    synchronized JsonObject addPersonalList(String name, String ksql, int type) {
        JsonObject o = Json.obj().put("objectType", "KalturaPersonalList").put("id", nextId++)
                .put("name", name).put("ksql", ksql).put("partnerListType", type)
                .put("createDate", System.currentTimeMillis() / 1000).get();
        personalLists.put(o.get("id").getAsLong(), o);
        return o;
    }

    synchronized boolean removePersonalList(long id) {
        return personalLists.remove(id) != null;
    }

    public synchronized List<JsonObject> personalLists() {
        return new ArrayList<>(personalLists.values());
    }

    // ---------------------------------------------------------------- entitlements

    /** Marks a package id, or a movie or episode id, as paid (or not). */
    public synchronized void setPaid(String productId, boolean isPaid) {
        if (isPaid) {
            paid.add(productId);
        } else {
            paid.remove(productId);
        }
    }

    /** True when the item is free or its rental or package was marked paid. */
    synchronized boolean entitled(Item item) {
        Item owner = item.series != null ? item.series : item;
        if ("free".equals(owner.offer)) {
            return true;
        }
        if (item.pkg != null && paid.contains(item.pkg)) {
            return true;
        }
        return paid.contains(String.valueOf(item.id)) || paid.contains(String.valueOf(owner.id));
    }

    synchronized boolean paid(String productId) {
        return paid.contains(productId);
    }

    JsonObject pkg(String id) {
        for (JsonElement p : vod.getAsJsonArray("packages")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized void analytics(JsonElement events) {
        if (events != null && events.isJsonArray()) {
            events.getAsJsonArray().forEach(analytics::add);
        } else if (events != null) {
            analytics.add(events);
        }
    }

    /** The analytics events received so far. */
    public synchronized List<JsonElement> analyticsEvents() {
        return new ArrayList<>(analytics);
    }
}
