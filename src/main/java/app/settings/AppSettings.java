/*
 * Stores and reads app-wide settings through SettingsUtils preference keys, covering analytics,
 * configuration, playback, parental control, channel and download values. A lazily created
 * singleton, chosen by device type, carries the overridable instance methods such as
 * applyParentalControlLevel, handleEvent and resetUserPreferences, and static helpers reach them
 * through getInstance(). onOpcoChanged compares the stored region key with one built from the
 * current opco name and DomainID. On a change it wipes notifications, alarms, downloads, GDPR
 * data, channels, programs and profile preferences and resets user preferences, then stores the
 * new key and reapplies default parental control. The two nested enums map setting identifiers to
 * preference keys and their stored defaults.
 */
package app.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm;
import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProfilePreferenceRealm;

import app.access.control.ApiClient;
import app.access.control.DeviceStateManager;
import app.access.control.DownloadManager;
import app.access.control.NotificationScheduler;
import app.catalog.AudienceType;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.catalog.RemovalReason;
import app.catalog.UserProfile;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.catalog.sync.AdultUnlockStore;
import app.catalog.sync.PinUnlockCallable;
import app.db.migration.RealmManager;
import app.data.realm.transactions.DownloadQueryHelper;
import app.download.state.StreamType;
import app.migration.GdprUserDataCache;
import app.migration.RealmDataStore;
import app.settings2.ParentalControlSettings;
import app.init.RealmHelpers;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * Encapsulates a more high level abstraction on top of {@link SettingsUtils}.
 *
 */
public class AppSettings {

    /**
     * Set on the first getInstance() call and reused afterwards; being public and mutable it can
     * also be replaced directly, which changes what every static helper delegating to
     * getInstance() reaches.
     */
    public static AppSettings instance;
    /**
     * Holds the subscriptions started by subscribe(), so the background work launched from
     * resetUserPreferences can be disposed together.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Get the {@link AppSettings} base instance or instance depending on the device.
     *
     * @return instance of AppSettings
     */
    public static AppSettings getInstance() {
        // The device type is read only on this first call: a TV device gets the
        // ParentalControlSettings subclass, any other the base class, and later calls return that
        // same object.
        if (instance == null) {
            instance = AudienceType.TV.equals(VodafoneTVLibApp.deviceType)
                    ? new ParentalControlSettings()
                    : new AppSettings();
        }
        return instance;
    }

    /*********************************************************************************************/
    /* Analytics                                                                                 */
    /*********************************************************************************************/

    public static String getAnalyticsCluLastHash() {
        // Returns null when no hash has been stored yet.
        return SettingsUtils.getStringOrDefault("key_analytics_clu_last_hash_sent", null);
    }

    /*********************************************************************************************/
    /* Loop counters                                                                             */
    /*********************************************************************************************/

    public static int getConfigLoopCounter(int value) {
        // The argument is only the fallback returned when the counter has never been saved; it is
        // not stored.
        return SettingsUtils.getIntPref("key_get_config_loop_counter", value);
    }

    /*********************************************************************************************/
    /* Configuration                                                                             */
    /*********************************************************************************************/

