/*
 * Static helpers used across the app: they sort and filter content, channels and user profiles,
 * derive asset ids and wish-list match keys, pick streams, pictures and prices, split guide gaps
 * into placeholder programmes, and build URLs and messages. The largest group keeps the GDPR
 * consent and notice state per app id in the ApiClient data store: back-end user data is grouped
 * by groupGdprKeys, compared with compareConsentVersion and compareNoticeVersion, and stored
 * through saveConsentVersion, saveNoticeVersion and saveIfNewer, so a stored version or date never
 * goes down. updateGdprSettings replaces the entry-point configs and the cached consent and notice
 * documents, always keeping the empty app id as the default. Wish list and bookmark helpers read
 * and write Realm directly and log failures to Crashlytics instead of throwing. The second half of
 * the class holds short wrappers that call the helpers above under other names.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;
import com.calmetra.vodafonetv.lib.realm.model.GdprRealm;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.config.AppConfig;
import app.session.model.GatewayInitObj;
import app.tvapi.model.AssetKey;
import app.session.model.devicebrand.DeviceBrand;
import app.core.api.model.device.DeviceFamily;
import app.api.model.DynamicUserData;
import app.config.JsonUtils;
import app.core.StringResources;
import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.AppStrings;
import io.reactivex.disposables.CompositeDisposable;
import app.access.control.KeyedEventConsumer;
import app.access.control.NtpClock;
import app.access.control.RatingManager;
import app.data.handler.HandlerRegistry;
import app.analytics.manager2.AnalyticsManager;
import app.migration.RealmDataStore;
import app.db.migration.RealmManager;
import app.data.realm.transactions.BookmarkInsertDate;
import app.data.realm.transactions.InsertWatchTransaction;
import app.data.realm.transactions.WishListQueries;
import app.catalog.AssetFile;
import app.catalog.Audience;
import app.catalog.AudienceType;
import app.catalog.Channel;
import app.catalog.KalturaChannel;
import app.catalog.ChannelType;
import app.catalog.ConfigUpdateRequest;
import app.catalog.OptionTree;
import app.catalog.ConsentFile;
import app.catalog.ConsentFile.NoticeType;
import app.catalog.ContentAccessType;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.DeviceType;
import app.catalog.ExpiryNotice.ExpiryReason;
import app.catalog.DownloadItem;
import app.catalog.DownloadRecording;
import app.catalog.DownloadVod;
import app.catalog.ErrorHolder;
import app.catalog.GenreDescription;
import app.catalog.Item;
import app.catalog.ItemPrice;
import app.catalog.Picture;
import app.catalog.PlaybackPosition;
import app.catalog.Price;
import app.catalog.PriceType;
import app.catalog.ProfileDefinition;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.Season;
import app.catalog.WishListSortOrder;
import app.catalog.Item;
import app.catalog.UserProfile;
import app.catalog.VideoQuality;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.catalog.WatchStatus;
import app.config2.ConsentConfig;
import app.config2.ConsentType;
import app.content.provider.SearchUseCase;
import app.util.format.CollectionFormatter;
import app.download.state.DownloadStatus;
import app.programme.seasons.ScheduleFlags;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Every member is static and no instance is ever needed; the only state this class owns is
 * NOTICE_REQUESTS, and everything else lives in the data store, Realm and config that the methods
 * reach.
 */
public class ContentUtils {

    /**
     * The notice document requests started by setNoticeShown; they run until they complete.
     */
    public static final CompositeDisposable NOTICE_REQUESTS = new CompositeDisposable();


    /**
     * Turns content items into asset keys tagged NPVR, EPG or MEDIA. Nulls, Dummy items and
     * downloads are skipped, and a repeated id is dropped only within its own tag, so the same id
     * under two tags gives two keys. Example: a recording "r1", a programme with id 7 and a VOD
     * with id 7 give three keys. A null list gives an empty list.
     */
    public static List<AssetKey> buildAssetKeys(List<ContentItem> list) {

        List<AssetKey> result      = new ArrayList<>();
        // track added IDs to prevent adding duplicates
        List<String>   recordings  = new ArrayList<>();
        List<String>   media       = new ArrayList<>();
        List<String>   epg         = new ArrayList<>();

        if (list != null) {
            for (ContentItem item : list) {
                // Downloads are left out here; collectIds appends their download ids itself.
                if (item != null && item.type != ContentItemType.Dummy && !(item instanceof DownloadItem)) {

                    // Recordings are tested first and keyed by recordingID rather than the numeric
                    // item id.
                    if (item instanceof Recording) {
                        String id = ((Recording) item).recordingID;
                        if (!recordings.contains(id)) {
                            recordings.add(id);
                            result.add(new AssetKey(id, "NPVR"));
                        }
                    } else if (item instanceof Program) {
                        String id = String.valueOf(item.id);
                        if (!epg.contains(id)) {
                            epg.add(id);
                            result.add(new AssetKey(id, "EPG"));
                        }
                    } else {
                        // Any other content item, such as a VOD asset, is keyed as MEDIA by its
                        // numeric id.
                        String id = String.valueOf(item.id);
                        if (!media.contains(id)) {
                            media.add(id);
                            result.add(new AssetKey(id, "MEDIA"));
                        }
                    }
                }
            }
        }
        return result;
    }

    public static boolean listContains(String val, List<String> list) {
        // The list must not be null because isEmpty is called first; a null value or an empty list
        // gives false.
        return (!list.isEmpty() && val != null && list.contains(val));
    }

    /**
     * With isSeries true the result is always empty. Otherwise it holds the positions' assets in
     * list order, skipping positions without one. A null list gives an empty list.
     */
    public static List<ContentItem> extractItems(List<PlaybackPosition> playbacks, boolean isSeries) {
        List<ContentItem> result = new ArrayList<>();
        if (playbacks != null) {
            for (PlaybackPosition p : playbacks) {
                if (p.asset != null && !isSeries) {
                    result.add(p.asset);
                }
            }
        }
        return result;
    }

    /**
     * The "g_trick" tag decides; playback is allowed when there is no control, item or tag, and
     * for Dummy items.
     */
    public static boolean isPlaybackAllowed(PlaybackControl playbackControl, ContentItem item, boolean seriesItem) {

        int playbackControlTag;
        // The tag is read from the item's unhandled tags; without the tag the method reaches the
        // final return true.
        String gTrick = (item != null ? item.unhandledTags.get("g_trick") : null);

        if (playbackControl != null && item != null
            && item.type != ContentItemType.Dummy && !TextUtils.isEmpty(gTrick)) {

            // VOD assets and VOD downloads read the whole tag as one number, so "5" gives 5. An
            // unparsable tag gives -1, which isPlaybackControlAllowed treats as allowed.
            if (item instanceof VodAsset || item instanceof DownloadVod) {
                playbackControlTag = parseIntOr(gTrick, -1);
            } else if (gTrick.length() == 3) {
                if (item instanceof Recording || item instanceof DownloadRecording) {
                    playbackControlTag = parseIntOr(gTrick.substring(2, 3), -1);
                } else {
                    if (seriesItem) {
                        playbackControlTag = parseIntOr(gTrick.substring(0, 1), -1);
                    } else {
                        playbackControlTag = parseIntOr(gTrick.substring(1, 2), -1);
                    }
                }
            } else {
                return true;
            }
            // The chosen digit is checked against the control with the bit rule of
            // isPlaybackControlAllowed.
            return isPlaybackControlAllowed(playbackControl, playbackControlTag);
        }
        return true;
    }

    /**
     * Keeps only the ContentItem elements, in their order. A null list gives an empty list.
     */
    public static List<ContentItem> filterContentItems(List<? extends Item> list) {

        List<ContentItem> result = new ArrayList<>();
        if (list != null) {
            for (Item item : list) {
                if (item instanceof ContentItem) {
                    result.add((ContentItem) item);
                }
            }
        }
        if (list != null) list.size();
        result.size();

        return result;
    }

    /**
     * The suffix follows every element, the last one included: [a, b] with ";" gives "a;b;". A
     * null or empty list gives an empty string.
     */
    public static String joinWithSuffix(List<?> list, String suffix) {

        if (list != null && !list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Object o : list) {
                sb.append(o).append(suffix);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Gives one name per audience, in order. The list and its elements must not be null.
     */
    @NonNull
    public static List<String> getAudienceNames(@NonNull List<Audience> audiences) {

        ArrayList<String> result = new ArrayList<>();
        for (Audience audience : audiences) {
            result.add(audience.getName());
        }
        return result;
    }

    public static String joinWithSeparator(List<Object> objects, @NonNull String separator) {

        // The flag is false until the first element is written, so the separator goes only between
        // elements: [1, null, 3] with "," gives "1,null,3".
        boolean first = false;
        StringBuilder sb = new StringBuilder();

        for (Object obj : objects) {
            try {
                String s = String.valueOf(obj);
                if (!first) {
                    sb.append(s);
                    first = true;
                } else {
                    sb.append(separator).append(s);
                }
            } catch (Exception ignored) { }
        }
        return sb.toString();
    }

    public static List<String> listAssetIds(List<ContentItem> list) {
        // Same as collectIds with downloads false, so the download asset ids follow the asset
        // keys' ids.
        return collectIds(list, false);
    }

    /**
     * Reads the error body as UTF-8 JSON into the gateway exception type, but only when the
     * gateway feature is enabled and the response carries a body. Otherwise, or when parsing
     * throws, the result is null.
     */
    public static APIGWException parseGatewayError(VolleyError error) {
        APIGWException ex = null;

        if (error != null && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)
            && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                ex = JsonUtils.fromJson(new String(error.networkResponse.data,
                        AppUtils.UTF_8), APIGWException.class);
            } catch (Exception ignored) {
                return ex;
            }
            // Attaching the Volley error is guarded on its own, so a parsed result is still
            // returned if that call throws.
            try {
                ex.setVolleyError(error);
            } catch (Exception ignored) {
            }
        }
        return ex;
    }

    /**
     * Gives the ids of buildAssetKeys in its order. When downloads is false, the download asset
     * ids of DownloadItem entries follow, because buildAssetKeys skips downloads. Example: VOD 7
     * and a download "d9" give ["7", "d9"] with false and ["7"] with true.
     */
    public static List<String> collectIds(List<ContentItem> list, boolean downloads) {
        List<AssetKey> keys = ContentUtils.buildAssetKeys(list);
        List<String> result = new ArrayList<>();
        for (AssetKey k : keys) {
            result.add(String.valueOf(k.getAssetId()));
        }
        if (!downloads) {
            for (ContentItem item : list) {
                if (item instanceof DownloadItem) {
                    result.add(((DownloadItem) item).downloadAssetId);
                }
            }
        }
        return result;
    }

    public static DeviceBrand toDeviceBrand(DeviceType type) {

        // Maps the device type by ordinal position. The first three constants give the tablet,
        // smartphone and set-top box brands, the fourth gives a TV brand, and any other gives
        // smartphone.
        switch (type.ordinal()) {
            case 0:
                return DeviceBrand.AndroidTablet;
            case 1:
                return DeviceBrand.AndroidSmartphone;
            case 2:
                return DeviceBrand.Kaon;
            case 3: {
                // In the TV case, the model name and a package-manager system feature decide
                // whether the device is the stick kind. Any other TV gets the plain smart TV
                // brand.
                Context ctx = VodafoneTVLibApp.getContext();
                boolean firestick = (Build.MODEL.matches("AFTN")
                        || ctx.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv"));

                if (!firestick) {
                    return DeviceBrand.getSmartTVCode();
                }
                // API level 22 (LOLLIPOP_MR1) or lower picks the low-end constant and newer levels
                // the mid-end one. All three TV constants serialize as the same brand id, so only
                // the enum value differs.
                return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1
                        ? DeviceBrand.AmazonFireTvLowEnd : DeviceBrand.AmazonFireTvMidEnd;
            }
            default:
                return DeviceBrand.AndroidSmartphone;
        }
    }

    public static DeviceFamily toDeviceFamily(DeviceType type) {

        // Uses the same ordinal positions as toDeviceBrand: the first and third give TABLET, the
        // second and any unknown one give MOBILE, and the fourth gives TV.
        switch (type.ordinal()) {
            case 0:
                return DeviceFamily.TABLET;
            case 1:
                return DeviceFamily.MOBILE;
            case 2:
                return DeviceFamily.TABLET;
            case 3:
                return DeviceFamily.TV;
            default:
                return DeviceFamily.MOBILE;
        }
    }

    /**
     * Returns the localized name under the key SettingsUtils.findFirstMatchingKey picks from the
     * multilingual names. It falls back to the plain name when no key is found or the map lacks
     * that key.
     */
    public static String getChannelName(KalturaChannel channel) {
        String locale = SettingsUtils.findFirstMatchingKey(channel.getMultilingualName(), false);
        if (!TextUtils.isEmpty(locale) && channel.getMultilingualName() != null
                && channel.getMultilingualName().containsKey(locale)) {
            return channel.getMultilingualName().get(locale);
        }
        return channel.getName();
    }

    /**
     * Reads a JSON-like string array by stripping the brackets and quotes and splitting on commas:
     * "[\"a\", \"b\"]" gives [a, b]. Blank parts are dropped, so does a value that contains a
     * comma comes out as two entries. A null or non-string object gives an empty list.
     */
    public static List<String> parseStringList(Object object) {

        List<String> result = new ArrayList<>();
        String each = castToString(object);

        if (!TextUtils.isEmpty(each)) {
            each = each.replace("[\"", "");
            each = each.replace("\"]", "");

            String[] parts = each.split(",");
            for (String s : parts) {
                String clean = s.replace("\"", "").trim();
                if (!TextUtils.isEmpty(clean)) {
                    result.add(clean);
                }
            }
        }
        return result;
    }

    /**
     * Collects the file ids of all channels' streams except the TRAILER and NPVR qualities. A set
     * is used, so a file listed twice appears once. A null channel list gives an empty set.
     */
    public static Set<Integer> collectStreamIds(List<Channel> channels) {

        Set<Integer> streamIds = new HashSet<>();
        if (channels != null) {
            for (Channel channel : channels) {
                Map<VideoQuality, List<AssetFile>> streams = channel.streams;
                if (streams != null) {
                    for (Map.Entry<VideoQuality, List<AssetFile>> entry : streams.entrySet()) {
                        // Each entry's file list must not be null; only the key is checked here.
                        if (entry != null
                                && entry.getKey() != VideoQuality.TRAILER
                                && entry.getKey() != VideoQuality.NPVR) {

                            for (AssetFile asset : entry.getValue()) {
                                streamIds.add(asset.id);
                            }
                        }
                    }
                }
            }
        }
        return streamIds;
    }

    /**
     * Returns the localized description first, picked as getChannelName picks the name, and
     * otherwise the plain description. With useId, an empty description is replaced by the channel
     * id as text.
     */
    public static String getChannelDescription(KalturaChannel channel, boolean useId) {

        String locale = SettingsUtils.findFirstMatchingKey(channel.getMultilingualDescription(), false);
        if (!TextUtils.isEmpty(locale) && channel.getMultilingualDescription() != null
                && channel.getMultilingualDescription().containsKey(locale)) {
            return channel.getMultilingualDescription().get(locale);
        }
        if (useId) {
            if (!TextUtils.isEmpty(channel.getDescription())) {
                return channel.getDescription();
            }
            return "" + channel.getId();
        }
        return channel.getDescription();
    }

    /**
     * Returns def for null, empty or non-numeric text and for values outside the int range: "12"
     * gives 12, while "1.5" gives def.
     */
    public static int parseIntOr(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ignored) {
            return def;
        }
    }

    /**
     * Keeps only the Channel elements, in order. Unlike filterContentItems, this method needs a
     * non-null list.
     */
    public static List<Channel> filterChannels(List<? extends Item> list) {

        List<Channel> result = new ArrayList<>();
        for (Item item : list) {
            if (item instanceof Channel) {
                result.add((Channel) item);
            }
        }
        list.size();
        result.size();

        return result;
    }

    /**
     * Flattens the user data entries into a map from each entry's m_sDataType to its m_sValue. A
     * missing value becomes the text "null", and a later entry with the same type replaces an
     * earlier one. An exception stops the loop but keeps the entries already added.
     */
    public static Map<String, String> buildUserDataMap(DynamicUserData data) {

        Map<String, String> result = new HashMap<>();
        if (data != null && data.getUserData() != null) {
            try {
                for (Map<Object, Object> entry : data.getUserData()) {
                    String key = String.valueOf(entry.get("m_sDataType"));
                    String value = String.valueOf(entry.get("m_sValue"));
                    result.put(key, value);
                }
            } catch (Exception ignored) {}
        }
        return result;
    }

    /**
     * Gives the settings key under which an entry point's consent config is stored: the first
     * EntryPoint constant uses the FTU key and all others the settings key. saveEntryPoint,
     * loadEntryPoint and updateGdprSettings all go through it.
     */
    public static String getGdprSettingsKey(@NonNull ConsentConfig.EntryPoint entryPoint) {
        if (entryPoint.ordinal() != 0) {
            return "gdpr_flow_settings";
        }
        return "gdpr_flow_ftu";
    }

    public static ConsentFile getConsentNotice(NoticeType type, String appId) {
        // Returns the cached document of the app id and type as the data store selects it; callers
        // treat null as no document.
        return ApiClient.getInstance().selectGdpr(appId, type);
    }

