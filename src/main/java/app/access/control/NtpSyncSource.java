/*
 * Decides on each subscription whether stored time can be used or an NTP query is needed, then
 * emits true or false. There are three paths: reuse the foreground values, promote newer
 * background values, or run a blocking foreground sync from the first server.
 */
package app.access.control;

import android.os.SystemClock;

import app.catalog.ServerClock;
import app.settings.SettingsUtils;

public final class NtpSyncSource implements io.reactivex.SingleOnSubscribe<Boolean> {
    public final NtpClock ntp;

    public NtpSyncSource(NtpClock ntp) {
        this.ntp = ntp;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<Boolean> emitter) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long utcTime = ntp.state.serverOffset;
        ServerClock state;
        long elapsedBase;
        boolean cacheValid;
        // The stored server time is still inside its validity window
        if (!ntp.syncing && (state = ntp.state).serverOffset != -1L && (elapsedBase = state.elapsedBase) != -1L
                && ntp.config.cacheDuration + elapsedBase > elapsedRealtime
                && elapsedBase < elapsedRealtime) {
            // For example, an elapsedBase of 5,000,000 with the 259,200,000 ms duration stays
            // valid while elapsedRealtime lies between those values. A base not below the current
            // time is invalid.
            cacheValid = true;
        } else {
            cacheValid = false;
        }
        if (cacheValid) {
            // Resync when the background values are older than 12 hours
            if (ntp.config.enabled && !ntp.isBackgroundCacheValid(43200000L)) {
                ntp.syncing = true;
                // Even with a valid cache, the subscriber waits for this sync and receives its
                // real outcome.
                ntp.syncFrom(emitter, ntp.config.servers.get(0), false);
            } else {
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
            }
        } else {
            NtpClock.NtpConfig config = ntp.config;
            // Here the foreground values are stale, but the background values are fresh and differ
            // from them. They are promoted, the subscriber is answered true, and a refresh runs
            // with no emitter.
            if (config.enabled && ntp.isBackgroundCacheValid(config.cacheDuration)
                    && SettingsUtils.getLongPref("key_ntp_utc_time", -1L)
                    != SettingsUtils.getLongPref("key_ntp_bg_utc_time", -1L)) {
                // Passing false writes the background values over the foreground keys and state.
                ntp.saveOffsets(SettingsUtils.getLongPref("key_ntp_bg_offset", -1L),
                        SettingsUtils.getLongPref("key_ntp_bg_utc_time", -1L),
                        SettingsUtils.getLongPref("key_ntp_bg_elapsed_time", -1L), false);
                // Runs synchronously before onSuccess and leaves syncing unset.
                ntp.syncFrom(null, ntp.config.servers.get(0), true);
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
            } else {
                // Nothing usable is stored, so the subscriber gets the outcome of a full
                // foreground sync.
                ntp.syncing = true;
                ntp.syncFrom(emitter, ntp.config.servers.get(0), false);
            }
        }
    }
}
