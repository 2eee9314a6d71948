/*
 * Static helpers for the app's private shared preferences, the asset configuration held in static
 * fields, login gateway choice and session gateway persistence, de-duplication of paged catalog
 * results, language tag matching, parental rating lookups and query string building.
 * loadConfiguration fills config, profiles, uiDefaults, appLocales and defaultLocale; until it
 * runs, the getConfig helpers return their defaults. getPairingTypes computes pairingTypes once,
 * and restoreSession clears it to force a reparse. Paged results go through mergeItems or
 * mergeChannels: blocked entries are dropped in place first, then seen series, ids and channel epg
 * ids are tracked in the shared PaginationContext so later pages skip them. Every preference write
 * gets its own editor from getEditor and commits synchronously.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.AppStrings;
import app.access.control.CacheValidity;
import app.access.control.NtpClock;
import app.access.control.TokenManager;
import app.analytics.util.TimeFormatter;
import app.auth.session.LoginRequest;
import app.catalog.AudienceType;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.ContentItemType;
import app.catalog.BackendEnvironment;
import app.catalog.FilterKey;
import app.catalog.FilterState;
import app.catalog.ImageType;
import app.catalog.Item;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.catalog.ProfileDefinition;
import app.catalog.Program;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.RatingType;
import app.catalog.ServerClock;
import app.catalog.UiDefaultSettings;
import app.catalog.VodAsset;
import app.catalog.WatchedStatus;
import app.catalog.ConsentFile;
import app.config.AppConfig;
import app.config.settings.MenuItemMapper;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.config.NumberParser;
import app.config2.ConsentConfig;
import app.content.merge.ApiRequest;
import app.core.StringResources;
import app.task.impl.ServiceListProvider;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingOrderField;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;
import app.tvapi.model.SortDirection;
import app.json.JsonFieldReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class SettingsUtils {
	/**
	 * Properties read from the asset file by loadConfiguration, plus the generated useragent
	 * entry. It is null before loading, and it is set to null again at the start of each load, so
	 * a failed load leaves it null.
	 */
	public static Properties config;
	/**
	 * Login methods parsed lazily from the PairingType property, with one entry per token;
	 * unrecognised tokens become unknown.
	 */
	public static List<LoginRequest.LoginMethod> pairingTypes;
	/**
	 * Filled from the profile_config.json asset by loadConfiguration; no other method here
	 * reassigns it.
	 */
	public static List<ProfileDefinition> profiles;
	public static UiDefaultSettings uiDefaults;
	/**
	 * Keyed by each locale's language tag rather than by the raw manifest entry. It is an empty
	 * map when the manifest entry is missing or none of its parts parse.
	 */
	public static Map<String, Locale> appLocales;
	public static Locale defaultLocale;

	/**
	 * Entry point ordinal 0 reads the ftuGDPR object and ordinal 1 reads SettingsGDPR. Any other
	 * ordinal gives a null key, and a missing object or any parse exception also gives null.
	 */
	public static ConsentConfig parseConsentConfig(JsonObject jsonObject, ConsentConfig.EntryPoint entryPoint) {
		if (jsonObject != null && entryPoint != null) {
			int ordinal = entryPoint.ordinal();
			String key = ordinal != 0 ? ordinal != 1 ? null : "SettingsGDPR" : "ftuGDPR";
			try {
				JsonElement asJsonObject = jsonObject.getAsJsonObject(key);
				if (asJsonObject != null) {
					return JsonUtils.fromJsonString(asJsonObject.toString(), ConsentConfig.class);
				}
			} catch (Exception ignored) {
			}
		}
		return null;
	}

	/**
	 * Tries the current UI language code first, then the preferred UI locale's tag if it differs
	 * from that code, each through findBestLanguageMatch. Only when neither matches does
	 * fallbackToFirst return the list's first entry. Example: with current code de and list [en,
	 * de-DE], de has no country, so de-DE qualifies by language and is returned.
	 */
	public static String findPreferredLanguage(List<String> languages, boolean fallbackToFirst) {
		int size = languages.size();
		if (size < 0) {
			return null;
		}
		String selectedLanguage = AppStrings.getInstance().getCurrentLanguageCode();
		if (!TextUtils.isEmpty(selectedLanguage)) {
			String match = findBestLanguageMatch(selectedLanguage, languages, null);
			if (match != null) {
				return match;
			}
		}
		String defaultLanguage = toLanguageTag(AppStrings.getInstance().getPreferredUiLocale());
		if (!TextUtils.isEmpty(defaultLanguage) && !defaultLanguage.equals(selectedLanguage)) {
			String match = findBestLanguageMatch(defaultLanguage, languages, null);
			if (match != null) {
				return match;
			}
		}
		if (fallbackToFirst) {
			return languages.get(0);
		}
		return null;
	}

	/**
	 * Key format is internalId::imageType::hash of source, passed through sanitizeFileName so it
	 * can be used as a file name. Only the source's String hashCode enters the key. The result is
	 * null when the id or source is empty or the image type is null.
	 */
	public static String buildItemCacheKey(ContentItem contentItem, ImageType imageType, String source) {
		if (!TextUtils.isEmpty(contentItem.internalId) && imageType != null && !TextUtils.isEmpty(source)) {
			return sanitizeFileName(contentItem.internalId + "::" + imageType.toString() + "::" + source.hashCode());
		}
		return null;
	}

	/**
	 * Runs the language preference over the map's keys, so a map keyed by language tags yields the
	 * key to read. With fallbackToFirst, the first key is whichever the map's iteration order puts
	 * first. A null or empty map gives null.
	 */
	public static String findFirstMatchingKey(Map<String, ?> map, boolean fallbackToFirst) {
		if (map == null || map.size() <= 0) {
			return null;
		}
		ArrayList<String> keys = new ArrayList<>();
		keys.addAll(map.keySet());
		return findPreferredLanguage(keys, fallbackToFirst);
	}

	/**
	 * Same key format as buildItemCacheKey with a free-form type string; any empty part gives
	 * null.
	 */
	public static String buildCacheKey(ContentItem contentItem, String type, String source) {
		if (!TextUtils.isEmpty(contentItem.internalId) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(source)) {
			StringBuilder sb = new StringBuilder();
			sb.append(contentItem.internalId).append("::").append(type).append("::");
			sb.append(source.hashCode());
			return sanitizeFileName(sb.toString());
		}
		return null;
	}

	/**
	 * Returns the same result list it was given, after appending the kept channels; a null context
	 * returns it untouched. The channels list is changed in place by the parental filter.
	 */
	public static List<Channel> mergeChannels(PaginationContext paginationContext, List<Channel> channels, List<Channel> result) {
		if (paginationContext == null) {
			return result;
		}
		// On TV devices every option type is allowed before filtering, so the parental filter
		// receives the full set of options there.
		if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
			paginationContext.allowedParental = Arrays.asList(ParentalOption.OptionType.values());
		}
		filterByParental(paginationContext, channels);
		// SKIP appends all channels without duplicate checks and advances both counters by their
		// count. Otherwise mergeChannel advances the counters itself for each channel.
		if (paginationContext.mergeRules == PaginationContext.MergeRules.SKIP) {
			if (channels != null) {
				paginationContext.index += channels.size();
				paginationContext.addedAssetsSize += channels.size();
			}
			if (channels != null) {
				result.addAll(channels);
			}
		} else if (channels != null) {
			for (Channel channel : channels) {
				if (mergeChannel(paginationContext, channel) != null) {
					result.add(channel);
				}
			}
		}
		return result;
	}

	/**
	 * Any exception from the read, such as a value stored under this key with another type, yields
	 * defaultValue.
	 */
	public static int getIntPref(String key, int defaultValue) {
		try {
			return getPreferences().getInt(key, defaultValue);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * Unlike mergeChannel, mergeItem only advances index, so addedAssetsSize is incremented here
	 * for each kept item. When storeAllContent is set, unmergedList receives every merge result,
	 * including null for dropped duplicates.
	 */
	public static void mergeItems(PaginationContext paginationContext, List<? extends ContentItem> items, List<ContentItem> result) {
		if (paginationContext == null) {
			return;
		}
		filterByParental(paginationContext, items);
		if (items != null) {
			if (paginationContext.mergeRules == PaginationContext.MergeRules.SKIP) {
				paginationContext.index += items.size();
				paginationContext.addedAssetsSize += items.size();
				result.addAll(items);
				return;
			}
			for (ContentItem contentItem : items) {
				ContentItem mergeItem = mergeItem(paginationContext, contentItem);
				if (mergeItem != null) {
					result.add(mergeItem);
					paginationContext.addedAssetsSize++;
				}
				if (paginationContext.storeAllContent) {
					paginationContext.unmergedList.add(mergeItem);
				}
			}
		}
	}

	/**
	 * Returns -1 for null, empty or non-numeric input, the same value as a stored -1.
	 */
	public static int parseIntOrNegative(String value) {
		if (!TextUtils.isEmpty(value)) {
			return parseIntOrDefault(value, -1);
		}
		return -1;
	}

	/**
	 * Filters only when the context does not already accept every rating.
	 */
	public static void filterByParental(PaginationContext paginationContext, List<? extends Item> items) {
		if (!paginationContext.hasAllParentalRatings()) {
			// The size is taken before removal so the difference counts the dropped items. For
			// example, 10 items before and 7 after add 3 to index.
			int size = items != null ? items.size() : 0;
			removeBlockedContent(items, paginationContext.allowedParental);
			// removed items still count towards the pagination index
			paginationContext.index += size - (items != null ? items.size() : 0);
		}
	}

	/**
	 * Catches the NumberFormatException that Integer.parseInt throws for null, empty, non-numeric
	 * or out-of-range text.
	 */
	public static int parseIntOrDefault(String value, int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * commit writes synchronously on the calling thread, and its success result is not checked.
	 * The other save helpers below follow the same pattern.
	 */
	public static void saveBooleanPref(String key, boolean value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Field names come from BadgingType.getKey by filter key ordinal. Ordinals 12, 26 and 27 share
	 * the start date field, and ordinals 4 and 5 choose between a programme field and a media
	 * object field through programmeField. Any unlisted ordinal yields an empty string, which
	 * buildFilterExpression then emits as a bare operator and a quoted value.
	 */
	public static String getFilterFieldName(FilterKey filterKey, boolean programmeField) {
		int ordinal = filterKey.ordinal();
		if (ordinal == 0) {
			return BadgingType.getKey("PARAM_COMMON_TYPE");
		}
		if (ordinal == 12 || ordinal == 26 || ordinal == 27) {
			return BadgingType.getKey("PARAM_PROGRAMME_BASIC_START_DATE");
		}
		if (ordinal == 4) {
			if (programmeField) {
				return BadgingType.getKey("PARAM_PROGRAMME_META_KEY_SERIES_ID");
			}
			return BadgingType.getKey("PARAM_MEDIA_OBJECT_TAG_KEY_SERIES_ID");
		} else if (ordinal == 5) {
			return !programmeField ? BadgingType.getKey("PARAM_MEDIA_OBJECT_META_KEY_EXTERNAL_PROGRAM_ID") : BadgingType.getKey("PARAM_PROGRAMME_META_KEY_PROGRAM_UNIQUE_ID");
		}
		if (ordinal == 7) {
			return BadgingType.getKey("PARAM_MEDIA_OBJECT_KEY_ID");
		}
		if (ordinal == 8) {
			return BadgingType.getKey("PARAM_PROGRAMME_META_KEY_ID");
		}
		if (ordinal == 9) {
			return BadgingType.getKey("PARAM_PROGRAMME_KEY_EPG_CHANNEL_ID");
		}
		if (ordinal == 28) {
			return BadgingType.getKey("PARAM_EPG_RIGHT_LIMIT");
		}
		if (ordinal == 29) {
			return BadgingType.getKey("PARAM_EPG_LEFT_LIMIT");
		}
		return "";
	}

	public static void saveIntPref(String key, int value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * A locale with no ISO3 data, or with the code und, gets the localized und label, and qaa gets
	 * its own label. Every other locale gets its name displayed in the current app locale. The
	 * result is capitalized; a null locale gives an empty string.
	 */
	public static String getLanguageDisplayName(Locale locale) {
		if (locale == null) {
			return "";
		}
		String iso3Language = null;
		try {
			iso3Language = locale.getISO3Language();
		} catch (MissingResourceException unused) {
			locale.getDisplayCountry();
		}
		return ContentUtils.capitalize(!TextUtils.isEmpty(iso3Language) && !iso3Language.equalsIgnoreCase("UND")
				? iso3Language.equalsIgnoreCase("QAA") ? AppStrings.getString(StringResources.iso_639_2_qaa_translation) : locale.getDisplayName(getCurrentLocale())
				: AppStrings.getString(StringResources.iso_639_2_und_translation));
	}

	public static void saveLongPref(String key, long value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * With the API gateway feature on, silent login gets null and every other method gets the API
	 * gateway property. Otherwise silent login uses AuthGW, and unknown or unlisted methods use
	 * JsonGW. A listed method that is first in the pairing list uses AuthGW, or JsonGW when AuthGW
	 * is empty. A later listed method uses the first of AuthGW and JsonGW that is an https URL.
	 * For example, with AuthGW on http and JsonGW on https, the second listed method gets JsonGW.
	 */
	public static String getGatewayUrl(LoginRequest.LoginMethod loginMethod) {
		if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
			if (loginMethod == LoginRequest.LoginMethod.silentLogin) {
				return null;
			}
			int ordinal = loginMethod.ordinal();
			if (ordinal != 4 && ordinal != 5 && ordinal != 6) {
				return AppConfig.getProperties().getProperty("VtvApiJsonGW");
			}
			return AppConfig.getProperties().getProperty("VtvApiJsonGW");
		}
		String appLogin = AppConfig.getProperties().getProperty("AuthGW");
		String device = AppConfig.getProperties().getProperty("JsonGW");
		if (loginMethod == LoginRequest.LoginMethod.silentLogin) {
			return appLogin;
		}
		List<LoginRequest.LoginMethod> methods = getPairingTypes();
		// True only for a known method present in the pairing list. unknown never counts, even
		// though failed tokens are stored as unknown.
		if (loginMethod == LoginRequest.LoginMethod.unknown || methods == null || methods.isEmpty() ? false : methods.contains(loginMethod)) {
			List<LoginRequest.LoginMethod> methods2 = getPairingTypes();
			if (methods2 == null || methods2.isEmpty() ? false : methods2.get(0).equals(loginMethod)) {
				return TextUtils.isEmpty(appLogin) ? device : appLogin;
			}
			if (URLUtil.isHttpsUrl(appLogin)) {
				return appLogin;
			}
			if (URLUtil.isHttpsUrl(device)) {
				return device;
			}
			return null;
		}
		return AppConfig.getProperties().getProperty("JsonGW");
	}

	public static void saveStringPref(String key, String value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Splits PairingType on '+' and maps each token by its exact constant name, keeping token
	 * order. An empty or missing property caches an empty list, which stays cached until
	 * pairingTypes is reset to null.
	 */
	public static List<LoginRequest.LoginMethod> getPairingTypes() {
		if (pairingTypes == null) {
			pairingTypes = new ArrayList<>();
			String pairingType = AppConfig.getProperties().getProperty("PairingType");
			if (!TextUtils.isEmpty(pairingType)) {
				String[] split = pairingType.split("\\+");
				for (String type : split) {
					try {
						pairingTypes.add(LoginRequest.LoginMethod.valueOf(type));
					} catch (Exception unused) {
						pairingTypes.add(LoginRequest.LoginMethod.unknown);
					}
				}
			}
		}
		return pairingTypes;
	}

	public static void saveStringSetPref(String key, Set<String> values) {
		SharedPreferences.Editor editor = getEditor();
		editor.putStringSet(key, values);
		editor.commit();
	}

	/**
	 * Defaults to 0, unlike getLong, which defaults to -1.
	 */
	public static long getLongValue(String key) {
		return getLongPref(key, 0L);
	}

	public static void removePref(String key) {
		SharedPreferences.Editor editor = getEditor();
		editor.remove(key);
		editor.commit();
	}

	public static long parseLongOrDefault(String value, long defaultValue) {
		try {
			return Long.parseLong(value);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * replaceAll treats File.separator as a regular expression; on Android it is '/', which has no
	 * regex meaning, so every slash becomes x. For example, a/b::c becomes axb::c.
	 */
	public static String sanitizeFileName(String name) {
		if (!TextUtils.isEmpty(name)) {
			return name.replaceAll(File.separator, "x");
		}
		return name;
	}

	/**
	 * Like getIntPref, a type mismatch or other read failure returns defaultValue.
	 */
	public static long getLongPref(String key, long defaultValue) {
		try {
			return getPreferences().getLong(key, defaultValue);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * For silent login, JsonGW is recorded whatever gateway is passed. The gateway is written to
	 * the runtime properties as SessionGateway and to preferences along with the login method's
	 * name.
	 */
	public static void saveSessionGateway(LoginRequest.LoginMethod loginMethod, String gateway) {
		if (loginMethod == LoginRequest.LoginMethod.silentLogin) {
			gateway = AppConfig.getProperties().getProperty("JsonGW");
		}
		AppConfig.getProperties().put("SessionGateway", gateway);
		saveStringPref("key_last_session_selected_gateway", gateway);
		saveStringPref("key_last_session_auth_login_type", loginMethod.toString());
		// The session gateway counterpart property is taken from the auth counterpart when the
		// gateway equals AuthGW, and otherwise from the json counterpart. A missing counterpart
		// leaves the previous value in place.
		if (!TextUtils.isEmpty(gateway)) {
			if (gateway.equals(AppConfig.getProperties().getProperty("AuthGW"))) {
				String authGW = AppConfig.getProperties().getProperty("PhoenixAuthGW");
				if (authGW != null) {
					AppConfig.getProperties().put("PhoenixSessionGateway", authGW);
				}
			} else {
				String authGW2 = AppConfig.getProperties().getProperty("PhoenixJsonGW");
				if (authGW2 != null) {
					AppConfig.getProperties().put("PhoenixSessionGateway", authGW2);
				}
			}
		}
		// restoreSession treats any stored value other than -1 under this key as a saved session.
		saveIntPref("key_last_session_auth_gateway", hashGateways(AppConfig.getProperties().getProperty("AuthGW"), AppConfig.getProperties().getProperty("JsonGW")));
		TokenManager tokenManager = TokenManager.getInstance();
		// A refresh is scheduled only when a token receipt timestamp is stored. It is due at
		// receipt time plus the refresh interval, measured against the NTP clock; an overdue
		// refresh runs after 100 ms. For example, a receipt at 1000000 ms, a 3600 s interval and a
		// current time of 4000000 ms give a delay of 600000 ms. An unparsable timestamp counts as
		// 0, so the refresh is overdue.
		HashMap<String, String> timestamps = (HashMap<String, String>) tokenManager.storage.selectSettings("key_kaltura_received_token_timestamp");
		if (!TextUtils.isEmpty(timestamps.get("key_kaltura_received_token_timestamp"))) {
			long timestamp = 0;
			try {
				timestamp = Long.valueOf(timestamps.get("key_kaltura_received_token_timestamp")).longValue();
			} catch (NumberFormatException unused) {
			}
			long millis = (timestamp + TimeUnit.SECONDS.toMillis(TokenManager.refreshIntervalSeconds)) - NtpClock.getState().getCurrentTimeMillis();
			KalturaSessionRefreshJob.schedule(millis <= 0 ? 100L : millis);
			tokenManager.scheduleCtsRefresh(false);
		}
	}

	/**
	 * Returns the highest rating value among ratings that have a known equivalent age no greater
	 * than age. It returns -1 when none qualify, when the list is missing or when age is -1.
	 * Example: ages 0, 12 and 16 with values 1, 3 and 4 and an age of 14 give 3.
	 */
	public static int findMatchingPackageId(int age) {
		List<ParentalValue> ratingList = AccessControlManager.getRatingList();
		int bestRating = -1;
		if (ratingList != null && age != -1) {
			bestRating = -1;
			for (ParentalValue parentalValue : ratingList) {
				if (parentalValue.getEquivalentAge() != -1 && parentalValue.getEquivalentAge() <= age && parentalValue.getRatingValue().intValue() > bestRating) {
					bestRating = parentalValue.getRatingValue().intValue();
				}
			}
		}
		return bestRating;
	}

	/**
	 * True only when both arguments are present and the type is missing from the list. A null type
	 * or a null list counts as allowed.
	 */
	public static boolean isNotAllowed(ParentalOption.OptionType optionType, List<ParentalOption.OptionType> list) {
		return (optionType == null || list == null || list.contains(optionType)) ? false : true;
	}

	/**
	 * Offers JsonGW as a retry target only for pairing methods after the first, and only when the
	 * failed gateway was AuthGW, the two gateways differ and JsonGW is https. It returns null
	 * whenever the API gateway feature is on or the login is silent.
	 */
	public static String getAlternateGateway(LoginRequest.LoginMethod loginMethod, String gateway) {
		if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY) || loginMethod == LoginRequest.LoginMethod.silentLogin) {
			return null;
		}
		List<LoginRequest.LoginMethod> methods = getPairingTypes();
		if (!(methods != null && methods.size() > 1 ? methods.subList(1, methods.size()).contains(loginMethod) : false)) {
			return null;
		}
		String appLogin = AppConfig.getProperties().getProperty("AuthGW");
		String device = AppConfig.getProperties().getProperty("JsonGW");
		if (!TextUtils.isEmpty(gateway) && gateway.equals(appLogin) && !appLogin.equals(device) && URLUtil.isHttpsUrl(device)) {
			return device;
		}
		return null;
	}

	/**
	 * A non-NORMAL mode that forces updates always returns true. DIRTY returns true only while
	 * background sync data is invalid. Every other mode, including null, returns false.
	 */
	public static boolean needsUpdate(String key, ApiRequest.RequestMode requestMode) {
		boolean forceUpdate = false;
		if (requestMode != null && requestMode != ApiRequest.RequestMode.NORMAL && requestMode.shouldForceUpdate()) {
			forceUpdate = true;
		}
		if (forceUpdate) {
			return true;
		}
		return ApiRequest.RequestMode.DIRTY.equals(requestMode) && !CacheValidity.isValid(CacheSection.BG_SYNC_DATA);
	}

	/**
	 * Returns npvrVersion re-rendered from its parsed int. A value that parses to -1, the parse
	 * default, gives null, and so does an entry that is not a String.
	 */
	public static String getNpvrVersion() {
		Object obj = AppConfig.getProperties().get("npvrVersion");
		if (obj instanceof String) {
			int parseInt = NumberParser.parseInt((String) obj, -1);
			if (parseInt != -1) {
				return String.valueOf(parseInt);
			}
			return null;
		}
		return null;
	}

	/**
	 * A forcing mode returns true. For DIRTY, the result is true when background sync data is
	 * invalid and either the section is BG_SYNC_DATA itself or it is also invalid. For any other
	 * mode, including null, the result is true when the section is invalid. Example: DIRTY with
	 * stale background data and a valid other section gives false.
	 */
	public static boolean needsSync(String key, ApiRequest.RequestMode requestMode, CacheSection section) {
		boolean forceUpdate;
		boolean notDirtyAndStale = false;
		if (requestMode != null && !ApiRequest.RequestMode.NORMAL.equals(requestMode) && requestMode.shouldForceUpdate()) {
			forceUpdate = true;
		} else {
			forceUpdate = false;
		}
		if (forceUpdate) {
			return true;
		}
		ApiRequest.RequestMode dirty = ApiRequest.RequestMode.DIRTY;
		boolean dirtyAndBgStale = dirty.equals(requestMode) && !CacheValidity.isValid(CacheSection.BG_SYNC_DATA);
		boolean dirtyOtherSection = dirty.equals(requestMode) && section != CacheSection.BG_SYNC_DATA;
		boolean otherSectionStale = dirtyOtherSection && !CacheValidity.isValid(section);
		if (!dirty.equals(requestMode) && !CacheValidity.isValid(section)) {
			notDirtyAndStale = true;
		}
		if ((dirtyAndBgStale && (!dirtyOtherSection || otherSectionStale)) || notDirtyAndStale) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored List itself through an unchecked cast, so its elements are not checked. A
	 * fresh empty list is returned when the entry is absent or is not a List.
	 */
	public static List<FilterState> getParentalAdvisoryValues(Properties properties) {
		ArrayList<FilterState> values = new ArrayList<>();
		Object obj = properties.get("ParentalAdvisoryValues");
		if (obj != null && (obj instanceof List)) {
			try {
				return (List) obj;
			} catch (Exception unused) {
			}
		}
		return values;
	}

	/**
	 * Context mode ordinal 0 never has more to load, ordinal 1 has more while current is below
	 * total, and every other mode always reports more. A null context gives false.
	 */
	public static boolean hasPendingRange(PaginationContext paginationContext, int current, int total) {
		if (paginationContext == null) {
			return false;
		}
		int ordinal = paginationContext.contextMode.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				return true;
			}
			return current < total;
		}
		return false;
	}

	/**
	 * Searches only while parental control is on, and returns the first valid service whose index
	 * value equals the active level.
	 */
	public static ParentalValue findActiveParentalValue() {
		List<ParentalValue> listServices = ServiceListProvider.getInstance().listServices(false);
		int parentalControlActiveLevel = AppSettings.getParentalControlActiveLevel();
		if (AppSettings.isParentalControlActive()) {
			ArrayList arrayList = (ArrayList) listServices;
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				ParentalValue parentalValue = (ParentalValue) arrayList.get(i);
				if (parentalValue.isValid() && parentalControlActiveLevel == parentalValue.getIndexValue().intValue()) {
					return parentalValue;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Lists of zero or one element are left untouched; otherwise the list is sorted in place by an
	 * OrderComparator built from sortOption.
	 */
	public static void sortPackages(List<ParentalValue> list, boolean sortOption) {
		if (list.isEmpty() || list.size() == 1) {
			return;
		}
		Collections.sort(list, new OrderComparator(sortOption));
	}

	/**
	 * Searches from the end, so when several entries are flagged as the default rating the last
	 * one wins. A null list gives null.
	 */
	public static ParentalValue findLastActivePackage(List<ParentalValue> list) {
		if (list != null) {
			for (int index = list.size() - 1; index >= 0; index--) {
				ParentalValue parentalValue = list.get(index);
				if (parentalValue.isDefaultRating()) {
					return parentalValue;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Keeps only tags whose locale has both an ISO3 country and an ISO3 language. A tag without a
	 * country, such as en, has an empty ISO3 country and is dropped. Codes with no ISO3 form throw
	 * and are skipped. The LinkedHashMap keeps input order; an empty array gives an empty HashMap.
	 */
	public static Map<String, Locale> parseLocales(String[] tags) {
		if (tags.length > 0) {
			LinkedHashMap<String, Locale> linkedHashMap = new LinkedHashMap<>();
			for (String tag : tags) {
				Locale localeFromTag = localeFromTag(tag);
				if (localeFromTag != null) {
					try {
						if (!TextUtils.isEmpty(localeFromTag.getISO3Country()) && !TextUtils.isEmpty(localeFromTag.getISO3Language())) {
							linkedHashMap.put(tag, localeFromTag);
						}
					} catch (Exception unused) {
					}
				}
			}
			return linkedHashMap;
		}
		return new HashMap<>();
	}

	/**
	 * Returns the first entry with isDefaultSetting, unlike findLastActivePackage, which checks
	 * isDefaultRating starting from the end.
	 */
	public static ParentalValue findFirstFlaggedPackage(List<ParentalValue> list) {
		for (ParentalValue parentalValue : list) {
			if (parentalValue.isDefaultSetting()) {
				return parentalValue;
			}
		}
		return null;
	}

	/**
	 * Empty or null input returns null before Locale.forLanguageTag is reached, since that call
	 * throws on null.
	 */
	public static Locale localeFromTag(String tag) {
		if (TextUtils.isEmpty(tag)) {
			return null;
		}
		try {
			return Locale.forLanguageTag(tag);
		} catch (Exception unused) {
			return null;
		}
	}

	/**
	 * Uses the same scan as findMatchingPackageId, but records a label each time the best value
	 * rises, so it collects the labels along the rise rather than all qualifying ones. Example:
	 * values 1, 4 and 3 in list order, all within age, give only the labels for 1 and 4.
	 */
	public static List<Object> collectPackageValues(int age) {
		ArrayList<Object> arrayList = new ArrayList<>();
		List<ParentalValue> ratingList = AccessControlManager.getRatingList();
		if (ratingList != null && age != -1) {
			int bestRating = -1;
			for (ParentalValue parentalValue : ratingList) {
				if (parentalValue.getEquivalentAge() != -1 && parentalValue.getEquivalentAge() <= age && parentalValue.getRatingValue().intValue() > bestRating) {
					bestRating = parentalValue.getRatingValue().intValue();
					arrayList.add(parentalValue.getLabel());
				}
			}
			return arrayList;
		}
		return arrayList;
	}

	/**
	 * Only status searches produce a list. Catalog ordinals 0, 2 and 5 become Completed, Scheduled
	 * and Cancelled, and every other ordinal becomes Ongoing. Other search modes return null, not
	 * an empty list.
	 */
	public static List<RecordingStatus> mapRecordingStatus(RecordingSearchBy recordingSearchBy, List<app.catalog.RecordingStatus> statuses) {
		if (recordingSearchBy == RecordingSearchBy.ByRecordingStatus) {
			ArrayList<RecordingStatus> arrayList = new ArrayList<>();
			if (statuses != null) {
				for (app.catalog.RecordingStatus status : statuses) {
					RecordingStatus recordingStatus;
					int ordinal = status.ordinal();
					if (ordinal == 0) {
						recordingStatus = RecordingStatus.Completed;
					} else if (ordinal == 2) {
						recordingStatus = RecordingStatus.Scheduled;
					} else if (ordinal == 5) {
						recordingStatus = RecordingStatus.Cancelled;
					} else {
						recordingStatus = RecordingStatus.Ongoing;
					}
					if (recordingStatus != null) {
						arrayList.add(recordingStatus);
					}
				}
			}
			return arrayList;
		}
		return null;
	}

	/**
	 * Same rule as getParentalAdvisoryValues, reading the Parental entry.
	 */
	public static List<ParentalValue> getParentalPackages(Properties properties) {
		ArrayList<ParentalValue> packages = new ArrayList<>();
		Object obj = properties.get("Parental");
		if (obj != null && (obj instanceof List)) {
			try {
				return (List) obj;
			} catch (Exception unused) {
			}
		}
		return packages;
	}

	/**
	 * Passes the list through only for status searches, and returns null for any other search
	 * mode.
	 */
	public static List<RecordingStatus> filterByGroup(RecordingSearchBy recordingSearchBy, List<RecordingStatus> list) {
		if (recordingSearchBy == RecordingSearchBy.ByRecordingStatus) {
			return list;
		}
		return null;
	}

	/**
	 * The id match uses the EPG id field for programs and the media id field otherwise. Each later
	 * test checks both the programme and the media object form of its field. The whole expression
	 * is passed through appendSubFilter. A null item gives an empty string.
	 */
	public static String buildSearchQuery(ContentItem contentItem) {
		String idFilter = "";
		if (contentItem != null) {
			if (contentItem instanceof Program) {
				idFilter = buildFilterExpression(FilterKey.EPG_ID, true, "=", "" + contentItem.id);
			} else {
				idFilter = buildFilterExpression(FilterKey.MEDIA_ID, true, "=", "" + contentItem.id);
			}
			// Available items add an alternative of series members: (or ID (and (or TYPE='epg'
			// TYPE='n') (or SID='s' SID='s'))), where n is the series content type id.
			if (contentItem.isAvailable()) {
				FilterKey filterKey = FilterKey.TYPE;
				String typeFilter = "(or " + buildFilterExpression(filterKey, true, "=", "epg") + " " + buildFilterExpression(filterKey, false, "=", MenuItemMapper.getContentTypeId(ContentType.Series) + "") + ")";
				StringBuilder sb = new StringBuilder();
				sb.append("(or ");
				FilterKey filterKey2 = FilterKey.SERIES_ID;
				sb.append(buildFilterExpression(filterKey2, true, "=", contentItem.seriesId));
				sb.append(" ");
				sb.append(buildFilterExpression(filterKey2, false, "=", contentItem.seriesId));
				sb.append(")");
				return appendSubFilter("(or " + idFilter + " (and " + typeFilter + " " + sb.toString() + "))");
			}
			// Other items add an alternative on internalId in both field forms.
			FilterKey filterKey3 = FilterKey.INTERNAL_ID;
			return appendSubFilter("(or " + idFilter + " " + buildFilterExpression(filterKey3, false, "=", contentItem.internalId) + " " + buildFilterExpression(filterKey3, true, "=", contentItem.internalId) + ")");
		}
		return idFilter;
	}

	/**
	 * The reset runs first so that the new merge rule and allowed list survive it. A null rule, or
	 * a null or empty list, leaves the current value.
	 */
	public static void applyMergeOptions(PaginationContext paginationContext, boolean reset, PaginationContext.MergeRules mergeRules, List<ParentalOption.OptionType> list) {
		if (reset) {
			paginationContext.reset();
		}
		if (mergeRules != null) {
			paginationContext.mergeRules = mergeRules;
		}
		if (list != null && !list.isEmpty()) {
			paginationContext.allowedParental = list;
		}
	}

	/**
	 * Android caches the preferences instance for each name, so calling this on every read and
	 * write is cheap. It needs the library context to be available.
	 */
	public static SharedPreferences getPreferences() {
		return VodafoneTVLibApp.getContext().getSharedPreferences("vodafonetv_preferences", Context.MODE_PRIVATE);
	}

	public static String getConfigValue(String key) {
		return getConfigOrDefault(key, null);
	}

	/**
	 * Returns defaultValue while config is null and when the key is absent.
	 */
	public static String getConfigOrDefault(String key, String defaultValue) {
		Properties properties = config;
		return properties != null ? properties.getProperty(key, defaultValue) : defaultValue;
	}

	/**
	 * Removes every category whose safe id equals id from list, and adds a single new
	 * ChannelCategory(id) to result if at least one was removed, so duplicates collapse to one
	 * entry. list must support Iterator.remove.
	 */
	public static void removeMatchingEntries(List<ChannelCategory> list, ArrayList<ChannelCategory> result, String id) {
		Iterator<ChannelCategory> iterator = list.iterator();
		boolean added = false;
		while (iterator.hasNext()) {
			ChannelCategory channelCategory = iterator.next();
			if (channelCategory.getSafeId() != null && channelCategory.getSafeId().equals(id)) {
				if (!added) {
					result.add(new ChannelCategory(id));
				}
				iterator.remove();
				added = true;
			}
		}
	}

	/**
	 * Boolean.parseBoolean treats anything except a case-insensitive true as false, so a present
	 * but malformed value gives false rather than the default.
	 */
	public static boolean getConfigBoolean(String key, boolean defaultValue) {
		try {
			if (config != null) {
				return Boolean.parseBoolean(config.getProperty(key, defaultValue + ""));
			}
			return defaultValue;
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * When the b.sf config entry is set, a non-empty query q becomes (and q sf). An empty or null
	 * query, or an unset entry, returns the query unchanged.
	 */
	public static String appendSubFilter(@Nullable String query) {
		String subFilter;
		if (!TextUtils.isEmpty(query) && !TextUtils.isEmpty(subFilter = getConfigValue("b.sf"))) {
			return String.format("(and %s %s)", query, subFilter);
		}
		return query;
	}

	/**
	 * A present but non-numeric value throws inside the try block and falls back to defaultValue.
	 */
	public static int getConfigInt(String key, int defaultValue) {
		try {
			if (config != null) {
				return Integer.parseInt(config.getProperty(key, "" + defaultValue));
			}
			return defaultValue;
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * start and end are epoch seconds. The method returns the six-hour slots, as (slot start, slot
	 * start + 21600) pairs, that the range touches, starting from the day start that
	 * getMidnightCalendar returns for start.
	 */
	public static List<Pair<Long, Long>> splitIntoSixHourSlots(long start, long end) {
		ArrayList<Pair<Long, Long>> slots = new ArrayList<>();
		// A reversed range yields an empty list.
		if (start > end) {
			return slots;
		}
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		ArrayList<Long> slotStarts = new ArrayList<>();
		if (end >= start) {
			try {
				ServerClock state = NtpClock.getState();
				TimeUnit timeUnit = TimeUnit.SECONDS;
				DateTime startDay = DateTime.parse(TimeFormatter.INSTANCE.formatTime(state.getMidnightCalendar(timeZone, timeUnit.toMillis(start)).getTimeInMillis()));
				DateTime endDay = DateTime.parse(TimeFormatter.INSTANCE.formatTime(state.getMidnightCalendar(timeZone, timeUnit.toMillis(end)).getTimeInMillis()));
				Calendar midnightCalendar = state.getMidnightCalendar(timeZone, timeUnit.toMillis(start));
				// Both the first and the last day count, so a range within one day generates 4
				// slot starts and a range crossing one day boundary generates 8. The day distance
				// comes from formatting each day start and parsing it back with Joda.
				int days = Days.daysBetween(startDay, endDay).getDays() + 1;
				for (int i = 0; i < days * 4; i++) {
					slotStarts.add(Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(midnightCalendar.getTimeInMillis())));
					// Each step moves the slot start six hours
					// forward.
					midnightCalendar.add(Calendar.HOUR, 6);
				}
			} catch (IllegalArgumentException unused) {
			}
		}
		Iterator<Long> it = slotStarts.iterator();
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			long longValue = it.next().longValue();
			// 21600 seconds is six hours, matching the calendar step above.
			long slotEnd = longValue + 21600;
			// Slots before start or after end are skipped. The slot holding start and any slot
			// lying wholly inside the range are added. Example: with day start d, a range from
			// d+5h to d+13h gives the slots starting at d, d+6h and d+12h.
			if ((start < longValue || end > slotEnd) && (end <= longValue || end > slotEnd)) {
				if (start < longValue || start >= slotEnd) {
					if (start < longValue && end > slotEnd) {
						slots.add(new Pair<>(Long.valueOf(longValue), Long.valueOf(slotEnd)));
					}
				} else {
					slots.add(new Pair<>(Long.valueOf(longValue), Long.valueOf(slotEnd)));
				}
			} else {
				// The slot holding end, or holding the whole range, is added and closes the list;
				// later slots are not examined.
				slots.add(new Pair<>(Long.valueOf(longValue), Long.valueOf(slotEnd)));
				break;
			}
		}
		return slots;
	}

	/**
	 * Null and unlisted sort ordinals both give start time ascending. Ordinal 3 gives start time
	 * descending, 5 gives name ascending and 6 gives name descending.
	 */
	public static RecordedEpgOrder buildSortOrder(ProgramSort programSort) {
		RecordedEpgOrder recordedEpgOrder = new RecordedEpgOrder();
		if (programSort == null) {
			recordedEpgOrder.setOrderBy(RecordingOrderField.StartTime);
			recordedEpgOrder.setOrderDir(SortDirection.ASC);
		} else {
			int ordinal = programSort.ordinal();
			if (ordinal != 3) {
				if (ordinal != 5) {
					if (ordinal != 6) {
						recordedEpgOrder.setOrderBy(RecordingOrderField.StartTime);
						recordedEpgOrder.setOrderDir(SortDirection.ASC);
					} else {
						recordedEpgOrder.setOrderBy(RecordingOrderField.Name);
						recordedEpgOrder.setOrderDir(SortDirection.DESC);
					}
				} else {
					recordedEpgOrder.setOrderBy(RecordingOrderField.Name);
					recordedEpgOrder.setOrderDir(SortDirection.ASC);
				}
			} else {
				recordedEpgOrder.setOrderBy(RecordingOrderField.StartTime);
				recordedEpgOrder.setOrderDir(SortDirection.DESC);
			}
		}
		return recordedEpgOrder;
	}

	public static boolean hasPreference(String key) {
		return getPreferences().contains(key);
	}

	/**
	 * Only a positive parsed value replaces defaultSize. Zero, negative or unparsable text, and an
	 * entry that is not a String, all keep the default.
	 */
	public static int getRecordingsPageSize(int defaultSize) {
		Object obj = AppConfig.getProperties().get("recordingsPageSize");
		if (obj instanceof String) {
			int parseInt = NumberParser.parseInt((String) obj, -1);
			return parseInt > 0 ? parseInt : defaultSize;
		}
		return defaultSize;
	}

	/**
	 * Ordinals 0 to 5 each get a fixed category id; any later ordinal yields null.
	 */
	public static ChannelCategory createChannelFilter(ChannelCategory.CategoryType categoryType) {
		int ordinal = categoryType.ordinal();
		if (ordinal == 0) {
			return new ChannelCategory("allchannels", categoryType);
		}
		if (ordinal == 1) {
			return new ChannelCategory("hdchannels", categoryType);
		}
		if (ordinal == 2) {
			return new ChannelCategory("juststarted", categoryType);
		}
		if (ordinal == 3) {
			return new ChannelCategory("CATEGORY_FILTER_SUBSCRIBED_ID", categoryType);
		}
		if (ordinal == 4) {
			return new ChannelCategory("CATEGORY_FILTER_MOST_WATCHED_ID", categoryType);
		}
		if (ordinal != 5) {
			return null;
		}
		return new ChannelCategory("CATEGORY_FILTER_MOBILE_ID", categoryType);
	}

	/**
	 * Produces field, operator and the value in single quotes, so field, = and 42 give field='42'.
	 * A null value is written as the text null by string concatenation.
	 */
	public static String buildFilterExpression(FilterKey filterKey, boolean programmeField, String operator, String value) {
		return getFilterFieldName(filterKey, programmeField) + operator + "'" + value + "'";
	}

	/**
	 * True only when a context exists, the name is non-empty and Context.deleteFile removed the
	 * file from the app's private files directory.
	 */
	public static boolean deleteAppFile(String fileName) {
		boolean failed;
		if (VodafoneTVLibApp.getContext() != null && !TextUtils.isEmpty(fileName)) {
			failed = !VodafoneTVLibApp.getContext().deleteFile(fileName);
		} else {
			failed = true;
		}
		return !failed;
	}

	/**
	 * Under the SERIES_NUMBER rule, available items are keyed per season, so series s1 season 2
	 * gives s1_2. Otherwise the key is the plain series id, which may be null.
	 */
	public static String getSeriesKey(PaginationContext paginationContext, ContentItem contentItem) {
		if (paginationContext.mergeRules == PaginationContext.MergeRules.SERIES_NUMBER && contentItem.isAvailable()) {
			return contentItem.seriesId + "_" + contentItem.seasonNumber;
		}
		return contentItem.seriesId;
	}

	/**
	 * Keeps channels whose genres contain the category's safe id. A null category gives a new
	 * empty list, not the input.
	 */
	public static List<Channel> filterByGenre(List<Channel> list, ChannelCategory channelCategory) {
		ArrayList<Channel> arrayList = new ArrayList<>();
		if (channelCategory != null) {
			for (Channel channel : list) {
				if (channel.genres.contains(channelCategory.getSafeId())) {
					arrayList.add(channel);
				}
			}
		}
		return arrayList;
	}

	public static String getStringPref(String key) {
		return getStringOrDefault(key, null);
	}

	/**
	 * Removes entries in place through the iterator, so the list must be mutable. Null entries and
	 * Dummy content items are always kept. A null or empty allowed list disables filtering
	 * altogether. An item is removed only when it has a rating and that rating is missing from
	 * allowed.
	 */
	public static void removeBlockedContent(List<? extends Item> items, List<ParentalOption.OptionType> allowed) {
		ContentItemType type;
		if (items != null && allowed != null && !allowed.isEmpty()) {
			Iterator<? extends Item> it = items.iterator();
			while (it.hasNext()) {
				Item item = it.next();
				if (item != null) {
					if ((item instanceof ContentItem)
							&& (type = ((ContentItem) item).type) != null
							&& type == ContentItemType.Dummy) {
						continue;
					}
					if (isNotAllowed(AccessControlManager.getRating(item), allowed)) {
						it.remove();
					}
				}
			}
		}
	}

	public static String getStringOrDefault(String key, String defaultValue) {
		try {
			return getPreferences().getString(key, defaultValue);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * Three-letter codes are resolved through AppStrings and any other input as a language tag. An
	 * exact string match returns at once. Otherwise a candidate qualifies when its language or
	 * ISO3 language equals the request's, and either the request has no country or the candidate
	 * has none. The qualifying candidates are sorted, and the alphabetically first is returned.
	 * Example: en-GB against [en, en-US] gives en, because en-US has a country.
	 */
	public static String findBestLanguageMatch(String language, List<String> candidates, Map<String, Locale> locales) {
		Locale localeForCode;
		String match = null;
		if (TextUtils.isEmpty(language) || candidates.size() == 0) {
			return null;
		}
		if (language.length() == 3) {
			localeForCode = AppStrings.getInstance().getLocaleByCode(language);
		} else {
			localeForCode = localeFromTag(language);
		}
		if (localeForCode != null) {
			ArrayList<String> arrayList = new ArrayList<>();
			boolean hasCountry = !TextUtils.isEmpty(localeForCode.getCountry());
			for (String candidate : candidates) {
				if (candidate != null) {
					if (language.equals(candidate)) {
						return language;
					}
					// When a locale map is given, candidate locales come from it instead of being
					// parsed from the tag.
					Locale candidateLocale = locales != null ? locales.get(candidate) : localeFromTag(candidate);
					if (candidateLocale != null && (!hasCountry || TextUtils.isEmpty(candidateLocale.getCountry()))) {
						if (candidate.length() == 3) {
							candidateLocale = AppStrings.getInstance().getLocaleByCode(candidate);
						}
						try {
							if (candidateLocale != null) {
								if (candidateLocale.getLanguage().equals(localeForCode.getLanguage())) {
									arrayList.add(candidate);
								} else if (candidateLocale.getISO3Language().equals(localeForCode.getISO3Language())) {
									arrayList.add(candidate);
								}
							}
						} catch (Exception unused) {
						}
					}
				}
			}
			if (!arrayList.isEmpty()) {
				Collections.sort(arrayList);
				match = arrayList.get(0);
			}
		}
		return match;
	}

	/**
	 * Returns null when the value is absent or is not a String.
	 */
	public static String getStringValue(Map<Object, Object> map, String key) {
		Object obj = map.get(key);
		if (obj != null && (obj instanceof String)) {
			return (String) obj;
		}
		return null;
	}

	/**
	 * Matches against the map's keys using the map's own locales for candidates, then returns the
	 * locale stored under the winning key.
	 */
	public static Locale findLocaleByTag(String tag, Map<String, Locale> map) {
		String matchingKey;
		if (map != null && map.size() > 0 && (matchingKey = findBestLanguageMatch(tag, new ArrayList<>(map.keySet()), map)) != null) {
			return map.get(matchingKey);
		}
		return null;
	}

	/**
	 * Callers must not modify the returned set, since SharedPreferences may return its internal
	 * instance.
	 */
	public static Set<String> getStringSetPref(String key, Set<String> defaultValue) {
		try {
			return getPreferences().getStringSet(key, defaultValue);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	/**
	 * A null locale gives a null tag, which findBestLanguageMatch rejects, so the result is null.
	 */
	public static Locale findLocaleForLocale(Locale locale, Map<String, Locale> map) {
		return findLocaleByTag(toLanguageTag(locale), map);
	}

	/**
	 * Format is appName/versionName Android/release/brand/model, for example App/1.2
	 * Android/13/brand/model. A failed package lookup leaves the version empty, and a null
	 * versionName becomes the text null through String.valueOf.
	 */
	public static String buildUserAgent(@NonNull Context context, @NonNull PackageManager packageManager, String packageName) {
		String versionName = "";
		try {
			versionName = String.valueOf(packageManager.getPackageInfo(packageName, 0).versionName);
		} catch (Exception unused) {
		}
		String appName = context.getString(StringResources.app_name);
		String release = Build.VERSION.RELEASE;
		String brand = Build.BRAND;
		String model = Build.MODEL;
		StringBuilder sb = new StringBuilder();
		sb.append(appName).append("/").append(versionName).append(" ").append("Android");
		sb.append("/").append(release).append("/").append(brand);
		sb.append("/").append(model);
		return sb.toString();
	}

	public static Locale getCurrentLocale() {
		return AppStrings.getInstance().getCurrentLocale();
	}

	/**
	 * Takes the text from the first occurrence of key, splits it on '=', and collects the
	 * characters between the first pair of single quotes in the part after the first '='. For
	 * example, key id in a query containing id='42' gives 42. key must occur in query, because
	 * indexOf gives -1 otherwise and substring throws.
	 */
	public static String extractQuotedValue(String query, String key) {
		String substring = query.substring(query.indexOf(key));
		StringBuilder sb = new StringBuilder();
		String[] split = substring.split("=");
		if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
			String value = split[1];
			boolean inQuotes = false;
			for (int i = 0; i < value.length(); i++) {
				char charAt = value.charAt(i);
				if (charAt == '\'') {
					if (inQuotes) {
						break;
					}
					inQuotes = true;
				} else if (inQuotes) {
					sb.append(value.charAt(i));
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Reads the advisory bitmask from the PARENTAL_ADVISORY entry and selects the matching
	 * advisory filters. It returns the matched package of the first enabled filter that has one,
	 * or null when none does.
	 */
	public static ParentalValue findParentalAdvisoryPackage(Map<RatingType, String> map) {
		if (map == null) {
			return null;
		}
		List<FilterState> filterParentalByMask = filterParentalByMask(map.get(RatingType.PARENTAL_ADVISORY), AccessControlManager.getInstance().restrictions.parentalAdvisoryValues);
		while (true) {
			ArrayList arrayList = (ArrayList) filterParentalByMask;
			int size = arrayList.size();
			int i = 0;
			while (i < size) {
				FilterState filterState = (FilterState) arrayList.get(i);
				if (!filterState.enabled || filterState.matchedItem == null) {
					i++;
				} else {
					return filterState.matchedItem;
				}
			}
			return null;
		}
	}

	/**
	 * Returns the API gateway property only while that feature is on, and null otherwise.
	 */
	public static String getVtvApiGateway() {
		if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
			return AppConfig.getProperties().getProperty("VtvApiJsonGW");
		}
		return null;
	}

	/**
	 * index advances for every item, including dropped ones. A null type throws before any check.
	 */
	public static ContentItem mergeItem(PaginationContext paginationContext, ContentItem contentItem) {
		paginationContext.index++;
		String seriesKey;
		String internalId;
		switch (contentItem.type.ordinal()) {
			// Type ordinals 0 to 5, 7 and 8 are de-duplicated; ordinal 6 and those above 8 pass
			// straight through.
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				seriesKey = getSeriesKey(paginationContext, contentItem);
				if (!(contentItem instanceof Program)) {
					// fails fast for items that are neither programs nor VOD assets
					VodAsset vodAsset = (VodAsset) contentItem;
				}
				internalId = contentItem.internalId;
				break;
			case 5:
			case 7:
			case 8:
				seriesKey = getSeriesKey(paginationContext, contentItem);
				internalId = contentItem.internalId;
				break;
			default:
				return contentItem;
		}
		// When both a series key and an internal id exist, an item is kept only if neither has
		// been seen, and both are then recorded. When only one exists, that one decides, and an
		// item with neither is kept. Example: episodes of series s with ids a and b keep the first
		// and drop the second, because s is already recorded.
		if (!TextUtils.isEmpty(seriesKey) && !TextUtils.isEmpty(internalId)) {
			if (!paginationContext.mergedSeries.contains(seriesKey) && !paginationContext.mergedItems.contains(internalId)) {
				paginationContext.mergedSeries.add(seriesKey);
				paginationContext.mergedItems.add(internalId);
				return contentItem;
			}
			return null;
		} else if (!TextUtils.isEmpty(seriesKey)) {
			if (!paginationContext.mergedSeries.contains(seriesKey)) {
				paginationContext.mergedSeries.add(seriesKey);
				return contentItem;
			}
			return null;
		} else if (TextUtils.isEmpty(internalId)) {
			return contentItem;
		} else {
			if (!paginationContext.mergedItems.contains(internalId)) {
				paginationContext.mergedItems.add(internalId);
				return contentItem;
			}
			return null;
		}
	}

	/**
	 * The value must be stored as a Boolean object; a stored String would fail the cast.
	 */
	public static boolean isNewParentalActivated(Properties properties) {
		if (properties.containsKey("newParentalActivated")) {
			return ((Boolean) properties.get("newParentalActivated")).booleanValue();
		}
		return false;
	}

	/**
	 * Each set bit i of the parsed mask selects the filters whose flagBits has bit i set. The
	 * order follows bit order and then list order, with no duplicates. Example: mask 5 sets bits 0
	 * and 2, so filters flagged at either bit are selected. A mask equal to -1 gives an empty
	 * list, as a parse failure does.
	 */
	public static List<FilterState> filterParentalByMask(String mask, List<FilterState> list) {
		int parseInt;
		ArrayList<FilterState> arrayList = new ArrayList<>();
		if (list != null && !TextUtils.isEmpty(mask) && (parseInt = NumberParser.parseInt(mask, -1)) != -1) {
			for (int i = 0; i < 32; i++) {
				if (((parseInt >> i) & 1) == 1) {
					Iterator<FilterState> it = list.iterator();
					while (it.hasNext()) {
						FilterState next = it.next();
						if (next.flagBits.get(i) && !arrayList.contains(next)) {
							arrayList.add(next);
						}
					}
				}
			}
		}
		return arrayList;
	}

	/**
	 * True when the name is non-empty and StorageUtils finds a stream file for it.
	 */
	public static boolean hasValidLocaleKey(String fileName) {
		return !TextUtils.isEmpty(fileName) && StorageUtils.getStreamFile(fileName) != null;
	}

	/**
	 * The search always runs from the end of the list, so the last match wins. With
	 * matchValueOrAlias, a numeric value is compared with rating values, and other text with each
	 * entry's label and then its aliases. Without it, only labels are compared.
	 */
	public static ParentalValue findPackageById(String value, boolean matchValueOrAlias, boolean addWsEntry) {
		List ratingList = AccessControlManager.getRatingList();
		// The extra WS entry goes into a copy, so the shared rating list is left unchanged and WS
		// can still be matched by label.
		if (!matchValueOrAlias && addWsEntry && ratingList != null) {
			ParentalValue parentalValue = new ParentalValue(0, "WS", false);
			ArrayList arrayList = new ArrayList(ratingList);
			arrayList.add(parentalValue);
			ratingList = arrayList;
		}
		if (!TextUtils.isEmpty(value) && ratingList != null) {
			if (matchValueOrAlias) {
				int parseInt = NumberParser.parseInt(value, -1);
				if (parseInt != -1) {
					for (int index = ratingList.size() - 1; index >= 0; index--) {
						if (((ParentalValue) ratingList.get(index)).getRatingValue().equals(Integer.valueOf(parseInt))) {
							return (ParentalValue) ratingList.get(index);
						}
					}
				} else {
					for (int index = ratingList.size() - 1; index >= 0; index--) {
						if (value.equals(((ParentalValue) ratingList.get(index)).getLabel())) {
							return (ParentalValue) ratingList.get(index);
						}
						List<String> alias = ((ParentalValue) ratingList.get(index)).getAlias();
						if (alias != null) {
							Iterator<String> it = alias.iterator();
							while (it.hasNext()) {
								if (value.equals(it.next())) {
									return (ParentalValue) ratingList.get(index);
								}
							}
						}
					}
				}
			} else {
				for (int index = ratingList.size() - 1; index >= 0; index--) {
					if (value.equals(((ParentalValue) ratingList.get(index)).getLabel())) {
						return (ParentalValue) ratingList.get(index);
					}
				}
			}
		}
		return null;
	}

	/**
	 * config is cleared before loading, so any failure leaves it null. The properties asset, the
	 * user agent and profile_config.json are required, and a missing config name or any failure
	 * among them is rethrown as RuntimeException. The UI defaults, locales and default locale are
	 * optional: a failure leaves uiDefaults unchanged, appLocales empty and defaultLocale null.
	 */
	public static void loadConfiguration(String configFile) {
		System.currentTimeMillis();
		Context context = VodafoneTVLibApp.getContext();
		if (config != null) {
			config = null;
		}
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			ApplicationInfo appInfo = AppUtils.getAppInfo(context);
			Object secureValue = appInfo.metaData.get("secure");
			// The secure flag stays true unless the manifest entry is present and not true. It
			// selects AppUtils.loadProperties's secure mode and makes the JSON assets be read
			// whole into a string and then parsed as a tree, instead of streamed through a reader.
			boolean secure = true;
			if (secureValue != null && !Boolean.parseBoolean(String.valueOf(secureValue))) {
				secure = false;
			}
			AssetManager assets = context.getAssets();
			Locale locale = null;
			System.currentTimeMillis();
			if (!TextUtils.isEmpty(configFile)) {
				config = AppUtils.loadProperties(assets, configFile, secure);
				System.currentTimeMillis();
				config.put("useragent", buildUserAgent(context, packageManager, packageName));
				System.currentTimeMillis();
				String separator = File.separator;
				InputStream profileStream = assets.open("files" + separator + "profile_config.json");
				Type type = new AssetListTypeToken().getType();
				profiles = secure ? (List) JsonUtils.fromJsonTree(JsonParser.parseString(SessionUtils.readStream(profileStream)), type) : (List) JsonUtils.fromJsonReader(new InputStreamReader(profileStream, AppUtils.UTF_8), type);
				System.currentTimeMillis();
				try {
					InputStream uiDefaultsStream = assets.open("files" + separator + "ui_defaults.json");
					Type type2 = new AssetTypeToken().getType();
					uiDefaults = secure ? (UiDefaultSettings) JsonUtils.fromJsonTree(JsonParser.parseString(SessionUtils.readStream(uiDefaultsStream)), type2) : (UiDefaultSettings) JsonUtils.fromJsonReader(new InputStreamReader(uiDefaultsStream, AppUtils.UTF_8), type2);
				} catch (Exception unused) {
				}
				System.currentTimeMillis();
				HashMap<String, Locale> locales = new HashMap<>();
				try {
					// Manifest entries are separated by ';'. Parts that AppUtils.parseLocale
					// rejects are skipped, and each kept locale is keyed by its own language tag.
					String[] split = String.valueOf(appInfo.metaData.get("appLocales")).split(";");
					for (String tag : split) {
						Locale parsedLocale = AppUtils.parseLocale(tag);
						if (parsedLocale != null) {
							locales.put(toLanguageTag(parsedLocale), parsedLocale);
						}
					}
				} catch (Exception unused) {
				}
				appLocales = locales;
				System.currentTimeMillis();
				try {
					locale = AppUtils.parseLocale(String.valueOf(appInfo.metaData.get("defaultAppLocale")));
				} catch (Exception unused2) {
				}
				defaultLocale = locale;
				System.currentTimeMillis();
			} else {
				throw new Exception("Missing configurations");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		System.currentTimeMillis();
	}

	public static boolean getBooleanOrFalse(String value) {
		return parseBooleanOrDefault(value, false);
	}

	/**
	 * The rating of the active parental control level, or null while parental control is off or
	 * no rating has that level.
	 */
	public static ParentalValue getCurrentRating() {
		if (!AppSettings.isParentalControlActive()) {
			return null;
		}
		return AccessControlManager.getInstance().restrictions.valuesByIndex.get(AppSettings.getParentalControlActiveLevel());
	}

	/**
	 * True only when a rating exists at that index and holds adult content.
	 */
	public static boolean isPackageSubscribed(int index) {
		ParentalValue parentalValue = AccessControlManager.getInstance().restrictions.valuesByIndex.get(index);
		return parentalValue != null && parentalValue.isAdultContent();
	}

	/**
	 * Accepts 1 and 0 besides true and false. Any other non-empty text is false, not the default.
	 */
	public static boolean parseBooleanOrDefault(String value, boolean defaultValue) {
		if (TextUtils.isEmpty(value)) {
			return defaultValue;
		}
		if (value.equals("1")) {
			return true;
		}
		if (value.equals("0")) {
			return false;
		}
		return Boolean.parseBoolean(value);
	}

	/**
	 * Converts a code known to AppStrings into a language tag. When the lookup yields no locale or
	 * an empty tag, the input comes back unchanged.
	 */
	public static String resolveLanguage(String tag) {
		if (TextUtils.isEmpty(tag)) {
			return null;
		}
		String toLanguageTag = toLanguageTag(AppStrings.getInstance().getLocaleByCode(tag));
		return TextUtils.isEmpty(toLanguageTag) ? tag : toLanguageTag;
	}

	public static boolean getBooleanPrefOrFalse(String key) {
		return getBooleanPref(key, false);
	}

	/**
	 * Returns true only when matching was requested and the stored gateway equals neither the
	 * current AuthGW nor JsonGW; the session is then re-saved on JsonGW. Without matching, the
	 * session is always re-saved on JsonGW. The set-if-empty flag saves a pwPin session on JsonGW
	 * once and then clears itself. Every other path deletes the stored session keys and
	 * ApiClient's domain and site settings.
	 */
	public static boolean restoreSession(boolean matchStoredGateway) {
		LoginRequest.LoginMethod loginMethod = LoginRequest.LoginMethod.unknown;
		pairingTypes = null;
		getPairingTypes();
		String storedGateway = getStringPref("key_last_session_selected_gateway");
		if (!TextUtils.isEmpty(storedGateway)) {
			// The old hash is only compared with -1; it is replaced here by the hash of the
			// current gateways.
			if (getIntPref("key_last_session_auth_gateway", -1) != -1) {
				String authGW = AppConfig.getProperties().getProperty("AuthGW");
				String jsonGW = AppConfig.getProperties().getProperty("JsonGW");
				saveIntPref("key_last_session_auth_gateway", hashGateways(authGW, jsonGW));
				String storedLoginType = getStringPref("key_last_session_auth_login_type");
				if (!TextUtils.isEmpty(storedLoginType)) {
					try {
						// An unparsable stored login type stays unknown.
						loginMethod = LoginRequest.LoginMethod.valueOf(storedLoginType);
					} catch (Exception unused) {
					}
				}
				if (!matchStoredGateway) {
					saveSessionGateway(loginMethod, jsonGW);
					return false;
				} else if (storedGateway.equals(authGW)) {
					saveSessionGateway(loginMethod, storedGateway);
					return false;
				} else if (storedGateway.equals(jsonGW)) {
					saveSessionGateway(loginMethod, storedGateway);
					return false;
				} else {
					saveSessionGateway(loginMethod, jsonGW);
					return true;
				}
			}
		} else if (getBooleanPref("key_last_session_gateways_set_if_empty", false)) {
			saveSessionGateway(LoginRequest.LoginMethod.pwPin, AppConfig.getProperties().getProperty("JsonGW"));
			saveBooleanPref("key_last_session_gateways_set_if_empty", false);
			return false;
		}
		removePref("key_last_session_selected_gateway");
		removePref("key_last_session_auth_gateway");
		removePref("key_last_session_auth_login_type");
		ApiClient.getInstance().deleteSettings("DomainID", "Master_SiteGuid", "Active_SiteGuid", "Default_SiteGuid", "Profile_SiteGuid");
		return false;
	}

	public static boolean getBooleanPref(String key, boolean defaultValue) {
		try {
			return getPreferences().getBoolean(key, defaultValue);
		} catch (Exception unused) {
			return defaultValue;
		}
	}

	public static String toLanguageTag(Locale locale) {
		if (locale != null) {
			return locale.toLanguageTag();
		}
		return null;
	}

	/**
	 * A DIRTY request always syncs the background section, whatever section is passed.
	 */
	public static CacheSection resolveSyncType(ApiRequest.RequestMode requestMode, CacheSection librarySection2) {
		CacheSection syncType = CacheSection.BG_SYNC_DATA;
		if (!ApiRequest.RequestMode.DIRTY.equals(requestMode)) {
			syncType = librarySection2;
		}
		return syncType;
	}

	/**
	 * Channels are de-duplicated by epgId. index always advances, but addedAssetsSize advances
	 * only for new channels.
	 */
	public static Channel mergeChannel(PaginationContext paginationContext, Channel channel) {
		paginationContext.index++;
		if (!paginationContext.mergedChannels.contains(Integer.valueOf(channel.epgId))) {
			paginationContext.addedAssetsSize++;
			paginationContext.mergedChannels.add(Integer.valueOf(channel.epgId));
			return channel;
		}
		return null;
	}

	/**
	 * Each call returns a new editor, so each save helper commits only its own change.
	 */
	public static SharedPreferences.Editor getEditor() {
		return getPreferences().edit();
	}

	/**
	 * Notice type ordinal 1 reads the notices object and any other ordinal reads consents. Each
	 * child that parses is stored under its id. Any exception, such as a child that is not an
	 * object, ends the loop and returns whatever was parsed so far.
	 */
	public static Map<String, ConsentFile> parseConsents(JsonObject jsonObject, ConsentFile.NoticeType noticeType) {
		HashMap<String, ConsentFile> hashMap = new HashMap<>();
		if (jsonObject != null && noticeType != null) {
			String key = noticeType.ordinal() != 1 ? "consents" : "notices";
			try {
				JsonObject asJsonObject = jsonObject.getAsJsonObject(key);
				for (String id : asJsonObject.keySet()) {
					ConsentFile notice = parseConsentNotice(asJsonObject.getAsJsonObject(id), id, noticeType);
					if (notice != null) {
						hashMap.put(id, notice);
					}
				}
			} catch (Exception ignored) {
			}
		}
		return hashMap;
	}

	/**
	 * Reads only the c.fn and cc entries of the named properties asset and leaves the static
	 * config untouched. It uses the same secure flag rule as loadConfiguration.
	 */
	public static BackendEnvironment createEnvironment(String configFile) {
		try {
			Object secure = AppUtils.getAppInfo(VodafoneTVLibApp.getContext()).metaData.get("secure");
			if (!TextUtils.isEmpty(configFile)) {
				Properties loadProperties = AppUtils.loadProperties(VodafoneTVLibApp.getContext().getAssets(), configFile, secure == null || Boolean.parseBoolean(String.valueOf(secure)));
				return new BackendEnvironment(configFile, loadProperties.getProperty("c.fn"), loadProperties.getProperty("cc"));
			}
			throw new Exception("Missing configurations");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0, 1 and 2 map to NotWatched, PartiallyWatched and Watched; any other value maps to UnKnown.
	 */
	public static WatchedStatus toWatchStatus(int status) {
		if (status == 0) {
			return WatchedStatus.NotWatched;
		}
		if (status != 1) {
			return status != 2 ? WatchedStatus.UnKnown : WatchedStatus.Watched;
		}
		return WatchedStatus.PartiallyWatched;
	}

	/**
	 * Matching on config and .properties ignores case. A listing failure gives an empty list.
	 */
	@NonNull
	public static List<String> listConfigFiles() {
		ArrayList<String> arrayList = new ArrayList<>();
		AssetManager assets = VodafoneTVLibApp.getContext().getAssets();
		try {
			for (String fileName : assets.list("")) {
				if (fileName.toLowerCase().contains("config") && fileName.toLowerCase().endsWith(".properties")) {
					arrayList.add(fileName);
				}
			}
		} catch (IOException unused) {
		}
		return arrayList;
	}

	/**
	 * Requires a non-negative integer version and returns null otherwise. Each top-level member
	 * that is an object with a string question adds its key and question to the languages map.
	 * Members without one, including version itself, are skipped by the inner catch. Example:
	 * version 2 and x holding question Q give languages {x: Q}.
	 */
	public static ConsentFile parseConsentNotice(JsonObject jsonObject, String appId, ConsentFile.NoticeType noticeType) {
		if (jsonObject != null) {
			try {
				int version = -1;
				if (jsonObject.has("version")) {
					version = jsonObject.get("version").getAsInt();
				}
				if (version >= 0) {
					ConsentFile consentNotice2 = new ConsentFile();
					HashMap<String, String> hashMap = new HashMap<>();
					Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
					if (entrySet != null && !entrySet.isEmpty()) {
						for (Map.Entry<String, JsonElement> next : entrySet) {
							String key = next.getKey();
							String question = null;
							try {
								question = jsonObject.getAsJsonObject(key).get("question").getAsString();
							} catch (Exception unused) {
							}
							if (!TextUtils.isEmpty(question)) {
								hashMap.put(key, question);
							}
						}
					}
					consentNotice2.setLanguages(hashMap);
					consentNotice2.setVersion(version);
					consentNotice2.setType(noticeType);
					consentNotice2.setAppId(appId);
					return consentNotice2;
				}
			} catch (Exception unused2) {
			}
		}
		return null;
	}

	/**
	 * Returns the first value in the map's iteration order. For appLocales, which is a HashMap,
	 * that order is not the manifest order.
	 */
	public static Locale getFirstLocale(Map<String, Locale> map) {
		if (map != null && !map.isEmpty()) {
			try {
				return map.get(map.keySet().iterator().next());
			} catch (Exception unused) {
			}
		}
		return null;
	}

	/**
	 * Ordinal 0 searches by recording id, ordinals 1 to 3 give Other and ordinal 5 searches by
	 * start date. Null and every other ordinal give a status search, or Other when preferOther is
	 * set.
	 */
	public static RecordingSearchBy mapRecordingType(QueryField queryField, boolean preferOther) {
		if (queryField == null) {
			return !preferOther ? RecordingSearchBy.ByRecordingStatus : RecordingSearchBy.Other;
		}
		int ordinal = queryField.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
				if (ordinal != 5) {
					return !preferOther ? RecordingSearchBy.ByRecordingStatus : RecordingSearchBy.Other;
				}
				return RecordingSearchBy.ByStartDate;
			}
			return RecordingSearchBy.Other;
		}
		return RecordingSearchBy.ByRecordingID;
	}

	/**
	 * Empty parts are replaced with fixed text before concatenation, so missing gateways still
	 * hash the same way each time. The result is String.hashCode of the auth part followed by the
	 * json part.
	 */
	public static int hashGateways(String authGateway, String jsonGateway) {
		StringBuilder sb = new StringBuilder();
		if (TextUtils.isEmpty(authGateway)) {
			authGateway = "authGW";
		}
		sb.append(authGateway);
		if (TextUtils.isEmpty(jsonGateway)) {
			jsonGateway = "jsonGW";
		}
		sb.append(jsonGateway);
		return sb.toString().hashCode();
	}

	/**
	 * Same as findFirstMatchingKey, using the object's keys in Gson's insertion order.
	 */
	public static String findMatchingJsonKey(JsonObject jsonObject, boolean fallbackToFirst) {
		if (jsonObject == null || jsonObject.size() <= 0) {
			return null;
		}
		ArrayList<String> arrayList = new ArrayList<>();
		Iterator<String> it = jsonObject.keySet().iterator();
		while (it.hasNext()) {
			arrayList.add(it.next());
		}
		return findPreferredLanguage(arrayList, fallbackToFirst);
	}

	// The names below are the ones other classes call; each delegates to the method above it
	// names.

	public static void putBoolean(String key, boolean value) {
		saveBooleanPref(key, value);
	}

	public static void putInt(String key, int value) {
		saveIntPref(key, value);
	}

	public static void putLong(String key, long value) {
		saveLongPref(key, value);
	}

	public static void putString(String key, String value) {
		saveStringPref(key, value);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return getBooleanPref(key, defaultValue);
	}

	/**
	 * The stored long, or -1 when the key is absent.
	 */
	public static long getLong(String key) {
		return getLongPref(key, -1L);
	}

	public static int parseInt(String value, int defaultValue) {
		return parseIntOrDefault(value, defaultValue);
	}

	public static List<String> getEnvironmentIds() {
		return listConfigFiles();
	}

	public static BackendEnvironment getEnvironment(String configFile) {
		return createEnvironment(configFile);
	}

	public static String getApiGateway() {
		return getVtvApiGateway();
	}

	/**
	 * Whether the parental package at this rating index holds adult content.
	 */
	public static boolean isAdultRating(int index) {
		return isPackageSubscribed(index);
	}
}
