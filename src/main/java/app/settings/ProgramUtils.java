/*
 * Static helpers shared by the settings, catalog and playback code: request-id and preference-key
 * resolution, watch percentage and watch status from bookmarks, badge lists, and recommendation
 * limits. FAQ and help content is read as JSON from settings stored in ApiClient's data store and
 * deserialized with JsonUtils; configuration values come from AppConfig properties, SettingsUtils
 * and CacheConfig. Time windows are computed from NtpClock's current time. Most lookups swallow
 * parsing errors and return null, -1, an empty list or a caller-supplied default instead of
 * throwing.
 */
package app.settings;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import analytics.config.RemoteConfig;
import app.auth.session.ProfileRequest;
import app.catalog.AudienceType;
import app.catalog.CategoryType;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.DeepLinkButton;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.ErrorHolder;
import app.catalog.FaqEntry;
import app.catalog.HelpGroup;
import app.catalog.HelpIndex;
import app.catalog.HelpItem;
import app.catalog.ItemProperties;
import app.catalog.ListRequestType;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.Program;
import app.catalog.ProgramFlag;
import app.catalog.VodAsset;
import app.catalog.BookmarkWatchStatus;
import app.config.AppConfig;
import app.content.ContentSection;
import app.content.SectionItem;
import app.migration.RealmDataStore;
import app.result.BaseResult;
import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.ConnectivityMonitor;
import app.access.control.NtpClock;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.config.NumberParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ProgramUtils {

	/**
	 * Fallback for getPageSize when the "h.k.r.ps" property is missing or not an integer.
	 */
	public static final int DEFAULT_PAGE_SIZE = 20;

	private static final String TERMS_AND_CONDITIONS_FAQS_ID = "TC";
	/**
	 * Used when neither cache-validity property parses; 168 hours is seven days.
	 */
	private static final int NETWORK_INFO_CACHE_VALIDITY_DEFAULT_HR = 168;

	/**
	 * Input to getValidationError; of its values, only DOWNLOAD resolves an error message there.
	 */
	public enum ActionOrigin {
		PLAYER,
		DOWNLOAD,
		WATCH_BUTTON
	}

	public static String resolveRequestId(ContentItem item, Channel epgChannel){
		String requestId = null;
		if (item != null) requestId = item.requestID;
		return pickRequestId(requestId, epgChannel);
	}

	/**
	 * The channel's requestID is used only when the given id is null or empty, e.g. an item with
	 * no requestID on channel "abc" gives "abc"; with no channel the empty or null id is returned
	 * as is.
	 */
	public static String pickRequestId(String requestId, Channel channel) {
		return TextUtils.isEmpty(requestId) && channel != null ? channel.requestID : requestId;
	}

	public static int getRbConfig() {
		return SettingsUtils.getConfigInt("sp.pb.rb", 0);
	}

	public static <T> int sizeOf(List<T> list) {
		return list != null ? list.size() : 0;
	}

	/**
	 * Returns null both when the map is null and when the stored value is empty, so callers cannot
	 * tell a missing key from a blank one.
	 */
	public static String getPreferenceValue(Map<String, String> preferences, ProfileRequest.ProfileField field) {
		if (preferences == null) {
			return null;
		}

		String value = preferences.get(ProgramUtils.getPreferenceKey(field));
		return !TextUtils.isEmpty(value) ? value : null;
	}

	/**
	 * Walks the path faqs → TC, deserializes the first child chosen by getFirstChildJson, and
	 * accepts the entry only when button title, question and answer are all non-empty; every other
	 * outcome, including exceptions, gives null.
	 */
	public static FaqEntry parseTermsAndConditions(JsonObject faqJsonObject) {
		if (faqJsonObject == null) {
			return null;
		}

		FaqEntry result = null;
		try {
			String[] keys = { "faqs", TERMS_AND_CONDITIONS_FAQS_ID };

			JsonObject currentChild = faqJsonObject;
			for (String key : keys) {
				if (!currentChild.has(key) || currentChild.get(key).isJsonNull()) {
					currentChild = null;
					break;
				}
				currentChild = currentChild.getAsJsonObject(key);
			}

			if (currentChild == null) {
				return null;
			}

			String content = ProgramUtils.getFirstChildJson(currentChild);

			if (content == null) {
				return null;
			}
			result = JsonUtils.fromJson(content, FaqEntry.class);

			if (result == null || TextUtils.isEmpty(result.getButtonTitle()) || TextUtils.isEmpty(result.getQuestion()) || TextUtils.isEmpty(result.getAnswer())) {
				return null;
			}
			return result;
		} catch (Exception ignored1){
		}

		return null;
	}

	/**
	 * -1 when the DomainID setting is absent or not an integer.
	 */
	public static int getDomainId() {
		Map<String, String> settings = ApiClient.getDataStore().selectSettings2("DomainID");

		try {
			return Integer.parseInt(settings.get("DomainID"));
		} catch (Exception ignored) {
		}

        return -1;
	}

	/**
	 * Integer percentage of duration reached by the bookmark, in whatever unit both share, capped
	 * at 100: duration 3600 with bookmark 1800 gives 50, bookmark 4000 gives 111 and is capped to
	 * 100. A non-positive duration or bookmark gives 0.
	 */
	public static int getWatchedPercent(ContentItem item, long bookmark) {

		int percent = 0;

        if (item == null) return percent;

		long duration = item.getDuration();

		if (duration >= 1 && bookmark >= 1) {
			percent = (int) ((bookmark * 100) / duration);
			percent = Math.min(100, percent);
		}

		return percent;

	}

	/**
	 * True only when the result's cancelled flag is set and its status is not UNDEFINED.
	 */
	public static boolean isAvailable(BaseResult result) {
		return result.cancelled && !result.status.equals(ListRequestType.UNDEFINED);
	}

	/**
	 * Each link of the chain is checked for null so a partially built category returns false
	 * instead of throwing.
	 */
	public static boolean isRecentSearch(MenuCategory category) {
		return category != null
				&& category.menuItem != null
				&& category.menuItem.type != null
				&& category.menuItem.type.equals(MenuItem.MenuItemType.RECENT_SEARCH);
	}

	/**
	 * True for the search menu's all-results entry: a category whose menu item is the external
	 * search.
	 */
	public static boolean isAllResultsItem(MenuCategory category) {
		return category != null
				&& category.menuItem != null
				&& category.menuItem.type != null
				&& category.menuItem.type.equals(MenuItem.MenuItemType.EXTERNAL_SEARCH);
	}

	public static String toSubnetMask(int netmaskLength) {
		int netmask;
		int num = 32 - netmaskLength;

		// a shift by 32 would wrap around, so a zero-length prefix is handled apart
		if (num == 32) {
			netmask = 0;
		} else {
			netmask = (0xffffffff - ((1 << num) - 1));
		}

		StringBuilder sb = new StringBuilder();
		sb.append(Integer.toString(netmask >> 24 & 0xff, 10)).append(".");
		sb.append(Integer.toString(netmask >> 16 & 0xff, 10)).append(".");
		sb.append(Integer.toString(netmask >> 8 & 0xff, 10)).append(".");
		sb.append(Integer.toString(netmask & 0xff, 10));

		return sb.toString();
	}

	/**
	 * Any List is returned as the same object through an unchecked cast, so its elements are not
	 * checked to be strings; anything else gives a new empty list.
	 */
	public static List<String> asStringList(Object object) {
		List<String> stringListValue = new ArrayList<>();

		try {
			if (object instanceof List)
				stringListValue = (List<String>) object;
		} catch (Exception ignored1) {
		}

		return stringListValue;
	}

	/**
	 * Gives -1 for null or non-numeric input, which cannot be told apart from a literal "-1".
	 */
	public static int parseIntSafe(String intString) {
		int intValue = -1;
		try {
			intValue = Integer.parseInt(intString);
		} catch (NumberFormatException e) {
		}
		return intValue;
	}

	public static double roundToTwoDecimals(double d) {
		// new BigDecimal(double) keeps the exact binary value, so a double such as 2.675, stored
		// slightly below that, rounds half-up to 2.67.
		BigDecimal bd = new BigDecimal(d);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * Stores the current Wi-Fi SSID and an expiry time of now plus the validity in hours, then has
	 * ConnectivityMonitor load the cached SSID.
	 */
	public static void cacheSsidName() {
		SettingsUtils.saveStringPref("cached_ssid_name", ConnectivityMonitor.getInstance().getWifiSsid());
		String cacheValidityProperty = AppConfig.getProperties().getProperty("NetworkInfoCacheValidity");
		int cacheValidness = -1;
		if (cacheValidityProperty != null) {
			try {
				cacheValidness = Integer.parseInt(cacheValidityProperty);
			} catch (Exception ignored) {
			}
		}
		// A missing, non-numeric or literal -1 value from the first property falls back to
		// "n.c.v", whose own default is 168 hours; with 24 the expiry is now plus 86,400,000 ms.
		if (cacheValidness == -1) {
			try {
				cacheValidness = Integer.parseInt(AppConfig.getProperties().getProperty("n.c.v", String.valueOf(NETWORK_INFO_CACHE_VALIDITY_DEFAULT_HR)));
			} catch (Exception ignored) {
			}
		}
		SettingsUtils.saveLongPref("cached_ssid_timestamp", NtpClock.getState().getCurrentTimeMillis() + TimeUnit.HOURS.toMillis(cacheValidness));
		ConnectivityMonitor.getInstance().loadCachedSsid();
	}

	/**
	 * A bookmark of -1 counts as none and yields 0 percent. Both thresholds are compared strictly,
	 * and because getBookmarkPercent turns 95 percent or more into 0, a nearly finished item reads
	 * as 0 percent here.
	 */
	public static BookmarkWatchStatus getWatchStatus(ItemProperties itemProperties, long bookmark, ContentItem item, int perThresholdWatching, int perThresholdWatched) {
        if (item == null || item.type == ContentItemType.Dummy) {
            return BookmarkWatchStatus.UNWATCHED;
        }

		BookmarkWatchStatus watchStatus;
		int percentage = bookmark == -1 ? getBookmarkPercent(item, 0) : getBookmarkPercent(item, bookmark);
		if (percentage > perThresholdWatched) {
			watchStatus = BookmarkWatchStatus.WATCHED;
		} else {
			watchStatus = percentage > perThresholdWatching ? BookmarkWatchStatus.WATCHING : BookmarkWatchStatus.UNWATCHED;
		}
		return watchStatus;
	}

	/**
	 * Parses the string as a base-16 int: "ff" gives 255, while a "0x" prefix, null or a value
	 * beyond the int range gives defaultValue.
	 */
	public static long parseHexOrDefault(String value, long defaultValue){

		try {
			return Integer.parseInt(value, 16);
		}catch (Exception e){
			return defaultValue;
		}
	}

    public static void clearFaqsCache() {
		ApiClient.getDataStore().deleteSettings("faqs_definition_content_json", "faqs_definition_url");
    }

	/**
	 * Same arithmetic as getWatchedPercent but without the null check on item, and a result of 95
	 * or more is reset to 0: duration 1000 with bookmark 960 gives 96 and then 0.
	 */
	public static int getBookmarkPercent(ContentItem item, long bookmark) {

		int percent = 0;

		long duration = item.getDuration();

		if (duration >= 1 && bookmark >= 1) {
			percent = (int) ((bookmark * 100) / duration);
			percent = Math.min(100, percent);

			if(percent >= 95 || percent <=0) {
				percent = 0;
			}
		}

		return percent;

	}


	/**
	 * Returns the JSON text of the child whose key SettingsUtils.findMatchingJsonKey picks, or
	 * null when no key is returned.
	 */
	public static String getFirstChildJson(JsonObject faqJsonObject) {
		String firstChild = SettingsUtils.findMatchingJsonKey(faqJsonObject, false);
		return !TextUtils.isEmpty(firstChild) ? faqJsonObject.get(firstChild).toString() : null;
	}

    /**
     * VodAsset and DownloadVod give their id; a Program gives internalId_channelEpgId, with _id
     * appended on TV devices; a DownloadedProgram gives internalId_channelEpgId; any other type
     * gives an empty string.
     */
    public static String getChannelKey(ContentItem item) {
		String key = "";
        if(item instanceof VodAsset || item instanceof DownloadVod) {
            key = key + item.id;
        } else {
		if(item instanceof Program ) {
				if (VodafoneTVLibApp.deviceType == AudienceType.TV) {
					key = item.internalId + "_" + ((Program) item).channelEpgId + "_" + item.id;
			} else {
				key = item.internalId + "_" + ((Program) item).channelEpgId;
			}
        } else if(item instanceof DownloadedProgram) {
			key = item.internalId + "_" + ((DownloadedProgram)item).channelEpgId;
		}
		}
        return key;
    }

	/**
	 * Reads the "badgingDisabled" property as a map keyed by scope, whose value is taken to be a
	 * list of badge states; a missing map or a cast failure during conversion gives an empty list.
	 */
	public static List<ProgramFlag> getBadgesFor(BadgingType.BadgeScope scope) {
		List<ProgramFlag> result = new ArrayList<>();
		Properties properties = AppConfig.getProperties();
		Object obj = properties.get("badgingDisabled");
		if (obj instanceof Map) {
			try {
				Map<?, ?> badgeMap = (Map<?, ?>) obj;
				result = toRecordingBadges((List<BadgingType.BadgeState>) badgeMap.get(scope));
			} catch (Exception ignored) {
			}
		}
		return result;
	}

    /**
     * Null when the stored config is absent, empty or fails to deserialize.
     */
    public static RemoteConfig getCollectDataConfig() {
        Map<String, String> settings = ApiClient.getDataStore().selectSettings2("collect_data_config_object");
        if(settings.containsKey("collect_data_config_object")) {
            String config = settings.get("collect_data_config_object");
            if(!TextUtils.isEmpty(config)) {
                try {
                    return JsonUtils.fromJson(config, RemoteConfig.class);
                }catch (Exception ignored){

                }

            }
        }
        return null;
    }

	public static DeepLinkButton getFaqsDefinition() {
		HashMap<String, String> settings = (HashMap<String, String>) ApiClient.getDataStore().selectSettings2("faqs_definition_content_json");

		String faqsJson = settings.get("faqs_definition_content_json");
		if (!TextUtils.isEmpty(faqsJson)) {
			try {
				JsonObject faqsJsonObject = JsonUtils.fromJson(faqsJson, JsonObject.class);
				return parseFaqsDefinition(faqsJsonObject);
			}catch (Exception ignored){
			}
		}

		return null;
	}

	/**
	 * Walks faqs → CaP and deserializes the chosen child; it needs a button title and a question
	 * and must carry no deeplink of its own. The deeplink is then taken from the CaP object
	 * itself, and an empty one gives null. A missing node throws and is caught as null.
	 */
	public static DeepLinkButton parseFaqsDefinition(JsonObject jsonContentElement) {
		try {
			JsonObject faqs = jsonContentElement.getAsJsonObject("faqs");
			JsonObject cap = faqs.getAsJsonObject("CaP");
			String capKey = SettingsUtils.findMatchingJsonKey(cap, false);
			if (!TextUtils.isEmpty(capKey)) {
				String capJsonContent = cap.get(capKey).toString();
				DeepLinkButton faqsDefinition = JsonUtils.fromJson(capJsonContent, DeepLinkButton.class);
				if (faqsDefinition != null && !TextUtils.isEmpty(faqsDefinition.getButtonTitle()) && !TextUtils.isEmpty(faqsDefinition.getQuestion())
						&& TextUtils.isEmpty(faqsDefinition.getDeeplink())) {

					String deeplink = null;
					if (cap.has("deeplink")) {
						deeplink = cap.get("deeplink").getAsString();
					}
					if(TextUtils.isEmpty(deeplink)) {
						return null;
					}
					faqsDefinition.setDeeplink(deeplink);
					return faqsDefinition;
				}
			}
		} catch (Exception ignored) {
		}

		return null;
	}

	/**
	 * Null when no data store is available.
	 */
	public static String getDefaultSiteGuid() {
		RealmDataStore dataStore = ApiClient.getDataStore();
		if (dataStore != null) {
			return dataStore.selectSettings2("Default_SiteGuid").get("Default_SiteGuid");
		}
		return null;
	}

	/**
	 * Concatenates the items of all sections in order; sections whose item list is null are
	 * skipped.
	 */
	public static List<SectionItem> flattenItems(List<ContentSection> sections) {
		ArrayList<SectionItem> items = new ArrayList<>();

		for (ContentSection section : sections){
			if (section.getItems() != null) {
				items.addAll(section.getItems());
			}
		}

		return items;
	}

	/**
	 * Maps each state to the flag of the same name, keeping input order and duplicates; states
	 * without a case here are dropped.
	 */
	public static List<ProgramFlag> toRecordingBadges(List<BadgingType.BadgeState> badgingStatuses) {
		List<ProgramFlag> badges = new ArrayList<>();

		if (badgingStatuses != null && !badgingStatuses.isEmpty()) {
			for (BadgingType.BadgeState state : badgingStatuses) {
				switch (state) {
					case RECORDABLE:
						badges.add(ProgramFlag.RECORDABLE);
						break;
					case RECORDED:
						badges.add(ProgramFlag.RECORDED);
						break;
					case PROTECTED_RECORDING:
						badges.add(ProgramFlag.PROTECTED_RECORDING);
						break;
					case SERIES_RECORDED:
						badges.add(ProgramFlag.SERIES_RECORDED);
						break;
					case CATCHUP:
						badges.add(ProgramFlag.CATCHUP);
						break;
                    case RESTART:
                        badges.add(ProgramFlag.RESTART);
                        break;
                    case LOCKED:
	                    badges.add(ProgramFlag.LOCKED);
                    	break;
					case WISHLIST:
						badges.add(ProgramFlag.WISHLIST);
						break;
				}
			}
		}

		return badges;
	}

	/**
	 * Kids devices get AudienceType.KIDS's string followed by "_"; every other device type gets an
	 * empty prefix.
	 */
	public static String getKidsProfilePrefix() {
		return VodafoneTVLibApp.deviceType == AudienceType.KIDS ? AudienceType.KIDS.toString() + "_" : "";
	}

	/**
	 * Fields tied to a profile get the kids prefix, so BEDTIME_START on a kids device becomes the
	 * prefix plus "Bedtime_Start"; a field without a case returns null.
	 */
	public static String getPreferenceKey(ProfileRequest.ProfileField field) {

		String preference = null;

		switch (field) {

			case APP_LANGUAGE:
				preference = "UILang";
				break;
			case AD_INSERTION_IFAID:
				preference = "ifaid";
				break;
			case PRIMARY_AUDIO_LANGUAGE:
				preference = "Audio1_lang";
				break;
			case PRIMARY_SUBTITLE_LANGUAGE:
				preference = "Subtitle1_lang";
				break;
			case SUBTITLES_ACTIVE:
				preference = "Subtitle1_lang_Enabled";
				break;
			case AUDIO_DESCRIPTION_ACTIVE:
				preference = "AudioDescription";
				break;
			case CLOSE_CAPTION_ACTIVE:
				preference = "SubtitlesHardOfHearing";
				break;
			case PARENTAL_VALIDATION:
				preference = "ParentalValidation";
				break;
			case PURCHASE_PIN_ENABLED:
				preference = getKidsProfilePrefix() + "PurchasePINEnabled";
				break;
			case AVATAR:
				preference = getKidsProfilePrefix() + "Avatar";
				break;
			case BIRTHDAY:
				preference = getKidsProfilePrefix() + "DateOfBirth";
				break;
			case PROFILE_ENABLED:
				preference = getKidsProfilePrefix() + "Profile_Enabled";
				break;
			case PARENTAL_PIN_ENABLED:
				preference = getKidsProfilePrefix() + "ParentalPin_Enabled";
				break;
			case BEDTIME_ENABLED:
				preference = getKidsProfilePrefix() + "Bedtime_Enabled";
				break;
			case BEDTIME_START:
				preference = getKidsProfilePrefix() + "Bedtime_Start";
				break;
			case BEDTIME_END:
				preference = getKidsProfilePrefix() + "Bedtime_End";
				break;
			case COUNTDOWN_ACTIVE:
				preference = getKidsProfilePrefix() + "Countdown_Active";
				break;
			case COUNTDOWN_START:
				preference = getKidsProfilePrefix() + "Countdown_Start";
				break;
			case COUNTDOWN_END:
				preference = getKidsProfilePrefix() + "Countdown_End";
				break;
		}

		return preference;

	}

	public static String getProgramKey(Program program) {

		// Joins the channel EPG id and start date with "_"; a null program gives an empty string.
		return program != null ? program.channelEpgId + "_" + program.startDate : "";
	}

	/**
	 * The id reported as the query of a playback action: the query the playback came from, or
	 * for channel playback without one, the channel id. Null when neither is known.
	 */
	public static String getProgramId(String queryId, Channel channel) {

		if (!TextUtils.isEmpty(queryId)) {
			return queryId;
		}
		return channel != null ? String.valueOf(channel.getId()) : null;
	}

	/**
	 * Null for a null value or a name that matches no constant; the match is case-sensitive, as
	 * Enum.valueOf is.
	 */
	public static <E extends Enum<E>> E safeEnumValueOf(Class<E> enumType, String value) {

		if (value == null) {
			return null;
		}

		E result = null;

		try {

			result = Enum.valueOf(enumType, value);

		} catch (IllegalArgumentException ignored) {

		}

		return result;
	}

	/**
	 * Seconds timestamp one retention period before now.
	 */
	public static long getCutoffTimestamp() {
		return NtpClock.getState().getCurrentTimeSeconds() - getRetentionSeconds();
	}

	/**
	 * CacheConfig.retryDelay is taken as days, with 0 treated as one day: 3 gives 259,200 seconds.
	 */
	public static long getRetentionSeconds() {
		int retryDelayDays = CacheConfig.retryDelay;

		long retryDelaySeconds;

		if (retryDelayDays == 0) {
			retryDelaySeconds = TimeUnit.DAYS.toSeconds(1L);
		} else {
			retryDelaySeconds = TimeUnit.DAYS.toSeconds(retryDelayDays);
		}

		return retryDelaySeconds;
	}

	public static long getWindowEnd() {
        long epg = NtpClock.getState().getCurrentTimeSeconds();
		long offset = getWindowOffsetSeconds();

		return epg + offset;
	}

	/**
	 * Days ahead are maxRetries minus one when it exceeds 1: 3 gives 2 days (172,800 s), 1 gives 1
	 * day and 0 gives 0.
	 */
	public static long getWindowOffsetSeconds() {
		int pollTimesPerDay = CacheConfig.maxRetries;
		int offset = pollTimesPerDay - (pollTimesPerDay > 1 ? 1 : 0);
		return TimeUnit.DAYS.toSeconds(offset);
	}

	/**
	 * Builds the help index from the "structure" array and the "faqs" object; any missing node or
	 * failed conversion discards the whole index and returns null.
	 */
	public static HelpIndex parseFaqsPage(JsonObject faqJson) {
		if(faqJson == null) {
			return null;
		}
		try {
			LinkedList<HelpGroup> groups = new LinkedList<>();
			JsonArray groupsJson = faqJson.getAsJsonArray("structure");
			for (int i = 0; i < groupsJson.size(); i++) {
				JsonObject groupJson = groupsJson.get(i).getAsJsonObject();
				String jsonKeyContent = getFirstChildJson(groupJson);
				if (jsonKeyContent != null) {
					HelpGroup groupDataJson = JsonUtils.fromJson(jsonKeyContent, HelpGroup.class);
					// The whole group object fills the group's other fields, and its name is
					// copied from the first child's data.
					HelpGroup group = JsonUtils.fromJson(groupJson.toString(), HelpGroup.class);
					group.setGroup(groupDataJson.getGroup());
					groups.add(group);
				}
			}
			JsonObject faqs = faqJson.getAsJsonObject("faqs");
			LinkedHashMap<String, HelpItem> pages = new LinkedHashMap<>();
			Set<String> faqsKeys = faqs.keySet();

			// Pages keep the key order of the faqs object in the LinkedHashMap; a deeplink on the
			// outer object is copied onto the parsed item.
			for (String key : faqsKeys) {
				String jsonKeyContent = getFirstChildJson(faqs.getAsJsonObject(key));
				if (!TextUtils.isEmpty(jsonKeyContent)) {
					JsonObject jsonObject = faqs.getAsJsonObject(key);
					HelpItem item = JsonUtils.fromJson(jsonKeyContent, HelpItem.class);
					if (item != null && jsonObject.has("deeplink")) {
						item.setDeeplink(jsonObject.get("deeplink").getAsString());
					}
					if (item != null) {
						pages.put(key, item);
					} else {
						item = JsonUtils.fromJson(jsonKeyContent, HelpItem.class);
						pages.put(key, item);
					}
				}
			}
			HelpIndex helpIndex = new HelpIndex();
			helpIndex.setGroups(groups);
			helpIndex.setPages(pages);
			return helpIndex;
		} catch (Exception ignore1) {

		}
		return null;
	}

	public static int getPageSize() {
		try{
			return Integer.parseInt(AppConfig.getProperties().getProperty("h.k.r.ps"));
		}catch (Exception ignore) {
			return DEFAULT_PAGE_SIZE;
		}
	}


	/**
	 * Each category type reads its own property, with defaultSize passed as the fallback. For
	 * KIDS_MENU the menu item's type or alias picks the key, and a null item or an unmatched alias
	 * ends at the final return of defaultSize.
	 */
	public static int getRecommendationLimit(CategoryType categoryType, MenuItem menuItem, int defaultSize) {
		if (categoryType != null) {

			Properties properties = AppConfig.getProperties();

			switch (categoryType) {
				case UP_NEXT_CATEGORIES:
					return NumberParser.parseIntOrDefault(properties.getProperty("upNextRecommendation"), defaultSize);
				case VOD_CATEGORIES:
				case BEST_EPISODE:
					return NumberParser.parseIntOrDefault(properties.getProperty("onDemandRecommendation"), defaultSize);
				case WN_CATEGORY:
					return NumberParser.parseIntOrDefault(properties.getProperty("watchNext"), defaultSize);
				case EPG_CATEGORIES:
					return NumberParser.parseIntOrDefault(properties.getProperty("topChannels"), defaultSize);
				case RELATED_CATEGORIES:
					return NumberParser.parseIntOrDefault(properties.getProperty("related"), defaultSize);
				case SEARCH_CATEGORIES:
					return NumberParser.parseIntOrDefault(properties.getProperty("search"), defaultSize);
				case MYTV_CATEGORIES:
					return NumberParser.parseIntOrDefault(properties.getProperty("myTVRecommendations"), defaultSize);
				case KIDS_MENU:
					if (menuItem != null) {
						if (menuItem.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS) {
							return NumberParser.parseIntOrDefault(properties.getProperty("kidsSubscriptions"), defaultSize);
						} else if (menuItem.getAliasType() != null) {
							switch (menuItem.getAliasType()) {
								case KidsFavourites:
									return NumberParser.parseIntOrDefault(properties.getProperty("kidsFavourites"), defaultSize);
								case KidsRecommendations:
									return NumberParser.parseIntOrDefault(properties.getProperty("kidsRecommendations"), defaultSize);
								case KidsCharacters:
									return NumberParser.parseIntOrDefault(properties.getProperty("kidsCharacters"), defaultSize);
								case KidsThemes:
									return NumberParser.parseIntOrDefault(properties.getProperty("kidsThemes"), defaultSize);
								case KidsChannels:
									return NumberParser.parseIntOrDefault(properties.getProperty("kidsChannels"), defaultSize);
								case KidsGenres:
									return NumberParser.parseIntOrDefault(properties.getProperty("kidsGenres"), defaultSize);
								default:
									return defaultSize;
							}
						}
					}
					break;
				case KIDS_MENU_NO_RECOM:
					// Types without a matching branch fall through into default and return
					// defaultSize.
					MenuItem.MenuItemType type = menuItem.type;
					if (type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS) {
						return NumberParser.parseIntOrDefault(properties.getProperty("kidsSubscriptions"), defaultSize);
					}else if (type == MenuItem.MenuItemType.KSQL) {
						return NumberParser.parseIntOrDefault(properties.getProperty("kidsChannelsKSQL"), defaultSize);
					}else if (type == MenuItem.MenuItemType.KIDS_REC_RENTALS) {
						return NumberParser.parseIntOrDefault(properties.getProperty("KidsRecRentals"), defaultSize);
					}
				default:
					return defaultSize;
			}
		}
		return defaultSize;
	}

	/**
	 * Only DOWNLOAD resolves the on-net/off-net validation message; PLAYER and WATCH_BUTTON return
	 * null.
	 */
	public static ErrorHolder getValidationError(ActionOrigin action) {

		ErrorHolder holder = null;

		switch (action) {
			case PLAYER:
				break;
			case DOWNLOAD:
				holder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_ON_NET_OFF_NET_VALIDATION, ApiConstants.ApiErrorSource.apiErrorOnDownload);
				break;
			case WATCH_BUTTON:
				break;
		}

		return holder;

	}

}
