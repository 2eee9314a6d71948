/*
 * Keeps a network-corrected clock. queryServer asks an NTP server for the offset to local time,
 * and saveOffsets stores the offset, server UTC time and elapsed-realtime base in preferences
 * under a foreground key set and a background key set. getInstance builds the singleton, loads the
 * stored values into the shared ServerClock and registers the instance with EventDispatcher. Every
 * static time getter reads that ServerClock. A RequestSession event triggers sync, which runs
 * NtpSyncSource on the io scheduler and reports through a SyncCallback. The syncing flag marks a
 * foreground sync in progress and is cleared in syncFrom.
 */
package app.access.control;

import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.catalog.ServerClock;
import app.content.merge.RequestSession;
import app.parental.settings.SessionConfig;
import app.settings.SettingsUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public class NtpClock {
    /**
     * Assigned only inside getInstance, under the class lock.
     */
    public static NtpClock instance;

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public NtpConfig config;
    /**
     * Shared ServerClock. loadOffsets and saveOffsets write its elapsedBase and serverOffset, and
     * -1 in either means no stored value.
     */
    public ServerClock state;
    /**
     * Volatile because NtpSyncSource sets it on an io thread and syncFrom clears it.
     */
    public volatile boolean syncing = false;
    /**
     * Latest offset in ms, from queryServer or from preferences; -1 when nothing was stored.
     */
    public Long offset = 0L;

    /**
     * Every static accessor goes through getInstance, so whichever is called first creates and
     * loads the singleton.
     */
    public static ServerClock getState() {
        return getInstance().state;
    }

    /**
     * Seconds from the shared ServerClock. getTime returns the same value, while
     * currentTimeMillis, getTimeMillis and now return the millisecond reading.
     */
    public static long getCurrentTime() {
        return getState().getSeconds();
    }

    public static long currentTimeMillis() {
        return getState().getCurrentTimeMillis();
    }

    public static long getTime() {
        return getState().getSeconds();
    }

    public static long getTimeMillis() {
        return getState().getCurrentTimeMillis();
    }

    public static long now() {
        return getState().getCurrentTimeMillis();
    }

    public static long getOffset() {
        return getState().getOffset();
    }

    public static Calendar getCalendar() {
        return getState().getCalendar();
    }

    public static Date getCurrentDate() {
        return getState().getDate();
    }

    /**
     * Return NTP clock instance.
     *
     * @return ntp clock
     */
    public static synchronized NtpClock getInstance() {
        if (instance == null) {
            // Device type ordinal 2 gets SessionConfig, a subclass, in place of a plain NtpClock.
            if (VodafoneTVLibApp.deviceType.ordinal() != 2) {
                instance = new NtpClock();
            } else {
                instance = new SessionConfig();
            }

            // Order matters here. resetConfig must run first because loadOffsets reads
            // config.enabled, and state must exist before loadOffsets writes into it.
            instance.resetConfig();
            instance.state = new ServerClock();
            instance.loadOffsets();

            // Registering the instance lets its @Subscribe method receive RequestSession events.
            EventDispatcher.registerOnce(instance);
        }

        return instance;
    }

    /**
     * True when a background elapsed time is stored and lies less than limit ms in the past. For
     * example, a stored 1,000,000 with limit 43,200,000 stays valid until elapsedRealtime reaches
     * 44,200,000.
     */
    public final boolean isBackgroundCacheValid(long limit) {
        final long currTime = SystemClock.elapsedRealtime();
        final long cachedElapsedTimeBg = SettingsUtils.getLongPref("key_ntp_bg_elapsed_time", -1L);
        final long delta = cachedElapsedTimeBg + limit - SystemClock.elapsedRealtime();

        return cachedElapsedTimeBg != -1 && cachedElapsedTimeBg + limit > currTime;
    }

    /**
     * Copies the stored foreground values into state and offset, or -1 where they are absent. When
     * enabled and the background set is newer in both elapsed time and UTC time, the background
     * values win and are also written over the foreground keys, so the two sets then agree.
     */
    public final void loadOffsets() {
        final long cachedOffset = SettingsUtils.getLongPref("key_ntp_offset", -1L);
        final long cachedElapsedTime = SettingsUtils.getLongPref("key_ntp_elapsed_time", -1L);
        final long cachedUtcTime = SettingsUtils.getLongPref("key_ntp_utc_time", -1L);

        state.elapsedBase = cachedElapsedTime;
        state.serverOffset = cachedUtcTime;
        offset = cachedOffset;

        if (config.enabled) {
            // Load values from background sync if they are more recent

            final long cachedOffsetBg = SettingsUtils.getLongPref("key_ntp_bg_offset", -1L);
            final long cachedElapsedTimeBg = SettingsUtils.getLongPref("key_ntp_bg_elapsed_time", -1L);
            final long cachedUtcTimeBg = SettingsUtils.getLongPref("key_ntp_bg_utc_time", -1L);

            // Use background values if they are more recent than normal values
            if (cachedElapsedTimeBg != -1 && cachedElapsedTimeBg > cachedElapsedTime &&
                    cachedUtcTimeBg != -1 && cachedUtcTimeBg > cachedUtcTime) {

                state.elapsedBase = cachedElapsedTimeBg;
                state.serverOffset = cachedUtcTimeBg;
                offset = cachedOffsetBg;

                SettingsUtils.saveLongPref("key_ntp_offset", cachedOffsetBg);
                SettingsUtils.saveLongPref("key_ntp_elapsed_time", cachedElapsedTimeBg);
                SettingsUtils.saveLongPref("key_ntp_utc_time", cachedUtcTimeBg);
            }
        }
    }

    public void resetConfig() {
        // A fresh NtpConfig on each call, so the server list is read again from configuration.
        config = new NtpConfig();
        config.enabled = true;
    }

    /**
     * offset and the three background keys are written on every call. The foreground keys and
     * state change only when background is false, so a background sync never moves the live clock
     * base itself. loadOffsets or NtpSyncSource promote the background values later.
     */
    public final void saveOffsets(long offset, long utcTime, long elapsedTime, boolean background) {
        this.offset = offset;

        if (!background) {
            SettingsUtils.saveLongPref("key_ntp_offset", offset);
            SettingsUtils.saveLongPref("key_ntp_elapsed_time", elapsedTime);
            SettingsUtils.saveLongPref("key_ntp_utc_time", utcTime);

            state.serverOffset = utcTime;
            state.elapsedBase = elapsedTime;
        }

        SettingsUtils.saveLongPref("key_ntp_bg_offset", offset);
        SettingsUtils.saveLongPref("key_ntp_bg_elapsed_time", elapsedTime);
        SettingsUtils.saveLongPref("key_ntp_bg_utc_time", utcTime);
    }

    /**
     * Tries serverName, and on failure moves to the next entry in config.servers, recursing until
     * one succeeds or the list runs out. With two servers, a failing first one leads to the
     * second; if that fails too, success stays false. Only after that is syncing cleared and the
     * emitter, if present, told the result.
     */
    public final void syncFrom(SingleEmitter<Boolean> emitter, String serverName, boolean background) {
        final long elapsedTimeBefore = SystemClock.elapsedRealtime();
        boolean success = queryServer(serverName, 2, background);
        final long elapsedTimeAfter = SystemClock.elapsedRealtime();
        final long elapsedTimeDelta = elapsedTimeAfter - elapsedTimeBefore;

        if (!success) {
            // Fall back to the next configured server, if any
            final int nextIndex = config.servers.indexOf(serverName) + 1;
            final String nextServer;
            if (nextIndex < config.servers.size()) {
                nextServer = config.servers.get(nextIndex);
            } else {
                nextServer = null;
            }

            if (!TextUtils.isEmpty(nextServer)) {
                syncFrom(emitter, nextServer, background);
                return;
            }
        }

        // Cleared on success and on failure alike, because NtpSyncSource treats a set flag as
        // having no valid cache.
        syncing = false;

        // A null emitter comes from the background-refresh path in NtpSyncSource, which has
        // already answered its own subscriber.
        if (emitter != null) {
            Boolean result = success;
            emitter.onSuccess(result);
        }
    }

    /**
     * Makes retries + 1 attempts in all: with 2, that is the first try and two retries, each
     * bounded by the 10,000 ms timeout. Any exception, a missing offset included, counts as a
     * failed attempt.
     */
    public final boolean queryServer(String serverName, int retries, boolean background) {
        NTPUDPClient timeClient = new NTPUDPClient();
        try {
            timeClient.setDefaultTimeout(10000);
            // A server may be given as host:port; without a port the NTP port is used.
            final int colon = serverName.lastIndexOf(':');
            // With colon > 0, "host:123" splits into host and port 123. No colon, or a leading
            // one, uses the default port. A non-numeric port throws NumberFormatException, which
            // is caught as a failed attempt.
            final TimeInfo result = colon > 0
                    ? timeClient.getTime(InetAddress.getByName(serverName.substring(0, colon)), Integer.parseInt(serverName.substring(colon + 1)))
                    : timeClient.getTime(InetAddress.getByName(serverName));
            result.computeDetails();

            final Long resultOffset = result.getOffset();
            // A null offset is turned into an exception so that it takes the retry path.
            if (resultOffset == null) {
                throw new IOException();
            }

            final long offset = resultOffset;
            // Server UTC time is local wall time plus the offset, paired with the elapsedRealtime
            // read at the same moment.
            final long utcTime = System.currentTimeMillis() + offset;
            final long elapsedTime = SystemClock.elapsedRealtime();

            saveOffsets(offset, utcTime, elapsedTime, background);
            return true;
        } catch (Exception e) {
            if (retries - 1 >= 0) {
                return queryServer(serverName, retries - 1, background);
            }

            return false;
        } finally {
            // Each attempt closes its own client; a retry opens a new one.
            timeClient.close();
        }
    }

    /**
     * Runs NtpSyncSource on the io scheduler and hands the emitted Boolean to callback. The
     * subscription is held in the singleton's disposables.
     */
    public void sync(SyncCallback callback) {
        getInstance().disposables.add(new SingleCreate<Boolean>(new NtpSyncSource(getInstance()))
                .subscribeOn(Schedulers.io())
                .subscribe(next -> callback.onSyncResult(next)));
    }

    /**
     * Delivered on a background thread. Each RequestSession starts a sync, and SyncResultForwarder
     * posts the outcome tagged with the session.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(RequestSession event) {
        getInstance().sync(new SyncResultForwarder(event));
    }

    /**
     * enabled defaults to true. cacheDuration is 3 days, 259,200,000 ms. Syncs always start at
     * servers index 0. The configuration property NtpServers, when set, lists the servers as
     * comma-separated host or host:port entries in place of the two default hosts.
     */
    public static class NtpConfig {
        /**
         * True if NTP sync is enabled, else false.
         */
        public boolean enabled = true;
        /**
         * List of NTP servers.
         */
        public final List<String> servers = configuredServers();
        /**
         * Maximum sync cache duration in milliseconds.
         */
        public long cacheDuration = DateUtils.DAY_IN_MILLIS * 3;

        /**
         * Splits NtpServers on commas, trims each entry and drops blanks, so " a:1, ,b" gives
         * [a:1, b]. When the value is empty or nothing remains, the two default hosts are used
         * instead. The configured list is unmodifiable, and the default list from Arrays.asList is
         * fixed-size.
         */
        private static List<String> configuredServers() {
            String configured = SettingsUtils.getConfigValue("NtpServers");
            if (!TextUtils.isEmpty(configured)) {
                List<String> servers = new ArrayList<>();
                for (String server : configured.split(",")) {
                    if (!TextUtils.isEmpty(server.trim())) {
                        servers.add(server.trim());
                    }
                }
                if (!servers.isEmpty()) {
                    return Collections.unmodifiableList(servers);
                }
            }
            return Arrays.asList(
                    "time1.google.com",
                    "time2.google.com");
        }
    }

    /**
     * Receives true when the clock synced or the stored values were still usable, and false when
     * every server failed.
     */
    public interface SyncCallback {
        void onSyncResult(boolean success);
    }
}
