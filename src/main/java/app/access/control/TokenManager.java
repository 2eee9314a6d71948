/*
 * Holds the access, refresh and SSP tokens and the Kaltura session in a settings store, and
 * decides whether a session counts as valid. getInstance creates one shared instance lazily, and
 * on TV devices that instance is an AuthNTokenRenewalScheduler. A fair one-permit semaphore tagged
 * with an owner id serialises token reads when the caller asks for locking. storeTokens writes new
 * tokens with a receive timestamp and then schedules the Kaltura session refresh job and a
 * one-time CTS refresh. The constructor also subscribes to the app going to and coming back from
 * the background.
 */
package app.access.control;

import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import app.config.AppConfig;
import app.catalog.AudienceType;
import app.events.AppEvents;
import app.data.handler.HandlerRegistry;
import app.content.provider.ContentAudienceRepository;
import app.migration.RealmDataStore;
import app.parental.settings.AuthNTokenRenewalScheduler;
import app.session.DeviceSession;
import app.settings.DateTimeUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.config.JsonUtils;
import household.DrmInfo;
import e.h.d.k.d.e.response.LoginSession;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.jobs.CtsTokenRefreshJob;
import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class TokenManager extends BaseManager {
    public static TokenManager instance;
    /**
     * Set to true by the first scheduleCtsRefresh that passes its readiness check; nothing in this
     * class sets it back to false.
     */
    public boolean ctsRefreshScheduled;
    public final RealmDataStore storage;
    /**
     * Holds at most 5 entries and is only read here by isKeyCached.
     */
    public final LruCache<String, String> cache = new LruCache<>(5);
    /**
     * The semaphore is fair, so waiting threads get the single permit in arrival order.
     */
    public final Semaphore permitLock = new Semaphore(1, true);
    /**
     * Holds the id of the caller holding the permit, or null when it is free.
     */
    public String lockOwner = null;
    /**
     * Six hours, 21600 seconds, is the refresh delay used when no expiry-based schedule applies.
     */
    public final static long refreshIntervalSeconds = TimeUnit.HOURS.toSeconds(6);

    @Override
    @NonNull
    public String getName() {
        return "TokenManager";
    }

    public TokenManager() {
        this.ctsRefreshScheduled = false;
        this.storage = ApiClient.getDataStore();
        EventDispatcher.registerOnce(this);

        addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new SessionRefreshObserver(this)));

        addDisposable(AppEvents.appComingFromBackgroundSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new SessionErrorObserver(this)));
    }

    /**
     * Static synchronized already locks TokenManager.class, and the inner block takes the same
     * monitor again, which is reentrant.
     */
    public static synchronized TokenManager getInstance() {
        TokenManager i;
        synchronized (TokenManager.class) {
            if (instance == null) {
                if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
                    instance = new AuthNTokenRenewalScheduler();
                } else {
                    instance = new TokenManager();
                }
            }
            i = instance;
        }
        return i;
    }

    public void clearTokens() {
        // After this, hasValidSession reports false unless the API gateway feature is on.
        storage.deleteSettings("accessToken", "refreshToken");
    }

    public final String getStoredAccessToken() {
        // Returns null without a valid session, and also when the stored map has no accessToken
        // entry.
        return hasValidSession() ? (String) ((HashMap) storage.selectSettings2("accessToken")).get("accessToken") : null;
    }

    public String getValidAccessToken(boolean isMainThread) throws InterruptedException {
        // Only the locked path waits for a writer holding the permit; other callers read straight
        // from storage.
        if (isMainThread) {
            String lockRequester = SessionUtils.getLockId();
            String storedAccessToken = null;
            boolean hasSession = hasValidSession();
            if (hasSession) {
                acquireLock("TokenManager", lockRequester);
                storedAccessToken = getStoredAccessToken();
                releaseLock(lockRequester);
            }
            return storedAccessToken;
        }
        return getStoredAccessToken();
    }

    public String getRefreshToken() {
        return (String) ((HashMap) storage.selectSettings2("refreshToken")).get("refreshToken");
    }

    public DrmInfo getSspToken() {
        HashMap<String, String> storedData = (HashMap<String, String>) storage.selectSettings2("sspToken");
        if (storedData.containsKey("sspToken")) {
            DrmInfo sspTokenData = null;
            try {
                // A JSON parse failure leaves the token null, so the code below deletes it.
                sspTokenData = JsonUtils.fromJson(storedData.get("sspToken"), DrmInfo.class);
            } catch (Exception ignored) {}
            if (sspTokenData != null) {
                String dorsafen_ssp_token_days_validity = AppConfig.getProperties().getProperty("AuthNToken-refresh");
                String dorsafen_ssp_token_need_renew = AppConfig.getProperties().getProperty("AuthNToken-neverExceed");
                long currentTime = NtpClock.getState().currentTimeMillis();
                // The never-exceed period is checked before the refresh period, and each is read
                // in seconds and scaled to milliseconds. Example: a period of 86400 s expires a
                // token stored at T once the time passes T + 86,400,000 ms. An empty property
                // skips its check.
                if (!TextUtils.isEmpty(dorsafen_ssp_token_need_renew) && currentTime > sspTokenData.timestamp + (DateTimeUtils.getPeriodSeconds(dorsafen_ssp_token_need_renew) * 1000)) {
                    clearSspToken();
                    return null;
                } else if (!TextUtils.isEmpty(dorsafen_ssp_token_days_validity) && currentTime > sspTokenData.timestamp + (DateTimeUtils.getPeriodSeconds(dorsafen_ssp_token_days_validity) * 1000)) {
                    clearSspToken();
                    return null;
                } else {
                    return sspTokenData;
                }
            }
        }
        // Reached when no token is stored or it could not be parsed, and the stored entry is
        // deleted.
        clearSspToken();
        return null;
    }

    public DeviceSession getKalturaSession() {
        HashMap<String, String> storedData = (HashMap<String, String>) storage.selectSettings2("key_kaltura_vtv_session_key");
        // An empty result or a parse failure both give null.
        if (!storedData.isEmpty()) {
            try {
                return JsonUtils.fromJson(storedData.get("key_kaltura_vtv_session_key"), DeviceSession.class);
            } catch (Exception ignored) {
                return null;
            }
        }
        return null;
    }

    public boolean hasValidSession() {
        // With the API gateway feature on, any session counts as valid whatever tokens are stored.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            return true;
        }
        HashMap<String, String> storedData = (HashMap<String, String>) storage.selectSettings2("refreshToken", "accessToken");
        return !TextUtils.isEmpty(storedData.get("refreshToken")) && !TextUtils.isEmpty(storedData.get("accessToken"));
    }

    public boolean isKeyCached(String str) {
        // A null key counts as cached.
        return str == null || this.cache.get(str) != null;
    }

    public void acquireLock(String str, @NonNull String str2) throws InterruptedException {
        System.currentTimeMillis();
        // A second acquire by the current owner throws instead of blocking forever on the single
        // permit.
        if (str2.equals(lockOwner)) {
            throw new InterruptedException("thread already has lock");
        }
        this.permitLock.availablePermits();
        Looper.myLooper();
        Looper.getMainLooper();
        // An interrupted thread returns without a permit and without setting lockOwner, and its
        // later releaseLock then changes nothing.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Blocks until releaseLock returns the permit.
        this.permitLock.acquire();
        lockOwner = str2;
        this.permitLock.availablePermits();
        System.currentTimeMillis();
    }

    public synchronized void releaseLock(@NonNull String str) {
        // Only the recorded owner can release, so a stray release cannot push the permit count
        // above one.
        if (str.equals(lockOwner)) {
            lockOwner = null;
            permitLock.release();
        }
    }

    public void clearSspToken() {
        storage.deleteSettings("sspToken");
    }

    public void saveSspToken(DrmInfo drmInfo) {
        // This timestamp is the base for the expiry checks in getSspToken.
        drmInfo.timestamp = NtpClock.getState().currentTimeMillis();
        SettingsUtils.saveLongPref("dorsafen_last_ssp_sync", drmInfo.timestamp);
        storage.saveSetting("sspToken", JsonUtils.toJson(drmInfo));
    }

    public final synchronized void scheduleCtsRefresh(boolean loadError) {
        // If the app is not ready, nothing happens and the flag stays false, so a later call can
        // still schedule.
        if (VodafoneTVLibApp.isReady() && VodafoneTVLibApp.initialized) {
            if (this.ctsRefreshScheduled) {
                return;
            }
            addDisposable(((ContentAudienceRepository) HandlerRegistry.getEventHandler()).loadAudiences(!loadError).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
            // Pending work with this tag is cancelled before the new job is enqueued, so only one
            // refresh is queued.
            WorkManager.getInstance(VodafoneTVLibApp.Companion.getAppContext()).cancelAllWorkByTag("CtsTokenRefreshJob");
            CtsTokenRefreshJob.Companion.enqueueRefresh();
            this.ctsRefreshScheduled = true;
        }
    }

    public void saveTokensFromInfo(LoginSession loginSession) {
        if (loginSession != null) {
            storeTokens(loginSession.getKs(), loginSession.getRefreshToken(), loginSession.getExpiry());
        }
    }

    public void saveTokensFromPair(String accessToken, String refreshToken) {
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
            // Keeps only the text before the first "|", so "abc|xyz" is stored as "abc". An expiry
            // of -1 means it is unknown.
            storeTokens(accessToken.split("\\|")[0], refreshToken.split("\\|")[0], -1L);
        }
    }

    public final void storeTokens(String accessToken, String refreshToken, long expiry) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(accessToken)) {
            map.put("accessToken", accessToken);
        }
        if (!TextUtils.isEmpty(refreshToken)) {
            map.put("refreshToken", refreshToken);
        }
        if (expiry != -1) {
            map.put("key_kaltura_session_token_expiry", String.valueOf(expiry));
        }
        // The receive timestamp is written on every call, with or without tokens.
        map.put("key_kaltura_received_token_timestamp", String.valueOf(NtpClock.getState().currentTimeMillis()));
        if (!map.isEmpty()) {
            storage.putAllNonEmpty(map);
        }
        // With the gateway feature, the refresh is timed from the session expiry; otherwise it
        // uses the fixed six-hour interval.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY) || map.isEmpty()) {
            if (expiry != -1) {
                long currentTime = NtpClock.getState().currentTimeSeconds();
                long tokenExpirySec = expiry - currentTime;
                // An expiry already in the past schedules neither job.
                if (tokenExpirySec >= 0) {
                    // Uses 95% of the remaining time, capped to one hour before expiry when more
                    // than an hour remains. Example: 36000 s gives min(34200, 32400) = 32400 s,
                    // 5400 s gives min(5130, 1800) = 1800 s, and 1800 s gives 1710 s.
                    long targetRefreshSec = (long) (tokenExpirySec * 0.95);
                    final long oneHourSec = 3600;
                    long safetyMarginSec = tokenExpirySec - oneHourSec;
                    if (safetyMarginSec > 0) {
                        targetRefreshSec = Math.min(targetRefreshSec, safetyMarginSec);
                    }
                    KalturaSessionRefreshJob.schedule(TimeUnit.SECONDS.toMillis(targetRefreshSec));
                    scheduleCtsRefresh(false);
                }
            }
        } else {
            KalturaSessionRefreshJob.schedule(TimeUnit.SECONDS.toMillis(refreshIntervalSeconds));
            scheduleCtsRefresh(false);
        }
    }
}