    public static void setConfigFinalUrl(String configFinalUrl) {
        SettingsUtils.saveStringPref("key_get_config_final_url", configFinalUrl);
        Context context = VodafoneTVLibApp.getContext();
        long lastUpdateTime = -1L;
        try {
            // Saving the URL also stamps key_last_dms_update with the package's last update time
            // in whole seconds; TimeUnit truncates, so 1700000000999 ms is stored as 1700000000,
            // and resetUserPreferences later removes this stamp.
            lastUpdateTime = TimeUnit.MILLISECONDS.toSeconds(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (PackageManager.NameNotFoundException err) {
            // keeps -1 when the package info is not available
        }
        SettingsUtils.saveLongPref("key_last_dms_update", lastUpdateTime);
    }

    public static String getConfigFinalUrl() {
        return SettingsUtils.getStringOrDefault("key_get_config_final_url", null);
    }

    public static String getMenuLanguageSelected() {
        return SettingsUtils.getStringOrDefault("key_get_menu_language_selected", "null");
    }

    public static String getSelectedAppLanguage() {
        return SettingsUtils.getStringOrDefault("key_app_language_selected", null);
    }

    /*********************************************************************************************/
    /* Playback                                                                                  */
    /*********************************************************************************************/

    public static void saveLastSessionChargeId(String userId, String programId, String channelId) {
        // Stores the three ids as one string userId::programId::channelId, e.g. u1::p9::c3; a null
        // argument becomes the text null, and the clear methods below split on :: and expect
        // exactly three parts.
        SettingsUtils.saveStringPref("key_last_session_charge_id", userId + "::" +
                programId + "::" + channelId);
    }

    public static void clearChargeIdIfFirstPartDiffers(String partitionKey) {
        final String last_saved_key = SettingsUtils.getStringOrDefault("key_last_session_charge_id",
                null);
        // A missing saved value or an empty partition key both clear the entry, so an empty key
        // never keeps an old charge id.
        if (TextUtils.isEmpty(last_saved_key) || TextUtils.isEmpty(partitionKey)) {
            SettingsUtils.removePref("key_last_session_charge_id");
            return;
        }
        // String.split drops trailing empty parts, so a value saved with an empty channel id, such
        // as u1::p9::, yields two parts and is removed.
        final String[] components = last_saved_key.split("::");
        // With saved u1::p9::c3, partition key u1 keeps the entry and u2 removes it.
        if (components.length != 3 || !partitionKey.equals(components[0])) {
            SettingsUtils.removePref("key_last_session_charge_id");
        }
    }

    public static void clearChargeIdIfSecondPartDiffers(String partitionKey) {
        final String last_saved_key = SettingsUtils.getStringOrDefault("key_last_session_charge_id",
                null);
        if (TextUtils.isEmpty(last_saved_key) || TextUtils.isEmpty(partitionKey)) {
            SettingsUtils.removePref("key_last_session_charge_id");
            return;
        }
        final String[] components = last_saved_key.split("::");
        // Same rule as the first-part check but matched against the program id: saved u1::p9::c3
        // survives only for p9.
        if (components.length != 3 || !partitionKey.equals(components[1])) {
            SettingsUtils.removePref("key_last_session_charge_id");
        }
    }

    public static void setPushToTvActive() {
        SettingsUtils.saveBooleanPref("key_playback_mobile_push_to_tv_active", true);
    }

    public static boolean isAudioDescriptionActive() {
        return SettingsUtils.getBooleanPref("key_playback_mobile_audio_description_active",
                false);
    }

    public static boolean isSubtitlesActive() {
        return SettingsUtils.getBooleanPref("key_playback_mobile_subtitles_active", false);
    }

    public static boolean isClosedCaptionActive() {
        return SettingsUtils.getBooleanPref("key_playback_closed_caption_active", false);
    }

    public static void setCurrentPlaybackMode(StreamType playbackMode) {
        // playbackMode must not be null, since toString() is called on it directly.
        SettingsUtils.saveStringPref("key_current_video_player_playback_mode", playbackMode.toString());
    }

    /*********************************************************************************************/
    /* Parental control                                                                          */
    /*********************************************************************************************/

    public void applyParentalControlLevel(int level, ParentalOption.OptionType optionType, boolean isParentalControlDefaultValues) {
        // Instance method so that, if the subclass returned by getInstance() overrides it, the
        // override takes effect; saveParentalControlLevel reaches it that way.
        SettingsUtils.saveIntPref("key_settings_parental_control_active_level", level);
        if (optionType == null) {
            // A null option removes the stored option instead of saving it, so
            // getParentalControlActiveLevelOption then finds no stored option.
            SettingsUtils.removePref("key_settings_parental_control_active_level_option");
        } else {
            SettingsUtils.saveStringPref("key_settings_parental_control_active_level_option", optionType.toString());
        }
        SettingsUtils.saveBooleanPref("key_settings_parental_control_default_values", isParentalControlDefaultValues);
    }

    public static void saveParentalControlLevel(int level, ParentalOption.OptionType option, boolean isParentalControlDefaultValues) {
        getInstance().applyParentalControlLevel(level, option, isParentalControlDefaultValues);
    }

    public static void saveParentalControlSettings(boolean parentalControlStatus, boolean parentalControlDefaultValues) {
        // Writes the active flag and the default-values flag together; the level itself is left as
        // is.
        SettingsUtils.saveBooleanPref("key_settings_parental_control_active", parentalControlStatus);
        SettingsUtils.saveBooleanPref("key_settings_parental_control_default_values", parentalControlDefaultValues);
    }

    public static boolean isParentalControlActive() {
        return SettingsUtils.getBooleanPref("key_settings_parental_control_active", false);
    }

    public static boolean isParentalControlDefaultValues() {
        // A missing key counts as true, so this reads false only after false has been saved, as
        // applyDefaultParentalControl does when disablePVSwitch is set or when the level is
        // clamped.
        return !SettingsUtils.hasPreference("key_settings_parental_control_default_values") ||
                SettingsUtils.getBooleanPref("key_settings_parental_control_default_values", true);
    }

    public static int getParentalControlActiveLevel() {
        // Zero when never set or after resetUserPreferences removed the key.
        return SettingsUtils.getIntPref("key_settings_parental_control_active_level", 0);
    }

    public static ParentalOption.OptionType getParentalControlActiveLevelOption() {
        String levelValue = SettingsUtils.getStringPref("key_settings_parental_control_active_level_option");
        return ParentalOption.OptionType.findOption(levelValue);
    }

    /*********************************************************************************************/
    /* Show unsubscribed channels                                                                */
    /*********************************************************************************************/

    public static boolean isShowUnsubscribedChannels() {
        // Reads the key built for an empty user id; when unset, the default comes from the c.s.u
        // config property, where a missing property means true and Boolean.parseBoolean treats
        // only true, in any letter case, as true.
        return SettingsUtils.getBooleanPref(getShowUnsubscribedChannelsKey(""),
                Boolean.parseBoolean(AppConfig.getProperties().getProperty("c.s.u", "true")));
    }

    public static String getShowUnsubscribedChannelsKey(String userId) {
        return RealmHelpers.buildKey("key_settings_channels_show_unsubscribed", userId);
    }

    /*********************************************************************************************/
    /* Events management                                                                         */
    /*********************************************************************************************/

    public static void notifyEvent(UserProfile userProfile) {
        // Dispatches to the singleton, whose base handleEvent does nothing, so any effect depends
        // on the subclass getInstance() created.
        getInstance().handleEvent(userProfile);
    }

    /**
     * Checks the previous account access region (stored OPCO) against the current received OPCO.
     * Delete user data if they are different.
     *
     * @param opCoProperties current OPCO
     */
    public static void onOpcoChanged(final Properties opCoProperties) {
        // Without properties nothing is compared, cleared or saved.
        if (opCoProperties == null) {
            return;
        }

        // Retrieves the last saved OPCO
        String lastSavedOpco = SettingsUtils.getStringOrDefault("key_last_opco_user", null);

        // Retrieves the current OPCO, built from the OPCO name and the domain id
        String currentOpco = null;
        // currentOpco stays null unless DomainID and the opco name are both non-empty; a null
        // current value skips both the cleanup and the save below.
        HashMap<String, String> domainData = (HashMap<String, String>) ApiClient.getInstance().selectSettings("DomainID");
        if (!domainData.isEmpty()) {
            String domainId = domainData.get("DomainID");
            if (!TextUtils.isEmpty(domainId)) {
                String opcoName = DeviceStateManager.getOpcoName();
                if (!TextUtils.isEmpty(opcoName)) {
                    currentOpco = RealmHelpers.buildKey(opcoName, domainId);
                }
            }
        }

        // Case current OPCO is different from the last saved OPCO
        if (!TextUtils.isEmpty(lastSavedOpco) && !TextUtils.isEmpty(currentOpco)
                && !currentOpco.equals(lastSavedOpco)) {
            // Hiding notifications
            if (NotificationScheduler.current != null) {
                // Notifications are cancelled only when NotificationScheduler.current is set; the
                // string notification is the platform's notification service name.
                NotificationManager notificationManager = (NotificationManager) VodafoneTVLibApp.Companion.getAppContext()
                        .getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            }

            // Removing all alarms
            try (Realm realm = RealmManager.getRealm()) {
                // Each cleanup step opens its own Realm and transaction inside try-with-resources,
                // so a failure in one is logged and the later steps still run.
                if (realm != null) {
                    realm.beginTransaction();
                    RealmResults<AlarmRealm> alarms = realm.where(AlarmRealm.class).findAll();
                    alarms.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            } catch (Exception err) {
                RealmHelpers.logException("clearPastExpiredAlarms failed | method = deleteAllAlarms()", err);
            }

            // Deleting downloads
            if (DownloadManager.getInstance() != null && DownloadManager.ready) {
                // Downloads are touched only when the manager exists and reports ready; those
                // selected for the current domain id are removed with the CHANGED_OPCO reason.
                DownloadManager.getInstance().removeDownloads(
                        DownloadQueryHelper.selectDownloads2(ProgramUtils.getDomainId(), null, null, null, null, null),
                        RemovalReason.CHANGED_OPCO);
            }

            // Removal all GDPR user Data
            GdprUserDataCache gdprUserDataCache = ApiClient.getInstance();
            int deletedUserData = 0;
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    realm.beginTransaction();
                    RealmResults<GdprUserDataRealm> userData = realm.where(GdprUserDataRealm.class).findAll();
                    // Counted before deletion, because the in-memory cache below is cleared only
                    // when at least one row was removed; a failed or empty delete leaves the cache
                    // as it was.
                    deletedUserData = userData.size();
                    userData.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().log("Delete all GDPR User Data failed | method = deleteAll()");
                FirebaseCrashlytics.getInstance().recordException(err);
            }
            if (deletedUserData > 0) {
                gdprUserDataCache.gdprUserDataCache.clear();
            }

            // The ApiClient singleton also serves as the channel and program store, so the same
            // object handles these deletes.
            RealmDataStore realmDataStore = ApiClient.getInstance();
            realmDataStore.deleteChannels();
            realmDataStore.deletePrograms();

            // Profile preferences
            String preferenceUserId = "";
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    realm.beginTransaction();
                    RealmQuery<ProfilePreferenceRealm> query = realm.where(ProfilePreferenceRealm.class);
                    // preferenceUserId is the empty string here, so the contains filter is skipped
                    // and every ProfilePreferenceRealm row is deleted.
                    if (!TextUtils.isEmpty(preferenceUserId)) {
                        query.contains("preferenceId", preferenceUserId);
                    }
                    RealmResults<ProfilePreferenceRealm> preferences = query.findAll();
                    preferences.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance()
                        .log("deletePreferences() | method = deletePreferences() | userId = " + preferenceUserId);
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        }

        // Valid user and region data
        // Overwriting data or simply saving first opco info
        if (!TextUtils.isEmpty(currentOpco) && (TextUtils.isEmpty(lastSavedOpco) || !currentOpco.equals(lastSavedOpco))) {
            // With nothing saved, only this save branch runs and there is nothing to reset; with
            // saved X and current Y, the cleanup above runs, then preferences are reset before Y
            // is written; with equal keys neither block runs.
            if (!TextUtils.isEmpty(lastSavedOpco)) {
                getInstance().resetUserPreferences();
            }

            // Save current opco
            SettingsUtils.saveStringPref("key_last_opco_user", currentOpco);

            // Set parental control auto config and enable push to tv by default
            getInstance().applyDefaultParentalControl(opCoProperties, true);
            // applyDefaultParentalControl just above was called with opcoDifferent true, which
            // forces the level back to the first flagged package even if the user had changed it;
            // push to tv is then switched on.
            setPushToTvActive();
        }
    }

    public static Boolean getChannelsOrderActive() {
        // Returns null when the key has never been written, letting callers tell an unset choice
        // from an explicit false; resetUserPreferences returns it to null.
        return SettingsUtils.hasPreference("key_settings_channels_order_active")
                ? SettingsUtils.getBooleanPrefOrFalse("key_settings_channels_order_active")
                : null;
    }

    public static Boolean getChannelsVisibilityActive() {
        return SettingsUtils.hasPreference("key_settings_channels_visibility_active")
                ? SettingsUtils.getBooleanPrefOrFalse("key_settings_channels_visibility_active")
                : null;
    }

    public static void saveAccessRestrictions(ConcurrentMap<String, Boolean> accessRestrictions) {
        // A null or empty map leaves the previously stored JSON in place, and a serialization
        // failure is swallowed with the same effect.
        if (accessRestrictions != null && !accessRestrictions.isEmpty()) {
            try {
                SettingsUtils.saveStringPref("key_access_manager_restrictions", JsonUtils.toJson(accessRestrictions));
            } catch (Exception err) {
                // ignored
            }
        }
    }

    public void resetUserPreferences() {
        // Removing keys rather than writing values makes each getter fall back to its own default,
        // e.g. isParentalControlDefaultValues becomes true and getParentalControlActiveLevel
        // returns 0.
        SettingsUtils.removePref("key_settings_parental_control_default_values");
        SettingsUtils.removePref("key_settings_parental_control_active_level");
        SettingsUtils.removePref("key_settings_parental_control_active_level_option");
        SettingsUtils.removePref("key_settings_parental_control_active");
        SettingsUtils.removePref("key_playback_device_pairing_auto_connect");
        // remove mobile data only access value
        SettingsUtils.removePref("key_playback_mobile_data_notification_active");
        SettingsUtils.removePref("key_playback_mobile_data_active");
        // remove last category filter
        SettingsUtils.removePref("key_tvguide_last_selected_category_filter");
        SettingsUtils.removePref("key_tvguide_guide_position");
        // default push to tv
        SettingsUtils.removePref("key_playback_mobile_push_to_tv_active");
        // default subtitles
        SettingsUtils.removePref("key_playback_mobile_subtitles_active");
        // default audio description
        SettingsUtils.removePref("key_playback_mobile_audio_description_active");

        SettingsUtils.removePref("key_third_party_apps_play_store_popup_dont_show_again");
        SettingsUtils.removePref("key_las_ftu_costumer_type_opened");
        SettingsUtils.removePref("key_user_data_user_customer_type");
        SettingsUtils.removePref("key_offers_and_promotions_popups_dont_show_again");
        SettingsUtils.removePref("key_companion.known.boxes.guids");

        SettingsUtils.removePref("key_gdpr_consent_settings_disclaimer_locked");
        SettingsUtils.removePref("key_download_deleted_profiles");
        SettingsUtils.removePref("key_gdpr_ftu_shown");
        SettingsUtils.removePref("key_change_on_ftu_shown");

        // generic preferences to reset
        SettingsUtils.removePref("key_settings_channels_visibility_active");
        SettingsUtils.removePref("key_settings_channels_order_active");
        SettingsUtils.removePref("key_notifications_channel_added");
        SettingsUtils.removePref("key_gdpr_privacy_third_party_app");
        SettingsUtils.removePref("key_user_can_watch_content");
        SettingsUtils.removePref("key_last_dms_update");

        // remove show unsubscribed channels
        SettingsUtils.removePref(getShowUnsubscribedChannelsKey(""));

        // remove generic countdown timer preferences
        Set<String> countdownTimerProfilesSet = SettingsUtils.getStringSetPref("key_countdown_timer_profiles", new HashSet<>());
        // The profile set names which per-profile keys exist, so those keys are removed first and
        // the set itself only afterwards; removing the set first would lose the list of keys to
        // delete.
        for (String profile : countdownTimerProfilesSet) {
            SettingsUtils.removePref("key_countdown_timer_initial_time::" + profile);
        }
        SettingsUtils.removePref("key_countdown_timer_profiles");

        // Reset download settings to their defaults
        ArrayList<DownloadSetting> values = new ArrayList<>(EnumSet.allOf(DownloadSetting.class));
        for (DownloadSetting value : values) {
            switch (value) {
                case VIDEO_QUALITY:
                case MAX_STORAGE:
                case MAX_STORAGE_PERIOD_ISO_8601:
                case RESTRICT_WWAN:
                case LICENCE_RENEWAL_PERIOD_ISO_8601:
                case STORAGE_TYPE:
                    if (value.containValue() && value.containDefaultValue()) {
                        value.setValue(value.getDefaultValueString());
                    }
                    break;
                case WIFI_ONLY:
                case REMOVE_AFTER_PLAY:
                    if (value.containValue() && value.containDefaultValue()) {
                        // Boolean settings copy the stored default as a boolean rather than as a
                        // string.
                        value.setValue(value.getDefaultValueBoolean());
                    }
                    break;
                case TIME_LIMITED_BACKGROUND_DOWNLOAD:
                    // This setting has a max and a min pair instead of a single value; each side
                    // is reset on its own when both its value key and its default key exist.
                    if (value.containMaxValue() && value.containDefaultMaxValue()) {
                        SettingsUtils.saveStringPref(value.getValueMaxKey(), value.getDefaultMaxValue());
                    }
                    if (value.containMinValue() && value.containDefaultMinValue()) {
                        SettingsUtils.saveStringPref(value.getValueMinKey(), value.getDefaultMinValue());
                    }
                    break;
                default:
                    break;
            }
        }

        // Runs PinUnlockCallable on an io scheduler through subscribe rather than on the calling
        // thread; the reset returns without waiting for it to finish.
        AdultUnlockStore adultUnlockStore = new AdultUnlockStore();
        PinUnlockCallable callable = new PinUnlockCallable(adultUnlockStore, false);
        subscribe(new io.reactivex.internal.operators.single.SingleFromCallable<>(callable));
    }

    public <T> void subscribe(io.reactivex.Single<T> observable) {
        // Both subscription and observation use the io scheduler, and subscribe() is called
        // without handlers, so the result is discarded; the disposable is kept in disposables.
        this.disposables.add(observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe());
    }

    public void applyDefaultParentalControl(final Properties opCoProperties, final boolean opcoDifferent) {
        // With opcoDifferent true, or while defaults are still in effect, the level is set from
        // the first flagged package (0 if none) and marked as default; otherwise a stored level
        // above the package count is clamped.
        List<ParentalValue> parentalPackages = SettingsUtils.getParentalPackages(opCoProperties);
        if (opcoDifferent || isParentalControlDefaultValues()) {
            ParentalValue firstPassiveFlagged = SettingsUtils.findFirstFlaggedPackage(parentalPackages);
            saveParentalControlLevel(firstPassiveFlagged != null ? firstPassiveFlagged.getIndexValue() : 0, null, true);

            // save parental control active
            if (Boolean.parseBoolean(opCoProperties.getProperty("disablePVSwitch"))) {
                saveParentalControlSettings(true, false);
            } else {
                saveParentalControlSettings(firstPassiveFlagged != null, true);
            }

        } else if (getParentalControlActiveLevel() > parentalPackages.size()) {
            // parental control was defined and user keeps the same OPCO
            int lastPackageLevel = parentalPackages.get(parentalPackages.size() - 1).getIndexValue() - 1;
            saveParentalControlLevel(lastPackageLevel, null, false);
        }
    }

    public static void setFtuFirstLoginSuccessful() {
        SettingsUtils.saveBooleanPref("key_ftu_first_login_successful", true);
    }

    /**
     * Does nothing in this class; notifyEvent relies on an override for any behaviour.
     */
    public void handleEvent(UserProfile userProfile) {

    }

    /**
     * Each id is used directly as the preference key, with no prefix, so
     * MAINTENANCE_WINDOW_START_TIME reads and writes maint_start_time.
     */
    public enum MaintenanceSetting {
        MAINTENANCE_WINDOW_START_TIME("maint_start_time"),
        MAINTENANCE_WINDOW_END_TIME("maint_end_time"),
        TLM_CACHE_VALIDITY("TLMCacheValidity"),
        MAINTENANCE_WINDOW_MAX_INTERVAL("maxMaintenanceInterval"),
        SETTLED_STATUS_TIME("SettledStatusTime");

        private String id;

        MaintenanceSetting(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public int getIntValue(int defaultValue) {
            return SettingsUtils.getIntPref(id, defaultValue);
        }

        /**
         * Falls back to the ISO 8601 duration PT143H, 143 hours, when unset; it reads this
         * constant's own key, whichever constant it is called on.
         */
        public String getMaxInterval() {
            return SettingsUtils.getStringOrDefault(id, "PT143H");
        }

        /**
         * Same pattern, with a PT05H fallback of five hours.
         */
        public String getSettledStatusTime() {
            return SettingsUtils.getStringOrDefault(id, "PT05H");
        }

        public String getStringValue(String defaultValue) {
            return SettingsUtils.getStringOrDefault(id, defaultValue);
        }

        public void setValue(String value) {
            SettingsUtils.saveStringPref(id, value);
        }

        public void setValue(int value) {
            SettingsUtils.saveIntPref(id, value);
        }
    }

    /**
     * Every key is key_settings_d2p_ + id + a suffix: for WIFI_ONLY the value key is
     * key_settings_d2p_wifiOnly_value and its default key is key_settings_d2p_wifiOnly_default.
     */
    public enum DownloadSetting {
        WIFI_ONLY("wifiOnly"),
        VIDEO_QUALITY("videoQuality"),
        MAX_STORAGE("maxStorage"),
        MAX_STORAGE_PERIOD_ISO_8601("maxStoragePeriodISO8601"),
        RESTRICT_WWAN("restrictWwan"),
        LICENCE_RENEWAL_PERIOD_ISO_8601("licenseRenewalPeriodISO8601"),
        TIME_LIMITED_BACKGROUND_DOWNLOAD("timeLimitedBackgroundDownload"),
        REMOVE_AFTER_PLAY("removeAfterPlay"),
        STORAGE_TYPE("ExternalStorage");

        private String key_common = "key_settings_d2p_";
        private String visibilityKey = "_visibility";
        private String valueKey = "_value";
        private String valueMaxKey = "_value_max";
        private String valueMinKey = "_value_min";
        private String defaultValueKey = "_default";
        private String defaultValueMaxKey = "_default_max";
        private String defaultValueMinKey = "_default_min";
        /**
         * Fallbacks used by the getters when a key is missing: false for booleans and the text
         * false for strings, including the min and max getters.
         */
        private boolean defaultValueBoolean = false;
        private String defaultValueString = "false";
        private String id;

        DownloadSetting(String id) {
            this.id = id;
        }

        public boolean containDefaultMaxValue() {
            // The contain methods only test key presence, which resetUserPreferences uses to
            // decide whether a reset applies.
            return SettingsUtils.hasPreference(getDefaultMaxValueKey());
        }

        public boolean containDefaultMinValue() {
            return SettingsUtils.hasPreference(getDefaultMinValueKey());
        }

        public boolean containDefaultValue() {
            return SettingsUtils.hasPreference(getDefaultValueKey());
        }

        public boolean containMaxValue() {
            return SettingsUtils.hasPreference(getValueMaxKey());
        }

        public boolean containMinValue() {
            return SettingsUtils.hasPreference(getValueMinKey());
        }

        public boolean containValue() {
            return SettingsUtils.hasPreference(getValueKey());
        }

        public String getDefaultMaxValue() {
            return SettingsUtils.getStringOrDefault(getDefaultMaxValueKey(), defaultValueString);
        }

        public String getDefaultMaxValueKey() {
            return key_common + id + defaultValueMaxKey;
        }

        public String getDefaultMinValue() {
            return SettingsUtils.getStringOrDefault(getDefaultMinValueKey(), defaultValueString);
        }

        public String getDefaultMinValueKey() {
            return key_common + id + defaultValueMinKey;
        }

        public boolean getDefaultValueBoolean() {
            return SettingsUtils.getBooleanPref(getDefaultValueKey(), defaultValueBoolean);
        }

        public String getDefaultValueKey() {
            return key_common + id + defaultValueKey;
        }

        public String getDefaultValueString() {
            return SettingsUtils.getStringOrDefault(getDefaultValueKey(), defaultValueString);
        }

        public String getKey() {
            return id;
        }

        public String getMaxValueString() {
            return SettingsUtils.getStringOrDefault(getValueMaxKey(), defaultValueString);
        }

        public String getMinValueString() {
            return SettingsUtils.getStringOrDefault(getValueMinKey(), defaultValueString);
        }

        public boolean getValueBoolean() {
            return SettingsUtils.getBooleanPref(getValueKey(), defaultValueBoolean);
        }

        public String getValueKey() {
            return key_common + id + valueKey;
        }

        public String getValueMaxKey() {
            return key_common + id + valueMaxKey;
        }

        public String getValueMinKey() {
            return key_common + id + valueMinKey;
        }

        public String getValueString() {
            return SettingsUtils.getStringOrDefault(getValueKey(), defaultValueString);
        }

        public String getVisibilityKey() {
            return key_common + id + visibilityKey;
        }

        public boolean isVisible() {
            // A setting is hidden unless its visibility key has been saved as true.
            return SettingsUtils.getBooleanPref(getVisibilityKey(), defaultValueBoolean);
        }

        /**
         * Changes the id of this enum constant for the whole process, so every key derived
         * afterwards, value, default and visibility alike, points to different preferences.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setValue(boolean value) {
            SettingsUtils.saveBooleanPref(getValueKey(), value);
        }

        public void setVisibility(boolean visible) {
            SettingsUtils.saveBooleanPref(getVisibilityKey(), visible);
        }

        public void setValue(String value) {
            // Writes the same value key as the boolean setter, just with string content.
            SettingsUtils.saveStringPref(getValueKey(), value);
        }
    }
}
