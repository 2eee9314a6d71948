package com.calmetra.analytics.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.calmetra.analytics.realm.model.Event;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import analytics.EventTracker;
import analytics.config.EndpointConfig;
import analytics.config.RemoteConfig;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.access.control.ApiClient;
import app.access.control.AppConfigProvider;
import app.analytics.actions.TrackingHelper;
import app.analytics.manager2.AnalyticsManager;
import app.analytics.store.RealmManager;
import app.analytics.util.JsonCodec;
import app.catalog.sync.CollectDataConfigMapper;
import app.remote.response.kaltura.ConfigResponse;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.testing.Host;

import io.realm.Realm;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * Analytics: with the environment loaded (property anal on) and the collect config of the stand-in
 * applied, an opened screen is stored in the analytics Realm and the batch service POSTs it to the
 * collector; a refusing endpoint keeps the events for the next batch.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchServiceTest {

    private String base;
    /**
     * Set by each applyCollectConfig call, so a second call replaces the first service; teardown
     * destroys only the one held here.
     */
    private ServiceController<BatchService> service;

    @Before
    public void startAnalytics() throws Exception {
        base = Host.freshStandIn();
        // Loads the first listed config file; join waits at most 20 s before setup goes on.
        Thread env = new Thread(() -> VodafoneTVLibApp.instance.loadEnvironment(SettingsUtils.listConfigFiles().get(0)));
        env.start();
        env.join(20000);
        // The signed-in state that events need, stored as the sign-in stores it: device id, the stand-in's
        // household, user and group, and the user's privacy consent.
        AppConfigProvider.getInstance().setDeviceId("device-1");
        ApiClient.getInstance().saveSetting("DomainID", "610001");
        ApiClient.getInstance().saveSetting("Active_SiteGuid", "700100");
        ApiClient.getInstance().saveSetting("key_gid", "31");
        ContentUtils.saveIfNewer("_GDPR_Consent_Version", "1", "");
        AnalyticsManager.syncSession();
    }

    @After
    public void stopAnalytics() {
        if (service != null) {
            service.destroy();
        }
        AnalyticsManager.Companion.shutdown();
        StandInServer.stop();
    }

    @Test
    public void openedScreenReachesTheCollector() throws Exception {
        applyCollectConfig(null);
        // The received count before tracking is also the index of the first new event: with 3
        // already received, the new one is at index 3.
        long before = received();

        TrackingHelper.trackPageView(new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_SETTINGS_HOME).build(), true);

        assertTrue(waitFor(() -> received() > before));
        JsonObject sent = StandInServer.get().store().analyticsEvents().get((int) before).getAsJsonObject();
        // Event type 11 is the type storedPageEvents counts, and DID must be the device id stored
        // in setup.
        assertEquals(11, sent.get("ETID").getAsInt());
        assertEquals("device-1", sent.get("DID").getAsString());
        // Once the collector has the event, none of type 11 is left in the analytics Realm.
        assertEquals(0, storedPageEvents());
    }

    @Test
    public void refusedBatchKeepsItsEventsForTheNextBatch() throws Exception {
        // Port 0 lets the system pick a free loopback port; every request is answered 403 with no
        // body (length -1).
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        java.util.concurrent.atomic.AtomicInteger refused = new java.util.concurrent.atomic.AtomicInteger();
        refusing.createContext("/", exchange -> {
            refused.incrementAndGet();
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        refusing.start();
        try {
            EndpointConfig rule = applyCollectConfig("http://127.0.0.1:" + refusing.getAddress().getPort());
            long before = received();

            TrackingHelper.trackPageView(new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_SETTINGS_HOME).build(), true);
            // The refused batch has finished only when the endpoint was hit, the rule is no longer
            // in flight and its one event is still stored.
            assertTrue(waitFor(() -> refused.get() > 0 && !rule.inFlight.get() && storedPageEvents() == 1));
            assertEquals(before, received());

            service.destroy();
            applyCollectConfig(null);
            assertTrue(waitFor(() -> received() > before));
            assertEquals(0, storedPageEvents());
        } finally {
            refusing.stop(0);
        }
    }

    /** A started queue schedules one next sync, so its events are sent once per frequency, not twice. */
    @Test
    public void startedQueueSchedulesOneSync() throws Exception {
        EndpointConfig rule = applyCollectConfig(null);
        // Reads the service's static map of queue handlers, keyed by rule id, to reach this rule's
        // queue.
        Handler queue = ((Map<String, Handler>) ReflectionHelpers.getStaticField(BatchService.class, "queueHandlers")).get(rule.getId());

        // Waits until no message 102 is pending and a 101 is, then requires exactly one pending
        // 101.
        assertTrue(waitFor(() -> !queue.hasMessages(102) && queue.hasMessages(101)));
        assertEquals(1, pendingSyncs(queue));
    }

    /**
     * Applies the stand-in's collect config as the menu loader does (endpoint replaced when given) and
     * creates the batch service that the tracker then starts.
     */
    private EndpointConfig applyCollectConfig(String endpoint) throws Exception {
        JsonObject json = JsonParser.parseString(read(base + "/config/collect")).getAsJsonObject();
        if (endpoint != null) {
            // The first rule of "data-collection" gets the new endpoint and the id "refusing", so
            // its queue is keyed apart from the default rule's.
            JsonObject rule = json.getAsJsonArray("data-collection").get(0).getAsJsonObject();
            rule.addProperty("endpoint", endpoint);
            rule.addProperty("id", "refusing");
        }
        RemoteConfig config = JsonCodec.fromJson(json.toString(), RemoteConfig.class);
        new CollectDataConfigMapper(new ConfigResponse(null)).apply(config);
        // The tracker takes the config and then starts the batch service; an earlier start is passed over.
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> {
            // Drains every started-service intent on each poll and keeps the last one only if the
            // tracker's batch state is this config at that moment; otherwise the slot is reset to
            // null and polling goes on.
            for (Intent next; (next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                started[0] = EventTracker.instance.getBatchState() == config ? next : null;
            }
            return started[0] != null;
        }));
        assertEquals(BatchService.class.getName(), started[0].getComponent().getClassName());
        // Builds the service from the tracker's own intent and delivers one start command with
        // flags 0 and start id 1.
        service = Robolectric.buildService(BatchService.class, started[0]).create().startCommand(0, 1);
        // The first rule is the one whose endpoint may have been replaced above.
        return config.getBusinessRules().get(0);
    }

    /** The sync messages (101) waiting for the given queue handler on its looper. */
    private static int pendingSyncs(Handler handler) {
        MessageQueue queue = handler.getLooper().getQueue();
        int count = 0;
        // Walks the queue's private linked list from mMessages through each next field while
        // holding the queue's lock.
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                // Other handlers share the looper, so only this handler's 101 messages are
                // counted.
                if (m.getTarget() == handler && m.what == 101) {
                    count++;
                }
            }
        }
        return count;
    }

    private static long received() {
        return StandInServer.get().store().analyticsEvents().size();
    }

    /** The page-to-page navigation events waiting in the analytics Realm. */
    private static long storedPageEvents() {
        Realm realm = RealmManager.getRealm();
        try {
            // The Realm is closed in finally even when the count throws.
            return realm.where(Event.class).equalTo("eventType", 11).count();
        } finally {
            realm.close();
        }
    }

    private static String read(String url) throws Exception {
        // The stream is closed by try-with-resources; the body is decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 20 s of wall time. Each round advances the main looper by one simulated
        // second so delayed messages run, checks the condition, then sleeps 50 ms for background
        // threads. It returns false on timeout, which fails the caller's assertTrue.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
