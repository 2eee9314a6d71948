// Stand-in for the app's back-end servers (DMS, TVPAPI and Phoenix gateways, operator API, CDN, licence, analytics, NTP), which cannot be had here.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

/**
 * One HTTP server on the loopback address that plays every server the app talks to, plus an NTP
 * responder on UDP. The paths under the base URL are:
 * <ul>
 * <li>{@code /dms/...} device registration and configuration ({@link ConfigHandler})</li>
 * <li>{@code /tvapi/gw?m=Method} the TVPAPI JSON gateway ({@link TvApiHandler})</li>
 * <li>{@code /phoenix/<service>/action/<action>} and {@code /phoenix/multirequest} ({@link PhoenixHandler})</li>
 * <li>{@code /operator/...} the operator API ({@link OperatorHandler})</li>
 * <li>{@code /cdn/epg/...}, {@code /config/...}, {@code /license/...}, {@code /analytics/...},
 * {@code /web/...}, {@code /media/...} ({@link ConfigHandler})</li>
 * </ul>
 * The ports are the ones the environment config asset names (NextDMSHop, NtpServers); when one is
 * taken the server takes a free one, and {@link #baseUrl()} / {@link #ntpPort()} tell which.
 */
public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static StandInServer running;

    final Store store;
    private final HttpServer http;
    private final DatagramSocket ntp;
    private final Thread ntpThread;
    private volatile boolean clockSynchronized = true;
    private volatile long clockAhead;
    private final String base;
    private final ConfigHandler config;
    private final TvApiHandler tvApi;
    private final PhoenixHandler phoenix;
    private final OperatorHandler operator;
    private final java.util.List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    private final java.util.List<String> bodies = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private StandInServer(Store store, int httpPort, int ntpPort) throws IOException {
        this.store = store;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        } catch (IOException busy) {
            server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        http = server;
        DatagramSocket socket;
        try {
            socket = new DatagramSocket(new InetSocketAddress(loopback, ntpPort));
        } catch (SocketException busy) {
            socket = new DatagramSocket(new InetSocketAddress(loopback, 0));
        }
        ntp = socket;
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        config = new ConfigHandler(this);
        tvApi = new TvApiHandler(this);
        phoenix = new PhoenixHandler(this);
        operator = new OperatorHandler(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        ntpThread = new Thread(this::serveNtp, "standin-ntp");
        ntpThread.setDaemon(true);
        ntpThread.start();
    }

    /**
     * Starts the stand-in on the ports that the environment config asset names (or free ones when
     * those are taken) and returns its base URL. A second call returns the running one.
     */
    public static synchronized String start() {
        if (running == null) {
            Properties env = loadEnvironment();
            start(portOf(env.getProperty("NextDMSHop")), portOf(env.getProperty("NtpServers")));
        }
        return running.base;
    }

    /**
     * Starts the stand-in on the given ports (0 = any free port) with fresh data and returns it.
     * A running one is stopped first.
     */
    public static synchronized StandInServer start(int httpPort, int ntpPort) {
        stop();
        try {
            running = new StandInServer(new Store(dataDir()), httpPort, ntpPort);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.ntp.close();
            // The socket lets go of its port only once the responder's blocked receive has returned.
            try {
                running.ntpThread.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            running = null;
        }
    }

    /** The running stand-in, or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    public String baseUrl() {
        return base;
    }

    public int ntpPort() {
        return ntp.getLocalPort();
    }

    /** What the app changed while the server runs, for tests to look at. */
    public Store store() {
        return store;
    }

    /**
     * Makes the DMS demand an update of the app (its version answer says isforceupdate), or not.
     */
    public static synchronized void setForceUpdate(boolean forceUpdate) {
        if (running == null) {
            start();
        }
        running.store.service.addProperty("forceUpdate", forceUpdate);
    }

    /**
     * Makes the NTP responder answer as a server whose clock is not synchronized (leap indicator 3,
     * stratum 0, no receive or transmit time), or as a synchronized one again.
     */
    public static synchronized void setClockSynchronized(boolean synchronizedClock) {
        if (running == null) {
            start();
        }
        running.clockSynchronized = synchronizedClock;
    }

    /** Makes the NTP responder tell a time that is ahead of this machine's clock by the given span (as later in the day). */
    public static synchronized void setClockAhead(java.time.Duration ahead) {
        if (running == null) {
            start();
        }
        running.clockAhead = ahead.toMillis();
    }

    /**
     * Gives the DMS configuration a daily maintenance window (times of day as "HH:mm") with the cache validity
     * that goes with it, as an operator sets one; without it the service has none.
     */
    public static synchronized void setMaintenanceWindow(String start, String end, java.time.Duration cacheValidity) {
        if (running == null) {
            start();
        }
        JsonObject headers = running.store.service.getAsJsonObject("headers");
        headers.addProperty("maint_start_time", start);
        headers.addProperty("maint_end_time", end);
        headers.addProperty("TLMCacheValidity", cacheValidity.toString());
    }

    /**
     * Gives the DMS configuration a content portability table entry: the countries (codes) where users of the
     * customer type ("default" for the fallback) may watch; no country means none. Without entries there is no table.
     */
    public static synchronized void setContentPortability(String customerType, String... countries) {
        if (running == null) {
            start();
        }
        if (!running.store.service.has("contentPortability")) {
            running.store.service.add("contentPortability", new JsonObject());
        }
        running.store.service.getAsJsonObject("contentPortability").addProperty(customerType, String.join(",", countries));
    }

    /**
     * Marks a product (a package id, or the id of a movie or episode for a rental) as paid for the
     * household, or takes that back. Purchases through the app stay unpaid; only this call makes
     * content entitled.
     */
    public static synchronized void setPaid(String productId, boolean paid) {
        if (running == null) {
            start();
        }
        running.store.setPaid(productId, paid);
    }

    /** Takes the catalogue's films and series of a genre off the catalogue, as an operator withdraws titles. */
    public static synchronized void withdrawGenre(String genre) {
        if (running == null) {
            start();
        }
        running.store.catalogue.removeIf(item -> item.genres.contains(genre));
    }

    /**
     * Puts catalogue items on the household's wishlist as the app's wishlist request (personalList/action/add) does:
     * one personal list per item, named by its id, whose KSQL finds it (list type 1, a film).
     */
    public static synchronized void wishlist(long... ids) {
        if (running == null) {
            start();
        }
        for (long id : ids) {
            running.store.addPersonalList(String.valueOf(id), "media_id='" + id + "'", 1);
        }
    }

    /**
     * Gives the household's default user (the profile the app plays as) a watch position on a catalogue item, as the app's playback reports
     * (AssetBookmark, bookmark/add) leave one: the seconds watched so far.
     */
    public static synchronized void bookmark(long id, int seconds) {
        if (running == null) {
            start();
        }
        running.store.bookmark(running.store.defaultUserId(), id, seconds);
    }

    /**
     * Gives the household the media library as the operator switches it on: the DMS configuration's flag m.l and a
     * main-menu entry Media Library (the app's k.s.m.n.ml) whose children are its rails (films to rent, documentaries).
     */
    public static synchronized void mediaLibrary() {
        if (running == null) {
            start();
        }
        running.store.service.getAsJsonObject("headers").addProperty("m.l", "true");
        running.store.menu.getAsJsonArray("items").add(JsonParser.parseString("{\"id\": 180, \"name\": \"Media Library\","
                + " \"url\": \"\", \"children\": [{\"id\": 181, \"name\": \"Films to rent\","
                + " \"url\": \"KSQL|(and asset_type='Movie' offer='rent')\"}, {\"id\": 182, \"name\": \"Documentaries\","
                + " \"url\": \"KSQL|(and asset_type='Movie' genre='Documentary')\"}]}"));
    }

    /**
     * Gives the household the operator's adult offer (service.json adultOffer): the DMS configuration's full rating
     * definitions and parental advisories (adult from the 18 rating on), My TV's adult entry (Adults > Adult_contents >
     * Adult_wishlist) and an adult film in the catalogue.
     */
    public static synchronized void adultOffer() {
        if (running == null) {
            start();
        }
        JsonObject offer = running.store.service.getAsJsonObject("adultOffer");
        running.store.service.add("parentalRatings", offer.get("parentalRatings"));
        running.store.service.add("parentalAdvisories", offer.get("parentalAdvisories"));
        for (JsonElement item : running.store.menu.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsInt() == 150) {
                item.getAsJsonObject().getAsJsonArray("children").add(offer.get("menuEntry"));
            }
        }
        Store.Item film = running.store.vodItem(offer.getAsJsonObject("film"), "Movie");
        film.minutes = offer.getAsJsonObject("film").get("min").getAsInt();
        running.store.add(film);
    }

    /**
     * Makes the line-up's channel at the given index (0: the first) air two programmes a day that change at the given
     * UTC time of day ("HH:mm"), as an operator's schedule change does: an hour of news up to that time, then a film
     * for the rest of the day.
     */
    public static synchronized void changeProgrammeAt(int channel, String at) {
        if (running == null) {
            start();
        }
        running.store.channels.get(channel).slots = JsonParser.parseString("[{\"at\": \""
                + java.time.LocalTime.parse(at).minusHours(1) + "\", \"min\": 60, \"title\": \"Harbour Update\","
                + " \"genre\": \"News\", \"text\": \"The news of the hour.\"}, {\"at\": \"" + at + "\", \"min\": 1380,"
                + " \"title\": \"Feature Film: Low Tide\", \"genre\": \"Drama\", \"text\": \"A town waits for the sea.\"}]")
                .getAsJsonArray();
    }

    /**
     * Makes the line-up's channel at the given index (0: the first) air the given programmes every day, each given by
     * its UTC start time of day ("HH:mm"), its minutes and its title, in that order.
     */
    public static synchronized void airProgrammes(int channel, String... atMinutesTitle) {
        if (running == null) {
            start();
        }
        com.google.gson.JsonArray slots = new com.google.gson.JsonArray();
        for (int i = 0; i + 2 < atMinutesTitle.length; i += 3) {
            JsonObject programme = new JsonObject();
            programme.addProperty("at", atMinutesTitle[i]);
            programme.addProperty("min", Integer.parseInt(atMinutesTitle[i + 1]));
            programme.addProperty("title", atMinutesTitle[i + 2]);
            programme.addProperty("genre", "General");
            programme.addProperty("text", atMinutesTitle[i + 2] + ".");
            slots.add(programme);
        }
        running.store.channels.get(channel).slots = slots;
    }

    /**
     * Adds a free channel to the line-up under the given number (id 1100 + number, EPG id 9100 + number), airing the
     * programmes of the line-up's first channel, as an operator adds one.
     */
    public static synchronized void addChannel(int number, String name) {
        if (running == null) {
            start();
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("id", 1100 + number);
        channel.addProperty("epg", 9100 + number);
        channel.addProperty("number", number);
        channel.addProperty("name", name);
        channel.addProperty("genre", "General");
        channel.add("programmes", running.store.channels.get(0).slots);
        running.store.addChannel(channel);
    }

    /** The paths (with the query, when there is one) the app asked for, in order. */
    public java.util.List<String> requests() {
        synchronized (requests) {
            return new java.util.ArrayList<>(requests);
        }
    }

    /** The request bodies, in the order of {@link #requests()}. */
    public java.util.List<String> bodies() {
        synchronized (requests) {
            return new java.util.ArrayList<>(bodies);
        }
    }

    /** The gateway addresses the DMS answer hands to the app. */
    Map<String, String> gateways() {
        Map<String, String> g = new LinkedHashMap<>();
        g.put("JsonGW", base + "/tvapi/gw");
        g.put("EPGGW", base + "/tvapi/epg");
        g.put("AuthGW", base + "/tvapi/auth");
        g.put("PhoenixJsonGW", base + "/phoenix");
        g.put("PhoenixAuthGW", base + "/phoenix");
        g.put("VtvApiJsonGW", base + "/operator");
        return g;
    }

    public static void main(String[] args) throws InterruptedException {
        String url = start();
        System.out.println("stand-in servers at " + url + ", NTP on udp 127.0.0.1:" + running.ntpPort());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        try {
            String path = call.path;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            synchronized (requests) {
                requests.add(rawQuery == null ? path : path + "?" + rawQuery);
                bodies.add(call.text);
            }
            if (path.startsWith("/tvapi/")) {
                tvApi.handle(call);
            } else if (path.startsWith("/phoenix/")) {
                phoenix.handle(call, path.substring("/phoenix/".length()));
            } else if (path.startsWith("/operator/")) {
                operator.handle(call, path.substring("/operator/".length()));
            } else {
                config.handle(call);
            }
            if (!call.answered) {
                call.send(404, "text/plain", "no such path: " + path);
            }
        } catch (RuntimeException e) {
            if (!call.answered) {
                call.send(500, "text/plain", String.valueOf(e));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Answers NTP client packets (mode 3) with a server packet (mode 4, stratum 1) whose receive
     * and transmit times are this machine's clock and whose originate time echoes the client's
     * transmit time.
     */
    private void serveNtp() {
        byte[] buffer = new byte[48];
        while (!ntp.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                ntp.receive(request);
                if (request.getLength() < 48 || (buffer[0] & 7) != 3) {
                    continue;
                }
                long received = System.currentTimeMillis() + clockAhead;
                byte[] reply = new byte[48];
                int version = (buffer[0] >> 3) & 7;
                reply[0] = (byte) (version << 3 | 4);
                reply[1] = 1;
                reply[2] = buffer[2];
                reply[3] = (byte) -20;
                System.arraycopy("LOCL".getBytes(StandardCharsets.US_ASCII), 0, reply, 12, 4);
                writeNtpTime(reply, 16, received);
                System.arraycopy(buffer, 40, reply, 24, 8);
                writeNtpTime(reply, 32, received);
                writeNtpTime(reply, 40, System.currentTimeMillis() + clockAhead);
                if (!clockSynchronized) {
                    reply[0] = (byte) (3 << 6 | version << 3 | 4);
                    reply[1] = 0;
                    java.util.Arrays.fill(reply, 32, 48, (byte) 0);
                }
                ntp.send(new DatagramPacket(reply, 48, request.getSocketAddress()));
            } catch (IOException e) {
                if (ntp.isClosed()) {
                    return;
                }
            }
        }
    }

    private static void writeNtpTime(byte[] packet, int offset, long millis) {
        long seconds = millis / 1000 + 2208988800L;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        long value = seconds << 32 | fraction;
        for (int i = 7; i >= 0; i--) {
            packet[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    /** The environment config asset (src/main/assets/*config*.properties), or empty. */
    static Properties loadEnvironment() {
        Properties p = new Properties();
        File assets = find("src/main/assets");
        File[] files = assets == null ? null : assets.listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (name.contains("config") && name.endsWith(".properties")) {
                    try (InputStream in = new FileInputStream(f)) {
                        p.load(in);
                    } catch (IOException ignored) {
                    }
                    break;
                }
            }
        }
        return p;
    }

    /** The port of a URL or of the first "host:port" in a list; 0 when none is given. */
    static int portOf(String value) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        String first = value.split(",")[0].trim();
        try {
            if (first.contains("://")) {
                return Math.max(URI.create(first).getPort(), 0);
            }
            int colon = first.lastIndexOf(':');
            return colon < 0 ? 0 : Integer.parseInt(first.substring(colon + 1));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static File dataDir() {
        String configured = System.getProperty("standin.data");
        if (configured != null) {
            return new File(configured);
        }
        File found = find("stubs/data");
        if (found == null) {
            throw new IllegalStateException("stubs/data not found from " + System.getProperty("user.dir"));
        }
        return found;
    }

    /** The given relative folder under the working directory or one of its parents. */
    private static File find(String relative) {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, relative);
            if (candidate.isDirectory()) {
                return candidate;
            }
            dir = dir.getParentFile();
        }
        return null;
    }

    /**
     * One HTTP exchange: the decoded path, the query, the body read as JSON (or as form fields),
     * and the answer helpers.
     */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String text;
        final JsonElement body;
        boolean answered;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            text = readAll(exchange.getRequestBody());
            JsonElement parsed = JsonNull.INSTANCE;
            String trimmed = text.trim();
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(trimmed);
                } catch (RuntimeException ignored) {
                }
            } else if (trimmed.contains("=")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(trimmed, form);
                JsonObject o = new JsonObject();
                form.forEach(o::addProperty);
                parsed = o;
            }
            body = parsed;
        }

        /** The request body as an object (empty when it is not one). */
        JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A request value by name, from the query or anywhere in the body, names compared without case. */
        String param(String... names) {
            for (String name : names) {
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        return e.getValue();
                    }
                }
            }
            return Json.str(body, names);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        void json(int status, Object value) {
            JsonElement element = value instanceof Json.Obj ? ((Json.Obj) value).get()
                    : value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
            send(status, "application/json; charset=utf-8", GSON.toJson(element));
        }

        void json(Object value) {
            json(200, value);
        }

        void send(int status, String contentType, String content) {
            send(status, contentType, content.getBytes(StandardCharsets.UTF_8));
        }

        void send(int status, String contentType, byte[] bytes) {
            if (answered) {
                return;
            }
            answered = true;
            try {
                exchange.getResponseHeaders().set("Content-Type", contentType);
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                }
            } catch (IOException ignored) {
            }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static String readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
