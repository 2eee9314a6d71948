/*
 * Static helpers for an Android TV client, in three groups. The first are null-tolerant accessors
 * for lists, maps, pairs, sparse arrays and intent or bundle extras. The second are view animators
 * plus activity, fragment and service launchers. The third read and write session and
 * configuration state through the data store's settings: DomainID, the Default, Active, Profile
 * and Master site guids, and a JSON snapshot of app properties. buildInitObj, getProfileSiteGuid,
 * getDomainId and getStoredProperties read that shared state; onProfileChanged, saveActiveSite,
 * clearProfileSiteGuid and saveProperties write it. The later sections are mostly one-line aliases
 * that forward to the helpers above them, so changing a base helper changes every alias that calls
 * it.
 */
package app.settings;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calmetra.vodafonetv.App;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.ChannelProfileInfoRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;
import com.calmetra.vodafonetv.lib.utils.PropertiesSerializer;
import com.calmetra.vodafonetv.util.LifecycleAware;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.ConnectivityMonitor;
import app.access.control.GdprManager;
import app.access.control.NtpClock;
import app.access.control.TokenManager;
import app.channel.lineup.SyreTiaManager;
import app.catalog.AudienceType;
import app.catalog.Channel;
import app.catalog.ProfileChannel;
import app.catalog.Setting;
import app.catalog.UiDefaultSettings;
import app.catalog.UserProfile;
import app.session.DeviceSession;
import app.config.AppConfig;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjLocale;
import app.config.NumberParser;
import app.db.migration.RealmManager;
import app.data.realm.transactions.InsertListTransaction;
import app.launch.GuidelineUpdateListener;
import app.launch.HeightUpdateListener;
import app.launch.Navigator;
import app.launch.TranslationListener;
import app.launch.ViewRunnable;
import app.launch.WidthUpdateListener;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.GlobalLayoutWaiter;
import app.image.loading.RailViewUtils;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

/**
 * Declares no fields and no constructor. Every method is static, and results depend only on the
 * arguments plus the data store, AppConfig properties, prefs and the singletons each method calls.
 */
public class AppUtils2 {

    @Nullable
    public static <T> T getOrNull(@Nullable List<T> list, int index) {
        // The index checks live in getOrDefault, so a negative or too-large index gives null and
        // never reaches list.get.
        return getOrDefault(list, index, null);
    }

    @Nullable
    public static <T> T getOrDefault(@Nullable List<T> list, int index, @Nullable T defaultValue) {
        // Example: for a list of size 3, index 3 gives defaultValue and index 2 gives the element.
        // That element may itself be null, so a null result does not prove the index was out of
        // range.
        if (list == null || index < 0 || index >= list.size()) return defaultValue;
        return list.get(index);
    }

    @Nullable
    public static <K, V> V getMapValue(@Nullable Map<K, V> map, K key) {
        return map != null ? map.get(key) : null;
    }

    @Nullable
    public static <K, V> K getPairFirst(@Nullable Pair<K, V> pair) {
        return pair != null ? pair.first : null;
    }

    @Nullable
    public static <K, V> K getCompatPairFirst(@Nullable androidx.core.util.Pair<K, V> pair) {
        return pair != null ? pair.first : null;
    }

    @Nullable
    public static <T> T getFirstItem(@Nullable List<T> list) {
        return getOrNull(list, 0);
    }

    public static String getPartnerId(Properties properties) {
        // The partner id saved under this pref key wins over the bundled property. Only a null
        // pref falls through to the properties, so an empty stored string is still returned as is.
        final String id = SettingsUtils.getStringOrDefault("key_get_config_partnerid", null);
        return id != null ? id : properties.getProperty("config.version.partnerid");
    }

