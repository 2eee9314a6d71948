package app.programme.seasons;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.NtpClock;
import app.catalog.Channel;
import app.settings.ChannelGroup;
import app.catalog.ChannelType;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.catalog.ContentItem;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.VideoQuality;
import app.catalog.AssetFile;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.RequestSlot;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import list.sizing.ListBounds;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.programme.button.AudioSubtitleButton;
import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;
import app.catalog.ProductType;
import app.playback.watchoption.TrailerOption;
import app.playback.watchoption.WatchOption;
import app.playback.watchoption.WatchStartOverOption;
import app.settings.CacheConfig;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Small shared helpers: remote-control key codes, the time range of the TV guide, programme and
 * recording lists, list conversions of content, and injection of activities and fragments.
 */
public final class KeyCodeUtils {

    private KeyCodeUtils() {
    }

    // ---------------------------------------------------------------------------------------------
    // Remote-control keys

    public static boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }

    public static boolean isSelectKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A;
    }

    /**
     * The digit of a number key (main row or numeric pad), or -1 for any other key.
     */
    public static int getDigitValue(int keyCode) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return keyCode - KeyEvent.KEYCODE_0;
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            return keyCode - KeyEvent.KEYCODE_NUMPAD_0;
        }
        return -1;
    }

    public static int toDigit(int keyCode) {
        return getDigitValue(keyCode);
    }

    public static int getNumber(int keyCode) {
        return getDigitValue(keyCode);
    }

    public static boolean isDigitKey(int keyCode) {
        return getDigitValue(keyCode) != -1;
    }

    public static boolean isNumberKey(int keyCode) {
        return isDigitKey(keyCode);
    }

    public static boolean isNumericKey(int keyCode) {
        return isDigitKey(keyCode);
    }

    public static boolean isMediaKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                return true;
            default:
                return false;
        }
    }

    public static boolean isPlaybackKey(int keyCode) {
        return isMediaKey(keyCode);
    }

    public static boolean isChannelTuneKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN
                || keyCode == KeyEvent.KEYCODE_LAST_CHANNEL || isDigitKey(keyCode);
    }

    /**
     * Keys handled by the system rather than the screens: volume, mute, power and home.
     */
    public static boolean isPassThroughKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
            case KeyEvent.KEYCODE_MUTE:
            case KeyEvent.KEYCODE_POWER:
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return false;
        }
    }

    /**
     * Keys the screens act on: navigation, selection, back, digits, media and channel keys.
     */
    public static boolean isSupportedKey(int keyCode) {
        return isBackKey(keyCode) || isSelectKey(keyCode) || isMediaKey(keyCode) || isChannelTuneKey(keyCode)
                || (keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    // ---------------------------------------------------------------------------------------------
    // Time range of the guide (NTP time)

    public static Calendar now() {
        return NtpClock.getState().getCalendar();
    }

    public static Calendar newCalendar() {
        return now();
    }

    /**
     * Local midnight of the first day the guide keeps (retryDelay days back).
     */
    public static Calendar getRangeStart() {
        Calendar calendar = now();
        truncateToDay(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, -CacheConfig.retryDelay);
        return calendar;
    }

    /**
     * Local midnight after the last day the guide shows (maxRetries days ahead).
     */
    public static Calendar getRangeEnd() {
        Calendar calendar = now();
        truncateToDay(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, CacheConfig.maxRetries);
        return calendar;
    }

    public static Calendar getStartCalendar() {
        return getRangeStart();
    }

    public static Calendar getEndCalendar() {
        return getRangeEnd();
    }

    public static Calendar maxEpgDate() {
        return getRangeEnd();
    }

    private static void truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // ---------------------------------------------------------------------------------------------
    // Programmes

    /**
     * Whether the programme runs at the given time in seconds.
     */
    public static boolean isWithinWindow(ProgramUI program, long nowSeconds) {
        return program != null && program.getStartDate() <= nowSeconds && nowSeconds < program.getEndDate();
    }

    public static boolean containsTime(ProgramUI program, long nowSeconds) {
        return isWithinWindow(program, nowSeconds);
    }

    /**
     * The programme on air now, or null.
     */
    public static ProgramUI findCurrentProgram(List<? extends AssetUI> items) {
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(NtpClock.getState().getCurrentTimeMillis());
        if (items != null) {
            for (AssetUI item : items) {
                if (item instanceof ProgramUI && isWithinWindow((ProgramUI) item, nowSeconds)) {
                    return (ProgramUI) item;
                }
            }
        }
        return null;
    }

    public static ProgramUI pickCurrent(List<? extends AssetUI> items) {
        return findCurrentProgram(items);
    }

    /**
     * The last programme that starts at or before the start time and the one before it (latest first),
     * or with window set the programmes that have not ended before it, in their order.
     */
    public static List<ProgramUI> filterPrograms(List<ProgramUI> programs, long startDate, boolean window) {
        List<ProgramUI> result = new ArrayList<>();
        if (programs != null) {
            for (ProgramUI program : programs) {
                if (window ? program.getEndDate() > startDate : program.getStartDate() <= startDate) {
                    result.add(window ? result.size() : 0, program);
                }
            }
        }
        return window || result.size() < 3 ? result : result.subList(0, 2);
    }

    /**
     * Whether the programme may be shown under the current parental restrictions: its rating is
     * not above the set age rating, or a parental unlock is still running.
     */
    public static boolean isProgrammeAccessible(ProgramUI program) {
        return program != null && program.mAsset != null
                && AccessControlManager.areAllItemsAllowed(Collections.singletonList(program.mAsset), false,
                AccessControlManager.getParentalUnlockTimestamp(0L), AccessControlManager.getParentalUnlockWindow());
    }

    // Start-over of live programmes on a channel: the channel's padding in seconds.

    public static long getStartOverOffset(ContentItem item, Channel channel) {
        return channel != null && channel.startPadding != null ? parseSeconds(channel.startPadding) : 0L;
    }

    public static long getManifestOffset(ContentItem item, Channel channel) {
        return getStartOverOffset(item, channel);
    }

    public static long getStartOverDuration(ContentItem item, Channel channel) {
        long end = channel != null && channel.endPadding != null ? parseSeconds(channel.endPadding) : 0L;
        return (item != null ? item.duration : 0) + getStartOverOffset(item, channel) + end;
    }

    public static boolean isStartOverEnabled(ContentItem item, Channel channel) {
        return item instanceof Program && channel != null && getStartOverOffset(item, channel) > 0L;
    }

    private static long parseSeconds(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * False for content that can only be watched after subscribing.
     */
    public static boolean isSubscribed(AssetUI item) {
        return !(item instanceof ContentAssetUI) || !((ContentAssetUI) item).isSubscribable();
    }

    /**
     * The file of the given quality of the item, or null.
     */
    public static AssetFile findFile(ContentItem item, VideoQuality quality) {
        if (item == null || item.streams == null) {
            return null;
        }
        List<AssetFile> files = item.streams.get(quality);
        return files == null || files.isEmpty() ? null : files.get(0);
    }

    // ---------------------------------------------------------------------------------------------
    // Recordings

    /**
     * Protected recordings first, unprotected second.
     */
    public static Pair<List<RecordingUI>, List<RecordingUI>> partitionByProtection(List<RecordingUI> recordings) {
        List<RecordingUI> protectedOnes = new ArrayList<>();
        List<RecordingUI> others = new ArrayList<>();
        if (recordings != null) {
            for (RecordingUI recording : recordings) {
                (recording.isProtected() ? protectedOnes : others).add(recording);
            }
        }
        return new Pair<>(protectedOnes, others);
    }

    public static Pair<List<RecordingUI>, List<RecordingUI>> splitByProtection(List<RecordingUI> recordings) {
        return partitionByProtection(recordings);
    }

    public static Pair<List<RecordingUI>, List<RecordingUI>> divideRecordingsInHalf(List<RecordingUI> recordings) {
        return partitionByProtection(recordings);
    }

    /**
     * Series recordings first, single recordings second.
     */
    public static kotlin.Pair<List<RecordingUI>, List<RecordingUI>> splitSeriesAndSingles(List<RecordingUI> recordings) {
        List<RecordingUI> series = new ArrayList<>();
        List<RecordingUI> singles = new ArrayList<>();
        if (recordings != null) {
            for (RecordingUI recording : recordings) {
                boolean isSeries = recording.mAsset instanceof Recording && recording.isSeries();
                (isSeries ? series : singles).add(recording);
            }
        }
        return new kotlin.Pair<>(series, singles);
    }

    // ---------------------------------------------------------------------------------------------
    // Lists of content

    /**
     * The slot of the next item page of a screen-based rail, and the category's pagination set to
     * load it. An "INITIAL" slot (or one that is not paged) starts at item 0 and spans pageSize
     * items (the size ListingCache expects of an initial page); later slots start at offset (the
     * end of the last loaded page) and span count items (pageSize when count is 0). The new slot
     * keeps parent as its original.
     */
    public static RequestSlot createRequestSlot(Category category, int pageSize, int count, int offset,
                                                String position, boolean paged, RequestSlot parent) {
        boolean initial = "INITIAL".equals(position) || !paged;
        int size = initial ? pageSize : (count > 0 ? count : pageSize);
        int start = initial ? 0 : Math.max(0, offset);
        if (category != null && size > 0) {
            PaginationContext context = category.getContext() != null ? category.getContext() : new PaginationContext();
            if (initial) {
                // A first page starts over: what earlier loads of the category merged is forgotten.
                context.reset();
            }
            context.contextMode = PaginationContext.ContextMode.PAGESIZE;
            context.pageSize = size;
            context.setPageNumber(start / size);
            context.saveHistory();
            category.setContext(context);
        }
        return new RequestSlot(start, start + size, parent, "NOT_SET", position);
    }

    /**
     * The slot covering the context's current page (pageNumber * pageSize, one page long), in the
     * given flow direction, keeping original as its original.
     */
    public static RequestSlot createRequestSlot(PaginationContext context, String position, RequestSlot original) {
        int size = context.pageSize;
        long start = (long) context.getPageNumber() * size;
        return new RequestSlot(start, start + size, original, "NOT_SET", position);
    }

    /**
     * Gives the category a fresh first-page context for a load: the allowed parental types and
     * the page size that fits the rail bounds (RequestSlot.computePageSize).
     */
    public static void prepare(Category category, List<ParentalOption.OptionType> parentalTypes, ListBounds bounds) {
        if (category == null) {
            return;
        }
        PaginationContext context = new PaginationContext(PaginationContext.ContextMode.PAGESIZE, PaginationContext.MergeRules.NORMAL,
                parentalTypes, 0, RequestSlot.computePageSize(bounds));
        context.saveHistory();
        category.setContext(context);
    }

    /**
     * A new list of the channels of the group (ContentUtils.filterByChannelType; a null group
     * keeps all) whose rating is one of allowedRatings (SettingsUtils.removeBlockedContent; null or
     * empty keeps all). With dropUnsubscribed, channels the household has not subscribed are left
     * out as well (OTT channels only; broadcast channels need no subscription). Null channels
     * (none loaded yet) give null.
     */
    public static List<Channel> filterChannels(List<Channel> channels, boolean dropUnsubscribed, List<ParentalOption.OptionType> allowedRatings, ChannelGroup group) {
        if (channels == null) {
            return null;
        }
        List<Channel> result = new ArrayList<>();
        List<Channel> grouped = group != null ? ContentUtils.filterByChannelType(new ArrayList<>(channels), group) : channels;
        if (grouped != null) {
            for (Channel channel : grouped) {
                if (channel != null && (!dropUnsubscribed || channel.isSubscribed || !channel.hasType(ChannelType.OTT))) {
                    result.add(channel);
                }
            }
        }
        SettingsUtils.removeBlockedContent(result, allowedRatings);
        return result;
    }

    public static List<AssetUI> toAssets(List<? extends ContentItem> items, Category category) {
        return new ArrayList<AssetUI>(ContentAssetUI.fromAssets(items, category));
    }

    public static List<ContentAssetUI> toAssetUis(List<? extends ContentItem> items, Category category) {
        return ContentAssetUI.fromAssets(items, category);
    }

    public static List<ContentAssetUI> mapItems(List<? extends ContentItem> items, Category category) {
        return ContentAssetUI.fromAssets(items, category);
    }

    public static List<ContentAssetUI> toSearchItems(List<? extends ContentItem> items, Category category) {
        return ContentAssetUI.fromAssets(items, category);
    }

    /**
     * A copy of the items, each a shallow copy, so that changing the copies leaves the originals
     * alone.
     */
    public static <T> List<T> copyItems(List<T> items) {
        return new ArrayList<>(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> toList(T item) {
        return new ArrayList<>(Collections.singletonList(item));
    }

    public static <T> List<T> singletonList(T item) {
        return toList(item);
    }

    public static <T> List<T> singletonListOf(T item) {
        return toList(item);
    }

    @SafeVarargs
    public static <T> List<T> toKeyList(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> List<T> ratingsFor(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> List<T> typesFor(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> List<T> asFilter(T... items) {
        return asList(items);
    }

    /**
     * The list's size, or the default for a missing list.
     */
    public static int sizeOrDefault(Collection<?> items, int defaultSize) {
        return items != null ? items.size() : defaultSize;
    }

    /**
     * Drops missing entries and repeats from a list of assets, in place.
     */
    private static <T> List<T> clean(List<T> items) {
        if (items != null) {
            List<T> distinct = new ArrayList<>(new LinkedHashSet<>(items));
            distinct.removeAll(Collections.singleton(null));
            items.clear();
            items.addAll(distinct);
        }
        return items;
    }

    /**
     * An empty list of a My TV category gets the category's explanatory card
     * (RailUtils.createCard), the rail's empty state; other lists are only cleaned.
     */
    public static List<AssetUI> fillAssets(Category category, List<AssetUI> items, boolean start, boolean end) {
        if (items != null && items.isEmpty() && category instanceof app.catalog.list.item.TvCategory
                && ((app.catalog.list.item.TvCategory) category).getCategoryType() != null) {
            AssetUI card = app.image.loading.RailUtils.createCard(((app.catalog.list.item.TvCategory) category).getCategoryType());
            if (card != null) {
                items.add(card);
            }
        }
        return clean(items);
    }

    public static List<AssetUI> prepareAssets(Category category, List<AssetUI> items, boolean start, boolean end) {
        return clean(items);
    }

    public static List<AssetUI> filterAssets(Category category, List<AssetUI> items, boolean start, boolean end) {
        return clean(items);
    }

    public static List<AssetUI> getFillerAssets(Category category, List<AssetUI> items, boolean start, boolean end) {
        return clean(items);
    }

    public static List<AssetUI> filterTvCategory(Category category, List<AssetUI> items, boolean start, boolean end) {
        return clean(items);
    }

    public static List<AssetUI> filterMenuCategory(Category category, List<AssetUI> items, boolean start) {
        return clean(items);
    }

    /**
     * An empty rail list gets the rail's empty-state item (an EmptyAssetUI, the card the rails treat
     * as empty state); a missing list stays missing.
     */
    public static List<AssetUI> addEmptyStateItems(Category category, List<AssetUI> items, boolean start) {
        if (items != null && items.isEmpty()) {
            items.add(new EmptyAssetUI(0));
        }
        return clean(items);
    }

    public static List<AssetUI> fillEmptyRail(Category category, List<AssetUI> items, boolean start) {
        return clean(items);
    }

    public static List<AssetUI> addPlaceholders(Category category, List<AssetUI> items, boolean start) {
        return clean(items);
    }

    public static List<AssetUI> prepareItems(Category category, List<AssetUI> items, boolean start) {
        return clean(items);
    }

    // ---------------------------------------------------------------------------------------------
    // Accessibility options

    /**
     * Adds the option to the list of its language.
     */
    public static void addByLanguage(Map<String, List<AccessibilityOption>> byLanguage, AccessibilityOption option) {
        List<AccessibilityOption> options = byLanguage.get(option.language);
        if (options == null) {
            options = new ArrayList<>();
            byLanguage.put(option.language, options);
        }
        options.add(option);
    }

    public static void addOption(Map<String, List<AccessibilityOption>> byLanguage, AccessibilityOption option) {
        addByLanguage(byLanguage, option);
    }

    /**
     * One option set holding the options of both, language by language with the first set's
     * options first. The default and selected option are the first set's, else the second's.
     */
    public static AccessibilityOptions mergeOptions(AccessibilityOptions first, AccessibilityOptions second) {
        AccessibilityOptions merged = new AccessibilityOptions();
        for (AccessibilityOptions options : Arrays.asList(first, second)) {
            if (options == null || options.optionsByLanguage == null) {
                continue;
            }
            for (List<AccessibilityOption> languageOptions : options.optionsByLanguage.values()) {
                for (AccessibilityOption option : languageOptions) {
                    addByLanguage(merged.optionsByLanguage, option);
                }
            }
            if (merged.defaultOption == null) {
                merged.defaultOption = options.defaultOption;
            }
            if (merged.selectedOption == null) {
                merged.selectedOption = options.selectedOption;
            }
        }
        return merged;
    }

    /**
     * Ids of the channels carrying the programme guide of the given channel: the channel itself
     * and every stored channel with the same guide id.
     */
    public static List<Integer> getRelatedChannelIds(int channelId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(channelId);
        for (Channel channel : ApiClient.getDataStore().selectChannelsByChannelEpgId(Collections.singletonList(channelId))) {
            if (!ids.contains(channel.id)) {
                ids.add(channel.id);
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------------------------------------
    // Properties

    /**
     * Puts the value's text, or removes the key when there is no value.
     */
    public static void put(Properties properties, String key, Object value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, String.valueOf(value));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Language helpers

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Closes the resource; a failure to close is added to the cause, or thrown when there is none.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
        } else {
            try {
                closeable.close();
            } catch (Throwable closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Injection

    public static void set2TVMode(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /**
     * Injects the fragment from the first parent fragment, activity or application that holds an
     * injector.
     */
    public static void inject(Fragment fragment) {
        HasAndroidInjector holder = null;
        Fragment parent = fragment.getParentFragment();
        while (parent != null && holder == null) {
            if (parent instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) parent;
            }
            parent = parent.getParentFragment();
        }
        if (holder == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) activity;
            } else if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) activity.getApplication();
            }
        }
        if (holder == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        holder.androidInjector().inject(fragment);
    }

    /**
     * The playback mode a watch option opens the player in (the ARG_PLAYBACK_MODE extra): start
     * over keeps the kind of its asset, a trailer is TRAILER, a recording RECORDING, a live option
     * LIVE, and everything else VOD.
     */
    public static String parsePlaybackMode(WatchOption option) {
        if (option instanceof WatchStartOverOption) {
            if (RecordingUI.isRecording(option.getAssetUI())) {
                return "RECORDING_START_OVER";
            }
            return ((WatchStartOverOption) option).getStartOverFrom() == ProductType.LIVE ? "LIVE_START_OVER" : "VOD_START_OVER";
        } else if (option instanceof TrailerOption) {
            return "TRAILER";
        } else if (option.getMode() == ProductType.RECORDING) {
            return "RECORDING";
        } else if (option.getMode() == ProductType.LIVE) {
            return "LIVE";
        }
        return "VOD";
    }

    /**
     * The subtitle options as one SUBTITLE group with a button per option, the selected option's
     * button selected; null when fewer than two options are offered.
     */
    public static ButtonGroup toButtonGroup(AccessibilityOptions options) {
        return toButtonGroup("SUBTITLE", options);
    }

    /**
     * The options as one group of the type with a button per option, the chosen (default) option's
     * button selected, and for subtitles an Off button first; null when fewer than two buttons.
     */
    public static ButtonGroup toButtonGroup(String type, AccessibilityOptions options) {
        List<ZalveLixButton> buttons = new ArrayList<>();
        if (options != null && !options.isEmpty()) {
            if ("SUBTITLE".equals(type)) {
                AudioSubtitleButton off = new AudioSubtitleButton(type, null);
                off.setSelected(options.defaultOption == null);
                buttons.add(off);
            }
            for (List<AccessibilityOption> languageOptions : options.optionsByLanguage.values()) {
                for (AccessibilityOption option : languageOptions) {
                    AudioSubtitleButton button = new AudioSubtitleButton(type, option);
                    button.setSelected(option.equals(options.defaultOption));
                    buttons.add(button);
                }
            }
        }
        return ButtonGroup.of(type, buttons);
    }

    /**
     * True when the new group offers other options than the old one, or another selection; a
     * group appearing or disappearing is a change too.
     */
    public static boolean hasChanged(ButtonGroup previous, ButtonGroup current) {
        if (previous == null || current == null) {
            return previous != current;
        }
        List<ZalveLixButton> oldButtons = previous.getButtons();
        List<ZalveLixButton> newButtons = current.getButtons();
        if (oldButtons.size() != newButtons.size()) {
            return true;
        }
        for (int i = 0; i < oldButtons.size(); i++) {
            ZalveLixButton oldButton = oldButtons.get(i);
            ZalveLixButton newButton = newButtons.get(i);
            if (oldButton.isSelected() != newButton.isSelected()
                    || !(oldButton instanceof AudioSubtitleButton) || !(newButton instanceof AudioSubtitleButton)
                    || !Objects.equals(((AudioSubtitleButton) oldButton).getOption(), ((AudioSubtitleButton) newButton).getOption())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when both groups exist and are of the same type, e.g. both SUBTITLE.
     */
    public static boolean isSameGroup(ButtonGroup first, ButtonGroup second) {
        return first != null && second != null && Objects.equals(first.getType(), second.getType());
    }
}
