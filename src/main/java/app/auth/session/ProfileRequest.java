/*
 * Serves profile API requests that store fetched profiles and retry with a minimum spacing.
 * saveItems writes profiles to the data store and registers a ProfileListHolder with
 * EventDispatcher. saveItem first attaches a locally cached photo to non-master profiles.
 * retryWithDelay calls performRequest either at once or on a one-shot scheduler, and subclasses
 * override performRequest to resend.
 */
package app.auth.session;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.account.ProfileListHolder;
import app.catalog.RetryCounter;
import app.catalog.UserProfile;
import app.content.merge.BaseApiRequest;
import app.migration.RealmDataStore;
import app.result.BaseResult;
import app.settings.SessionUtils;
import app.settings.StorageUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ProfileRequest extends BaseApiRequest {
    /**
     * Holds the time of the last attempt; retryWithDelay requires it to be non-null.
     */
    public RetryCounter retryObject;
    public String mGetUserDataRequestTag;

    /**
     * Crée une nouvelle instance de <i>ProfileRequest</i>.
     * @param tag tag
     * @param name nom
     */
    public ProfileRequest(String tag, String name) {
        super(tag, name);
    }

    public void saveItems(List<UserProfile> profiles) {
        // A null or empty list is ignored, so nothing is stored and no holder is registered.
        if (profiles != null && !profiles.isEmpty()) {
            RealmDataStore store = ApiClient.getDataStore();
            profiles.size();
            store.addProfiles(profiles);

            ProfileListHolder holder = new ProfileListHolder(profiles);
            // The holder wraps the same list that was just written to the store.
            EventDispatcher.register(holder);
        }
    }

    public void saveItem(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }

        // Household master profiles keep their photo as given; only other profiles look up a
        // cached file.
        if (!userProfile.isHouseholdMaster) {
            attachCachedPhoto(userProfile);
        }
        saveItems(Collections.singletonList(userProfile));
    }

    public void attachCachedPhoto(UserProfile userProfile) {
        int householdId = userProfile.householdId;
        String id = userProfile.id;
        String fileName;
        try {
            // The cache key is a hash of "householdId_id", for example "12_abc" for household 12
            // and id "abc". If hashing throws, the unhashed string is used as the file name
            // instead.
            fileName = SessionUtils.hash(householdId + "_" + id);
        } catch (Exception e) {
            fileName = householdId + "_" + id;
        }
        boolean exists = false;
        try {
            // Opening and closing the file only tests that it exists; any exception, such as a
            // missing file, leaves exists false.
            VodafoneTVLibApp.getContext().openFileInput(fileName).close();
            exists = true;
        } catch (Exception ignored) {}

        if (exists) {
            File photoFile = (File) StorageUtils.readCachedObject(fileName);
            userProfile.photo = photoFile;
        }
    }

    public void retryWithDelay(BaseResult result) {
        RetryCounter retry = this.retryObject;
        Objects.requireNonNull(retry);
        long l = NtpClock.getState().getCurrentTimeMillis();
        // Au moins 2 s entre deux tentatives
        long l1 = 2000L - (l - retry.timestamp);
        // The delay keeps attempts at least 2000 ms apart. With timestamp 1000 and now 2500, l1 is
        // 500, so the retry runs in 500 ms. With now 3500, l1 is -500 and the retry runs at once
        // on the calling thread.
        if (l1 > 0) {
            ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
            pool.schedule(() -> {
                performRequest(result);
            }, l1, TimeUnit.MILLISECONDS);
            // shutdown stops new tasks only; by default a ScheduledThreadPoolExecutor still runs
            // the delayed task already scheduled, then its thread ends.
            pool.shutdown();
        } else {
            performRequest(result);
        }
    }

    /**
     * Does nothing here; subclasses override it to resend with the given result.
     */
    public void performRequest(BaseResult result) {
    }

    /**
     * Names the profile settings this request family can change.
     */
    public enum ProfileField {
        PRIMARY_AUDIO_LANGUAGE,
        PRIMARY_SUBTITLE_LANGUAGE,
        SUBTITLES_ACTIVE,
        AUDIO_DESCRIPTION_ACTIVE,
        CLOSE_CAPTION_ACTIVE,
        APP_LANGUAGE,
        PURCHASE_PIN_ENABLED,
        AD_INSERTION_IFAID,
        AVATAR,
        BIRTHDAY,
        PROFILE_ENABLED,
        PARENTAL_PIN_ENABLED,
        BEDTIME_ENABLED,
        BEDTIME_START,
        BEDTIME_END,
        COUNTDOWN_ACTIVE,
        COUNTDOWN_START,
        COUNTDOWN_END,
        PARENTAL_VALIDATION
    }
}