    /**
     * Returns -1 for a null item. It gives the license expiration date when the reason is the
     * third ExpiryReason constant, and the item's own expiry stamp otherwise.
     */
    public static long getDownloadExpiry(DownloadItem item) {

        ExpiryReason reason = getExpiryReason(item);
        if (reason == null) {
            return -1;
        }

        if (reason.ordinal() != 2) {
            return item.expireTStamp;
        }
        return item.drmLicense.getExpirationDate();
    }

    public static ConsentFile getConsentNoticeDefault(NoticeType type) {
        type.equals(NoticeType.CONSENT);
        // Selects the document of the empty app id, the default profile.
        return getConsentNotice(type, "");
    }

    public static String getMapValue(Map<String, String> map, String key) {
        // A missing key and a null map both give null, the same as a key stored with a null value.
        return (map != null && map.containsKey(key) ? map.get(key) : null);
    }

    /**
     * Applies the back-end user data of every app id that groupGdprKeys finds. For each one it
     * compares and stores the consent version and date, stores the profile seed, then compares and
     * stores the notice version and date. Without any GDPR keys it still runs once for the empty
     * app id, with all values null.
     */
    public static void processGdprMap(Map<String, String> dynamicData) {

        if (dynamicData != null) {
            dynamicData.toString();
        }
        Map<String, Map<String, String>> genData = groupGdprKeys(dynamicData);
        if (!genData.isEmpty()) {

            for (Map.Entry<String, Map<String, String>> entry : genData.entrySet()) {

                String profile = entry.getKey();
                Map<String, String> gdprProfiles = entry.getValue();
                if (!gdprProfiles.isEmpty()) {
                    // CONSENT
                    String profileConsent = gdprProfiles.get("_GDPR_Consent_Version");
                    String profileConsentDate = gdprProfiles.get("_GDPR_Consent_Version_date");
                    // compareConsentVersion can already reset the stored consent when the version
                    // went down; the switch then records whether the form counts as showed.
                    ConsentChangeType typeConsent = compareConsentVersion(profileConsent, profile);

                    typeConsent.toString();

                    switch (typeConsent) {
                        case VERSION_LOWER: {
                            // A lower version marks the form as not showed so it is asked again. A
                            // higher, opted-in or opted-out version marks it as showed, and the
                            // same version leaves the flag as it is.
                            setConsentShowed(false, profile);
                            break;
                        }
                        case VERSION_HIGHER:
                        case CHANGED_TO_OPTIN:
                        case CHANGED_TO_OPTOUT: {
                            setConsentShowed(true, profile);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Runs after the comparison, so the comparison sees the previously stored
                    // version and not the one being saved.
                    saveConsentVersion(profileConsent, profileConsentDate, profile);

                    // NOTICE
                    String profileNotice = gdprProfiles.get("_GDPR_Notice_Version");
                    String profileNoticeDate = gdprProfiles.get("_GDPR_Notice_Version_date");
                    compareNoticeVersion(profileNotice, profile).toString();

                    // The seed is stored before the notice comparison; saveProfileSeed ignores an
                    // empty seed.
                    saveProfileSeed(gdprProfiles.get("_profileSeed"), profile);

                    // A higher notice version, or none at all, clears the stored notice version
                    // through setNoticeShown(false), so the notice counts as not yet seen.
                    switch (compareNoticeVersion(profileNotice, profile)) {
                        case VERSION_HIGHER:
                        case NOT_OPTIN: {
                            setNoticeShown(false, profile);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // saveNoticeVersion keeps a stored version that is larger than the new one,
                    // through saveIfNewer.
                    saveNoticeVersion(profileNotice, profileNoticeDate, profile);
                }
            }
        }
    }

    /**
     * Prepends the value of the config property named by salt to data, then hashes the result with
     * SHA-1 or SHA-256 and returns the digest as lowercase hex (40 or 64 characters). A null
     * algorithm or empty data returns data unchanged. Any other algorithm, or an exception while
     * hashing, returns null.
     */
    public static String hashWithAlgorithm(String data, HashAlgorithm algorithm, String salt) {

        if (algorithm != null && !TextUtils.isEmpty(data)) {
            // the configured salt is prepended to the data
            String salted = AppConfig.getProperties().getProperty(salt);
            if (!TextUtils.isEmpty(salted)) {
                salted = salted + data;
            }
            try {
                if (algorithm == HashAlgorithm.SHA1) {
                    MessageDigest md;
                    md = MessageDigest.getInstance("SHA-1");
                    return com.google.common.io.BaseEncoding.base16().lowerCase().encode(md.digest(salted.getBytes(StandardCharsets.UTF_8)));
                }
                if (algorithm == HashAlgorithm.SHA256) {
                    MessageDigest md;
                    md = MessageDigest.getInstance("SHA-256");
                    return com.google.common.io.BaseEncoding.base16().lowerCase().encode(md.digest(salted.getBytes(StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                algorithm.toString();
            }
            data = null;
        }
        return data;
    }

    /**
     * Refreshes the stored third-party back-end data. The names required by any configured profile
     * are gathered, and every setting stored under the prefix for those names is deleted. Then
     * each name present in bedata is saved again. Nothing happens without bedata or profiles, or
     * when no profile requires a name.
     */
    public static void applyBeDataSettings(JsonObject bedata) {

        List<ProfileDefinition> configProfile = SettingsUtils.profiles;
        if (bedata != null && configProfile != null && !configProfile.isEmpty()) {

            // A set is used, so a name required by several profiles is handled once.
            Set<String> thirdPartyBeData = new HashSet<>();
            for (ProfileDefinition p : configProfile) {
                if (p.requiredBEData != null) {
                    thirdPartyBeData.addAll(p.requiredBEData);
                }
            }

            List<String> beDataList = new ArrayList<>(thirdPartyBeData);

            if (beDataList.isEmpty()) {
                return;
            }
            RealmDataStore beDataStore = ApiClient.getInstance();

            List<String> settingsKey = new ArrayList<>();
            for (String entry : beDataList) {
                settingsKey.add("config_third_party_be_data_prefix_" + entry);
            }

            if (!settingsKey.isEmpty()) {
                if (!settingsKey.isEmpty()) {
                    for (String k : settingsKey) {
                        // The key is removed from the data store's in-memory map as well as from
                        // Realm, so both stay the same.
                        beDataStore.nonEmptyValues.remove(k);
                    }
                    RealmManager.deleteSettings(settingsKey.toArray(new String[0]));
                }
            }

            Map<String, String> beDataPrefixMap = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : bedata.entrySet()) {
                // Values are stored as their JSON text, so a JSON string keeps its quotes: {"x":
                // "abc"} stores "\"abc\"" under the prefixed key for x.
                if (!TextUtils.isEmpty(entry.getKey()) && beDataList.contains(entry.getKey())
                        && !TextUtils.isEmpty(entry.getValue().toString())) {
                    beDataPrefixMap.put("config_third_party_be_data_prefix_" + entry.getKey(),
                            entry.getValue().toString());
                }
            }
            if (!beDataPrefixMap.isEmpty()) {
                beDataStore.putAllNonEmpty(beDataPrefixMap);
            }
        }
    }

    public static List<DownloadStatus> getDeletableStatuses() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(DownloadStatus.Failed, DownloadStatus.Expired, DownloadStatus.Removed);
    }

    /**
     * Sets the expiry to now plus the parsed period, in seconds since the epoch. A period that
     * DateTimeUtils.parsePeriod cannot read gives -1, which getExpiryReason reads as no item
     * expiry.
     */
    public static void setExpiryFromPeriod(DownloadItem item, String period) {

        Period expPeriod = DateTimeUtils.parsePeriod(period);
        if (expPeriod != null) {
            Calendar c = DateTimeUtils.addPeriodToNow(expPeriod);
            item.expireTStamp = TimeUnit.MILLISECONDS.toSeconds(c.getTimeInMillis());
        } else {
            item.expireTStamp = -1;
        }
    }

    /**
     * The license is the reason only when it is due for renewal after it expires, and it expires
     * before the item's own stamp (or the item has none, -1). Otherwise an unwatched item expires
     * before viewing and any other one after. A null item gives null.
     */
    public static ExpiryReason getExpiryReason(DownloadItem item) {

        if (item == null) {
            return null;
        }

        if (item.drmLicense != null && item.drmLicense.getNextRenewalTimeStamp() > item.drmLicense.getExpirationDate()
                && (item.expireTStamp == -1 || item.drmLicense.getExpirationDate() < item.expireTStamp)) {
            return ExpiryReason.EXPIRE_LICENSE;
        } else {
            if (item.watchState == WatchStatus.UNWATCHED) {
                // item unwatched
                return ExpiryReason.EXPIRE_BEFORE;
            } else {
                return ExpiryReason.EXPIRE_AFTER;
            }
        }
    }

    /**
     * Returns true when the consent form was not yet marked as showed for the given profile.
     */
    public static boolean shouldShowConsent(String profile) {
        // The flag is read with false as default, so a profile that was never written needs the
        // consent form.
        return !ApiClient.getInstance().getGdprUserDataFlag(profile, "_GDPR_Consent_Showed", false);
    }

    /**
     * Runs findStreams on the items only. It returns null when there are no items or none has
     * files of the qualities.
     */
    public static Pair<ContentItem, List<AssetFile>> findFirstStream(List<ContentItem> itemList, VideoQuality... qualities) {

        Pair<Item, List<AssetFile>> item = findStreams(itemList, null, qualities);
        if (item != null) {
            return new Pair<>((ContentItem) item.first, item.second);
        }
        return null;
    }

    public static void setConsentShowed(boolean show, String profile) {
        // Stores the flag as the text "true" or "false", which shouldShowConsent reads back.
        ApiClient.getInstance().saveGdprUserData(profile, "_GDPR_Consent_Showed", Boolean.toString(show));
    }

    public static String buildUrl(String url, List<String> params, boolean addSignature) {

        // check if url already contains language parameter
        boolean urlHasLanguage = false;
        if (!TextUtils.isEmpty(url)) {
            String[] baseUrl = url.split("\\?");
            if (baseUrl.length > 1 && !TextUtils.isEmpty(baseUrl[1])
                && (baseUrl[1].startsWith("lang=") || baseUrl[1].contains("&lang="))) {
                urlHasLanguage = true;
            }
        }

        boolean paramsHaveLanguage = false;
        // Only the first lang= parameter is checked. When the url already has one, that parameter
        // is removed from params, so the caller's list is changed.
        if (!params.isEmpty()) {
            // check if language already added
            Iterator<String> iterator = params.iterator();
            while (iterator.hasNext()) {
                String p = iterator.next();
                if (!TextUtils.isEmpty(p) && p.startsWith("lang=")) {
                    // remove language if present in url
                    if (urlHasLanguage) {
                        iterator.remove();
                    }
                    paramsHaveLanguage = true;
                    break;
                }
            }
        }

        // The parameters are joined with & and the trailing & is cut off: [a=1, b=2] gives
        // "a=1&b=2".
        String urlparameters = "";
        for (String p : params) {
            urlparameters += p + "&";
        }
        if (!TextUtils.isEmpty(urlparameters)) {
            urlparameters = urlparameters.substring(0, urlparameters.length() - 1);
        }

        // Only the parts before and after the first ? are used as prefix and postfix; a url
        // without ? leaves postfix null.
        String[] urlSplit = null;
        if (!TextUtils.isEmpty(url)) {
            urlSplit = url.split("\\?");
        }
        String prefix = null;
        String postfix = null;
        if (!TextUtils.isEmpty(url)) {
            prefix = urlSplit[0];
            if (urlSplit.length > 1) {
                postfix = urlSplit[1];
            }
        }

        // language has not been added yet
        if (!urlHasLanguage && !paramsHaveLanguage && SettingsUtils.getConfigBoolean("app.u.l.p.o.w", false)) {
            // The lang parameter is added only when neither the url nor params carry one and the
            // config flag is set. It uses the lowercased language of the current app locale, for
            // example "lang=en".
            String localizationLang = AppStrings.getInstance().getCurrentLocale().getLanguage();
            if (!TextUtils.isEmpty(localizationLang)) {
                localizationLang = "lang=" + localizationLang.toLowerCase();
                urlparameters = (TextUtils.isEmpty(urlparameters) ? localizationLang : urlparameters + "&" + localizationLang);
            }
        }

        // url already had parameters
        if (!TextUtils.isEmpty(postfix)) {
            // check if postfix already contains "&"
            if (postfix.endsWith("&")) {
                urlparameters = postfix + urlparameters;
            } else {
                urlparameters = postfix + "&" + urlparameters;
            }
        }

        // add sign
        if (addSignature && !TextUtils.isEmpty(urlparameters)) {
            // The signature is a SHA-256 hash of the final query text with a configured value
            // prepended (see hashWithAlgorithm). If hashing gives nothing, the query is sent
            // unsigned.
            String sign = null;

            if (!TextUtils.isEmpty(urlparameters)) {
                sign = hashWithAlgorithm(urlparameters, HashAlgorithm.SHA256, "t.p.f.s.p");
            }
            if (!TextUtils.isEmpty(sign)) {
                urlparameters = urlparameters + "&SIG=" + sign;
            }
        }

        if (!TextUtils.isEmpty(prefix)) {
            if (!TextUtils.isEmpty(urlparameters)) {
                if (countOccurrences(prefix, '/', 0) > 2 || prefix.endsWith("/")) {
                    prefix = prefix + "?" + urlparameters;
                } else {
                    // only domain
                    prefix += ("/?" + urlparameters);
                }
            }

            SettingsUtils.getConfigBoolean("app.u.l.p.o.w", false);
            return prefix;
        } else {
            // An empty url gives just the query text.
            SettingsUtils.getConfigBoolean("app.u.l.p.o.w", false);
            return urlparameters;
        }
    }

    /**
     * Sorts in place with a comparator chosen by whether the library's device type is the TV
     * audience. Lists of zero or one element are left as they are.
     */
    public static void sortSeasonEpisodes(List<List<ContentItem>> episodeList) {

        if (episodeList != null && episodeList.size() > 1) {
            if (VodafoneTVLibApp.deviceType == AudienceType.TV) {
                Collections.sort(episodeList, EpisodeListComparator.INSTANCE);
            } else {
                Collections.sort(episodeList, EpisodeComparator.INSTANCE);
            }
        }
    }

    /**
     * Returns (true, text) when the price could be formatted in its own currency and locale, and
     * otherwise (false, text) with a plain two-decimal number. A null price gives (false, "").
     * With VAT groups enabled and a rate of 21, a price of 10 becomes 12.1 and is shown as 12.10.
     */
    public static Pair<Boolean, String> formatPrice(Price price) {

        if (price == null) {
            return new Pair<>(false, "");
        }

        double priceValue = price.price;
        if (FeatureToggles.hasVatGroups(AppConfig.getProperties())) {
            double vat = AppUtils2.getVatRate(-1.0);
            // -1.0 is the default passed to getVatRate, so getting it back means no rate is known
            // and the net price stays.
            if (vat != -1.0) {
                priceValue = priceValue + ((priceValue * vat) / 100.0);
            }
        }

        if (price.currency != null && !TextUtils.isEmpty(price.currency.currencyName)) {

            try {
                // An unknown currency code makes buildCurrencyFormat throw, and the catch falls
                // back to the plain number format.
                NumberFormat df = buildCurrencyFormat(SettingsUtils.getCurrentLocale(), price.currency.currencyName);
                return new Pair<>(true, df.format(priceValue));
            } catch (Exception ignored) { }
        }
        NumberFormat df = buildCurrencyFormat(null, null);
        return new Pair<>(false, df.format(priceValue));
    }

    /**
     * Converts every entry into a bookmark row stamped with the current NTP time, then inserts all
     * rows in one Realm transaction. An entry that fails to convert is skipped. A database error
     * is logged to Crashlytics and not thrown. An empty list does nothing, and a null list throws.
     */
    public static void addBookmarks(List<WatchHistoryEntry> items) {
        if (!items.isEmpty()) {
            List<BookmarksRealm> bookmarks = new ArrayList<>();
            int now = (int) NtpClock.getInstance().getCurrentTime();
            for (WatchHistoryEntry entry : items) {
                BookmarksRealm bookmark = new BookmarksRealm();
                try {
                    bookmark.fromItem(now, entry);
                    bookmarks.add(bookmark);
                } catch (Exception ignored) { }
            }
            if (!bookmarks.isEmpty()) {
                // try-with-resources closes the Realm instance even when the transaction fails.
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm != null) {
                        realm.executeTransaction(new InsertWatchTransaction(bookmarks));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("Could not add bookmarks to DB | method = addBookmarks()");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * Groups flat user data keys of the form appId followed by a suffix into a map from app id to
     * suffix to value, for the five GDPR suffixes. Example: "abc_GDPR_Notice_Version"=3 gives
     * {abc: {_GDPR_Notice_Version: 3}}. Null or empty data gives one entry for the empty app id,
     * with all five suffixes mapped to null.
     */
    public static Map<String, Map<String, String>> groupGdprKeys(Map<String, String> userData) {

        Map<String, Map<String, String>> result = new HashMap<>();
        if (userData == null || userData.isEmpty()) {
            // default entry for the empty app id
            Map<String, String> all = new HashMap<>();
            all.put("_GDPR_Consent_Version", null);
            all.put("_GDPR_Consent_Version_date", null);
            all.put("_GDPR_Notice_Version", null);
            all.put("_GDPR_Notice_Version_date", null);
            all.put("_profileSeed", null);

            result.put("", all);
            return result;
        }
        for (Map.Entry<String, String> entry : userData.entrySet()) {

            String key = entry.getKey();
            String value = entry.getValue();
            if (key.contains("_GDPR_Consent_Version") || key.contains("_GDPR_Consent_Version_date")
                || key.contains("_GDPR_Notice_Version") || key.contains("_GDPR_Notice_Version_date")
                || key.contains("_profileSeed")) {

                String appId = null;
                if (!key.isEmpty()) {
                    // String.split drops trailing empty parts, so "abc_profileSeed" splits to
                    // [abc] and "_profileSeed" alone to an empty array, which stands for the empty
                    // app id. Any other length leaves appId null.
                    if (key.contains("_profileSeed")) {
                        String[] split = key.split("_profileSeed");
                        if (split.length == 1) {
                            appId = split[0];
                        } else if (split.length == 0) {
                            appId = "";
                        }
                    } else {
                        // A GDPR key must hold _GDPR_ exactly once. "_GDPR_Consent_Version" splits
                        // to ["", "Consent_Version"], so its app id is the empty string.
                        String[] split = key.split("_GDPR_");
                        if (split.length == 2) {
                            appId = split[0];
                        }
                    }
                }

                // The key must equal the app id plus one suffix exactly.
                // "abc_GDPR_Consent_Version_date" therefore matches only the date branch, because
                // the plain version key would have to end right after Version.
                if (key.equals(appId + "_GDPR_Consent_Version")) {
                    // consent version
                    putNestedValue(result, appId, "_GDPR_Consent_Version", value);
                } else if (key.equals(appId + "_GDPR_Consent_Version_date")) {
                    // consent date
                    putNestedValue(result, appId, "_GDPR_Consent_Version_date", value);
                } else if (key.equals(appId + "_GDPR_Notice_Version")) {
                    // notice version
                    putNestedValue(result, appId, "_GDPR_Notice_Version", value);
                } else if (key.equals(appId + "_GDPR_Notice_Version_date")) {
                    // notice date
                    putNestedValue(result, appId, "_GDPR_Notice_Version_date", value);
                } else if (key.equals(appId + "_profileSeed")) {
                    // profile seed
                    putNestedValue(result, appId, "_profileSeed", value);
                }
            }
        }
        return result;
    }

    /**
     * Stores a consent version reported for a profile. It first records whether this is the first
     * time, meaning an empty or "null" version. It clears the stored version when no consent
     * document is cached or the version is "null". Otherwise it saves version and date through
     * saveIfNewer, unless the version is below the cached document's. For the empty profile the
     * analytics session is synced afterwards.
     */
    public static void saveConsentVersion(String version, String versionDate, String profile) {

        boolean isConsentFirstTime = TextUtils.isEmpty(version) || "null".equals(version);
        // save first time for consent
        ApiClient.getInstance().saveGdprUserDataFlag(profile, "key_gdpr_consent_first_time", isConsentFirstTime);

        NoticeType type = NoticeType.CONSENT;
        ConsentFile notice = getConsentNotice(type, profile);

        if (notice == null) {
            clearConsentVersion(profile, versionDate);
            return;
        }
        // Example with document version 4: "3" returns without saving, "4" or "5" is saved, "null"
        // clears the version, and a non-numeric version goes on to saveIfNewer, which ignores it.
        if (!TextUtils.isEmpty(version)) {
            if ("null".equals(version)) {
                clearConsentVersion(profile, versionDate);
                return;
            } else {
                try {
                    if (Integer.parseInt(version) < notice.getVersion()) {
                        return;
                    }
                } catch (Exception ignored) { }
            }
        } else if ("".equals(version)) {
            // reset consent showed
            setConsentShowed(false, profile);
            clearConsentVersion(profile, null);
            return;
        }

        // Reached with a numeric version not below the document's, a non-numeric version, or null.
        // saveIfNewer stores only numeric values, and a null date arrives as the text "null",
        // which it ignores.
        saveIfNewer("_GDPR_Consent_Version", version, profile);
        saveIfNewer("_GDPR_Consent_Version_date", String.valueOf(versionDate), profile);

        // Only the empty profile triggers the analytics sync; isEmptyString is false for null.
        if (isEmptyString(profile)) {
            AnalyticsManager.syncSession();
        }
    }

    /**
     * Builds the option tree for a consent config list. A group becomes a node of its children's
     * trees and is kept only if some child is kept. A valid single entry becomes a leaf holding
     * the cached document of its type. Entries without a document are dropped, except the empty
     * app id, which gets a new consent document of version -1.
     */
    public static List<OptionTree> buildConsentConfigs(List<ConsentConfig> config) {

        List<OptionTree> list = new ArrayList<>();
        if (config != null && !config.isEmpty()) {

            OptionTree item;
            for (ConsentConfig c : config) {

                item = null;
                if (c != null) {
                    if (c.hasGroup()) {
                        // recursivity
                        List<OptionTree> items = buildConsentConfigs(c.getGroup());
                        if (!items.isEmpty()) {
                            item = new OptionTree(items, c.getNameMap());
                        }
                    } else if (c.isValid()) {
                        // normal item
                        ConsentFile notice = ApiClient.getInstance().selectGdpr(c.getAppIDDocument(), toNoticeType(c.getType()));
                        // without a cached document for the empty app id, create a consent with version -1
                        if (notice == null && "".equals(c.getAppIDDocument())) {
                            notice = new ConsentFile();
                            notice.setType(NoticeType.CONSENT);
                            notice.setAppId("");
                            notice.setVersion(-1);
                        }
                        if (notice != null) {
                            item = new OptionTree(notice, c.getNameMap(), c.getAppIdUpdateVersion());
                        }
                    }
                }

                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Replaces the cached document of the notice's app id for the given type, deleting the old one
     * before the new one is added. It returns false and stores nothing when type or app id is
     * null. notice itself must not be null.
     */
    public static boolean saveConsentToCache(NoticeType type, ConsentFile notice) {
        if (type != null && notice.getAppId() != null) {
            RealmDataStore dataStore = ApiClient.getInstance();
            dataStore.deleteGdpr(notice.getAppId(), type);
            dataStore.addGdpr(notice);
            return true;
        }
        return false;
    }

    /**
     * Reads the JSON stored under the entry point's settings key and parses it as a ConsentConfig.
     * It returns null when nothing is stored or parsing throws.
     */
    public static ConsentConfig loadEntryPoint(ConsentConfig.EntryPoint entryPoint) {

        System.currentTimeMillis();
        String settingType = getGdprSettingsKey(entryPoint);
        Map<String, String> beData = ApiClient.getInstance().selectSettings(settingType);

        if (beData.get(settingType) != null) {
            try {
                return JsonUtils.fromJson(beData.get(settingType),
                        ConsentConfig.class);
            } catch (Exception ignored) {
                return null;
            } finally {
                entryPoint.name();
                System.currentTimeMillis();
            }
        }
        return null;
    }

    /**
     * Stores the config as JSON under the entry point's settings key. A null config or type gives
     * false and stores nothing.
     */
    public static boolean saveEntryPoint(ConsentConfig config, ConsentConfig.EntryPoint type) {
        String key = null;
        if (type != null && config != null && !TextUtils.isEmpty(key = getGdprSettingsKey(type))) {
            ApiClient.getInstance().saveSetting(key, JsonUtils.toJson(config));
            return true;
        }
        return false;
    }

    public static NoticeType toNoticeType(ConsentType type) {
        // The second ConsentType constant maps to CONSENT and every other one to NOTICE.
        if (type.ordinal() != 1) {
            return NoticeType.NOTICE;
        }
        return NoticeType.CONSENT;
    }

    /**
     * Works like saveConsentVersion but for the notice, and more simply. It records the first-time
     * flag, skips a version below the cached notice's, and otherwise hands version and date to
     * saveIfNewer. It never clears a stored version.
     */
    public static void saveNoticeVersion(String version, String versionDate, String profile) {

        boolean isConsentFirstTime = TextUtils.isEmpty(version) || "null".equals(version);
        // save first time for notice
        ApiClient.getInstance().saveGdprUserDataFlag(profile, "key_gdpr_notice_first_time", isConsentFirstTime);

        ConsentFile notice = getConsentNotice(NoticeType.NOTICE, profile);
        if (notice != null) {
            try {
                // A non-numeric or null version fails to parse and is passed on; saveIfNewer then
                // ignores it.
                if (Integer.parseInt(version) < notice.getVersion()) {
                    return;
                }
            } catch (Exception ignored) { }
        }

        saveIfNewer("_GDPR_Notice_Version", version, profile);
        saveIfNewer("_GDPR_Notice_Version_date", String.valueOf(versionDate), profile);
    }

    /**
     * Gives the key a bookmark uses: the download id for downloads, the recording id for
     * recordings, and otherwise the numeric id as text. Downloads are tested first.
     */
    public static String getAssetKey(ContentItem item) {

        String key;
        if (item instanceof DownloadItem) {
            key = ((DownloadItem) item).downloadAssetId;
        } else if (item instanceof Recording) {
            Recording rec = Recording.class.cast(item);
            key = rec.recordingID;
        } else {
            key = String.valueOf(item.id);
        }
        return key;
    }

    public static void saveProfileSeed(String seed, String profile) {

        // An empty or null seed leaves any stored seed in place.
        if (!TextUtils.isEmpty(seed)) {
            try {
                ApiClient.getInstance().saveGdprUserData(profile, "_profileSeed", seed);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /**
     * Walks the config tree, flattening groups into the one result list, and makes an update
     * request for each valid entry that needs one. An entry needs one when checkAppVersion says
     * so. A consent entry also needs one when it has a refresh setting, no stored version, and a
     * last consent date older than the refresh period. Entries without a cached document are
     * skipped. The list and its entries must not be null.
     */
    public static List<ConfigUpdateRequest> buildConfigUpdates(List<ConsentConfig> consentConfig) {

        List<ConfigUpdateRequest> list = new ArrayList<>();
        for (ConsentConfig c : consentConfig) {

            ConfigUpdateRequest item = null;
            if (c.hasGroup()) {
                List<ConfigUpdateRequest> items = buildConfigUpdates(c.getGroup());
                if (!items.isEmpty()) {
                    list.addAll(items);
                }
                continue;
            } else if (c.isValid()) {
                boolean appVersion = c.checkAppVersion();

                boolean notificationRefresh = false;
                // if a refresh is configured and the consent version is not set, check if the refresh time passed
                if (c.getType() != null && c.getType().equals(ConsentType.CONSENT)
                    && !TextUtils.isEmpty(c.getUpdateNotificationRefresh())
                    && !TextUtils.isEmpty(c.getAppIDDocument()) && !hasConsentVersion(c.getAppIDDocument())) {
                    long refresh = c.getUpdateNotificationTime();
                    // -1 means no refresh time could be read, so no refresh is checked.
                    if (refresh != -1) {
                        long now = NtpClock.getInstance().getCurrentTime();
                        // check if consent already logged
                        String timestamp = ApiClient.getInstance().getGdprUserData(c.getAppIDDocument(), "_GDPR_Consent_Version_date");

                        if (!TextUtils.isEmpty(timestamp)) {
                            try {
                                // Example: a stored date of 1000000000000 ms becomes 1000000000 s.
                                // With a refresh of 86400 the request is due once the clock passes
                                // 1000086400. An unparsable date leaves the refresh off.
                                long updateTime = Long.parseLong(timestamp);
                                // stored date is in milliseconds
                                updateTime = TimeUnit.MILLISECONDS.toSeconds(updateTime);
                                if (now > updateTime + refresh) {
                                    notificationRefresh = true;
                                }
                            } catch (Exception ignored) { }
                        }
                    }
                }

                if (appVersion || notificationRefresh) {
                    NoticeType type = toNoticeType(c.getType());
                    ConsentFile notice = ApiClient.getInstance().selectGdpr(c.getAppIDDocument(), type);
                    if (notice != null) {
                        item = new ConfigUpdateRequest(notice, c.getNameMap(), c.getAppIdUpdateVersion(), notificationRefresh);
                    }
                }
            }
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Stores value under key only if it is a non-negative number not below the stored one, so
     * stored versions and dates never go down. Stored 3 with new 5 is saved, new 2 is not, and -1
     * is never saved. Non-numeric input, new or stored, leaves the store unchanged, and an empty
     * key or value does nothing.
     */
    public static void saveIfNewer(String key, String value, String profile) {

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            try {
                RealmDataStore dataStore = ApiClient.getInstance();
                long newValue = Long.parseLong(value);
                long oldValue = 0;
                // check if consent was already set
                String user = dataStore.getGdprUserData(profile, key);
                if (!TextUtils.isEmpty(user)) {
                    oldValue = Long.parseLong(user);
                }
                if (newValue >= 0 && newValue >= oldValue) {
                    dataStore.saveGdprUserData(profile, key, value);
                }
            } catch (NumberFormatException ignored) { }
        }
    }

    /**
     * Uses the error's message text as the name of a static int field of stringResourceId to look
     * up a string resource id. It formats that string with the error code name as the first
     * argument, followed by errorParams. Without such a field, or if formatting fails, the raw
     * message text is returned. A null holder gives "". When rating control is enabled, the rating
     * session is marked paused first.
     */
    public static String formatErrorMessage(ErrorHolder errorHolder, Class<?> stringResourceId, List<String> errorParams) {

        if (errorHolder == null) {
            return "";
        }

        boolean pauseRatingControl = RatingManager.enabled;
        if (pauseRatingControl) {
            RatingManager.getInstance().sessionPaused = true;
        }
        String fullMessage;
        int id = getStaticIntField(errorHolder.errorMessageText, stringResourceId);
        List<String> params = new ArrayList<>();
        params.add(errorHolder.errorCodeName);
        if (errorParams != null) {
            params.addAll(errorParams);
        }
        if (id != -1) {
            try {
                // Example: the resource "Error %1$s: %2$s" with code "E42" and params [x] gives
                // "Error E42: x".
                fullMessage = String.format(AppStrings.getString(id), params.toArray());
            } catch (Exception ed) {
                fullMessage = errorHolder.errorMessageText;
            }
        } else {
            fullMessage = errorHolder.errorMessageText;
        }
        return fullMessage;
    }

    /**
     * Formats with String.format; a null format or a bad pattern returns an empty string.
     */
    public static String safeFormat(String string, String... strings) {

        try {
            return String.format(string, (Object[]) strings);
        } catch (NullPointerException | IllegalFormatException exception) {
            String generated = "";
            for (String param : strings) {
                generated = generated + param + " | ";
            }
            return "";
        }
    }

    /**
     * Finds the configured profile definition whose name equals config.profile, ignoring case,
     * copies its required local and back-end data into config and returns config. It returns null
     * when config has no profile or no definition matches. config must not be null.
     */
    public static app.catalog.AppConfig enrichProfile(app.catalog.AppConfig config) {

        if (!TextUtils.isEmpty(config.profile)) {
            List<ProfileDefinition> definitions = SettingsUtils.profiles;
            if (definitions != null && !definitions.isEmpty()) {
                for (ProfileDefinition profile : definitions) {
                    if (config.profile.equalsIgnoreCase(profile.profileName)) {
                        config.requiredLocalData = profile.requiredLocalData;
                        config.requiredBEData = profile.requiredBEData;
                        return config;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a currency format for the locale, or a plain number format when locale is null. Two
     * decimals are always shown, rounded half up, so 12.1 prints as 12.10. An unknown currency
     * code makes Currency.getInstance throw.
     */
    public static NumberFormat buildCurrencyFormat(Locale locale, String currency) {
        NumberFormat df;
        if (locale == null) {
            df = NumberFormat.getInstance();
        } else {
            df = NumberFormat.getCurrencyInstance(locale);
        }
        if (!TextUtils.isEmpty(currency)) {
            df.setCurrency(Currency.getInstance(currency));
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMinimumFractionDigits(2);
        df.setMaximumFractionDigits(2);

        return df;
    }

    /**
     * Reads method as a 3-bit mask: bit 1 for the first control, bit 2 for the second and bit 4
     * for the third. Example: 5 (1+4) allows the first and third controls but not the second.
     * Values outside 0..7, such as -1 from a bad tag, and any other control are allowed.
     */
    public static boolean isPlaybackControlAllowed(PlaybackControl control, int method) {

        boolean allowed = true;

        // each bit of the method value enables one kind of playback control
        if (method >= 0 && method <= 7) {
            switch (control.ordinal()) {
                case 0: {
                    allowed = (method == 1 || method == 3 || method == 5 || method == 7);
                    break;
                }
                case 1: {
                    allowed = (method == 2 || method == 3 || method == 6 || method == 7);
                    break;
                }
                case 2: {
                    allowed = (method == 4 || method == 5 || method == 6 || method == 7);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return allowed;
    }

    /**
     * Without flags the channel is added and true returned. With flags, which must be a
     * ScheduleFlags, only non-radio channels are added, they must be subscribed when live mode is
     * set, and they must be in replay mode, not paused, or in the rating list.
     */
    public static boolean addIfVisible(@NonNull List<Channel> list, @NonNull Channel add, @Nullable CacheListener item) {

        if (item != null) {
            ScheduleFlags scheduleFlags = (ScheduleFlags) item;
            boolean live = scheduleFlags.isLive;
            boolean startOver = scheduleFlags.isReplay;
            boolean pauseTv = scheduleFlags.isPaused;
            List contentItems = scheduleFlags.items;

            if (!add.isRadio && (!live || add.isSubscribed) && ((startOver || !pauseTv)
                    || AccessControlManager.isInRatingList(add, contentItems))) {
                list.add(add);
                return true;
            }
        } else {
            list.add(add);
            return true;
        }
        return false;
    }

    /**
     * Picks the picture whose aspect ratio is nearest to width/height among those at least
     * threshold × width wide. A tie on ratio goes to the width nearer the request, then to the
     * height nearer. If none qualifies, the threshold is squared and the search repeated. Example:
     * 1280×720 with threshold 0.5 accepts widths of 640 or more, then 320, then 160.
     */
    public static String findClosestPicture(@NonNull List<Picture> pictures, int width, int height, double threshold) {

        double closestDiff = Double.MAX_VALUE;
        final double refRatio = (double) width / height;

        Picture picture = null;
        for (Picture pic : pictures) {
            final double currentDiff = Math.abs(refRatio - pic.ratio);
            if ((currentDiff < closestDiff && pic.width >= threshold * width)
                || (picture != null && currentDiff == closestDiff && pic.width >= threshold * width
                    && (Math.abs(width - pic.width) < Math.abs(width - picture.width)
                           || (Math.abs(width - pic.width) == Math.abs(width - picture.width)
                                   && Math.abs(height - pic.height) < Math.abs(height - picture.height))))) {
                picture = pic;
                closestDiff = currentDiff;
            }
        }
        // Squaring a threshold between 0 and 1 lowers it, so each retry accepts smaller pictures.
        // A threshold of 1 or more would not drop, so the search ends with null.
        if (picture == null) {
            if (pictures.isEmpty() || threshold >= 1) {
                return null;
            }
            threshold *= threshold;
            return findClosestPicture(pictures, width, height, threshold);
        }
        return picture.url;
    }

    /**
     * Copies seasonMap into seasons. Within each season, the items of every episode list are
     * regrouped by internalId, each group is sorted by item type, and then the season's groups are
     * sorted. Season -1 holds the episodes without a season. It is merged into the lowest season
     * number other than 0 and -1, which is then flagged injectedNA; with no such season it stays
     * as season -1. Example: seasons -1, 0 and 2 put the -1 episodes into season 2.
     */
    public static void buildSeasonMap(Map<Integer, Season> seasons, Map<Integer, Season> seasonMap) {

        int lastUnknownSeason = -1;
        Season noneParent = new Season();

        for (Map.Entry<Integer, Season> entry : seasonMap.entrySet()) {

            Season season = new Season();
            season.seasonNumber = entry.getValue().seasonNumber;

            List<List<ContentItem>> episodeList = new ArrayList<>();
            for (List<ContentItem> seasonItemList : entry.getValue().seasonEpisodes) {
                Map<String, List<ContentItem>> map = new HashMap<>();
                for (ContentItem contentItem : seasonItemList) {
                    // Items with the same internalId share one list, so the variants of one
                    // programme end up together in one episode entry.
                    List<ContentItem> list = map.get(contentItem.internalId);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(contentItem);
                    map.put(contentItem.internalId, list);
                }

                // Sorting for each list in the map
                for (Map.Entry<String, List<ContentItem>> seasonEntry : map.entrySet()) {
                    List<ContentItem> contentItemList = seasonEntry.getValue();
                    if (contentItemList != null && !contentItemList.isEmpty()) {
                        // sort
                        if (!contentItemList.isEmpty() && contentItemList.size() != 1) {
                            Collections.sort(contentItemList, ItemTypeComparator.INSTANCE);
                        }
                        episodeList.add(contentItemList);
                    }
                }
            }
            season.seasonEpisodes = episodeList;

            sortSeasonEpisodes(season.seasonEpisodes);
            // keep N/A episodes on side
            if (season.seasonNumber == -1) {
                noneParent = new Season();
                noneParent.seasonNumber = season.seasonNumber;
                noneParent.seasonEpisodes = season.seasonEpisodes;
                continue;
            } else {
                seasons.put(season.seasonNumber, season);
            }
            if (lastUnknownSeason == -1 || lastUnknownSeason > season.seasonNumber) {
                if (season.seasonNumber != 0) {
                    // remember the lowest non-zero season number
                    lastUnknownSeason = season.seasonNumber;
                }
            }
        }

        if (noneParent.seasonNumber == -1) {
            if (lastUnknownSeason == -1) {
                seasons.put(noneParent.seasonNumber, noneParent);
            } else {
                Season target = seasons.get(lastUnknownSeason);
                if (target != null) {
                    // The merged episodes are sorted again so they fall into place among the
                    // season's own.
                    target.injectedNA = true;
                    target.seasonEpisodes.addAll(noneParent.seasonEpisodes);
                    sortSeasonEpisodes(target.seasonEpisodes);
                }
            }
        }
    }

    /**
     * Returns -1 for null or for a recording id that is not a number. Programmes give their EPG id
     * and other items their numeric id; Recording is tested before Program.
     */
    public static int getProgramIdentifier(ContentItem item) {
        if (item == null) {
            return -1;
        }
        if (item instanceof Recording) {
            String id = ((Recording) item).recordingID;
            return parseIntOr(id, -1);
        }
        if (item instanceof Program) {
            return ((Program) item).epgId;
        }
        return item.id;
    }

    /**
     * Tries the qualities in the order given and returns the channel with the first file that
     * passes the checks. Null when the channel or qualities are null or no quality yields such a
     * file.
     */
    public static Pair<Channel, AssetFile> findStreamForChannel(Channel item, VideoQuality... qualities) {

        if (item != null && qualities != null) {

            for (VideoQuality q : qualities) {
                Pair<Item, List<AssetFile>> result = findStreams(null, Collections.singletonList(item), q);
                if (result != null && result.second != null && !result.second.isEmpty()) {

                    // Recording streams (NPVR) are accepted for a streamless OTT channel or a
                    // subscribed one, and the first file is returned.
                    if (VideoQuality.NPVR == q) {
                        if (item.hasType(ChannelType.OTT) && item.isStreamless()) {
                            return new Pair<>(item, result.second.get(0));
                        } else if (item.isSubscribed) {
                            return new Pair<>(item, result.second.get(0));
                        }
                    } else if (item.isSubscribed) {
                        // first stream with a free purchase type
                        for (AssetFile asset : result.second) {
                            // findPurchaseType reports only free offers, so a file whose prices
                            // are all paid is skipped, and when no file passes the next quality is
                            // tried.
                            if (asset != null && findPurchaseType(asset) != null) {
                                return new Pair<>(item, asset);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Replaces the GDPR configuration from a back-end settings object. It deletes and saves the
     * FTU and settings entry-point configs, then caches each received notice and drops the cached
     * notices of other app ids. Last it updates each received consent and drops the others. The
     * empty app id is always handled, so a default notice and consent state remain.
     */
    public static void updateGdprSettings(JsonObject settings) {

        System.currentTimeMillis();
        // delete previous entries
        RealmDataStore dataStore = ApiClient.getInstance();
        String[] keys = new String[2];
        keys[0] = getGdprSettingsKey(ConsentConfig.EntryPoint.SETTINGS);
        keys[1] = getGdprSettingsKey(ConsentConfig.EntryPoint.FTU);
        dataStore.deleteSettings(keys);

        ConsentConfig ftu;
        ConsentConfig settingsConfig;
        boolean applyDefaults = false;

        // seek ftu
        ftu = SettingsUtils.parseConsentConfig(settings, ConsentConfig.EntryPoint.FTU);
        // The back-end configs are used only if both entry points carry a valid notice for the
        // empty app id (hasNoticeConsent). Otherwise both are replaced by the default config of a
        // notice and a consent for the empty app id.
        if (hasNoticeConsent(ftu)) {
            settingsConfig = SettingsUtils.parseConsentConfig(settings, ConsentConfig.EntryPoint.SETTINGS);
            if (!hasNoticeConsent(settingsConfig)) {
                applyDefaults = true;
            }
        } else {
            settingsConfig = null;
            applyDefaults = true;
        }

        if (applyDefaults) {
            // protect "local" default notice/consent
            settingsConfig = createDefaultConsentConfig();
            ftu = createDefaultConsentConfig();
        }

        saveEntryPoint(ftu, ConsentConfig.EntryPoint.FTU);
        saveEntryPoint(settingsConfig, ConsentConfig.EntryPoint.SETTINGS);

        // process notices
        RealmDataStore gdprStore = ApiClient.getInstance();
        Map<String, ConsentFile> gdprData = SettingsUtils.parseConsents(settings, NoticeType.NOTICE);

        if (!gdprData.isEmpty()) {
            for (Map.Entry<String, ConsentFile> entry : gdprData.entrySet()) {
                ConsentFile noticeItem = entry.getValue();
                String appIdDoc = entry.getKey();

                if (noticeItem != null) {
                    // A received notice newer than the stored version starts a fetch of the notice
                    // document and clears the stored version, through setNoticeShown(true).
                    ConsentChangeType typeNotice = compareNoticeVersion(String.valueOf(noticeItem.getVersion()),
                            appIdDoc);

                    typeNotice.name();

                    switch (typeNotice) {
                        case VERSION_HIGHER:
                            setNoticeShown(true, appIdDoc);
                            break;
                        default:
                            break;
                    }
                    // cache notice
                    saveConsentToCache(NoticeType.NOTICE, noticeItem);
                }
            }

            // delete all excepting the ones from beData
            List<String> appIdList = new ArrayList<>(gdprData.keySet());
            // The empty app id is always kept, so the local default notice survives even when the
            // back end sends none for it.
            if (gdprData.get("") == null) {
                appIdList.add("");
            }
            gdprStore.deleteGdprExcept(appIdList, NoticeType.NOTICE);
        } else {
            // delete all excepting the "local" default notice
            gdprStore.deleteGdprExcept(Collections.singletonList(""), NoticeType.NOTICE);
        }

        // process consents
        gdprData = SettingsUtils.parseConsents(settings, NoticeType.CONSENT);

        if (!gdprData.isEmpty()) {
            for (Map.Entry<String, ConsentFile> entry : gdprData.entrySet()) {
                // Each received consent is compared and cached; a newer version clears the stored
                // one (see updateConsentEntry).
                updateConsentEntry(entry.getValue(), entry.getKey());
            }
            // delete rest
            List<String> appIdList = new ArrayList<>(gdprData.keySet());
            // Without a consent for the empty app id, its stored version and cached document are
            // dropped.
            if (gdprData.get("") == null) {
                updateConsentEntry(null, "");
            }
            gdprStore.deleteGdprExcept(appIdList, NoticeType.CONSENT);
        } else {
            updateConsentEntry(null, "");
            gdprStore.deleteGdprExcept(Collections.singletonList(""), NoticeType.CONSENT);
        }
        System.currentTimeMillis();
    }

    /**
     * Gives null for null or for any object that is not a String.
     */
    public static String castToString(Object object) {
        try {
            return String.class.cast(object);
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Picks the preferred item of the list: a series item first, then VOD assets before other items.
     *
     * @param list the candidate items
     *
     * @return the chosen item
     */
    public static ContentItem findPrimaryItem(List<ContentItem> list) {

        // The order of preference is: the first VodSeries item (returned at once), then series VOD
        // episodes, series programmes, other VOD assets and other items, taking the first of each
        // bucket in list order. An empty list gives null.
        List<ContentItem> vods = new ArrayList<>();
        List<ContentItem> vodsU = new ArrayList<>();
        List<ContentItem> programs = new ArrayList<>();
        List<ContentItem> programsU = new ArrayList<>();

        for (ContentItem item : list) {
            if (item.type == ContentItemType.VodSeries) {
                return item;
            } else if (item instanceof VodAsset) {
                if (item.isSeriesEpisode()) {
                    vods.add(item);
                } else {
                    vodsU.add(item);
                }
            } else {
                if (item.isSeriesEpisode()) {
                    programs.add(item);
                } else {
                    programsU.add(item);
                }
            }
        }
        if (!vods.isEmpty()) {
            return vods.get(0);
        }

        if (!programs.isEmpty()) {
            return programs.get(0);
        }

        if (!vodsU.isEmpty()) {
            return vodsU.get(0);
        }

        if (!programsU.isEmpty()) {
            return programsU.get(0);
        }
        return null;
    }

    /**
     * Works like processGdprMap but stores before comparing. Versions and dates are saved first
     * and then compared with the cached documents, so the comparison already sees the back-end
     * values. The showed flags are set from that comparison.
     */
    public static void updateGdprCache(Map<String, String> userData, String currentProfileId) {

        if (userData != null) {
            userData.toString();
        }
        Map<String, Map<String, String>> genData = groupGdprKeys(userData);
        if (!genData.isEmpty()) {

            for (Map.Entry<String, Map<String, String>> entry : genData.entrySet()) {

                String profile = entry.getKey();
                Map<String, String> gdprProfiles = entry.getValue();
                if (!gdprProfiles.isEmpty()) {
                    // CONSENT
                    String profileConsent = gdprProfiles.get("_GDPR_Consent_Version");
                    String profileConsentDate = gdprProfiles.get("_GDPR_Consent_Version_date");

                    saveConsentVersion(profileConsent, profileConsentDate, profile);

                    // A missing version counts as NOT_OPTIN; without a cached document the version
                    // counts as unchanged.
                    ConsentChangeType typeConsent;
                    if (profileConsent == null) {
                        typeConsent = ConsentChangeType.NOT_OPTIN;
                    } else {
                        ConsentFile notice = ApiClient.getInstance().selectGdpr(profile, NoticeType.CONSENT);
                        if (notice != null) {
                            typeConsent = compareConsentVersion("" + notice.getVersion(), profile);
                        } else {
                            typeConsent = ConsentChangeType.VERSION_SAME;
                        }
                    }

                    // The form counts as showed unless the cached document is newer than the
                    // stored version, or consent is newly opted in and the form was not yet
                    // showed. In those cases it is asked again.
                    setConsentShowed((typeConsent != ConsentChangeType.CHANGED_TO_OPTIN || !shouldShowConsent(profile))
                            && typeConsent != ConsentChangeType.VERSION_HIGHER, profile);

                    // NOTICE
                    String profileNotice = gdprProfiles.get("_GDPR_Notice_Version");
                    String profileNoticeDate = gdprProfiles.get("_GDPR_Notice_Version_date");

                    saveNoticeVersion(profileNotice, profileNoticeDate, profile);

                    ConsentChangeType typeNotice;
                    if (profileNotice == null) {
                        typeNotice = ConsentChangeType.NOT_OPTIN;
                    } else {
                        ConsentFile notice = ApiClient.getInstance().selectGdpr(profile, NoticeType.NOTICE);
                        typeNotice = notice != null
                                ? compareNoticeVersion("" + notice.getVersion(), profile)
                                : ConsentChangeType.VERSION_SAME;
                    }

                    saveProfileSeed(gdprProfiles.get("_profileSeed"), profile);

                    // A newer notice, or none, clears the stored notice version so the notice is
                    // shown again.
                    switch (typeNotice) {
                        case VERSION_HIGHER:
                        case NOT_OPTIN: {
                            setNoticeShown(false, profile);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Classifies the version the back end reports against what is stored for the profile. Empty
     * version or null profile gives NOT_OPTIN, and "null" gives CHANGED_TO_OPTOUT. With no stored
     * version it compares against the cached document instead, giving VERSION_HIGHER,
     * VERSION_LOWER or CHANGED_TO_OPTIN (also used when parsing fails or there is no document). A
     * lower version also resets the showed flag and clears the stored version.
     */
    public static ConsentChangeType compareConsentVersion(String version, String profile) {

        ConsentChangeType type = ConsentChangeType.NOT_OPTIN;
        if (!TextUtils.isEmpty(version) && profile != null) {

            if ("null".equals(version)) {
                type = ConsentChangeType.CHANGED_TO_OPTOUT;
                return type;
            }

            RealmDataStore dataStore = ApiClient.getInstance();
            String profileVersion = dataStore.getGdprUserData(profile, "_GDPR_Consent_Version");
            if (TextUtils.isEmpty(profileVersion)) {
                // compare the response with the cached document
                ConsentFile notice = getConsentNotice(NoticeType.CONSENT, profile);

                if (notice != null) {
                    try {
                        int constentResponse = Integer.parseInt(version);
                        if (constentResponse > notice.getVersion()) {
                            type = ConsentChangeType.VERSION_HIGHER;
                        } else if (constentResponse < notice.getVersion()) {
                            // version lower
                            type = ConsentChangeType.VERSION_LOWER;
                            setConsentShowed(false, profile);
                            clearConsentVersion(profile, null);
                        } else {
                            type = ConsentChangeType.CHANGED_TO_OPTIN;
                        }
                    } catch (Exception ex) {
                        type = ConsentChangeType.CHANGED_TO_OPTIN;
                    }
                } else {
                    type = ConsentChangeType.CHANGED_TO_OPTIN;
                }

            } else {
                try {
                    // Example: stored 3 with reported "2" gives VERSION_LOWER and clears; "3"
                    // gives VERSION_SAME and "4" VERSION_HIGHER. Unparsable values keep NOT_OPTIN.
                    int meta = Integer.parseInt(profileVersion);
                    long beuser = Long.parseLong(version);
                    if (beuser < meta) {
                        // version lower
                        type = ConsentChangeType.VERSION_LOWER;
                        // reset consent if downgrade
                        setConsentShowed(false, profile);
                        clearConsentVersion(profile, null);
                    } else if (beuser == meta) {
                        type = ConsentChangeType.VERSION_SAME;
                    } else {
                        type = ConsentChangeType.VERSION_HIGHER;
                    }
                } catch (Exception ex) {
                    // version not valid
                }
            }
        }
        return type;
    }

    /**
     * Keeps only the Program elements, in order; a null list gives an empty list.
     */
    public static List<Program> filterPrograms(List<? extends Item> list) {

        List<Program> result = new ArrayList<>();
        if (list != null) {
            for (Item item : list) {
                if (item instanceof Program) {
                    result.add((Program) item);
                }
            }
        }
        if (list != null) list.size();
        result.size();

        return result;
    }

    /**
     * Writes the current NTP time to the bookmarks whose primary keys match the entries, in one
     * Realm transaction. Errors are logged to Crashlytics, and an empty list does nothing.
     */
    public static void updateBookmarkCacheTime(List<WatchHistoryEntry> items) {
        if (!items.isEmpty()) {
            List<String> keys = new ArrayList<>();
            for (WatchHistoryEntry entry : items) {
                keys.add(BookmarksRealm.createBookmarkPrimaryKey(entry));
            }
            long now = NtpClock.getInstance().getCurrentTime();
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    realm.executeTransaction(new BookmarkInsertDate(keys, now));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .log("updateBookmarkCacheTime() failed | method = updateBookmarkCacheTime()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Classifies the notice version like compareConsentVersion, but with no side effects and
     * without looking at the cached document: no stored version gives CHANGED_TO_OPTIN.
     */
    public static ConsentChangeType compareNoticeVersion(String version, String profile) {

        ConsentChangeType type = ConsentChangeType.NOT_OPTIN;
        if (!TextUtils.isEmpty(version)) {

            if ("null".equals(version)) {
                type = ConsentChangeType.CHANGED_TO_OPTOUT;
                return type;
            }

            RealmDataStore dataStore = ApiClient.getInstance();
            String profileVersion = dataStore.getGdprUserData(profile, "_GDPR_Notice_Version");
            if (TextUtils.isEmpty(profileVersion)) {
                // there is no version set
                type = ConsentChangeType.CHANGED_TO_OPTIN;
            } else {
                try {
                    int meta = Integer.parseInt(profileVersion);
                    long beuser = Long.parseLong(version);
                    if (beuser < meta) {
                        // version lower
                        type = ConsentChangeType.VERSION_LOWER;
                    } else if (beuser == meta) {
                        type = ConsentChangeType.VERSION_SAME;
                    } else {
                        type = ConsentChangeType.VERSION_HIGHER;
                    }
                } catch (Exception ignored) { }
            }
        }
        return type;
    }

    /**
     * Treats the text as the name of a static int field of StringResources and returns the string
     * with that id. The input is returned unchanged when no such field exists or the string is
     * empty.
     */
    public static String resolveStringResource(String string){

        String original = string;
        int id = getStaticIntField(string, StringResources.class);
        if (id == -1) {
            return original;
        }
        string = AppStrings.getString(id);
        if (TextUtils.isEmpty(string)) {
            string = original;
        }
        return string;
    }

    /**
     * With a document, compares its version with the stored one, resets the consent when the
     * document is newer, then caches it. Without a document, clears the stored version and deletes
     * the cached consent of the app id. Exceptions are swallowed, so a failure leaves the store
     * partly updated.
     */
    public static void updateConsentEntry(ConsentFile notice, String appId) {
        if (notice != null) {

            try {
                // compare versions
                ConsentChangeType type = compareConsentVersion(String.valueOf(notice.getVersion()), appId);

                type.name();

                if (type == ConsentChangeType.VERSION_HIGHER) {
                    setConsentShowed(false, appId);
                    clearConsentVersion(appId, null);
                }
                saveConsentToCache(NoticeType.CONSENT, notice);
            } catch (Exception ignored) {
            }
        } else if (appId != null) {
            // no document received, drop the stored consent
            try {
                clearConsentVersion(appId, null);
                ApiClient.getInstance().deleteGdpr(appId, NoticeType.CONSENT);
            } catch (Exception ignored) {
            }
        }
    }

    public static int countOccurrences(String text, char key, int start) {
        if (text != null && start < text.length()) {
            int index = text.indexOf(key, start);
            if (index == -1) {
                return 0;
            }
            return 1 + countOccurrences(text, key, index + 1);
        }
        return 0;
    }

    /**
     * Uppercases the first character with the default locale: "abc" gives "Abc". null and "" are
     * returned as they are.
     */
    public static String capitalize(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    public static void putNestedValue(Map<String, Map<String, String>> map, String key1, String key2, String value) {

        // Get the inner map for key1, creating it if necessary
        Map<String, String> innerMap = map.get(key1);
        if (innerMap == null) {
            innerMap = new HashMap<>();
            map.put(key1, innerMap);
        }

        innerMap.put(key2, value);
    }

    public static Program createDummyProgramAt(int channelId, int start, int end) {
        // Gives a placeholder with an empty title for the channel's time range.
        return createDummyProgramFull("", channelId, start, end);
    }

    /**
     * Builds a placeholder guide entry of type Dummy with id -1, empty texts and duration end -
     * start, placed on the channel through channelEpgId. Example: start 1000 and end 6400 give a
     * duration of 5400.
     */
    public static Program createDummyProgramFull(String title, int channelId, int start,
            int end) {
        Program toSelect = new Program(ContentItemType.Dummy);
        toSelect.title = title;
        toSelect.id = -1;
        toSelect.internalChannelEpgId = "";
        toSelect.externalId = "";
        toSelect.internalChannelEpgId = "";
        toSelect.episodeName = "";
        toSelect.description = "";
        toSelect.seasonId = "";
        toSelect.seriesId = "";
        toSelect.internalId = "";
        toSelect.releaseYear = "";
        toSelect.channelEpgId = channelId;
        toSelect.startDate = start;
        toSelect.endDate = end;
        toSelect.duration = end - start;
        return toSelect;
    }

    public static DateTimeFormatter buildDateTimeFormatter(String pattern) {
        // Gives a Joda-Time formatter for the pattern in the default locale, always printing and
        // parsing in UTC.
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault()).withZoneUTC();
    }

    /**
     * Reads a static int field by name through reflection; the object passed to getInt is ignored
     * for static fields. An empty name, no such field, or a field that is not an int gives -1.
     */
    public static int getStaticIntField(String fieldName, Class<?> clazz) {
        if (TextUtils.isEmpty(fieldName)) {
            return -1;
        }
        try {
            Field field = clazz.getDeclaredField(fieldName);
            return field.getInt(field);
        } catch (Exception ignored) { }
        return -1;
    }

    public static Program createDummyProgram(String title) {
        // Gives a placeholder with the title and -1 for channel, start and end, so its duration is
        // 0.
        return createDummyProgramFull(title, -1, -1, -1);
    }

    /**
     * Returns the stored wish-list positions of the session's profile that match any of the id
     * lists, in the requested order. With every list empty it returns an empty list without
     * querying. A null Realm gives an empty list, and errors are logged to Crashlytics.
     */
    public static List<PlaybackPosition> selectWishListByIds(GatewayInitObj sessionInfo, WishListSortOrder sortType, List<Integer> mediaIds, List<Integer> epgIds, List<String> internalIdList, List<String> seriesIdList) {
        if (internalIdList.isEmpty() && mediaIds.isEmpty() && epgIds.isEmpty() && seriesIdList.isEmpty()) {
            return new ArrayList<>();
        }
        String profileId = sessionInfo.getSiteGuid();
        List<PlaybackPosition> wishList = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return wishList;
            }
            RealmQuery<WishListRealm> query = realm.where(WishListRealm.class);
            WishListQueries.filterByProfile(query, profileId);
            WishListQueries.sortWishList(query, sortType);
            query.and();
            // The id conditions are kept in their own group so the ors do not bind to the profile
            // filter: profile AND (media OR epg OR internal OR series).
            query.beginGroup();
            // join the id conditions with "or"
            boolean hasCondition = false;
            if (!mediaIds.isEmpty()) {
                query.in("wMediaId", mediaIds.toArray(new Integer[0]));
                hasCondition = true;
            }
            if (!epgIds.isEmpty()) {
                if (hasCondition) {
                    query.or();
                }
                query.in("wEpgId", epgIds.toArray(new Integer[0]));
                hasCondition = true;
            }
            if (!internalIdList.isEmpty()) {
                if (hasCondition) {
                    query.or();
                }
                query.in("internalId", internalIdList.toArray(new String[0]));
                hasCondition = true;
            }
            if (!seriesIdList.isEmpty()) {
                if (hasCondition) {
                    query.or();
                }
                query.in("seriesId", seriesIdList.toArray(new String[0]));
            }
            query.endGroup();
            List<WishListRealm> results = query.findAll();
            List<PlaybackPosition> items = new ArrayList<>();
            if (results != null && !results.isEmpty()) {
                for (WishListRealm wishListRealm : results) {
                    try {
                        PlaybackPosition item = wishListRealm.toItem();
                        if (item != null) {
                            items.add(item);
                        }
                    } catch (Exception ignored) { }
                }
            }
            // The result is only replaced once all rows are read; after an exception the caller
            // gets the empty list.
            wishList = items;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not select wishlist items by series from DB | method = selectWishList() | profileId = "
                    + profileId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return wishList;
    }

    /**
     * Splits a time range without guide data into dummy programmes of at most 5400 seconds (90
     * minutes). Without recording, full slots run from start and one slot covers the remainder at
     * the end. 0..12000 gives 0–5400, 5400–10800 and 10800–12000, while 0..3000 gives the single
     * slot 0–3000.
     */
    public static List<Program> splitIntoSlots(int channelId, int start, int end, boolean isForRecording) {

        int firstSlotEnd;
        int slotCount;
        int lastSlotEnd;

        // For recordings, the first slot is the whole range when it is 5400 seconds or shorter, or
        // when its duration is in CacheConfig.bitrateLadder. Otherwise its length is the ladder
        // entry chosen by channelId modulo the ladder size. The following slots are 5400 seconds,
        // and the last covers what is left. Example: 0..3000 gives one slot, 0–3000.
        if (isForRecording) {
            int duration = end - start;
            if (!CacheConfig.bitrateLadder.contains(duration) && duration > 5400) {
                int mod = channelId % CacheConfig.bitrateLadder.size();
                // Java's % keeps the sign of channelId, so a negative id could give a negative
                // index; such values fall back to the first entry.
                if (mod < 0 || mod >= CacheConfig.bitrateLadder.size()) {
                    mod = 0;
                }
                firstSlotEnd = CacheConfig.bitrateLadder.get(mod);
            } else {
                firstSlotEnd = duration;
            }
            int mid = end - (start + firstSlotEnd);
            slotCount = ((mid / 5400) + 1);
            int lastSlotDuration = duration - ((slotCount - 1) * 5400 + firstSlotEnd);
            lastSlotEnd = lastSlotDuration;
        } else {
            int duration = end - start;
            firstSlotEnd = Math.min(5400, duration);
            slotCount = duration / 5400;
            int lastSlotDuration = duration % 5400;
            lastSlotEnd = lastSlotDuration;
        }

        List<Program> list = new ArrayList<>();
        for (int i = 0; i < slotCount; i++) {
            if (i == 0) {
                int nextSlotEnd = start + firstSlotEnd;
                list.add(createDummyProgramAt(channelId, start, nextSlotEnd));
                start = nextSlotEnd;
            } else {
                int nextSlotEnd = start + 5400;
                list.add(createDummyProgramAt(channelId, start, nextSlotEnd));
                start = nextSlotEnd;
            }
        }

        // A zero remainder adds no extra slot.
        if (lastSlotEnd != 0) {
            list.add(createDummyProgramAt(channelId, end - lastSlotEnd, end));
        }

        return list;
    }

    /**
     * Collects the match ids of the items with collectProgramIds and returns the stored wish-list
     * positions matching any of them.
     */
    public static List<PlaybackPosition> selectWishListItems(GatewayInitObj sessionInfo,
            List<? extends ContentItem> items, WishListSortOrder sortType) {

        List<String> internalIdList = new ArrayList<>();
        List<Integer> mediaIds = new ArrayList<>();
        List<Integer> epgIds = new ArrayList<>();
        List<String> seriesIdList = new ArrayList<>();

        collectProgramIds(items, internalIdList, mediaIds, epgIds, seriesIdList);

        return selectWishListByIds(sessionInfo, sortType, mediaIds, epgIds, internalIdList, seriesIdList);
    }

    /**
     * Gives the whole days from now to the timestamp, rounded up: 90000 seconds ahead gives 2,
     * 86400 gives 1, and a past timestamp 0 or less. Catch-up timestamps are first moved forward
     * by CacheConfig.retryDelay days.
     */
    public static long daysUntil(ContentAccessType type,
            long insertTStamp) {

        try {
            long now;
            if (type == ContentAccessType.CATCHUP) {
                insertTStamp = insertTStamp + TimeUnit.DAYS.toSeconds(CacheConfig.retryDelay);
                now = NtpClock.getInstance().getCurrentTime();
            } else {
                now = NtpClock.getInstance().getCurrentTime();
            }
            return (long) Math.ceil((insertTStamp - now) / 86400.0);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Groups series content into seasons. The first VodSeries item becomes the series item and is
     * left out. The rest are bucketed by season number and then by episode number, with each
     * episode's items forming one list. The seasons, ascending in a TreeMap, go to buildSeasonMap,
     * whose result map is ordered by ZeroLastIntComparator.
     */
    public static EpisodeSpriteCache groupSeasons(List<? extends ContentItem> list) {

        EpisodeSpriteCache group = new EpisodeSpriteCache();
        Map<Integer, Season> result = new TreeMap<>(ZeroLastIntComparator.INSTANCE);

        Map<Integer, Season> map = new TreeMap<>();
        if (list != null && !list.isEmpty()) {

            Map<Integer, Map<Integer, List<ContentItem>>> filteredMap = new HashMap<>();

            for (ContentItem item : list) {
                if (item != null) {
                    if (item.type == ContentItemType.VodSeries) {
                        if (group.seriesItem == null) {
                            group.seriesItem = item;
                        }
                        continue;
                    }
                    int season = item.seasonNumber;
                    int episode = item.episodeNumber;
                    if (!filteredMap.containsKey(season)) {
                        filteredMap.put(season, new HashMap<>());
                    }

                    Map<Integer, List<ContentItem>> episodesListMap = filteredMap.get(season);
                    if (episodesListMap != null) {
                        List<ContentItem> episodes = episodesListMap.get(episode);
                        if (episodes == null) {
                            episodes = new ArrayList<>();
                        }
                        episodes.add(item);
                        episodesListMap.put(episode, episodes);
                    }
                }
            }

            // build episodes
            for (Map.Entry<Integer, Map<Integer, List<ContentItem>>> map1 : filteredMap.entrySet()) {
                Season season = new Season();
                season.seasonNumber = map1.getKey();
                for (Map.Entry<Integer, List<ContentItem>> episodeMap : map1.getValue().entrySet()) {

                    List<ContentItem> episodes = episodeMap.getValue();
                    if (!episodes.isEmpty()) {
                        season.seasonEpisodes.add(episodes);
                    }
                }
                map.put(season.seasonNumber, season);
            }
        }

        buildSeasonMap(result, map);

        group.seasons = result;
        return group;
    }

    /**
     * Deletes the stored consent version. The date is deleted too, or, when a date is given, saved
     * through saveIfNewer, so an older date does not replace a newer one. For the empty profile
     * the analytics session is synced. profile must not be null.
     */
    public static void clearConsentVersion(String profile, String profileDate) {
        RealmDataStore dataStore = ApiClient.getInstance();
        dataStore.deleteGdprUserData(profile, "_GDPR_Consent_Version");

        if (TextUtils.isEmpty(profileDate)) {
            dataStore.deleteGdprUserData(profile, "_GDPR_Consent_Version_date");
        } else {
            saveIfNewer("_GDPR_Consent_Version_date", profileDate, profile);
        }

        if (profile.equals("")) {
            AnalyticsManager.syncSession();
        }
    }

    public static boolean hasNoticeConsent(ConsentConfig config) {

        // true if a valid notice for the empty app id lists the empty app id among its update versions
        if (config != null && config.hasGroup()) {
            for (ConsentConfig c : config.getGroup()) {
                if (c.isValid() && ConsentType.NOTICE.equals(c.getType())
                        && isEmptyValue(c.getAppIDDocument())) {
                    for (String profileId : c.getAppIdUpdateVersion()) {
                        if (isEmptyValue(profileId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clears the stored notice version and date for the profile in every case, so the notice
     * counts as not yet accepted. With show true and a non-empty profile, it also starts a notice
     * search for that app id on the io scheduler. The search is delivered on the computation
     * scheduler to a KeyedEventConsumer, and the subscription is kept in NOTICE_REQUESTS.
     */
    public static void setNoticeShown(boolean show, String profile) {

        if (show && !TextUtils.isEmpty(profile)) {
            CompositeDisposable disposables = NOTICE_REQUESTS;
            SearchUseCase gdprApi = (SearchUseCase) HandlerRegistry.getNotificationHandler();
            NoticeType type = NoticeType.NOTICE;
            List<String> appIds = Collections.singletonList(profile);
            disposables.add(gdprApi.searchByQuery(type, null, appIds)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new KeyedEventConsumer(profile)));
        }
        RealmDataStore dataStore = ApiClient.getInstance();
        dataStore.deleteGdprUserData(profile, "_GDPR_Notice_Version");
        dataStore.deleteGdprUserData(profile, "_GDPR_Notice_Version_date");
    }

    /**
     * Returns the purchase type of the asset's first free price. It returns null when the asset or
     * its prices are missing or none is free.
     */
    public static PriceType findPurchaseType(AssetFile asset) {

        if (asset != null && asset.getItemPrices() != null) {
            for (ItemPrice price : asset.getItemPrices()) {
                PriceType type = getPurchaseType(price);
                if (type != null) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * Gives the window length in seconds for an access type, read from config by the type's
     * ordinal. The first, second, third and fifth are day counts converted with TimeUnit.DAYS, so
     * 3 days give 259200. The fourth is used as the number it holds. A missing or non-numeric
     * property, a null type or any other ordinal gives defaultWindow.
     */
    public static long getWindowSeconds(ContentAccessType type,
            long defaultWindow) {
        try {
            if (type != null) {
                switch (type.ordinal()) {
                    case 0:
                        return TimeUnit.DAYS.toSeconds(Integer.parseInt(SettingsUtils.config.getProperty("e.prc", null)));
                    case 1:
                        return TimeUnit.DAYS.toSeconds(Integer.parseInt(SettingsUtils.config.getProperty("e.cu", null)));
                    case 2:
                        return TimeUnit.DAYS.toSeconds(Integer.parseInt(SettingsUtils.config.getProperty("e.d", null)));
                    case 3:
                        return Integer.parseInt(AppConfig.getProperties().getProperty("RecExpirationBadge", null));
                    case 4:
                        return TimeUnit.DAYS.toSeconds(Integer.parseInt(SettingsUtils.config.getProperty("e.rnt", null)));
                    default:
                        return defaultWindow;
                }
            }
            return defaultWindow;
        } catch (Exception ex) {
            return defaultWindow;
        }
    }

    /**
     * Returns -1 when no window is configured for the type. Otherwise it gives the hours from now
     * to the expiration, rounded up, with catch-up expirations moved by CacheConfig.retryDelay
     * days. Example: 5000 seconds ahead gives 2.
     */
    public static long getWindowHours(ContentAccessType type, long expiration) {

        if (getWindowSeconds(type, -1L) == -1L) {
            return -1L;
        }
        try {
            long now;
            if (type == ContentAccessType.CATCHUP) {
                expiration = expiration + TimeUnit.DAYS.toSeconds(CacheConfig.retryDelay);
                now = NtpClock.getInstance().getCurrentTime();
            } else {
                now = NtpClock.getInstance().getCurrentTime();
            }
            return (long) Math.ceil((expiration - now) / 3600.0);

        } catch (NumberFormatException ignored) {
        }
        return -1L;
    }


    /**
     * Fills the four lists with the ids that wish-list rows are matched on; the lists are appended
     * to, not cleared, and a null item list adds nothing.
     */
    public static void collectProgramIds(List<? extends ContentItem> items, List<String> internalIdList, List<Integer> mediaIds, List<Integer> epgIds, List<String> seriesIdList) {

        if (items == null) {
            return;
        }
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST)) {
            for (ContentItem item : items) {
                // With the feature on, each series episode adds its series id and each item with
                // an internalId adds it. Programs that are not Recordings add their id to epgIds,
                // and items that are not Programs add theirs to mediaIds.
                if (item.isSeriesEpisode()) {
                    seriesIdList.add(item.seriesId);
                }
                if (!TextUtils.isEmpty(item.internalId)) {
                    internalIdList.add(item.internalId);
                }
                if (item instanceof Program) {
                    if (!(item instanceof Recording)) {
                        epgIds.add(item.id);
                    }
                } else {
                    mediaIds.add(item.id);
                }
            }
        } else {
            // With the feature off, only VOD assets add ids, and any item with a series id adds
            // it, whether or not it is an episode.
            for (ContentItem item : items) {
                if (item instanceof VodAsset) {
                    mediaIds.add(item.id);
                }
                if (!TextUtils.isEmpty(item.seriesId)) {
                    seriesIdList.add(item.seriesId);
                }
            }
        }
    }

    /**
     * Checks in turn: the id against epgIds (Programs that are not Recordings) or mediaIds
     * (non-Programs), then the internalId, then the series id for series episodes. An item that is
     * a Recording Program matches only through the later checks.
     */
    public static boolean matchesWishList(ContentItem item, List<Integer> mediaIds,
            List<Integer> epgIds, List<String> internalIds, List<String> seriesIds) {

        boolean inWishList = false;
        if (item instanceof Program) {
            if (!(item instanceof Recording)) {
                inWishList = epgIds.contains(item.id);
            }
        } else {
            inWishList = mediaIds.contains(item.id);
        }
        if (!inWishList) {
            inWishList = internalIds.contains(item.internalId);
        }
        if (!inWishList) {
            inWishList = item.isSeriesEpisode() && seriesIds.contains(item.seriesId);
        }
        return inWishList;
    }

    /**
     * Keeps the items with any genre code inside the filter's inclusive range; items without codes
     * are dropped. A null filter or list returns the input list itself, not a copy.
     */
    public static List<ContentItem> filterByGenre(List<ContentItem> items, GenreDescription filter) {

        if (filter != null && items != null) {
            List<ContentItem> re = new ArrayList<>();
            for (ContentItem item : items) {

                if (item.genreDesc != null) {
                    for (Long desc : item.genreDesc) {
                        if (desc >= filter.lowerBound && desc <= filter.upperBound) {
                            re.add(item);
                            break;
                        }
                    }
                }
            }
            return re;
        }
        return items;
    }

    public static boolean isBooleanString(String expiryToolTip) {

        // Case is ignored, so "TRUE" and "False" count, but surrounding spaces do not.
        return !TextUtils.isEmpty(expiryToolTip)
                && (expiryToolTip.equalsIgnoreCase("true") || expiryToolTip.equalsIgnoreCase("false"));
    }

    public static List<Channel> filterByChannelType(List<Channel> items, ChannelGroup group) {
        // Filters by group without schedule flags, so addIfVisible adds every channel the group
        // allows.
        return filterByAvailability(items, group, null);
    }

    /**
     * Returns true when the time, moved forward by the type's window, is already before now.
     * Catch-up moves it by CacheConfig.retryDelay days, downloads and recordings are not moved,
     * and other types move by getWindowSeconds (0 when unset).
     */
    public static boolean isWithinWindow(ContentAccessType type,
            long time) {

        final long now = NtpClock.getInstance().getCurrentTime();
        if (type == ContentAccessType.CATCHUP) {
            time = time + TimeUnit.DAYS.toSeconds(CacheConfig.retryDelay);
        } else {
            if (type != ContentAccessType.DOWNLOAD && type != ContentAccessType.RECORDING) {
                time += getWindowSeconds(type, 0);
            }
        }
        return time < now;
    }

    /**
     * Keeps the channels of the service types the group allows, passing each one through
     * addIfVisible with the schedule flags.
     */
    public static List<Channel> filterByAvailability(List<Channel> items, ChannelGroup group,
            @Nullable CacheListener scheduleFlags) {

        List<ServiceType> searchType = new ArrayList<>();
        if (group != null) {
            // Service types allowed per group ordinal: 0, 2, 3 and 5 allow all four main types; 1
            // allows subscribed or disabled OTT; 4 only subscribed OTT; 6 subscribed, plus
            // subscribable when unsubscribed channels are shown; 7 subscribed or unsubscribed OTT.
            // A null group or any other ordinal allows none, and the input is then returned as it
            // is.
            switch (group.ordinal()) {
                case 0:
                case 2:
                case 3:
                case 5: {
                    searchType.addAll(Arrays.asList(ServiceType.DTT, ServiceType.OTT_DISABLED,
                            ServiceType.OTT_SUBSCRIBED, ServiceType.OTT_UNSUBSCRIBED));
                    break;
                }
                case 1: {
                    searchType.addAll(Arrays.asList(ServiceType.OTT_SUBSCRIBED, ServiceType.OTT_DISABLED));
                    break;
                }
                case 4: {
                    searchType.add(ServiceType.OTT_SUBSCRIBED);
                    break;
                }
                case 6: {
                    if (AppSettings.isShowUnsubscribedChannels()) {
                        searchType.addAll(Arrays.asList(ServiceType.OTT_SUBSCRIBED, ServiceType.OTT_SUBSCRIBABLE));
                        break;
                    }
                    searchType.add(ServiceType.OTT_SUBSCRIBED);
                    break;
                }
                case 7: {
                    searchType.addAll(Arrays.asList(ServiceType.OTT_SUBSCRIBED, ServiceType.OTT_UNSUBSCRIBED));
                    break;
                }
                default: {
                    break;
                }
            }
        }

        if (items == null || items.isEmpty() || searchType == null || searchType.isEmpty()) {
            return items;
        }

        boolean showUnsubscribed = !VodafoneTVLibApp.deviceType.equals(DeviceType.TV) && FeatureToggles.isNotRestrictedDevice();
        boolean showSubscribable = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE);

        // All four main types together would filter nothing, so the input list is returned as it
        // is and the schedule flags are not applied.
        boolean isAllTypes = searchType.containsAll(
                Arrays.asList(ServiceType.DTT, ServiceType.OTT_DISABLED,
                              ServiceType.OTT_SUBSCRIBED, ServiceType.OTT_UNSUBSCRIBED));

        if (isAllTypes) {
            CollectionFormatter.joinItems(searchType, Enum::toString);
            return items;
        }
        List<Channel> result = new ArrayList<>();
        for (Channel item : items) {
             if (item != null) {
                if (item.hasType(ChannelType.OTT)) {
                    // Streamless OTT channels are decided by OTT_DISABLED alone, before any
                    // subscription check.
                    if (item.isStreamless()) {
                        if (searchType.contains(ServiceType.OTT_DISABLED)) {
                            addIfVisible(result, item, scheduleFlags);
                        }
                    } else if (item.isSubscribed && searchType.contains(ServiceType.OTT_SUBSCRIBED)) {
                        addIfVisible(result, item, scheduleFlags);
                    } else if (!item.isSubscribed
                            && (searchType.contains(ServiceType.OTT_UNSUBSCRIBED) ||
                                    (searchType.contains(ServiceType.OTT_SUBSCRIBABLE) && showSubscribable
                                            && item.hasType(ChannelType.OTT) && !item.isStreamless()
                                            && !item.isSubscribed && !TextUtils.isEmpty(item.subscriptionId)))) {
                        // On non-TV devices that are not restricted, channels flagged
                        // hideUnsubscribed are left out.
                        if (showUnsubscribed) {
                             if (!item.hideUnsubscribed) {
                                 addIfVisible(result, item, scheduleFlags);
                             }
                        } else {
                            addIfVisible(result, item, scheduleFlags);
                        }
                    }
                } else {
                    // Non-OTT channels pass only when DTT is wanted and they carry the DTT type.
                    if (searchType.contains(ServiceType.DTT) && item.hasType(ChannelType.DTT)) {
                        addIfVisible(result, item, scheduleFlags);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns false when no window is configured for the type. Otherwise it checks whether the
     * timestamp lies ahead of now by less than the window.
     */
    public static boolean isInRecordingWindow(ContentAccessType accessType,
            long watchStatus, long timestamp) {

        long availNpvrSeconds = getWindowSeconds(accessType, -1);
        if (availNpvrSeconds == -1) {
            return false;
        }
        try {
            long now = NtpClock.getInstance().getCurrentTime();
            if (accessType == ContentAccessType.CATCHUP) {
                timestamp = timestamp + TimeUnit.DAYS.toSeconds(CacheConfig.retryDelay);
                return timestamp > now && timestamp - now < availNpvrSeconds;
            }
            if (accessType == ContentAccessType.RECORDING) {
                // A recording with no expiry (0 or -1) or already expired is outside the window. A
                // window of 0 compares watchStatus with now instead.
                if (timestamp == 0 || timestamp == -1 || now > timestamp) {
                    return false;
                }
                if (availNpvrSeconds == 0) {
                    return watchStatus < now;
                }
                return (timestamp - now < availNpvrSeconds);
            }
            // Example for other types: with a window of 259200, a timestamp 100000 seconds ahead
            // gives true and one 300000 ahead gives false.
            return now < timestamp && timestamp - now < availNpvrSeconds;

        } catch (NumberFormatException ignored) {
        }
        return false;
    }


    /**
     * The device class as the registration request names it: PHONE is MOBILE, the others keep
     * their name.
     */
    public static api.model.registration.DeviceType toRegistrationDeviceType(DeviceType type) {
        switch (type) {
            case PHONE:
                return api.model.registration.DeviceType.MOBILE;
            case TABLET:
                return api.model.registration.DeviceType.TABLET;
            case STB:
                return api.model.registration.DeviceType.STB;
            // Any other constant maps to TV.
            default:
                return api.model.registration.DeviceType.TV;
        }
    }

    /**
     * Sets each profile's userTypes from its UserTypeList data and keeps the profiles that match
     * any audience filter. An empty list gives a new empty list. A null or empty filter returns
     * the list itself without touching userTypes.
     */
    public static List<UserProfile> filterByUserType(List<AudienceType> audienceFilter, List<UserProfile> list) {

        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        if (audienceFilter == null || audienceFilter.isEmpty()) {
            return list;
        }

        List<UserProfile> filteredList = new ArrayList<>();
        for (UserProfile item : list) {
            List<AudienceType> types;
            Map<String, String> dynamicData = item.dynamicData;

            if (dynamicData == null || dynamicData.isEmpty()) {
                types = new ArrayList<>();
            } else {
                types = new ArrayList<>();
                if (dynamicData.containsKey("UserTypeList")) {

                    String userTypeList = dynamicData.get("UserTypeList");
                    if (!TextUtils.isEmpty(userTypeList)) {
                        // map to enum
                        String[] intTypes = userTypeList.split(",");
                        if (intTypes != null) {
                            AudienceType[] audiences = AudienceType.values();
                            for (int index = 0; index < 3; index++) {
                                AudienceType audiance = audiences[index];
                                for (String value : intTypes) {
                                    if (!TextUtils.isEmpty(value) && audiance.name().equals(value)) {
                                        types.add(audiance);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The parsed types are written back onto the profile, so each profile seen here ends
            // with userTypes set, even if it is not kept.
            item.userTypes = types;

            // the profile is added once, for the first matching filter
            for (AudienceType audience : audienceFilter) {
                // Filter ordinal 0 needs KIDS; 1 takes profiles with no types or with APP; 2 also
                // takes TV. Any other filter matches nothing.
                int ordinal = audience.ordinal();
                if (ordinal == 0) {
                    if (item.userTypes.contains(AudienceType.KIDS)) {
                        filteredList.add(item);
                        break;
                    }
                } else if (ordinal == 1) {
                    if (item.userTypes.isEmpty() || item.userTypes.contains(AudienceType.APP)) {
                        filteredList.add(item);
                        break;
                    }
                } else if (ordinal == 2) {
                    if (item.userTypes.isEmpty() || item.userTypes.contains(AudienceType.APP)
                            || item.userTypes.contains(AudienceType.TV)) {
                        filteredList.add(item);
                        break;
                    }
                }
            }
        }
        return filteredList;
    }

    public static boolean isEmptyString(String string) {
        // True only for a non-null empty string, unlike TextUtils.isEmpty, which is also true for
        // null.
        return string != null && string.equals("");
    }


    /**
     * Drops nulls and programmes that are not series episodes once their start plus duration is
     * before now. Every other item is kept. The list must not be null.
     */
    public static List<ContentItem> filterPlayable(List<ContentItem> items) {

        List<ContentItem> result = new ArrayList<>();
        boolean availability;
        for (ContentItem item : items) {
            if (item != null) {
                availability = true;
                if (!item.isSeriesEpisode() && item instanceof Program) {
                    availability = ((Program) item).startDate + ((Program) item).duration >= NtpClock.getState().currentTimeSeconds();
                }
                if (availability) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static boolean isEmptyValue(String value) {
        return value != null && value.equals("");
    }

    @NonNull
    public static ConsentConfig createDefaultConsentConfig() {

        List<ConsentConfig> list = new ArrayList<>();
        // add separated items on list
        list.add(new ConsentConfig(ConsentType.NOTICE, "", Boolean.TRUE));
        list.add(new ConsentConfig(ConsentType.CONSENT, "", Boolean.TRUE));
        return new ConsentConfig(list);
    }

    public static boolean isNullOrBlank(String s) {
        // trim removes all characters up to the space, so "  " and "\t" count as blank.
        return s == null || s.trim().length() == 0;
    }

    /**
     * Returns the cached notices of the app ids when every one is in the memory cache, and
     * otherwise reads them all from Realm. An empty list gives an empty list. The Realm result can
     * hold fewer documents than ids.
     */
    public static List<ConsentFile> selectGdprByAppIds(List<String> appIds) {

        if (appIds.isEmpty()) {
            return new ArrayList<>();
        }
        RealmDataStore dataStore = ApiClient.getInstance();
        NoticeType type = NoticeType.NOTICE;

        // retrieve from cache
        List<ConsentFile> result = new ArrayList<>();
        for (String appId : appIds) {
            // One missing id is enough to drop the cache result and read every id from Realm.
            ConsentFile notice = dataStore.gdprCache.get(dataStore.buildGdprKey(appId, type));
            if (notice == null) {
                result = null;
                break;
            }
            result.add(notice);
        }

        // read from db if not contained in cache
        if (result == null) {
            result = new ArrayList<>();
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<GdprRealm> query = realm.where(GdprRealm.class);
                    query.equalTo("type", Integer.valueOf(type.getId()));
                    if (!appIds.isEmpty()) {
                        query.in("appId", appIds.toArray(new String[0]));
                    }
                    for (GdprRealm gdprRealm : query.findAll()) {
                        ConsentFile notice = gdprRealm.parseFromRealm();
                        if (notice != null) {
                            result.add(notice);
                        }
                    }
                }
            } catch (Exception e) {
                type.name();
                FirebaseCrashlytics.getInstance()
                        .log("Select GDPR | Could not get GDPR from DB for type = " + type.name()
                        + " | method = selectGdpr()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Documents read from Realm are put into the cache, so the next call can be served
            // from memory.
            for (ConsentFile notice : result) {
                if (notice != null) {
                    dataStore.gdprCache.put(dataStore.buildGdprKey(notice.getAppId(), notice.getType()), notice);
                }
            }
        }
        return result;
    }

    public static boolean hasConsentVersion(String profile) {
        String data = ApiClient.getInstance().getGdprUserData(profile, "_GDPR_Consent_Version");
        TextUtils.isEmpty(data);
        // Counts as stored only when the value is non-empty.
        return (!TextUtils.isEmpty(data));
    }

    /**
     * Returns the first item, then the first OTT channel, that has files of a quality, trying the
     * qualities in the order given, so quality wins over list position. With HD, SD, an HD item
     * late in the list beats an SD item that comes first. Items are searched before channels, and
     * null qualities mean all qualities in enum order. Null when both lists are empty.
     */
    public static Pair<Item, List<AssetFile>> findStreams(List<ContentItem> itemList, List<Channel> channelList, VideoQuality... qualities) {

        if (qualities == null) {
            qualities = VideoQuality.values();
        }
        if ((itemList == null || itemList.isEmpty()) && (channelList == null || channelList.isEmpty())) {
            return null;
        }

        if (itemList != null) {
            for (VideoQuality quality : qualities) {
                for (ContentItem item : itemList) {
                    List<AssetFile> assets = item.streams.get(quality);
                    if (assets != null && !assets.isEmpty()) {
                        return new Pair<>(item, assets);
                    }
                }
            }
        }
        if (channelList != null) {
            for (VideoQuality quality : qualities) {
                for (Channel item : channelList) {
                    List<AssetFile> assets = item.streams.get(quality);
                    if (assets != null && !assets.isEmpty() && item.types.contains(ChannelType.OTT)) {
                        return new Pair<>(item, assets);
                    }
                }
            }
        }
        return null;
    }

    public static boolean hasDefaultConsentVersion() {
        return hasConsentVersion("");
    }

    /**
     * Gives one (item id, file id) pair for each file of every quality except TRAILER. A null item
     * or null streams give an empty list.
     */
    public static List<Pair<Integer, Integer>> getStreamPairs(ContentItem item) {
        List<Pair<Integer, Integer>> pairs = new ArrayList<>();
        if (item != null && item.streams != null) {
            for (Map.Entry<VideoQuality, List<AssetFile>> streams : item.streams.entrySet()) {
                if (streams.getKey() != VideoQuality.TRAILER) {
                    for (AssetFile asset : streams.getValue()) {
                        pairs.add(new Pair<>(item.id, asset.id));
                    }
                }
            }
        }
        return pairs;
    }

    public static PriceType getPurchaseType(ItemPrice price) {
        if (price != null) {
            // Checks the price's purchase type and price with matchPurchaseType, so only free
            // offers give a type.
            return matchPurchaseType(price.purchaseType, price.price);
        }
        return null;
    }

    /**
     * Select items having at least one common id.
     */
    public static List<ContentItem> filterByProgramIds(List<ContentItem> list, List<ContentItem> compareAgainst) {

        List<ContentItem> re = new ArrayList<>();

        if (list != null && !list.isEmpty()) {

            List<String> internalIdList = new ArrayList<>();
            List<Integer> mediaIds = new ArrayList<>();
            List<Integer> epgIds = new ArrayList<>();
            List<String> seriesIdList = new ArrayList<>();

            // The keys come from compareAgainst, so an item of list is kept when it shares an id,
            // internalId or series id with any of those items (see matchesWishList).
            collectProgramIds(compareAgainst, internalIdList, mediaIds, epgIds, seriesIdList);

            for (ContentItem item : list) {
                if (item != null && matchesWishList(item, mediaIds, epgIds, internalIdList, seriesIdList)) {
                    re.add(item);
                }

            }
        }
        return re;
    }

    /**
     * Only free offers (price exactly 0.0) with the first to fourth PriceType constants are
     * returned. type must not be null when the price is free.
     */
    public static PriceType matchPurchaseType(PriceType type, Price price) {

        // Example: a price of 0.0 with the second PriceType constant returns that constant, while
        // 0.01 returns null whatever the type.
        if (price != null && price.price == 0.0) {
            int ordinal = type.ordinal();
            // only these purchase types (free, purchased, subscription or collection purchased) are returned for free offers
            if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                return type;
            }
        }
        return null;
    }

    /**
     * Result of comparing a reported consent or notice version with the stored one. The VERSION_
     * values compare numbers; the other three mean no version, a first opt-in and an explicit
     * "null" opt-out.
     */
    public enum ConsentChangeType {
        VERSION_LOWER,
        VERSION_SAME,
        VERSION_HIGHER,
        NOT_OPTIN,
        CHANGED_TO_OPTIN,
        CHANGED_TO_OPTOUT
    }

    // ---------------------------------------------------------------------------------------------
    // The methods below give the helpers above under the names their callers use, and add the few
    // that had no counterpart.

    // Texts.

    public static String getString(String name) {
        // These three lookups all resolve a StringResources field name as resolveStringResource
        // does.
        return resolveStringResource(name);
    }

    public static String getLocalizedString(String name) {
        return resolveStringResource(name);
    }

    public static String getText(String name) {
        return resolveStringResource(name);
    }

    public static String formatText(String text) {
        // Only the first letter is changed, to uppercase.
        return capitalize(text);
    }

    /**
     * Each value becomes text through String.valueOf before formatting, so only %s-style
     * conversions work. formatString("%s-%s", 1, null) gives "1-null", and a %d or any other bad
     * pattern gives "".
     */
    public static String formatString(String format, Object... values) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = String.valueOf(values[i]);
        }
        return safeFormat(format, strings);
    }

    public static String combineText(String format, Object value) {
        return formatString(format, value);
    }

    /**
     * Both message forms behave as formatErrorMessage, including pausing the rating session when
     * rating control is on.
     */
    public static String formatMessage(ErrorHolder errorHolder, Class<?> stringResources, List<String> values) {
        return formatErrorMessage(errorHolder, stringResources, values);
    }

    public static String resolveMessage(ErrorHolder errorHolder, Class<?> stringResources, List<String> values) {
        return formatErrorMessage(errorHolder, stringResources, values);
    }

    public static int getResourceId(String name, Class<?> clazz) {
        return getStaticIntField(name, clazz);
    }

    public static String asString(Object object) {
        return castToString(object);
    }

    /**
     * isBlank and isNotBlank also treat whitespace-only text as blank; the TextUtils-based checks
     * below do not.
     */
    public static boolean isBlank(String text) {
        return isNullOrBlank(text);
    }

    public static boolean isNotBlank(String text) {
        return !isNullOrBlank(text);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The values' texts joined with the separator.
     */
    public static String join(java.util.Collection<?> values, String separator) {
        // Gives "" for null; each element's toString is used.
        return values == null ? "" : TextUtils.join(separator, values);
    }

    // Numbers and dates.

    public static int parseInt(String text, int defaultValue) {
        // All five int parsers behave as parseIntOr, giving the default for unreadable text.
        return parseIntOr(text, defaultValue);
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        return parseIntOr(text, defaultValue);
    }

    public static int getIntOrDefault(String text, int defaultValue) {
        return parseIntOr(text, defaultValue);
    }

    public static int toInt(String text, int defaultValue) {
        return parseIntOr(text, defaultValue);
    }

    public static int parseVersion(String text, int defaultValue) {
        return parseIntOr(text, defaultValue);
    }

    public static DateTimeFormatter createDateFormatter(String pattern) {
        // All four formatters use the default locale and UTC.
        return buildDateTimeFormatter(pattern);
    }

    public static DateTimeFormatter createFormatter(String pattern) {
        return buildDateTimeFormatter(pattern);
    }

    public static DateTimeFormatter dateFormatter(String pattern) {
        return buildDateTimeFormatter(pattern);
    }

    public static DateTimeFormatter getDateTimeFormatter(String pattern) {
        return buildDateTimeFormatter(pattern);
    }

    // Lists of content.

    public static List<String> toStringList(Object object) {
        return parseStringList(object);
    }

    /**
     * A new list of the same elements, typed as the caller needs.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> toList(java.util.Collection<?> items) {
        // The cast is unchecked, so an element of another type only fails when it is read.
        return items == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<T>) items);
    }

    public static List<ContentItem> toItems(List<? extends Item> list) {
        // Both forms keep only the ContentItem elements, as filterContentItems does.
        return filterContentItems(list);
    }

    public static List<ContentItem> toContentItems(List<? extends Item> list) {
        return filterContentItems(list);
    }

    /**
     * Has the same name as the overload above but takes playback positions; with isSeries true it
     * gives an empty list.
     */
    public static List<ContentItem> toContentItems(List<PlaybackPosition> playbacks, boolean isSeries) {
        return extractItems(playbacks, isSeries);
    }

    public static List<ContentItem> filterItems(List<PlaybackPosition> playbacks, boolean isSeries) {
        return extractItems(playbacks, isSeries);
    }

    public static List<ContentItem> normalizeItems(List<ContentItem> items) {
        // These three drop ended one-off programmes, as filterPlayable does.
        return filterPlayable(items);
    }

    public static List<ContentItem> filterRestricted(List<ContentItem> items) {
        return filterPlayable(items);
    }

    public static List<ContentItem> getPlayableAssets(List<ContentItem> items) {
        return filterPlayable(items);
    }

    /**
     * The items without repeats of the same item, in their first order.
     */
    public static List<ContentItem> distinctItems(List<ContentItem> items) {
        // LinkedHashSet keeps the first of the items that ContentItem.equals and hashCode treat as
        // equal, in their first order. A null list throws.
        return new ArrayList<>(new java.util.LinkedHashSet<>(items));
    }

    public static List<Channel> toChannels(List<? extends Item> list) {
        return filterChannels(list);
    }

    public static List<Program> toPrograms(List<? extends Item> list) {
        return filterPrograms(list);
    }

    public static List<String> toMediaIds(List<ContentItem> items) {
        // These two always append download ids; the two-argument forms below leave them out when
        // downloads is true.
        return listAssetIds(items);
    }

    public static List<String> getAssetIds(List<ContentItem> items) {
        return listAssetIds(items);
    }

    public static List<String> getAssetIdsFiltered(List<ContentItem> items, boolean downloads) {
        return collectIds(items, downloads);
    }

    public static List<String> extractMediaIds(List<ContentItem> items, boolean downloads) {
        return collectIds(items, downloads);
    }

    public static List<AssetKey> getAssetKeys(List<ContentItem> items) {
        // These three give the tagged NPVR, EPG and MEDIA keys of buildAssetKeys.
        return buildAssetKeys(items);
    }

    public static List<AssetKey> toAssetKeys(List<ContentItem> items) {
        return buildAssetKeys(items);
    }

    public static List<AssetKey> getBookmarkInfo(List<ContentItem> items) {
        return buildAssetKeys(items);
    }

    public static String getBookmarkId(ContentItem item) {
        // Both give the same key that getAssetKey picks for bookmarks.
        return getAssetKey(item);
    }

    public static String getMediaId(ContentItem item) {
        return getAssetKey(item);
    }

    /**
     * Shares a name with collectIds(List<ContentItem>, boolean) but returns the stream file ids of
     * channels, without trailer and recording streams.
     */
    public static Set<Integer> collectIds(List<Channel> channels) {
        return collectStreamIds(channels);
    }

    public static Set<Integer> collectChannelIds(List<Channel> channels) {
        return collectStreamIds(channels);
    }

    public static void collectIds(List<? extends ContentItem> items, List<String> internalIdList, List<Integer> mediaIds, List<Integer> epgIds, List<String> seriesIdList) {
        // Same as collectProgramIds; the choice of ids depends on the wish-list feature flag.
        collectProgramIds(items, internalIdList, mediaIds, epgIds, seriesIdList);
    }

    public static boolean containsId(String value, List<String> list) {
        // Both need a non-null list, as listContains does.
        return listContains(value, list);
    }

    public static boolean containsSubscriptionId(String value, List<String> list) {
        return listContains(value, list);
    }

    public static ArrayList<ContentItem> intersect(List<ContentItem> list, List<ContentItem> compareAgainst) {
        // Returns a new ArrayList of the items of list that share a match key with compareAgainst.
        return new ArrayList<>(filterByProgramIds(list, compareAgainst));
    }

    public static ArrayList<ContentItem> filterWishlisted(List<ContentItem> list, List<ContentItem> compareAgainst) {
        return intersect(list, compareAgainst);
    }

    /**
     * A new list holding the first list's elements followed by the second's.
     */
    public static <T> List<T> mergeLists(List<? extends T> first, List<? extends T> second) {
        // Null lists are treated as empty, so mergeLists(null, null) gives an empty list.
        List<T> result = new ArrayList<>();
        if (first != null) {
            result.addAll(first);
        }
        if (second != null) {
            result.addAll(second);
        }
        return result;
    }

    public static void mergeSeasons(Map<Integer, Season> seasons, Map<Integer, Season> seasonMap) {
        // Merges as buildSeasonMap does, including placing season -1 episodes into the lowest
        // other season.
        buildSeasonMap(seasons, seasonMap);
    }

    @SuppressWarnings("unchecked")
    public static void sortItems(List<? extends ContentItem> items) {
        // Sorts in place by item type; lists with fewer than two items are left untouched.
        if (items != null && items.size() > 1) {
            Collections.sort(items, ItemTypeComparator.INSTANCE);
        }
    }

    /**
     * Orders content items by the priority of their best stream quality: UHD, then HD, then SD,
     * then items without any of them.
     */
    public static int getQualityPriority(ContentItem item) {
        // Example: an item with HD and SD files gives 2; one with an empty UHD list and SD files
        // gives 1.
        if (item == null || item.streams == null) {
            return 0;
        }
        if (hasStreams(item, VideoQuality.UHD)) {
            return 3;
        }
        if (hasStreams(item, VideoQuality.HD)) {
            return 2;
        }
        return hasStreams(item, VideoQuality.SD) ? 1 : 0;
    }

    private static boolean hasStreams(ContentItem item, VideoQuality quality) {
        // item.streams must not be null; callers check it first.
        List<AssetFile> files = item.streams.get(quality);
        return files != null && !files.isEmpty();
    }

    /**
     * The first of the given qualities, in the order given, for which any of the items has a
     * stream; null when none has.
     */
    public static VideoQuality getBestVideoQuality(List<ContentItem> items, VideoQuality... qualities) {
        // Null items are skipped, but the items list itself must not be null; with no qualities
        // the result is null.
        for (VideoQuality quality : qualities) {
            for (ContentItem item : items) {
                if (item != null && item.streams != null && hasStreams(item, quality)) {
                    return quality;
                }
            }
        }
        return null;
    }

    public static VideoQuality pickBestQuality(ContentItem item, VideoQuality... qualities) {
        // Checks the single item the same way; a null item gives null.
        return getBestVideoQuality(Collections.singletonList(item), qualities);
    }

    public static List<PlaybackPosition> sortItems(GatewayInitObj sessionInfo, List<? extends ContentItem> items, WishListSortOrder sortType) {
        // Unlike sortItems(List), this overload leaves the items alone and returns the stored
        // wish-list positions matching them.
        return selectWishListItems(sessionInfo, items, sortType);
    }

    public static List<PlaybackPosition> getWishlistPositions(GatewayInitObj sessionInfo, List<? extends ContentItem> items, WishListSortOrder sortType) {
        return selectWishListItems(sessionInfo, items, sortType);
    }

    public static List<PlaybackPosition> queryWishlistItems(GatewayInitObj sessionInfo, WishListSortOrder sortType, List<Integer> mediaIds, List<Integer> epgIds, List<String> internalIdList, List<String> seriesIdList) {
        return selectWishListByIds(sessionInfo, sortType, mediaIds, epgIds, internalIdList, seriesIdList);
    }

    public static List<Channel> filterByGroup(List<Channel> channels, ChannelGroup group) {
        // Both filter by the group alone, with no schedule flags, as filterByChannelType does.
        return filterByChannelType(channels, group);
    }

    public static List<Channel> filterChannels(List<Channel> channels, ChannelGroup group) {
        return filterByChannelType(channels, group);
    }

    public static <T> T firstOrNull(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Orders audiences by their renewal date, soonest first.
     */
    public static void sortAudiences(List<Audience> audiences) {
        if (audiences != null && audiences.size() > 1) {
            // Long.compare avoids the overflow that subtracting two long dates into an int could
            // give.
            Collections.sort(audiences, (a, b) -> Long.compare(a.getRenewalDate(), b.getRenewalDate()));
        }
    }

    /**
     * Drops missing entries and repeats of the same audience name.
     */
    public static void normalizeAudiences(List<Audience> audiences) {
        // The first audience of each name stays; null entries are removed, and a null name counts
        // as one name.
        if (audiences == null) {
            return;
        }
        Set<String> names = new HashSet<>();
        Iterator<Audience> iterator = audiences.iterator();
        while (iterator.hasNext()) {
            Audience audience = iterator.next();
            if (audience == null || !names.add(audience.getName())) {
                iterator.remove();
            }
        }
    }

    public static void removeAudiences(List<Audience> audiences) {
        normalizeAudiences(audiences);
    }

    /**
     * Drops empty entries and repeats from a list of names.
     */
    public static void sanitize(List<String> names) {
        // The first copy of each name stays; null and empty names are removed.
        if (names == null) {
            return;
        }
        Set<String> seen = new HashSet<>();
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (TextUtils.isEmpty(name) || !seen.add(name)) {
                iterator.remove();
            }
        }
    }

    // Programmes of the guide.

    public static Program createEmptyProgram(String title) {
        // Both give a Dummy programme with the title and -1 for channel, start and end.
        return createDummyProgram(title);
    }

    public static Program createProgram(String title) {
        return createDummyProgram(title);
    }

    public static Program createEmptyChannelProgram(String title, int channelId, int start, int end) {
        // Both give a Dummy programme for the channel's time range with the title.
        return createDummyProgramFull(title, channelId, start, end);
    }

    public static Program createNoInfoProgram(String title, int channelId, int start, int end) {
        return createDummyProgramFull(title, channelId, start, end);
    }

    public static List<Program> createEmptyPrograms(int channelId, int start, int end, boolean isForRecording) {
        // These three split the gap as splitIntoSlots does, in slots of at most 5400 seconds.
        return splitIntoSlots(channelId, start, end, isForRecording);
    }

    public static List<Program> fetchPrograms(int channelId, int start, int end, boolean isForRecording) {
        return splitIntoSlots(channelId, start, end, isForRecording);
    }

    public static List<Program> getProgrammes(int channelId, int start, int end, boolean isForRecording) {
        return splitIntoSlots(channelId, start, end, isForRecording);
    }

    public static EpisodeSpriteCache buildSpriteCache(List<? extends ContentItem> items) {
        // These three group the items into seasons as groupSeasons does.
        return groupSeasons(items);
    }

    public static EpisodeSpriteCache createSpriteCache(List<? extends ContentItem> items) {
        return groupSeasons(items);
    }

    public static EpisodeSpriteCache extractChannelInfo(List<? extends ContentItem> items) {
        return groupSeasons(items);
    }

    // Channels.

    /**
     * The channel's name in the menu language; with useId, the channel id when it has no name.
     */
    public static String getChannelName(KalturaChannel channel, boolean useId) {
        // Example: with useId, a channel with id 12 and no name gives "12".
        String name = getChannelName(channel);
        return useId && TextUtils.isEmpty(name) ? "" + channel.getId() : name;
    }

    public static String getName(KalturaChannel channel, boolean useId) {
        return getChannelName(channel, useId);
    }

    public static String getChannelDescription(KalturaChannel channel) {
        // Both give the localized or plain description, never the channel id.
        return getChannelDescription(channel, false);
    }

    public static String getDescription(KalturaChannel channel) {
        return getChannelDescription(channel, false);
    }

    public static Pair<Channel, AssetFile> findFileForChannel(Channel channel, VideoQuality... qualities) {
        return findStreamForChannel(channel, qualities);
    }

    public static Pair<ContentItem, List<AssetFile>> findFilesForQuality(List<ContentItem> items, List<Channel> channels, VideoQuality... qualities) {
        // Returns the first item stream as findFirstStream does.
        return findFirstStream(items, qualities);
    }

    public static String buildPictureUrl(@NonNull List<Picture> pictures, int width, int height, double threshold) {
        return findClosestPicture(pictures, width, height, threshold);
    }

    // Device.

    public static DeviceBrand getDeviceBrand(DeviceType type) {
        // Both map the device type as toDeviceBrand does, checking the device for the TV case.
        return toDeviceBrand(type);
    }

    public static DeviceBrand getBrand(DeviceType type) {
        return toDeviceBrand(type);
    }

    // Errors.

    public static APIGWException toApiGwException(VolleyError error) {
        // These four parse the gateway error body as parseGatewayError does, giving null when the
        // feature is off or parsing fails.
        return parseGatewayError(error);
    }

    public static APIGWException extractException(VolleyError error) {
        return parseGatewayError(error);
    }

    public static APIGWException parseVolleyError(VolleyError error) {
        return parseGatewayError(error);
    }

    public static APIGWException mapVolleyError(VolleyError error) {
        return parseGatewayError(error);
    }

    // Downloads and access windows.

    public static List<DownloadStatus> getDownloadStates() {
        // All five return the same fixed list of deletable download statuses.
        return getDeletableStatuses();
    }

    public static List<DownloadStatus> getDownloadOwnerId() {
        return getDeletableStatuses();
    }

    public static List<DownloadStatus> getProfileKey() {
        return getDeletableStatuses();
    }

    public static List<DownloadStatus> getDownloadFilter() {
        return getDeletableStatuses();
    }

    public static List<DownloadStatus> getDownloads() {
        return getDeletableStatuses();
    }

    public static long getDownloadTimeLeft(DownloadItem item) {
        // Both give -1 for a null item, or the license or item expiry that getDownloadExpiry
        // picks.
        return getDownloadExpiry(item);
    }

    public static long getExpirationTimestamp(DownloadItem item) {
        return getDownloadExpiry(item);
    }

    public static void applyUnhandledTags(DownloadItem item, String period) {
        // Both set the item's expiry to now plus the period, or -1 for an unreadable period.
        setExpiryFromPeriod(item, period);
    }

    public static void updateWatchTag(DownloadItem item, String period) {
        setExpiryFromPeriod(item, period);
    }

    public static long getDaysLeft(ContentAccessType type, long timestamp) {
        // Both round the days left up, as daysUntil does.
        return daysUntil(type, timestamp);
    }

    public static long getRemainingDays(ContentAccessType type, long timestamp) {
        return daysUntil(type, timestamp);
    }

    public static long getHoursLeft(ContentAccessType type, long expiration) {
        // Both give -1 when no window is configured, as getWindowHours does.
        return getWindowHours(type, expiration);
    }

    public static long getRemainingHours(ContentAccessType type, long expiration) {
        return getWindowHours(type, expiration);
    }

    public static long getOffset(ContentAccessType type, long defaultWindow) {
        // Both give the configured window in seconds, or defaultWindow.
        return getWindowSeconds(type, defaultWindow);
    }

    public static long getExpirationOffset(ContentAccessType type, long defaultWindow) {
        return getWindowSeconds(type, defaultWindow);
    }

    public static boolean isExpired(ContentAccessType type, long watchStatus, long timestamp) {
        // These four share the answer of isInRecordingWindow; the two-argument isWithinWindow
        // above computes something else.
        return isInRecordingWindow(type, watchStatus, timestamp);
    }

    public static boolean isExpiringSoon(ContentAccessType type, long watchStatus, long timestamp) {
        return isInRecordingWindow(type, watchStatus, timestamp);
    }

    public static boolean isAccessValid(ContentAccessType type, long watchStatus, long timestamp) {
        return isInRecordingWindow(type, watchStatus, timestamp);
    }

    public static boolean isWithinWindow(ContentAccessType type, long watchStatus, long timestamp) {
        return isInRecordingWindow(type, watchStatus, timestamp);
    }

    public static boolean isCatchupAvailable(ContentAccessType type, long time) {
        // Both are true once the moved time is before now, as isWithinWindow(type, time) is.
        return isWithinWindow(type, time);
    }

    public static boolean isWithinAccessWindow(ContentAccessType type, long time) {
        return isWithinWindow(type, time);
    }

    // Prices.

    public static PriceType findPrice(PriceType type, Price price) {
        // Returns the type only for a free price, as matchPurchaseType does.
        return matchPurchaseType(type, price);
    }

    public static PriceType getSubscription(ItemPrice price) {
        // Gives the purchase type of a free price, or null.
        return getPurchaseType(price);
    }

    public static List<Pair<Integer, Integer>> getMediaFilePairs(ContentItem item) {
        // Gives (item id, file id) pairs without trailers.
        return getStreamPairs(item);
    }

    // Watch history.

    public static void saveWatchPositions(List<WatchHistoryEntry> items) {
        // These five insert bookmark rows as addBookmarks does.
        addBookmarks(items);
    }

    public static void savePositions(List<WatchHistoryEntry> items) {
        addBookmarks(items);
    }

    public static void saveWatchHistory(List<WatchHistoryEntry> items) {
        addBookmarks(items);
    }

    public static void storeWatchHistory(List<WatchHistoryEntry> items) {
        addBookmarks(items);
    }

    public static void updateWatchedEntries(List<WatchHistoryEntry> items) {
        addBookmarks(items);
    }

    public static void deleteWatchPositions(List<WatchHistoryEntry> items) {
        // Both set the cache time of the matching bookmarks through updateBookmarkCacheTime.
        updateBookmarkCacheTime(items);
    }

    public static void markSynced(List<WatchHistoryEntry> items) {
        updateBookmarkCacheTime(items);
    }

    // User data and consent.

    public static String getDynamicString(Map<String, String> map, String key) {
        // Both give null for a missing key or map.
        return getMapValue(map, key);
    }

    public static String getDynamicValue(Map<String, String> map, String key) {
        return getMapValue(map, key);
    }

    public static Map<String, String> toDynamicData(DynamicUserData data) {
        // Both flatten the user data entries as buildUserDataMap does.
        return buildUserDataMap(data);
    }

    public static Map<String, String> parseDynamicData(DynamicUserData data) {
        return buildUserDataMap(data);
    }

    public static void saveDynamicData(Map<String, String> dynamicData) {
        // The two saveDynamicData overloads differ: the one-argument form compares before storing
        // (processGdprMap), and the two-argument one stores before comparing (updateGdprCache).
        processGdprMap(dynamicData);
    }

    public static void applyDynamicData(Map<String, String> dynamicData) {
        processGdprMap(dynamicData);
    }

    public static void saveDynamicData(Map<String, String> dynamicData, String profileId) {
        updateGdprCache(dynamicData, profileId);
    }

    public static ConsentFile getNotice(NoticeType type) {
        // These three give the document of the empty app id.
        return getConsentNoticeDefault(type);
    }

    public static ConsentFile getConsentNotice(NoticeType type) {
        return getConsentNoticeDefault(type);
    }

    public static ConsentFile getNoticeByType(NoticeType type) {
        return getConsentNoticeDefault(type);
    }

    public static ConsentFile getNotice(NoticeType type, String appId) {
        // Gives the cached document of the app id and type.
        return getConsentNotice(type, appId);
    }

    public static boolean saveNotice(NoticeType type, ConsentFile notice) {
        // Replaces the cached document, returning false when type or app id is null.
        return saveConsentToCache(type, notice);
    }

    public static List<ConsentFile> getPrivacyNotices(List<String> appIds) {
        // Both read from the memory cache, or from Realm when any id is missing from it.
        return selectGdprByAppIds(appIds);
    }

    public static List<ConsentFile> fetchConsentNotices(List<String> appIds) {
        return selectGdprByAppIds(appIds);
    }

    public static boolean isConsentConfigured(String appId) {
        // Both are true when a document of that type is cached for the app id.
        return getConsentNotice(NoticeType.CONSENT, appId) != null;
    }

    public static boolean isNoticeConfigured(String appId) {
        return getConsentNotice(NoticeType.NOTICE, appId) != null;
    }

    public static ConsentChangeType getConsentChange(String version, String profile) {
        // Unlike the notice form, the consent comparison can reset the stored consent as a side
        // effect.
        return compareConsentVersion(version, profile);
    }

    public static ConsentChangeType getNoticeChange(String version, String profile) {
        return compareNoticeVersion(version, profile);
    }

    public static ConsentConfig getConsentConfig(ConsentConfig.EntryPoint entryPoint) {
        // Gives null when no config is stored for the entry point or it cannot be parsed.
        return loadEntryPoint(entryPoint);
    }

    public static ConsentConfig getDefaultConsent() {
        return createDefaultConsentConfig();
    }

    public static List<OptionTree> getOptionTrees(List<ConsentConfig> configs) {
        // Both build the option tree as buildConsentConfigs does.
        return buildConsentConfigs(configs);
    }

    public static List<OptionTree> toConsentList(List<ConsentConfig> configs) {
        return buildConsentConfigs(configs);
    }

    public static NoticeType resolveConsentType(ConsentType type) {
        return toNoticeType(type);
    }

    /**
     * Whether the default profile has accepted a consent version.
     */
    public static boolean hasConsent() {
        return hasDefaultConsentVersion();
    }

    /**
     * Whether a consent version is stored for the app id.
     */
    public static boolean hasConsent(String appId) {
        return hasConsentVersion(appId);
    }

    public static boolean hasGdprConsent(String appId) {
        return hasConsentVersion(appId);
    }

    public static boolean requiresGdprConsent(String appId) {
        return shouldShowConsent(appId);
    }

    public static boolean isGdprOptInRequired() {
        // The default profile is the empty app id.
        return shouldShowConsent("");
    }

    public static boolean isOptedIn() {
        // These seven all report whether a consent version is stored for the empty app id.
        return hasDefaultConsentVersion();
    }

    public static boolean isPersonalizationAllowed() {
        return hasDefaultConsentVersion();
    }

    public static boolean isRecomEnabled() {
        return hasDefaultConsentVersion();
    }

    public static boolean isRecommendationsEnabled() {
        return hasDefaultConsentVersion();
    }

    public static boolean isRecommendationsOn() {
        return hasDefaultConsentVersion();
    }

    public static boolean isRelatedRailsEnabled() {
        return hasDefaultConsentVersion();
    }

    public static boolean isRemoteSearchEnabled() {
        return hasDefaultConsentVersion();
    }

    public static void resetConsent(String profile, String profileDate) {
        // Clears the consent version, keeping a given date only if it is not older.
        clearConsentVersion(profile, profileDate);
    }

    public static void setConsentAccepted(boolean accepted, String profile) {
        // Both store the showed flag for the profile.
        setConsentShowed(accepted, profile);
    }

    public static void saveConsentState(boolean accepted, String profile) {
        setConsentShowed(accepted, profile);
    }

    /**
     * Marks the consent form of the app id as showed or not.
     */
    public static void setConsentGiven(boolean given, String appId) {
        setConsentShowed(given, appId);
    }

    /**
     * Stores the accepted consent version of the app id with its date.
     */
    public static void saveConsentAcceptance(String version, String time, String appId) {
        saveConsentVersion(version, time, appId);
    }

    /**
     * Stores the accepted notice version of the app id with its date.
     */
    public static void saveTermsAcceptance(String version, String time, String appId) {
        saveNoticeVersion(version, time, appId);
    }

    /**
     * Drops the consent version of the app id, keeping the date of the refusal.
     */
    public static void saveConsentPartner(String appId, String time) {
        clearConsentVersion(appId, time);
    }

    /**
     * Stores the profile seed of the app id.
     */
    public static void saveThirdPartyConsent(String seed, String appId) {
        saveProfileSeed(seed, appId);
    }

    public static void setFaqsDefinition(JsonObject definition) {
        // These three apply a GDPR settings object through updateGdprSettings.
        updateGdprSettings(definition);
    }

    public static void setFaqs(JsonObject definition) {
        updateGdprSettings(definition);
    }

    public static void saveFaqsDefinition(JsonObject definition) {
        updateGdprSettings(definition);
    }

    // Configuration.

    public static String getMenuLanguageSelected() {
        return AppSettings.getMenuLanguageSelected();
    }

    /**
     * Fills the match keys of wish-list items: series entries (with a seriesId) give their series
     * id (tmsIds), season number (seasonNumbers, -1 for the whole series) and series title
     * (titles), at the same index; other entries give their id (ids).
     */
    public static void collectMatchKeys(List<ContentItem> wishlist, List<String> titles, List<Integer> ids,
                                        List<Integer> seasonNumbers, List<String> tmsIds) {
        // Example: a series item S1 of season 2 adds S1, 2 and its series name (or title) at the
        // same index, and a film with id 7 adds 7 to ids. Null items are skipped; the lists must
        // not be null.
        if (wishlist == null) {
            return;
        }
        for (ContentItem item : wishlist) {
            if (item == null) {
                continue;
            }
            if (!TextUtils.isEmpty(item.seriesId)) {
                tmsIds.add(item.seriesId);
                seasonNumbers.add(item.seasonNumber);
                titles.add(!TextUtils.isEmpty(item.seriesName) ? item.seriesName : item.title);
            } else {
                ids.add(item.id);
            }
        }
    }

    /**
     * True when the item is a wish-listed entry itself (by id) or belongs to a wish-listed series
     * (same series id, and the same season unless the whole series is listed).
     */
    public static boolean matchesKeys(ContentItem item, List<Integer> ids, List<Integer> seasonNumbers,
                                      List<String> titles, List<String> tmsIds) {
        // Example: with tmsIds [S1] and seasonNumbers [2], an S1 episode of season 2 matches and
        // one of season 3 does not. A listed season of -1 matches any season, and a missing season
        // entry counts as -1.
        if (item == null) {
            return false;
        }
        if (ids != null && ids.contains(item.id)) {
            return true;
        }
        if (tmsIds != null && !TextUtils.isEmpty(item.seriesId)) {
            for (int i = 0; i < tmsIds.size(); i++) {
                if (item.seriesId.equals(tmsIds.get(i))) {
                    int season = seasonNumbers != null && i < seasonNumbers.size() ? seasonNumbers.get(i) : -1;
                    if (season == -1 || season == item.seasonNumber) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The third-party app config as it may be kept: an app without an id cannot be matched to
     * anything and is dropped (null). The app's name, a map of language to name, fills its
     * localized names.
     */
    public static app.catalog.AppConfig sanitizeApp(app.catalog.AppConfig app) {
        if (app == null || TextUtils.isEmpty(app.appId)) {
            return null;
        }
        // The map is copied into localizedName, which must already exist; other rawName types are
        // left alone. The cast is unchecked, so values that are not strings are not caught here.
        if (app.rawName instanceof Map) {
            app.localizedName.putAll((Map<String, String>) app.rawName);
        }
        return app;
    }

}