    public static String getUserDataTag(Properties properties) {
        // Same override rule as getPartnerId: a stored tag is returned as is, and the tag is only
        // built from the profile when no pref exists.
        String userDataTag = SettingsUtils.getStringOrDefault("key_get_config_user_data_tag", null);
        if (userDataTag != null) {
            return userDataTag;
        }

        // The dynamic-data keys come from the UserDataToDMS property. With none configured the
        // method returns null rather than an empty tag.
        List<String> userDataNodes = ContentUtils.parseStringList(properties.get("UserDataToDMS"));
        if (userDataNodes.isEmpty()) return null;

        // The profile is looked up by the default site guid and the household id, with -1 passed
        // as the fallback when DomainID can't be parsed.
        Map<String, String> settings = ApiClient.getDataStore().selectSettings2(
                "DomainID", "Default_SiteGuid");

        UserProfile userProfile = ApiClient.getDataStore().selectProfile(
                settings.get("Default_SiteGuid"), ContentUtils.parseIntOrDefault(settings.get("DomainID"), -1));

        StringBuilder stringBuilder = new StringBuilder();
        // Each configured key adds one field followed by "|". The field is empty when the profile
        // has no value for that key, so field positions stay aligned with the key list. With no
        // profile there are no fields at all, and the result is the empty string.
        if (userProfile != null) {
            for (int i = 0; i < userDataNodes.size(); i++) {
                if (userProfile.dynamicData != null && !TextUtils.isEmpty(userProfile.dynamicData.get(userDataNodes.get(i)))) {
                    stringBuilder.append(userProfile.dynamicData.get(userDataNodes.get(i)));
                    stringBuilder.append("|");
                } else {
                    stringBuilder.append("|");
                }
            }
        }

        // Drops the trailing separator. Example: keys [a, b, c] with values a=x and c=z build
        // "x||z|" and return "x||z".
        StringBuilder finalBuilder = !TextUtils.isEmpty(stringBuilder.toString()) ?
                new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1))
                : stringBuilder;

        return finalBuilder.toString();

    }

    public static int getDomainId() {
        // Starts at 0 and stays 0 when DomainID is missing, empty or not an integer. The empty
        // check runs first because TextUtils.isEmpty treats null as empty, and any parse exception
        // is swallowed.
        int domainId = 0;

        final Map<String, String> settings = ApiClient.getDataStore().selectSettings2("DomainID");
        try {
            if (!settings.isEmpty() && !TextUtils.isEmpty(settings.get("DomainID"))) {
                domainId = Integer.parseInt(settings.get("DomainID"));
            }
        } catch (Exception ignored) {}

        return domainId;
    }

    public static GatewayInitObj buildInitObj(boolean asMaster, String udidPrefix, boolean forceRefresh) {

        // Master mode applies only while the API gateway feature is off. With the gateway on,
        // asMaster has no effect and the profile guid is preferred below.
        final boolean isMaster = !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY) && asMaster;
        Map<String, String> settings = null;

        // A failing store read leaves settings null. The object is then built from properties
        // alone, with domain 0, no site guid and no token.
        try {
            settings = ApiClient.getDataStore().selectSettings2(
                    "DomainID",
                    "Default_SiteGuid",
                    "Active_SiteGuid",
                    "Profile_SiteGuid",
                    "Master_SiteGuid");
        } catch (Exception ignore) {/* ignore */}

        final Properties properties = AppConfig.getProperties();
        GatewayInitObj initObj = new GatewayInitObj();
        initObj.setApiPass(properties.getProperty("ApiPass"));
        initObj.setApiUser(properties.getProperty("ApiUser"));

        // A null or non-numeric DomainID makes parseInt throw, and the domain falls back to 0.
        if (settings != null) {
            try {
                initObj.setDomainId(Integer.parseInt(settings.get("DomainID")));
            } catch (Exception ignore) {
                initObj.setDomainId(0);
            }
        } else {
            initObj.setDomainId(0);
        }

        initObj.setPlatform(properties.getProperty("Platform"));

        if (settings != null) {

            // Site guid choice, in order: the master guid in master mode; the profile guid outside
            // master mode; the active guid only when no profile guid is stored; otherwise the
            // default guid. Example: master mode with an empty master guid and a stored profile
            // guid fails the first three tests and uses the default guid.
            if (isMaster && !TextUtils.isEmpty(settings.get("Master_SiteGuid"))) {
                initObj.setSiteGuid(settings.get("Master_SiteGuid"));
            } else if (!isMaster && !TextUtils.isEmpty(settings.get("Profile_SiteGuid"))) {
                initObj.setSiteGuid(settings.get("Profile_SiteGuid"));
            } else if (!TextUtils.isEmpty(settings.get("Active_SiteGuid")) && TextUtils.isEmpty(settings.get("Profile_SiteGuid"))) {
                initObj.setSiteGuid(settings.get("Active_SiteGuid"));
            } else {
                initObj.setSiteGuid(settings.get("Default_SiteGuid"));
            }

            // The token is requested only when settings were read. forceRefresh is passed straight
            // to TokenManager, and an InterruptedException leaves the token unset.
            try {
                initObj.setToken(TokenManager.getInstance().getValidAccessToken(forceRefresh));
            } catch (InterruptedException ignore) {/* ignore */}

        }

        // Starts from the configured udid. With the gateway feature on it is overwritten below by
        // the device id of the stored session, when one exists.
        initObj.setUdid(properties.getProperty("config.udid"));
        final InitObjLocale locale2 = new InitObjLocale();
        locale2.setCountry(properties.getProperty("LocaleCountry"));
        locale2.setDevice(properties.getProperty("LocaleDevice"));
        locale2.setLanguage(properties.getProperty("LocaleLanguage"));
        // Locale fields come straight from properties. Only the user state string is mapped,
        // through InitObjLocale.UserState.fromCode.
        locale2.setUserState(InitObjLocale.UserState.fromCode(properties.getProperty("LocaleUserState")));
        initObj.setLocale(locale2);

        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            final DeviceSession kalturaSession = TokenManager.getInstance().getKalturaSession();
            if (kalturaSession != null) {
                initObj.setUdid(kalturaSession.getDeviceId());
            }
        }

        return initObj;
    }

    public static int getIntExtraOr(Intent intent, String key, int defaultValue) {
        return intent != null ? intent.getIntExtra(key, defaultValue) : defaultValue;
    }

    public static int getBundleIntOr(Bundle bundle, String key, int defaultValue) {
        return bundle != null ? bundle.getInt(key, defaultValue) : defaultValue;
    }

    @Nullable
    public static <T> T getLastItem(@Nullable List<T> list) {
        // For an empty list getLastIndex gives -1, which getOrNull turns into null. For a null
        // list it gives 0, and getOrNull returns null for a null list anyway.
        return getOrNull(list, getLastIndex(list));
    }

    public static <T> int getLastIndex(@Nullable List<T> list) {
        // Returns 0 for a null list, while lastIndex further down returns -1 for the same input.
        // Callers that index with this value must check for null themselves.
        return list != null ? list.size() - 1 : 0;
    }

    public static Properties getStoredProperties() {
        // The stored JSON is the snapshot saveProperties writes under the same key with the same
        // PropertiesSerializer, so reader and writer must change together.
        Map<String, String> settings = ApiClient.getDataStore().selectSettings2(
                "config_stored_app_properties");
        String propertiesJson = !settings.isEmpty() && settings.containsKey("config_stored_app_properties") ?
                settings.get("config_stored_app_properties") : null;
        // Stored entries are put into the object AppConfig.getProperties returns, and that object
        // is returned, so stored values replace bundled ones with the same key. Example: bundled
        // Platform=A and stored Platform=B give B.
        Properties properties = AppConfig.getProperties();

        if (!TextUtils.isEmpty(propertiesJson)) {
            final Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Properties.class, new PropertiesSerializer())
                    .create();
            Properties storedProperties = gson.fromJson(propertiesJson, Properties.class);
            // A null result from Gson is skipped, and the bundled properties come back unchanged.
            if (storedProperties != null) {
                properties.putAll(storedProperties);
            }
        }

        return properties;
    }

    public static <T> T getParcelableExtraOr(@Nullable Intent intent, @NonNull String key, T defaultValue) {
        // A null intent, a missing extra or a ClassCastException thrown during the lookup all
        // yield defaultValue.
        if (intent == null) return defaultValue;
        try {
            Parcelable result = intent.getParcelableExtra(key);
            return result != null ? (T) result : defaultValue;
        } catch (ClassCastException ex) {
            return defaultValue;
        }
    }

    public static String getPropertyAsString(String key) {
        // A missing Properties object or key gives the empty string, never null. Non-string values
        // go through String.valueOf, so a list property comes back in its toString form.
        Properties properties = AppConfig.getProperties();
        if (properties != null) {
            Object property = properties.get(key);
            if (property != null) return String.valueOf(property);
        }
        return "";
    }

    @Nullable
    public static AccessibilityOption findOptionForLanguage(AccessibilityOptions optionsFromMedia, AccessibilityOption selectedSubtitleOption) {
        // Returns the first option for the selected option's language, or null when no option
        // exists for it. When media options are present, selectedSubtitleOption and
        // optionsByLanguage are dereferenced without null checks, so both must be non-null.
        return optionsFromMedia != null
                ? getFirstItem(optionsFromMedia.optionsByLanguage.get(selectedSubtitleOption.language))
                : null;
    }

    @Nullable
    public static <K, V> V getPairSecond(@Nullable Pair<K, V> pair) {
        return pair != null ? pair.second : null;
    }

    @Nullable
    public static <K, V> V getCompatPairSecond(@Nullable androidx.core.util.Pair<K, V> pair) {
        return pair != null ? pair.second : null;
    }

    @NonNull
    public static String getProfileSiteGuid() {
        // The GDPR manager's tag takes priority over the stored Profile_SiteGuid. It is read
        // without a null check, so it must be non-null. Both paths end in a non-empty string or
        // "", so the result is never null.
        final String profileId =  GdprManager.getInstance().tag;
        if (!profileId.isEmpty()) {
            return profileId;
        }
        final Map<String, String> settings = ApiClient.getDataStore().selectSettings2("Profile_SiteGuid");
        return !settings.isEmpty() && !TextUtils.isEmpty(settings.get("Profile_SiteGuid")) ?
                settings.get("Profile_SiteGuid") :
                "";
    }

    public static String getKidsProfileSiteGuid() {
        // Only kids devices get a profile guid. Other device types get null, not the empty string.
        return VodafoneTVLibApp.deviceType.equals(AudienceType.KIDS) ? getProfileSiteGuid() : null;
    }

    public static <T> T getSerializableExtraOr(@Nullable Intent intent, @Nullable String key, T defaultValue) {
        // Same default rules as getParcelableExtraOr: a null intent, a null extra or a
        // ClassCastException during the lookup give defaultValue.
        if (intent == null) return defaultValue;
        try {
            T result = (T) intent.getSerializableExtra(key);
            return result != null ? result : defaultValue;
        } catch (ClassCastException ex) {
            return defaultValue;
        }
    }

    public static <T> T getSerializableOr(Bundle bundle, String key, T defaultValue) {
        try {
            // A null bundle, a missing key or a ClassCastException raised during the lookup all
            // return defaultValue.
            if (bundle != null) {
                //noinspection unchecked
                T result = (T) bundle.getSerializable(key);
                return result != null ? result : defaultValue;
            }
        } catch (ClassCastException ex) {
            // ignore
        }
        return defaultValue;
    }

    public static <T> int getListSize(@Nullable List<T> list) {
        return list != null ? list.size() : 0;
    }

    public static <K, V> int getMapSize(@Nullable Map<K, V> map) {
        return map != null ? map.size() : 0;
    }

    public static void notifyAnimationStart(NoOpAnimatorListener listener, Animator animator) {
        // A null animator is replaced by a new, unstarted ObjectAnimator, so the listener is never
        // handed null. notifyAnimationEnd and notifyAnimationCancel use the same substitution.
        if (listener != null) listener.onAnimationStart(animator != null ? animator : new ObjectAnimator());
    }

    public static String getStringExtraOr(Intent intent, String key, String defaultValue) {
        // The extra is read twice. An empty string is returned as is; only a missing or null extra
        // gives defaultValue.
        return intent != null && intent.getStringExtra(key) != null
                ? intent.getStringExtra(key)
                : defaultValue;
    }

    public static void notifyAnimationEnd(NoOpAnimatorListener listener, Animator animator) {
        if (listener != null) listener.onAnimationEnd(animator != null ? animator : new ObjectAnimator());
    }

    public static double getVatRate(double defaultRate) {
        // VAT Groups is read as a list of string-to-string maps, and each element is cast without
        // a type check. The tax key comes from the user's stored tax key pref.
        List<Object> vatMap = (List<Object>) AppConfig.getProperties().get("VAT Groups");
        final String taxKey = SettingsUtils.getStringPref("key_user_data_user_tax_key");

        // -1 means no default entry has been seen yet. It is also the parse fallback, so a
        // non-numeric value counts as missing.
        double defaultVatRate = -1;

        if (vatMap != null) {
            for (Object mapObject : vatMap) {
                Map<String, String> vatMapEntry = (Map<String, String>) mapObject;
                // Scans every entry of every group. A match on the user's tax key returns at once:
                // its rate if it parses to zero or more, otherwise defaultRate, with no fall back
                // to a "default" entry. A "default" entry only records a rate, and a later one
                // overwrites an earlier one.
                for (Map.Entry<String, String> entry : vatMapEntry.entrySet()) {
                    if (entry.getKey() != null) {
                        if (entry.getKey().equals(taxKey)) {
                            double vatRate = NumberParser.parseDoubleOrDefault(String.class.cast(entry.getValue()), -1);
                            if (vatRate != -1 && vatRate >= 0) {
                                defaultVatRate = vatRate;
                            } else {
                                defaultVatRate = defaultRate;
                            }
                            return defaultVatRate;
                        } else if (entry.getKey().equals("default")) {
                            defaultVatRate = NumberParser.parseDoubleOrDefault(String.class.cast(entry.getValue()), -1);
                            continue;
                        }
                    }
                }
            }
        }

        // Example: groups [{default=19}, {B=7}] give 7 for tax key B and 19 for tax key C. Without
        // a default entry, an unmatched key returns defaultRate.
        if (defaultVatRate != -1 && defaultVatRate >= 0) {
            return defaultVatRate;
        } else {
            return defaultRate;
        }
    }

    public static void notifyAnimationCancel(NoOpAnimatorListener listener, Animator animator) {
        if (listener != null) listener.onAnimationCancel(animator != null ? animator : new ObjectAnimator());
    }

    public static <K, V> boolean isPairIncomplete(@Nullable Pair<K, V> pair) {
        return pair == null || pair.first == null || pair.second == null;
    }

    public static <T> void addAllAt(
            @Nullable List<T> adapterItems,
            @Nullable List<T> growingItems,
            int afterPosition
    ) {
        // afterPosition is an insertion index from 0 to the size, inclusive. Example: for [a, b],
        // position 2 appends and position 3 does nothing. Out-of-range positions and null lists
        // are ignored without an error.
        if (adapterItems != null && growingItems != null && afterPosition >= 0 && afterPosition <= adapterItems.size()) {
            adapterItems.addAll(afterPosition, growingItems);
        }
    }

    public static <T> boolean isListEmpty(@Nullable List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T> void addIfNotNull(@Nullable List<T> filteredItems, @Nullable T image) {
        // Adds only non-null items, and only to a non-null list; otherwise nothing happens.
        if (filteredItems != null && image != null) {
            filteredItems.add(image);
        }
    }

    public static <K, V> boolean isMapEmpty(@Nullable Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    public static void fade(View progressBar, boolean showVideo, long fadeAnimDur) {
        fadeWithOptions(progressBar, showVideo, fadeAnimDur, null, null);
    }

    public static <T> boolean isArrayEmpty(@Nullable T[] array) {
        return array == null || array.length == 0;
    }

    public static void fadeWithOptions(
            View view,
            boolean show,
            long durationMs,
            Interpolator interpolator,
            NoOpAnimatorListener listener
    ) {
        // Running animations are cancelled first, then the alpha is checked. A fade toward the
        // value the view already has is skipped, and its listener is then not called at all.
        // Example: show at alpha 1 does nothing, while show at alpha 0.4 animates to 1.
        if (view == null) return;
        cancelAnimations(view);
        final float alpha = view.getAlpha();
        if ((alpha < 1.f && show) || (alpha > 0.f && !show)) {
            // Off the main thread the fade is posted to the view's activity, and it is dropped if
            // no activity is found. The alpha test above runs on the calling thread, and the
            // ViewRunnable that cancelAnimations posted is queued ahead of this post.
            if (RailViewUtils.isMainThread()) {
                applyFadeAnimation(view, show, durationMs, interpolator, listener);
            } else {
                final Activity activity = RailViewUtils.findActivity(view);
                if (activity != null) {
                    activity.runOnUiThread(() -> applyFadeAnimation(view, show, durationMs, interpolator, listener));
                }
            }
        }
    }

    public static final boolean isBundleFolderType(String type) {
        // A null type throws from checkNotNullParameter. Otherwise the result is true only for the
        // buy and rent bundle folder type strings.
        Intrinsics.checkNotNullParameter(type, "type");
        return Intrinsics.areEqual(type, "BUNDLE_BUY_FOLDER") || Intrinsics.areEqual(type, "BUNDLE_RENT_FOLDER");
    }

    @Nullable
    public static Animator createFadeAnimator(
            View view,
            boolean show,
            long durationMs,
            NoOpAnimatorListener listener,
            boolean start) {
        if (view != null) {
            // Animates the full range, 0 to 1 or 1 to 0, whatever the view's current alpha is. The
            // caller decides whether it starts here or later, for example inside an AnimatorSet.
            ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", show ? 0 : 1, show ? 1 : 0);
            fade.setDuration(durationMs);
            if (listener != null) {
                fade.addListener(listener);
            }
            if (start) {
                fade.start();
            }
            return fade;
        }
        // A null view gives null, so callers that put the result into a set must check it.
        return null;
    }

    public static boolean hasNoNextDmsHop(Properties properties) {
        // True when NextDMSHop is missing, not a String, or an empty string. Only a non-empty
        // String value gives false.
        Object value = properties.get("NextDMSHop");
        return !(value instanceof String) || TextUtils.isEmpty((String) value);
    }

    @SafeVarargs
    public static <T> List<T> toMutableList(T... items) {
        // Copying into an ArrayList makes the result resizable, unlike the fixed-size list that
        // Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean isForbiddenError(Throwable throwable) {
        // Only Volley NetworkError and AuthFailureError are inspected. Other throwables, or these
        // two without a response, give false, and only status 403 counts.
        if (throwable == null) return false;
        NetworkResponse networkResponse = null;
        if (throwable instanceof NetworkError) {
            networkResponse = ((NetworkError) throwable).networkResponse;
        } else if (throwable instanceof AuthFailureError) {
            networkResponse = ((AuthFailureError) throwable).networkResponse;
        }
        return networkResponse != null && networkResponse.statusCode == 403;
    }

    public static List<Animator> createFadeAnimators(boolean forwards, View... views) {
        // Builds one unstarted alpha animator per view, in array order, ready to be played in a
        // set. All views move in the same direction.
        float initAlpha = forwards ? 0.f : 1.f;
        float endAlpha = forwards ? 1.f : 0.f;
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, "alpha", initAlpha, endAlpha));
        }
        return animators;
    }

    public static boolean isSameOption(AccessibilityOption selectedSubtitle, AccessibilityOption subtitleForSelectedLanguage) {
        // Both options must exist. Ids are compared with Objects.equals, so two options with null
        // ids count as the same.
        return selectedSubtitle != null
                && subtitleForSelectedLanguage != null
                && Objects.equals(selectedSubtitle.optionId, subtitleForSelectedLanguage.optionId);
    }

    public static boolean isSiteGuidChanged(GatewayInitObj initObj2, String guid) {
        // initObj2 is dereferenced, so it must be non-null. See isDifferent for how empty guids
        // are treated.
        return isDifferent(initObj2.getSiteGuid(), guid);
    }

    public static boolean isConnectivityStarted() {
        return ConnectivityMonitor.getInstance().started.get();
    }

    public static boolean isDifferent(String current, String received) {
        // An empty or null value on either side never counts as different. Example: "a" and "b"
        // give true, "a" and "" give false, and "" and "b" give false.
        return !TextUtils.isEmpty(current)
                && !TextUtils.isEmpty(received)
                && !received.equals(current);
    }

    public static final <T> LifecycleAware<T> lifecycleAware(Fragment fragment, T delegate) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Binds the delegate to the fragment's view lifecycle, not the fragment's own.
        // getViewLifecycleOwner throws while the fragment has no view, so call this only between
        // view creation and destruction.
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
        return new LifecycleAware<>(lifecycle, delegate);
    }

    public static AccessibilityOption findMatchingOption(AccessibilityOptions previousOptions, AccessibilityOptions accessibilityOptions) {
        // Carries the previous default option's language over to the new set and returns the first
        // option for it. Returns null when either set or the previous default is missing, or when
        // the language has no options.
        return previousOptions != null && accessibilityOptions != null && previousOptions.defaultOption != null
                ? getFirstItem(accessibilityOptions.optionsByLanguage.get(previousOptions.defaultOption.language))
                : null;
    }

    public static Animator createGuidelineAnimator(Guideline guideline, int initPosition, int endPosition, int durationMillis, Interpolator interpolator) {
        // Not started. GuidelineUpdateListener is given the animated int positions between the two
        // values on each frame.
        ValueAnimator translationAnimator = ValueAnimator.ofInt(initPosition, endPosition);
        translationAnimator.setInterpolator(interpolator);
        translationAnimator.addUpdateListener(new GuidelineUpdateListener(guideline));
        translationAnimator.setDuration(durationMillis);
        return translationAnimator;
    }

    public static void cancelAnimations(View... views) {
        // The thread check is made once for the whole batch. Null views are skipped, and off the
        // main thread a view whose activity can't be found keeps animating.
        final boolean isMainThread = RailViewUtils.isMainThread();
        for (View view : views) {
            if (view != null) {
                // Animations are cancelled on the main thread only.
                if (isMainThread) {
                    view.animate().cancel();
                    view.clearAnimation();
                } else {
                    final Activity activity = RailViewUtils.findActivity(view);
                    if (activity != null) {
                        activity.runOnUiThread(new ViewRunnable(view));
                    }
                }
            }
        }
    }

    @Nullable
    public static <T> T removeFirstOrNull(@Nullable List<T> list) {
        // Removes index 0 in place, so the list must support removal. A null or empty list gives
        // null.
        return !isListEmpty(list) ? list.remove(0) : null;
    }

    public static <T> boolean hasSameItems(@Nullable List<T> a, @Nullable List<T> b) {
        // Checks equal sizes plus containsAll, so order is ignored and duplicates are not counted.
        // Example: [x, x, y] and [x, y, y] match.
        return a != null && b != null && a.size() == b.size() && a.containsAll(b);
    }

    public static void replaceFragment(
            FragmentActivity activity, @NonNull Fragment fragment,
            int containerResId, int enterAnim, int exitAnim,
            boolean addToBackStack
    ) {
        // A null activity does nothing, and no transaction is created.
        if (activity == null) return;

        final FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            final FragmentTransaction ft = fm.beginTransaction();
            // With reordering allowed, the FragmentManager may rearrange and merge the operations
            // of this transaction.
            ft.setReorderingAllowed(true);
            // Custom animations are set only when both ids differ from -1 and the app's animator
            // duration scale is above 0. With system animations turned off, the replace happens
            // without them.
            final boolean isAnimatorExecutionEnabled = App.animatorDurationScale > 0.f;
            if (enterAnim != -1 && exitAnim != -1 && isAnimatorExecutionEnabled) {
                ft.setCustomAnimations(enterAnim, exitAnim, -1, -1);
            }
            ft.replace(containerResId, fragment);
            if (addToBackStack) {
                ft.addToBackStack(null);
            }
            // commitAllowingStateLoss allows the commit after the activity has saved its state.
            // The change can then be lost when that state is restored.
            ft.commitAllowingStateLoss();
        }
    }

    public static <T> io.reactivex.Single<T> applySchedulers(io.reactivex.Single<T> observable) {
        // Both subscription and delivery use the io scheduler, so subscribers must not touch
        // views. observeOnMain below delivers on the main thread instead.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        return observable.subscribeOn(scheduler).observeOn(scheduler);
    }

    public static void saveProperties(Properties properties) {
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(Properties.class, new PropertiesSerializer())
                .create();
        // Written with the same serializer getStoredProperties reads with, under
        // config_stored_app_properties. The whole object replaces the earlier snapshot.
        final String propertiesJson = gson.toJson(properties, Properties.class);
        ApiClient.getDataStore().saveSetting("config_stored_app_properties", propertiesJson);
    }

    public static <T> io.reactivex.Observable<T> applyBackpressure(io.reactivex.subjects.Subject<T> observable, boolean skipBackpressure) {
        // A null subject throws NullPointerException. With skipBackpressure set, observeSource
        // passes on only the first value.
        return observeSource(Objects.requireNonNull(observable), skipBackpressure);
    }

    public static void onProfileChanged(String siteGuid) {
        // The guid is saved before anything else, so it stays stored even when the channel work
        // below fails.
        ApiClient.getDataStore().saveSetting("Profile_SiteGuid", siteGuid);
        AccessControlManager.getInstance().computeAge();

        final boolean hasChannelVisibilityOrOrderedFeature = SyreTiaManager.isChannelReorderAndVisibilityEnabled();
        Intrinsics.stringPlus("onProfileChanged | hasChannelVisibilityOrOrderedFeature=", hasChannelVisibilityOrOrderedFeature);
        // The rest runs only with the channel reorder and visibility feature. Without it, only the
        // setting and the age computation happen.
        if (hasChannelVisibilityOrOrderedFeature) {
            final Map<String, String> settings = ApiClient.getDataStore().selectSettings2("Master_SiteGuid");
            final String masterSiteGuid = !settings.isEmpty() && !TextUtils.isEmpty(settings.get("Master_SiteGuid")) ?
                    settings.get("Master_SiteGuid") :
                    "";
            // The master profile never gets per-profile channel info, and a null siteGuid skips it
            // as well.
            if (siteGuid != null && !Objects.equals(siteGuid, masterSiteGuid)) {
                boolean hasProfileIdWithChannelInfo;
                // Checks whether this profile already has channel info rows. try-with-resources
                // closes the realm and tolerates a null one. Any failure is logged to Crashlytics
                // and treated as "no info", which leads to creating it.
                try (Realm realm = RealmManager.getRealm()) {
                    hasProfileIdWithChannelInfo = realm != null
                            && realm.where(ChannelProfileInfoRealm.class).equalTo("profileId", siteGuid).findFirst() != null;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance()
                            .log("Could not select profiles from ChannelProfileInfo DB | method = hasProfileData() | profileId = "
                                    + siteGuid);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    hasProfileIdWithChannelInfo = false;
                }
                Intrinsics.stringPlus("onProfileChanged | hasProfileIdWithChannelInfo=", hasProfileIdWithChannelInfo);
                // Only a profile without stored channel info gets defaults. Each channel keeps its
                // number, id and sortability, and is visible when subscribed or when user channel
                // visibility is enabled.
                if (!hasProfileIdWithChannelInfo) {
                    List<Channel> channels = ApiClient.getDataStore().selectChannels();
                    final boolean isUserChannelVisibilityEnabled = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.USER_CHANNEL_VISIBILITY);
                    for (Channel channel : channels) {
                        channel.setProfileInfo(new ProfileChannel(channel.number, channel.id, channel.isSubscribed || isUserChannelVisibilityEnabled, channel.isSortable()));
                    }
                    // The feature is checked again here. With a non-empty guid the defaults go to
                    // the database; otherwise, including an empty guid, they are handed to
                    // SyreTiaManager.storeChannels.
                    if (SyreTiaManager.isChannelReorderAndVisibilityEnabled() && !TextUtils.isEmpty(siteGuid)) {
                        if (!channels.isEmpty()) {
                            // store the channel info of this profile in the DB
                            final List<ChannelProfileInfoRealm> profileInfos = new ArrayList<>();
                            // One NTP time, narrowed to int, is shared by every row. A channel
                            // whose conversion throws is left out, and the others are still
                            // stored.
                            final int currentTime = (int) NtpClock.getInstance().getTime();
                            for (Channel channel : channels) {
                                ChannelRealm channelRealm = new ChannelRealm();
                                ChannelProfileInfoRealm profileInfoRealm = new ChannelProfileInfoRealm();
                                long time = currentTime;
                                try {
                                    channelRealm.toRealm(time, channel);
                                    profileInfoRealm.toRealm(channel, siteGuid, channelRealm);
                                    profileInfos.add(profileInfoRealm);
                                } catch (Exception ignored) {}
                            }
                            // All rows go into one Realm transaction. Realm cancels a transaction
                            // that throws, and the failure is logged with the profile id.
                            if (!profileInfos.isEmpty()) {
                                try (Realm realm = RealmManager.getRealm()) {
                                    if (realm != null) {
                                        realm.executeTransaction(new InsertListTransaction(profileInfos));
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance()
                                            .log("Could not add channels to DB | method = addChannels() | profileId = "
                                                    + siteGuid);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                    } else {
                        SyreTiaManager.storeChannels(channels);
                    }
                }
            }
        }
    }

    public static void clearProfileSiteGuid() {
        // Uses getProfileSiteGuid, which prefers the GDPR tag. After Profile_SiteGuid is deleted
        // below, getProfileSiteGuid keeps returning that tag as long as it is non-empty.
        final String profileId = getProfileSiteGuid();
        SyreTiaManager.isChannelReorderAndVisibilityEnabled();
        // clear the profile's channel info from the DB
        if (SyreTiaManager.isChannelReorderAndVisibilityEnabled() && profileId != null && !profileId.isEmpty()) {
            ApiClient.getDataStore().deleteProfileChannelInfo(profileId);
            SettingsUtils.removePref(AppSettings.getShowUnsubscribedChannelsKey(profileId));
        }
        ApiClient.getDataStore().deleteSettings("Profile_SiteGuid");
    }

    public static void animateAlpha(
            boolean show,
            View view,
            View target,
            int durationMs,
            NoOpAnimatorListener listener) {
        // Both views are required. If either is null there is no animation and no listener call.
        // Otherwise both have their animations cancelled before the fade begins.
        if (view == null || target == null) return;

        AppUtils2.cancelAnimations(view, target);

        view
                .animate()
                .alpha(show ? 1.f : 0.f)
                .setDuration(durationMs)
                .setListener(new NoOpAnimatorListener() {
                    @Override
                    public void onAnimationStart(@Nullable Animator animation) {
                        // When the fade starts, the target's translation is driven from its
                        // height, using a TranslationListener built with the same show flag and
                        // duration.
                        final TranslationListener translationListener = new TranslationListener(show, target, durationMs);
                        if (target != null) {
                            // wait for the layout when the height is not known yet
                            if (target.getHeight() <= 0) {
                                target.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutWaiter(target, translationListener));
                            } else {
                                translationListener.onOffsetChanged(target.getHeight());
                            }
                        }
                        // The caller's listener is notified after the translation is set up, and
                        // notifyAnimationStart keeps its animator argument non-null.
                        AppUtils2.notifyAnimationStart(listener, animation);
                    }

                    @Override
                    public void onAnimationCancel(@Nullable Animator animation) {
                        AppUtils2.notifyAnimationCancel(listener, animation);
                    }

                    @Override
                    public void onAnimationEnd(@Nullable Animator animation) {
                        AppUtils2.notifyAnimationEnd(listener, animation);
                    }
                })
                .start();
    }

    public static AnimatorSet createCrossfade(
            View showMoreOptions,
            int initHeight,
            int endHeight,
            int animationDurationMs,
            float crossfadeNormalizedOffset,
            NoOpAnimatorListener listener
    ) {
        // Shrinking (initHeight greater than endHeight) means hiding: the view fades out and is
        // set to GONE at the end. Growing fades the view in.
        final boolean hideOnEnd = initHeight > endHeight;
        AnimatorSet collapse = new AnimatorSet();
        ValueAnimator translationAnimator = ValueAnimator.ofInt(initHeight, endHeight);
        translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translationAnimator.addUpdateListener(new HeightUpdateListener(showMoreOptions, hideOnEnd));
        translationAnimator.setDuration(animationDurationMs);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(showMoreOptions,
                View.ALPHA, hideOnEnd ? 1 : 0, hideOnEnd ? 0 : 1);
        alphaAnimator.setDuration(animationDurationMs);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // The delay staggers the pair. When hiding, the fade starts at once and the height change
        // follows; when showing, the height grows first and the fade follows. Example: 300 ms with
        // offset 0.5 delays the later animator by 150 ms, so the set runs 450 ms.
        if (hideOnEnd) {
            translationAnimator.setStartDelay((long) (animationDurationMs * crossfadeNormalizedOffset));
        } else {
            alphaAnimator.setStartDelay((long) (animationDurationMs * crossfadeNormalizedOffset));
        }
        collapse.playTogether(translationAnimator, alphaAnimator);
        // Forwards the set's events to the caller's listener, putting a new ObjectAnimator in
        // place of a null argument as the notify helpers do.
        collapse.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation == null ? new ObjectAnimator() : animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation == null ? new ObjectAnimator() : animation);
                }
                // GONE is set only after the caller's onAnimationEnd has returned, so the view is
                // still visible inside that callback.
                if (hideOnEnd) {
                    showMoreOptions.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel(animation == null ? new ObjectAnimator() : animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation == null ? new ObjectAnimator() : animation);
                }
            }
        });
        return collapse;
    }

    /**
     * The activity must be a BaseActivity, or the cast fails. SplashActivity launches with basic
     * options and no custom transition. Other activities use request code 101, or the one given,
     * and apply the transition again after going back.
     */
    public static void startActivityWithTransition(
            Activity activity,
            Intent intent,
            boolean finish,
            int enterAnim, int exitAnim
    ) {
        // Uses the default request code 101, the same code startActivityWithOptions uses.
        startActivityWithTransition(activity, intent, finish, 101, enterAnim, exitAnim);
    }

    public static void startActivityWithTransition(Activity activity, Intent intent, boolean finish, int requestCode, int enterAnim, int exitAnim) {
        if (intent != null && intent.getComponent() != null) {
            intent.getComponent().getClass().getSimpleName();
        }

        //noinspection ConstantConditions
        if (activity != null) activity.isFinishing();

        // Return in case the activity is being finished
        if (activity == null || activity.isFinishing()) return;

        //noinspection ConstantConditions
        if (((BaseActivity) activity).getClass() == SplashActivity.class) {
            // SplashActivity goes through startActivityWithOptions. That path finishes the caller
            // before starting and does not use enterAnim or exitAnim.
            startActivityWithOptions(activity, intent, finish, ActivityOptionsCompat.makeBasic());
        } else {
            // For other activities, the new activity starts before the caller finishes. The
            // transition is applied after the start and again after goBack, each time only when
            // both ids differ from -1.
            activity.startActivityForResult(intent, requestCode);

            if (enterAnim != -1 && exitAnim != -1) {
                activity.overridePendingTransition(enterAnim, exitAnim);
            }

            if (finish) {
                Navigator.goBack(activity);
                if (enterAnim != -1 && exitAnim != -1) {
                    activity.overridePendingTransition(enterAnim, exitAnim);
                }
            }
        }
    }

    public static Animator createUpdateAnimator(
            View background,
            int initWidth,
            int endWidth,
            int animationDurationMs,
            Animator.AnimatorListener listener,
            Interpolator interpolator
    ) {
        // Not started. WidthUpdateListener is given the animated int widths, and the optional
        // listener gets the lifecycle events.
        ValueAnimator translationAnimator = ValueAnimator.ofInt(initWidth, endWidth);
        translationAnimator.setInterpolator(interpolator);
        translationAnimator.addUpdateListener(new WidthUpdateListener(background));
        if (listener != null) {
            translationAnimator.addListener(listener);
        }

        translationAnimator.setDuration(animationDurationMs);
        return translationAnimator;
    }

    public static void startActivityWithOptions(Activity activity, Intent intent, boolean finish, ActivityOptionsCompat options) {
        if (intent != null && intent.getComponent() != null) {
            intent.getComponent().getClass().getSimpleName();
        }

        //noinspection ConstantConditions
        if (activity != null) activity.isFinishing();

        // Return in case the activity is being finished
        if (activity == null || activity.isFinishing()) return;

        // The caller is finished before the new activity starts, the reverse of the order in
        // startActivityWithTransition. options must be non-null because toBundle is called on it.
        if (finish) {
            Navigator.goBack(activity);
        }
        activity.startActivityForResult(intent, 101, options.toBundle());

    }

    public static void startActivityWithAnimation(
            @NonNull Activity callerActivity,
            Intent intent,
            boolean finish,
            int requestCode,
            @AnimRes int enterAnim,
            @AnimRes int exitAnim
    ) {
        // A result of -1 selects a plain goBack instead of finishing with a result.
        startActivityWithAnimationAndResult(callerActivity, intent, finish, requestCode, -1, enterAnim, exitAnim);
    }

    public static String getActivityResultMode(Intent intent) {
        // Returns "UNDEFINED" when the intent or the extra is missing.
        return getStringExtraOr(intent, "ARG_ACTIVITY_RESULT_MODE", "UNDEFINED");
    }

    public static void startActivityWithAnimationAndResult(
            @NonNull Activity callerActivity,
            Intent intent,
            boolean finish,
            int requestCode,
            int result, @AnimRes int enterAnim,
            @AnimRes int exitAnim
    ) {
        if (intent != null && intent.getComponent() != null) {
            intent.getComponent().getClass().getSimpleName();
        }

        //noinspection ConstantConditions
        callerActivity.isFinishing();

        // Return in case the activity is being finished
        if (callerActivity.isFinishing()) return;

        // Finishing happens before startActivityForResult. A result other than -1 finishes the
        // caller through Navigator with "BACK" and that result.
        if (finish) {
            if (result != -1) {
                Navigator.finishWithResult(callerActivity, "BACK", result);
            } else {
                Navigator.goBack(callerActivity);
            }
        }

        callerActivity.startActivityForResult(intent, requestCode);

        // The transition override runs after finishing and after the new activity starts.
        if (enterAnim != -1 && exitAnim != -1) {
            callerActivity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public static boolean getBooleanOr(Intent intent, String key, boolean defaultValue) {
        return intent != null ? intent.getBooleanExtra(key, defaultValue) : defaultValue;
    }

    public static void applyFadeAnimation(
            @NonNull View view,
            boolean show,
            long durationMs,
            Interpolator interpolator,
            NoOpAnimatorListener listener
    ) {
        final ViewPropertyAnimator animator = view.animate();
        // Cancels the view's animator before setting the target alpha, so an earlier fade stops
        // where it is and the new one continues from that alpha.
        animator.cancel();
        animator.alpha(show ? 1.f : 0.f);
        animator.setDuration(durationMs);
        // view.animate() returns the view's one animator, so a null interpolator or listener
        // leaves whatever an earlier call set on it in place.
        if (interpolator != null) animator.setInterpolator(interpolator);
        if (listener != null) animator.setListener(listener);
        animator.start();
    }

    public static boolean getBooleanOr(Bundle bundle, String key, boolean defaultValue) {
        return bundle != null ? bundle.getBoolean(key, defaultValue) : defaultValue;
    }

    public static void startServiceSafely(Context context, Intent serviceIntent) {
        // Any exception from startService is swallowed, for example when the app may not start a
        // service from the background. The caller gets no signal that the service did not start.
        try {
            context.startService(serviceIntent);
        } catch (Exception ex) {
            if (serviceIntent.getComponent() != null) {
                serviceIntent.getComponent().getClassName();
            }
        }
    }


    @Nullable
    public static Setting findSetting(UiDefaultSettings settings, Setting.SettingId settingId) {
        // Enum ids are compared by identity. The first match wins, null entries are skipped, and
        // null inputs give null.
        if (settings != null && settings.settings != null && settingId != null) {
            for (Setting setting : settings.settings) {
                if (setting != null && setting.id == settingId) {
                    return setting;
                }
            }
        }
        return null;
    }

    public static void animateTranslationX(View view, long delayMs, long durationMs, int translationX, Interpolator interpolator) {
        if (view == null) return;
        // A ViewPropertyAnimator starts on its own on the next frame. Clearing the listener stops
        // one left by an earlier animation on this view from firing.
        view
                .animate()
                .setStartDelay(delayMs)
                .setInterpolator(interpolator)
                .setDuration(durationMs)
                .translationX(translationX)
                .setListener(null);
    }

    public static <K> K getSparseValue(@Nullable SparseArray<K> map, int key) {
        // A negative key returns null before the SparseArray lookup runs.
        return key < 0 || map == null ? null : map.get(key);
    }

    public static void animateTranslationY(View view, long delayMs, long durationMs, int translationY, Float alpha, Interpolator interpolator, Animator.AnimatorListener listener) {
        if (view == null) return;
        final ViewPropertyAnimator animator = view.animate();
        // Starts on its own like animateTranslationX. The listener, which may be null, replaces
        // any earlier one, and alpha joins the same animation only when given.
        animator.setStartDelay(delayMs)
                .setInterpolator(interpolator)
                .setDuration(durationMs)
                .translationY(translationY)
                .setListener(listener);
        if (alpha != null) {
            animator.alpha(alpha);
        }
    }

    public static String boolToString(boolean b) {
        // Encodes true as "1" and false as "0".
        return b ? "1" : "0";
    }


    // ---------------------------------------------------------------------------------------------
    // The names below are the forms in which callers use the helpers above.

    // Collections: sizes and emptiness (a null collection counts as empty).

    public static int size(@Nullable Collection<?> collection) {
        return collection != null ? collection.size() : 0;
    }

    public static int sizeOf(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static int count(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static int countOf(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static int countItems(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static int listSize(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static int getSize(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static int safeSize(@Nullable Collection<?> collection) {
        return size(collection);
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(@Nullable Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean hasOptions(@Nullable Collection<?> collection) {
        return isEmpty(collection); // true for a rating without options: AgeRatingFragment applies it at once
    }

    public static <T> boolean isEmptyArray(@Nullable T[] array) {
        return isArrayEmpty(array);
    }

    public static boolean isEmptyMap(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMapNullOrEmpty(@Nullable Map<?, ?> map) {
        return isEmptyMap(map);
    }

    /**
     * Index of the last element, -1 for an empty or missing list.
     */
    public static int lastIndex(@Nullable List<?> list) {
        return list != null ? list.size() - 1 : -1;
    }

    public static int maxIndex(@Nullable List<?> list) {
        return lastIndex(list);
    }

    // Collections: element access (null when out of range).

    public static <T> T getAt(@Nullable List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T get(@Nullable List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getItem(@Nullable List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getItemAt(@Nullable List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T itemAt(@Nullable List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T first(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    public static <T> T firstItem(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    public static <T> T firstElement(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    /**
     * A new list with the items in the comparator's order; null gives null.
     */
    public static <T> List<T> sortedCopy(@Nullable List<T> list, java.util.Comparator<? super T> comparator) {
        if (list == null) {
            return null;
        }
        List<T> sorted = new ArrayList<>(list);
        // Collections.sort is stable, so items the comparator ranks equal keep their input order.
        // The input list is left untouched.
        Collections.sort(sorted, comparator);
        return sorted;
    }

    public static <T> T firstOrNull(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    public static <T> T getFirst(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    public static <T> T getFallback(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    public static <T> T firstEntry(@Nullable List<T> list) {
        return getFirstItem(list);
    }

    public static <T> T last(@Nullable List<T> list) {
        return getLastItem(list);
    }

    public static <T> T getLast(@Nullable List<T> list) {
        return getLastItem(list);
    }

    public static <T> T lastItem(@Nullable List<T> list) {
        return getLastItem(list);
    }

    public static <T> T lastOrNull(@Nullable List<T> list) {
        return getLastItem(list);
    }

    public static <T> T lastEntry(@Nullable List<T> list) {
        return getLastItem(list);
    }

    /**
     * Removes and returns the first element, or null when there is none.
     */
    public static <T> T removeFirst(@Nullable List<T> list) {
        return removeFirstOrNull(list);
    }

    public static <T> T removeFirstItem(@Nullable List<T> list) {
        return removeFirstOrNull(list);
    }

    public static <T> T takeNext(@Nullable List<T> list) {
        return removeFirstOrNull(list);
    }

    public static <K> K getSparseItem(@Nullable SparseArray<K> array, int key) {
        return getSparseValue(array, key);
    }

    public static <K, V> V getForFolder(@Nullable Map<K, V> map, K key) {
        return getMapValue(map, key);
    }

    public static Object getArg(@Nullable Map<?, ?> map, Object key) {
        // Accepts any key type; a null map gives null.
        return map != null ? map.get(key) : null;
    }

    public static Object getArgument(@Nullable Map<?, ?> map, Object key) {
        return getArg(map, key);
    }

    public static Object getValue(@Nullable Map<?, ?> map, Object key) {
        return getArg(map, key);
    }

    // Pairs.

    public static <K, V> K firstOf(@Nullable Pair<K, V> pair) {
        return getPairFirst(pair);
    }

    public static <K, V> K firstOfPair(@Nullable Pair<K, V> pair) {
        return getPairFirst(pair);
    }

    public static <K, V> K pairFirst(@Nullable Pair<K, V> pair) {
        return getPairFirst(pair);
    }

    public static <K, V> K getFirstValue(@Nullable Pair<K, V> pair) {
        return getPairFirst(pair);
    }

    public static <K, V> K extractPrevious(@Nullable Pair<K, V> pair) {
        return getPairFirst(pair);
    }

    public static <K, V> V secondOf(@Nullable Pair<K, V> pair) {
        return getPairSecond(pair);
    }

    public static <K, V> V secondOfPair(@Nullable Pair<K, V> pair) {
        return getPairSecond(pair);
    }

    public static <K, V> V pairSecond(@Nullable Pair<K, V> pair) {
        return getPairSecond(pair);
    }

    public static <K, V> V getSecond(@Nullable Pair<K, V> pair) {
        return getPairSecond(pair);
    }

    public static <K, V> V getLastValue(@Nullable Pair<K, V> pair) {
        return getPairSecond(pair);
    }

    public static <K, V> V extractCurrent(@Nullable Pair<K, V> pair) {
        return getPairSecond(pair);
    }

    // Building and changing collections.

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // Same as toMutableList: the result is a fresh ArrayList the caller can grow.
        return toMutableList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return toMutableList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        // Makes the same copy as toMutableList, returned with the concrete ArrayList type.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return newArrayList(items);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        // LinkedHashSet keeps first-seen order and drops later duplicates. Example: setOf(b, a, b)
        // iterates b, then a.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <T> void append(@Nullable List<T> list, @Nullable T item) {
        // Null items and null lists are ignored, as in addIfNotNull.
        addIfNotNull(list, item);
    }

    public static <T> void addItem(@Nullable List<T> list, @Nullable T item) {
        addIfNotNull(list, item);
    }

    public static <T> void insertAll(@Nullable List<T> target, @Nullable List<T> items, int position) {
        // Follows addAllAt's position rule: 0 to size inclusive, otherwise no change.
        addAllAt(target, items, position);
    }

    public static void clearList(@Nullable Collection<?> collection) {
        if (collection != null) {
            collection.clear();
        }
    }

    /**
     * Copies the first count elements of source into target.
     */
    public static <T> void copyInto(@Nullable List<T> target, @Nullable List<? extends T> source, int count) {
        if (target != null && source != null) {
            // count is clamped to the range from 0 to the source size. Example: count 5 with 3
            // source items copies all 3, and a negative count copies nothing.
            target.addAll(source.subList(0, Math.max(0, Math.min(count, source.size()))));
        }
    }

    /**
     * Sorts a list of comparable elements in their natural order; lists of other elements keep
     * their order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(@Nullable List list) {
        // Only the first element is checked for Comparable. A null first element, a single element
        // or a non-comparable first element leave the list as is. Mixed types later in the list
        // still reach Collections.sort, which can throw ClassCastException.
        if (list != null && list.size() > 1 && list.get(0) instanceof Comparable) {
            Collections.sort(list);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void sortList(@Nullable List list) {
        sort(list);
    }

    @SuppressWarnings("rawtypes")
    public static void sortItems(@Nullable List list) {
        sort(list);
    }

    /**
     * Orders settings actions by their index; the list is written only when the order changes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortAssets(@Nullable List list) {
        if (list == null || list.size() < 2) {
            return;
        }
        // Every element is treated as a SettingsAssetUi. The copy is sorted by getIndex, and
        // stably, so equal indexes keep their relative order.
        List<app.settings.ui.SettingsAssetUi> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getIndex(), b.getIndex()));
        // Writing back with set keeps the caller's list instance. A list already in order is not
        // written to at all.
        if (!sorted.equals(list)) {
            for (int i = 0; i < sorted.size(); i++) {
                list.set(i, sorted.get(i));
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public static void sortEntries(@Nullable List list) {
        sort(list);
    }

    /**
     * The elements' texts joined with ", ".
     */
    public static String joinToString(@Nullable Collection<?> items) {
        // Each element is rendered with its toString. A null collection gives the empty string.
        return items == null ? "" : TextUtils.join(", ", items);
    }

    public static String formatGenres(@Nullable Collection<?> genres) {
        return joinToString(genres);
    }

    public static String describePrograms(@Nullable Collection<?> programs) {
        // Applies String.valueOf to the collection itself, so a null collection gives "null".
        return String.valueOf(programs);
    }

    public static List<Integer> toIdList(@Nullable Collection<? extends app.catalog.Item> items) {
        List<Integer> ids = new ArrayList<>();
        if (items != null) {
            for (app.catalog.Item item : items) {
                // Each element is dereferenced, so a null item throws. Ids are copied in iteration
                // order.
                ids.add(item.id);
            }
        }
        return ids;
    }

    // Non-null checks of results: each throws a NullPointerException for a missing value and
    // returns the value.

    public static <T> T checkNotNull(T value) {
        // Objects.requireNonNull throws NullPointerException without a message, then returns the
        // same value.
        return Objects.requireNonNull(value);
    }

    public static <T> T requireNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T ensureNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T requireList(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T requireNonNullMap(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkItems(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkList(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T validate(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T validateList(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T verify(T value) {
        // Returns the value as given, null included, with no check.
        return value;
    }

    public static <T> T verifyItems(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T inspectList(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T logItems(T value) {
        // Returns the value as given, null included, with no check.
        return value;
    }

    public static <T> T logList(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T summarize(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T markLoaded(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T markUpdated(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T prepareAssets(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T prepareItems(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T prepareList(T value) {
        // Returns the value as given, null included, with no check.
        return value;
    }

    public static <T> T normalizeList(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T sanitize(T value) {
        return Objects.requireNonNull(value);
    }

    // Rx: singles run and deliver on the io scheduler; subjects are observed on the io scheduler,
    // and only their first value is taken when firstOnly is set.

    public static <T> io.reactivex.Single<T> asSingle(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> fromSingle(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> prepare(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> schedule(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> toObservable(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> wrap(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> wrapObservable(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> wrapTask(io.reactivex.Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> observeOnMain(io.reactivex.Single<T> single) {
        // Unlike the other Single wrappers, results are delivered on the Android main thread,
        // while the work still subscribes on io.
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static <T> io.reactivex.Single<T> toSingle(io.reactivex.Single<T> single, boolean unused) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> toStream(io.reactivex.Single<T> single, boolean unused) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Observable<T> toStream(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Single<T> runAsync(io.reactivex.Single<T> single, boolean unused) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Single<T> resolve(io.reactivex.Single<T> single, boolean unused) {
        return applySchedulers(single);
    }

    public static <T> io.reactivex.Observable<T> observeSource(io.reactivex.Observable<T> source, boolean firstOnly) {
        // take(1) runs before observeOn, so with firstOnly only one value crosses to the io thread
        // and the upstream is disposed after it. Example: a subject emitting 1, 2, 3 yields only
        // 1.
        return (firstOnly ? source.take(1L) : source).observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> io.reactivex.Observable<T> observe(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> observeSubject(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> asFlowable(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> asObservable(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> toObservable(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> toProgrammeObservable(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> filterEvents(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> fromLiveData(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    public static <T> io.reactivex.Observable<T> getValue(io.reactivex.Observable<T> source, boolean firstOnly) {
        return observeSource(source, firstOnly);
    }

    // Intent and argument extras (the default when the holder or the extra is missing).

    public static boolean getBoolean(@Nullable Intent intent, String key, boolean defaultValue) {
        return getBooleanOr(intent, key, defaultValue);
    }

    public static boolean getBoolean(@Nullable Bundle bundle, String key, boolean defaultValue) {
        return getBooleanOr(bundle, key, defaultValue);
    }

    public static boolean getBooleanExtra(@Nullable Intent intent, String key, boolean defaultValue) {
        return getBooleanOr(intent, key, defaultValue);
    }

    public static boolean getBooleanArg(@Nullable Intent intent, String key, boolean defaultValue) {
        return getBooleanOr(intent, key, defaultValue);
    }

    public static boolean getBooleanArg(@Nullable Bundle bundle, String key, boolean defaultValue) {
        return getBooleanOr(bundle, key, defaultValue);
    }

    public static boolean getBooleanArgument(@Nullable Bundle bundle, String key, boolean defaultValue) {
        return getBooleanOr(bundle, key, defaultValue);
    }

    public static int getInt(@Nullable Intent intent, String key, int defaultValue) {
        return getIntExtraOr(intent, key, defaultValue);
    }

    public static int getInt(@Nullable Bundle bundle, String key, int defaultValue) {
        return getBundleIntOr(bundle, key, defaultValue);
    }

    public static int getIntExtra(@Nullable Intent intent, String key, int defaultValue) {
        return getIntExtraOr(intent, key, defaultValue);
    }

    public static int getIntExtra(@Nullable Activity activity, String key, int defaultValue) {
        // A null activity falls back to defaultValue through the null-intent path.
        return getIntExtraOr(activity != null ? activity.getIntent() : null, key, defaultValue);
    }

    public static int getIntArg(@Nullable Bundle bundle, String key, int defaultValue) {
        return getBundleIntOr(bundle, key, defaultValue);
    }

    public static int getIntArgument(@Nullable Bundle bundle, String key, int defaultValue) {
        return getBundleIntOr(bundle, key, defaultValue);
    }

    public static String getString(@Nullable Intent intent, String key, String defaultValue) {
        return getStringExtraOr(intent, key, defaultValue);
    }

    public static String getStringExtra(@Nullable Intent intent, String key, String defaultValue) {
        return getStringExtraOr(intent, key, defaultValue);
    }

    public static <T> T getParcelable(@Nullable Intent intent, String key, T defaultValue) {
        return getParcelableExtraOr(intent, key, defaultValue);
    }

    public static <T> T getParcelableExtra(@Nullable Intent intent, String key, T defaultValue) {
        return getParcelableExtraOr(intent, key, defaultValue);
    }

    public static <T> T getSerializable(@Nullable Intent intent, String key, T defaultValue) {
        return getSerializableExtraOr(intent, key, defaultValue);
    }

    public static <T> T getSerializableExtra(@Nullable Intent intent, String key, T defaultValue) {
        return getSerializableExtraOr(intent, key, defaultValue);
    }

    public static <T> T getSerializableArg(@Nullable Intent intent, String key, T defaultValue) {
        return getSerializableExtraOr(intent, key, defaultValue);
    }

    public static <T> T getExtra(@Nullable Intent intent, String key, T defaultValue) {
        return getSerializableExtraOr(intent, key, defaultValue);
    }

    public static <T> T getExtra(@Nullable Activity activity, String key, T defaultValue) {
        // A null activity gives defaultValue through the null-intent path of
        // getSerializableExtraOr.
        return getSerializableExtraOr(activity != null ? activity.getIntent() : null, key, defaultValue);
    }

    public static <T> T getArgument(@Nullable Bundle bundle, String key, T defaultValue) {
        return getSerializableOr(bundle, key, defaultValue);
    }

    public static <T> T extractScreen(@Nullable Bundle bundle, String key, T defaultValue) {
        return getSerializableOr(bundle, key, defaultValue);
    }

    public static <T> T getListArgument(@Nullable Bundle bundle, String key, T defaultValue) {
        return getSerializableOr(bundle, key, defaultValue);
    }

    @Nullable
    public static Object getExtra(@Nullable Bundle bundle, String key) {
        // Returns the raw value of any type. A null bundle or a missing key gives null.
        return bundle != null ? bundle.get(key) : null;
    }

    public static String getExtra(@Nullable Intent intent) {
        return getActivityResultMode(intent);
    }

    public static String getIntentAction(@Nullable Intent intent) {
        return intent != null ? intent.getAction() : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getIntentList(@Nullable Intent intent, String key, List<T> defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        Object value = intent.getSerializableExtra(key);
        // Any List passes, whatever its element type. A Serializable extra of another type gives
        // defaultValue.
        return value instanceof List ? (List<T>) value : defaultValue;
    }

    // Starting activities, fragments and services.

    public static void startActivity(@NonNull Activity activity, Intent intent, boolean finish, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimation(activity, intent, finish, 101, enterAnim, exitAnim);
    }

    public static void startActivity(@NonNull Activity activity, Intent intent, boolean finish, int requestCode, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimation(activity, intent, finish, requestCode, enterAnim, exitAnim);
    }

    public static void startActivity(@NonNull Activity activity, Intent intent, boolean finish, int requestCode, int result, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimationAndResult(activity, intent, finish, requestCode, result, enterAnim, exitAnim);
    }

    public static void startActivityAnimated(@NonNull Activity activity, Intent intent, boolean finish, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimation(activity, intent, finish, 101, enterAnim, exitAnim);
    }

    public static void startActivityAnimated(@NonNull Activity activity, Intent intent, boolean finish, int requestCode, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimation(activity, intent, finish, requestCode, enterAnim, exitAnim);
    }

    public static void startActivityForResult(@NonNull Activity activity, Intent intent, boolean finish, int requestCode, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimation(activity, intent, finish, requestCode, enterAnim, exitAnim);
    }

    public static void launchActivity(@NonNull Activity activity, Intent intent, boolean finish, int requestCode, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimation(activity, intent, finish, requestCode, enterAnim, exitAnim);
    }

    public static void launchActivity(@NonNull Activity activity, Intent intent, boolean finish, int requestCode, int result, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startActivityWithAnimationAndResult(activity, intent, finish, requestCode, result, enterAnim, exitAnim);
    }

    public static void startActivityWithAnimation(@NonNull Context context, Intent intent, boolean finish, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        // A non-activity context starts the activity in a new task, which Android requires outside
        // an activity. In that case finish and both animations are ignored, and intent must be
        // non-null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            startActivityWithAnimation(activity, intent, finish, 101, enterAnim, exitAnim);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void replaceFragmentWithAnimation(FragmentActivity activity, @NonNull Fragment fragment, int containerResId, int enterAnim, int exitAnim, boolean addToBackStack) {
        replaceFragment(activity, fragment, containerResId, enterAnim, exitAnim, addToBackStack);
    }

    /**
     * Adds the fragment to the container, with the animations applied as replaceFragment does.
     */
    public static void addFragment(FragmentActivity activity, @NonNull Fragment fragment, int containerResId, int enterAnim, int exitAnim, boolean addToBackStack) {
        if (activity == null) {
            return;
        }
        // Unlike replaceFragment, the FragmentManager is used without a null check. The animation
        // rule and commitAllowingStateLoss are the same.
        final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.setReorderingAllowed(true);
        if (enterAnim != -1 && exitAnim != -1 && App.animatorDurationScale > 0.f) {
            ft.setCustomAnimations(enterAnim, exitAnim, -1, -1);
        }
        // add keeps the fragments already in the container, so their views stack rather than being
        // replaced.
        ft.add(containerResId, fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }

    public static void startService(Context context, Intent serviceIntent) {
        startServiceSafely(context, serviceIntent);
    }

    // Views and animations.

    public static <T> LifecycleAware<T> bindListener(Fragment fragment, T listener) {
        return lifecycleAware(fragment, listener);
    }

    public static <T> LifecycleAware<T> createViewListener(Fragment fragment, T listener) {
        return lifecycleAware(fragment, listener);
    }

    public static <T> LifecycleAware<T> wrapListener(Fragment fragment, T listener) {
        return lifecycleAware(fragment, listener);
    }

    public static void cancelAnimation(View view) {
        cancelAnimations(view);
    }

    public static void updateView(View view) {
        // Acts directly on the view, so it must be called on the main thread with a non-null view;
        // cancelAnimations is the variant that posts off-thread calls.
        view.animate().cancel();
        view.clearAnimation();
    }

    public static void animateFade(View view, boolean show, long durationMs) {
        fade(view, show, durationMs);
    }

    public static void animateFadeWithListener(View view, boolean show, long durationMs, Interpolator interpolator, NoOpAnimatorListener listener) {
        fadeWithOptions(view, show, durationMs, interpolator, listener);
    }

    public static void fadeView(View view, boolean show, long durationMs, Interpolator interpolator, NoOpAnimatorListener listener) {
        fadeWithOptions(view, show, durationMs, interpolator, listener);
    }

    public static void animateVisibility(View view, boolean show, long durationMs) {
        fade(view, show, durationMs);
    }

    public static Animator animateVisibility(View view, boolean show, long durationMs, NoOpAnimatorListener listener, boolean start) {
        // Returns null for a null view, as createFadeAnimator does.
        return createFadeAnimator(view, show, durationMs, listener, start);
    }

    public static List<Animator> buildFadeAnimators(boolean forwards, View... views) {
        return createFadeAnimators(forwards, views);
    }

    public static List<Animator> createAlphaAnimators(boolean forwards, View... views) {
        return createFadeAnimators(forwards, views);
    }

    public static List<Animator> getRevealAnimators(boolean forwards, View... views) {
        return createFadeAnimators(forwards, views);
    }

    public static Animator animateGuideline(Guideline guideline, int initPosition, int endPosition, int durationMillis, Interpolator interpolator) {
        return createGuidelineAnimator(guideline, initPosition, endPosition, durationMillis, interpolator);
    }

    /**
     * Makes every given view visible; its alpha stays, so a fade that follows still runs (and
     * calls its listeners) from the alpha the view has.
     */
    public static void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    // Configuration.

    public static String getConfigString(String key) {
        return getPropertyAsString(key);
    }

    public static String getConfigValue(String key) {
        return getPropertyAsString(key);
    }

    public static String getString(String key) {
        return getPropertyAsString(key);
    }

    public static boolean isFullDms(Properties properties) {
        return hasNoNextDmsHop(properties);
    }

    public static void saveMenuProperties(Properties properties) {
        saveProperties(properties);
    }

    /**
     * The multiplier of the configured VAT rate (1 + rate / 100), or defaultValue when no rate is
     * configured.
     */
    public static double getPriceMultiplier(double defaultValue) {
        double rate = getVatRate(-1.0D);
        // getVatRate is called with -1 as its fallback, so an unconfigured rate shows up as
        // negative. Example: a rate of 20 gives 1.2, a rate of 0 gives 1.0, and no rate gives
        // defaultValue.
        return rate < 0 ? defaultValue : 1.0D + rate / 100.0D;
    }

    public static String booleanToString(boolean value) {
        return boolToString(value);
    }

    public static String fromBoolean(boolean value) {
        return boolToString(value);
    }

    // Session: the init object sent with TVPAPI calls.

    public static GatewayInitObj buildSession(boolean asMaster, String tag, boolean forceRefresh) {
        // tag is passed in as buildInitObj's udidPrefix argument.
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj createInitObj(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj createInitObj2(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj createInitObject(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj createRequest(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj createRequestContext(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj createSession(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj getClientTag(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj getInitObj(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj getLogger(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj getSession(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj getSessionObject(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj initObj(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj buildInitData(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObj(asMaster, tag, forceRefresh);
    }

    // Profile and session state. The current profile is the one getProfileSiteGuid gives.

    public static String getCurrentProfileId() {
        return getProfileSiteGuid();
    }

    public static String getCurrentProfile() {
        return getProfileSiteGuid();
    }

    public static String getCurrentSiteGuid() {
        return getProfileSiteGuid();
    }

    public static String getProfileId() {
        return getProfileSiteGuid();
    }

    public static String getSelectedProfileId() {
        return getProfileSiteGuid();
    }

    public static String getSelectedUserId() {
        return getProfileSiteGuid();
    }

    public static String getLastProfileId() {
        return getProfileSiteGuid();
    }

    public static String getAccountId() {
        return getProfileSiteGuid();
    }

    public static String getUserId() {
        return getProfileSiteGuid();
    }

    public static String getUserSiteGuid() {
        return getProfileSiteGuid();
    }

    public static String getUserTag() {
        return getProfileSiteGuid();
    }

    public static String getSiteGuid() {
        return getProfileSiteGuid();
    }

    public static String getSessionId() {
        return getProfileSiteGuid();
    }

    public static String getDownloadProfile() {
        return getProfileSiteGuid();
    }

    /**
     * The current profile id as a number, -1 when there is none.
     */
    public static int getProfileIdInt() {
        return NumberParser.parseInt(getProfileSiteGuid(), -1);
    }

    /**
     * Household of the stored session, whose profiles are the current generation of users.
     */
    public static int getProfileGeneration() {
        return getDomainId();
    }

    /**
     * The stored profile of the current user, or null.
     */
    @Nullable
    public static UserProfile getUserProfile() {
        // Looks up the current profile guid with the household id. getUserDataTag instead uses
        // Default_SiteGuid, and it passes -1 rather than 0 for a missing household.
        return ApiClient.getDataStore().selectProfile(getProfileSiteGuid(), getDomainId());
    }

    public static void saveActiveProfileId(String siteGuid) {
        // Has the same effect as onProfileChanged: stores Profile_SiteGuid and runs the
        // per-profile channel setup.
        onProfileChanged(siteGuid);
    }

    public static void saveActiveSite(String siteGuid) {
        // Writes Active_SiteGuid, which buildInitObj uses only when no profile guid is stored.
        ApiClient.getDataStore().saveSetting("Active_SiteGuid", siteGuid);
    }

    public static void setSiteGuid(String siteGuid) {
        saveActiveSite(siteGuid);
    }

    public static void clearProfileData() {
        clearProfileSiteGuid();
    }

    public static void onUserChanged() {
        clearProfileSiteGuid();
    }

    public static boolean isProfileChangeRequired(GatewayInitObj session, String siteGuid) {
        return isSiteGuidChanged(session, siteGuid);
    }

    /**
     * True when the received site guid names the current site; an empty one names no site.
     */
    public static boolean isSameSite(String current, String received) {
        // Example: current "" and received "42" count as the same site, because isDifferent is
        // false when either side is empty. A received "" always gives false.
        return !TextUtils.isEmpty(received) && !isDifferent(current, received);
    }

    public static String getUdid() {
        return app.access.control.AppConfigProvider.getInstance().getUdid();
    }

    public static String getLanguageCode() {
        return AppSettings.getMenuLanguageSelected();
    }

    public static String getDefaultParameter() {
        return SessionUtils.generateSessionId();
    }

    public static boolean isKidsMode() {
        return AudienceType.KIDS.equals(VodafoneTVLibApp.deviceType);
    }

    /**
     * True when the device has no connected network.
     */
    public static boolean isOffline() {
        // A missing ConnectivityManager counts as offline, and so do no active network and an
        // active network that is not connected.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                VodafoneTVLibApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info == null || !info.isConnected();
    }

    public static boolean isOfflineMode() {
        return isOffline();
    }

    public static boolean isGeoBlocked() {
        // Reads the stored geoblock pref, which is false when it was never written.
        return SettingsUtils.getBooleanPref("key_settings_all_geoblocked", false);
    }

    public static boolean isDownloadRestricted() {
        return !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD);
    }

    public static boolean isRatingSuppressed() {
        return !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RATING_POP_UP);
    }

    public static boolean isLegacyProfileApi() {
        return !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX);
    }

    /**
     * True when the household has no separate user profiles, so the household PIN applies.
     */
    public static boolean isSingleUserMode() {
        return TextUtils.isEmpty(getProfileSiteGuid());
    }

    /**
     * A session refresh is skipped while no valid session is stored.
     */
    public static boolean shouldSkipSessionRefresh() {
        return !TokenManager.getInstance().hasValidSession();
    }

    /**
     * True for a refused (HTTP 401 or 403) request, which means the session is no longer valid.
     */
    public static boolean isSessionError(Throwable throwable) {
        if (isForbiddenError(throwable)) {
            return true;
        }
        // Any VolleyError with status 401 also counts, beyond the 403 cases isForbiddenError
        // checks for NetworkError and AuthFailureError. A null throwable gives false.
        NetworkResponse response = throwable instanceof com.android.volley.VolleyError
                ? ((com.android.volley.VolleyError) throwable).networkResponse : null;
        return response != null && response.statusCode == 401;
    }

    // Configuration loading.

    public static boolean isRegistered(Properties properties) {
        return hasNoNextDmsHop(properties);
    }

    public static boolean isConfigComplete(Properties properties) {
        return hasNoNextDmsHop(properties);
    }

    public static String getNextHopUser(Properties properties) {
        return getUserDataTag(properties);
    }

    public static String getNextHopToken(Properties properties) {
        return getPartnerId(properties);
    }

    public static void applyProperties(Properties properties) {
        saveProperties(properties);
    }

    /**
     * Adds the stored properties to the given ones.
     */
    public static void prepareConfig(Properties properties) {
        // Changes the given object: entries from getStoredProperties, which already merges the
        // stored snapshot over AppConfig's properties, replace any with the same key.
        properties.putAll(getStoredProperties());
    }

    /**
     * The modules that the meta-data leaves enabled, and notifications.
     */
    public static List<app.catalog.ServiceType> getType(Context context) {
        // The returned list is changed in place, so getAnalyticsModules must return a mutable
        // list. NOTIFICATIONS is appended even when it is already present.
        List<app.catalog.ServiceType> modules = AppUtils.getAnalyticsModules(context);
        modules.add(app.catalog.ServiceType.NOTIFICATIONS);
        return modules;
    }

    // Accessibility options.

    public static AccessibilityOption toAccessibilityOption(@Nullable List<AccessibilityOption> options) {
        return getFirstItem(options);
    }

    public static AccessibilityOption findAudioDescriptionOption(AccessibilityOptions previousOptions, AccessibilityOptions accessibilityOptions) {
        return findMatchingOption(previousOptions, accessibilityOptions);
    }
}
