package app.tv.track.menu;

import android.content.Context;
import android.text.TextUtils;

import com.calmetra.remotesdk.chromecast.entity.Track;
import com.calmetra.remotesdk.model.RemoteStatus;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.catalog.AudienceType;
import app.catalog.Placeholder;
import app.catalog.sync.ChannelGuideRepository;
import app.catalog.sync.MenuDataLoader;
import app.catalog.sync.ThirdPartyAppsLoader;
import app.catalog.sync.PurchaseLoader;
import app.catalog.sync.NextEpisodeRepository;
import app.catalog.sync.SectionLoader;
import app.catalog.sync.ContentPurchase;
import app.catalog.sync.SessionRepository;
import app.catalog.sync.ChannelPageLoader;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.media.model.AccessibilityType;
import app.programme.seasons.KeyCodeUtils;
import app.recordings.reload.TvCachingProvider;
import app.recordings.reload.BackgroundSyncCache;
import app.recordings.reload.AllRecordingsReload;
import app.recordings.reload.AlwaysFalseCache;
import app.recordings.reload.ItemCache;
import app.recordings.reload.ReloadCacheLoader;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.tv.config.variants.BoxConfig;
import app.tv.config.variants.KidsConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constructs structured accessibility menus (subtitles, audio, etc.)
 * from raw track metadata provided by diverse device sources,
 * and picks the loader implementations that fit the running app type.
 */
public class TrackMenuBuilder {

    /**
     * Dispatches the track data to the appropriate internal builders
     * based on the remote device type.
     */
    public static void populateTrackMenus(Context context,
                                          RemoteStatus status,
                                          Placeholder placeholder) {

        // Initialize empty containers for all consolidated accessibility categories (Standard, HoH, Descriptions)
        AccessibilityOptions subtitlesMenu = new AccessibilityOptions();
        AccessibilityOptions hohMenu = new AccessibilityOptions();
        AccessibilityOptions audioTracksMenu = new AccessibilityOptions();
        AccessibilityOptions audioDescMenu = new AccessibilityOptions();
        AccessibilityOptions allSubtitles = new AccessibilityOptions();
        AccessibilityOptions allAudioTracks = new AccessibilityOptions();

        // Only CHROMECAST and BOX are handled. Any other device type leaves every menu empty.
        switch (status.deviceType) {
            // Nothing is built unless the device reports at least one active track id, even when
            // subtitle or audio lists are present.
            case CHROMECAST:
                // Chromecast devices report subtitle, audio and active track lists
                if (status.tracksChromecast != null && status.tracksChromecast.active != null
                        && !status.tracksChromecast.active.isEmpty()) {
                    List<Track> subtitles = status.tracksChromecast.subtitles;
                    List<Track> audio = status.tracksChromecast.audio;
                    List<Integer> activeIds = status.tracksChromecast.active;

                    // Process Subtitles
                    if (subtitles != null && !subtitles.isEmpty()) {
                        buildSubtitleMenus(subtitles, activeIds, subtitlesMenu, hohMenu, allSubtitles);

                        // If any subtitle track are loaded, add "Subtitles OFF" option
                        if (!allSubtitles.isEmpty()) {
                            AccessibilityOption offSubtitle = new AccessibilityOption(
                                    ContentUtils.formatText(ContentUtils.getText("common_text_off")), "off", AccessibilityType.SUBTITLE);
                            // The off entry is keyed by its own language value. If a real track
                            // shares that key, put replaces its list. singletonList is immutable,
                            // so this entry cannot be appended to later.
                            allSubtitles.optionsByLanguage.put(offSubtitle.language, Collections.singletonList(offSubtitle));
                            subtitlesMenu.optionsByLanguage.put(offSubtitle.language, Collections.singletonList(offSubtitle));

                            // Set "Subtitles OFF" as default if there is no active subtitle
                            if (allSubtitles.defaultOption == null) {
                                allSubtitles.defaultOption = offSubtitle;
                                subtitlesMenu.defaultOption = offSubtitle;
                            }
                        }
                    }

                    // Process Audio and Audio Description tracks
                    if (audio != null && audio.size() > 1) {
                        buildAudioMenus(audio, activeIds, audioTracksMenu, audioDescMenu, allAudioTracks);
                    }
                }
                break;
            case BOX:
                // A null flag leaves the audio description menu empty. Otherwise the menu gets
                // fixed off and on entries, and the flag picks the default.
                if (status.hasAudioDescriptionSwoosh != null) {
                    boolean descriptionEnabled = status.hasAudioDescriptionSwoosh;
                    AccessibilityOption offOption = new AccessibilityOption(
                            ContentUtils.formatText(ContentUtils.getText("common_text_off")), "off", AccessibilityType.AUDIO_DESCRIPTION);
                    AccessibilityOption onOption = new AccessibilityOption(
                            ContentUtils.formatText(ContentUtils.getText("common_text_on")), "on", AccessibilityType.AUDIO_DESCRIPTION);
                    Map<String, List<AccessibilityOption>> optionsByLanguage = new HashMap<>();
                    optionsByLanguage.put(offOption.language, Collections.singletonList(offOption));
                    optionsByLanguage.put(onOption.language, Collections.singletonList(onOption));
                    AccessibilityOption defaultOption = descriptionEnabled ? onOption : offOption;
                    new HashMap<>();
                    audioDescMenu.optionsByLanguage = optionsByLanguage;
                    audioDescMenu.defaultOption = defaultOption;
                    audioDescMenu.modified = false;
                }

                // Build subtitle menu using the provided subtitle data
                if (status.subtitlesSwoosh != null && !status.subtitlesSwoosh.isEmpty()) {
                    // Box subtitles always get an off option.
                    buildOptionMenu(subtitlesMenu, status.subtitlesSwoosh, true);
                }

                // Build audio menu, only if multiple tracks are available and one of them is active
                if (status.audioTracksSwoosh != null && status.audioTracksSwoosh.size() > 1 && status.audioTracksSwoosh.containsValue(true)) {
                    // Unlike subtitles, no off option is added here. The map must hold two or more
                    // entries with at least one marked true.
                    buildOptionMenu(audioTracksMenu, status.audioTracksSwoosh, false);
                }
                break;
        }
    }

        /**
         * Format and categorize audio tracks into standard tracks and Audio Description (AD) tracks.
         */
        public static void buildAudioMenus(List<Track> audioTracks, List<Integer> activeIds,
                               AccessibilityOptions audioTracksMenu,
                               AccessibilityOptions audioDescMenu,
                               AccessibilityOptions allAudioOptions) {
        // Each track goes into the combined map and into exactly one of the AD or standard maps.
        Map<String, List<AccessibilityOption>> audioTracksByLanguage = new HashMap<>();
        Map<String, List<AccessibilityOption>> audioDescByLanguage = new HashMap<>();
        Map<String, List<AccessibilityOption>> allAudioByLanguage = new HashMap<>();
        AccessibilityOption selectedTrack = null;

        for (Track track : audioTracks) {
            // Only a name exactly equal to "AD" (case-sensitive) marks audio description. A null
            // or empty name counts as a standard track.
            boolean isAudioDesc = !TextUtils.isEmpty(track.name) && track.name.equals("AD");
            AccessibilityOption trackOption = new AccessibilityOption(
                    track.id,
                    track.name,
                    track.language,
                    isAudioDesc ? AccessibilityType.AUDIO_DESCRIPTION : AccessibilityType.AUDIO_TRACK
            );

            // Organize by language for all potential audio menus
            KeyCodeUtils.addByLanguage(allAudioByLanguage, trackOption);
            if (isAudioDesc) {
                KeyCodeUtils.addByLanguage(audioDescByLanguage, trackOption);
            } else {
                KeyCodeUtils.addByLanguage(audioTracksByLanguage, trackOption);
            }

            // Check if this track is currently active
            if (containsTrackId(trackOption, activeIds)) {
                // If several ids are active, the last matching track in list order becomes the
                // selection.
                selectedTrack = trackOption;
            }
        }

        // Set default for standard audio tracks
        AccessibilityOption defaultAudioTrack = selectedTrack != null && selectedTrack.status.equals(AccessibilityType.AUDIO_TRACK)
                ? selectedTrack : null;
        // Each split menu gets the selection only when it has that menu's type, otherwise null.
        // allAudioOptions always gets it. modified is reset on every rebuild.
        audioTracksMenu.optionsByLanguage = audioTracksByLanguage;
        audioTracksMenu.defaultOption = defaultAudioTrack;
        audioTracksMenu.modified = false;

        // Set default for Audio Description (AD) tracks
        AccessibilityOption defaultAudioDesc = selectedTrack != null && selectedTrack.status.equals(AccessibilityType.AUDIO_DESCRIPTION)
                ? selectedTrack : null;
        audioDescMenu.optionsByLanguage = audioDescByLanguage;
        audioDescMenu.defaultOption = defaultAudioDesc;
        audioDescMenu.modified = false;

        allAudioOptions.optionsByLanguage = allAudioByLanguage;
        allAudioOptions.defaultOption = selectedTrack;
        allAudioOptions.modified = false;
    }

        /**
         * Format and categorize subtitles into standard subtitles and hard of hearing (HoH) subtitles.
         */
        public static void buildSubtitleMenus(List<Track> subtitleTracks, List<Integer> activeIds,
                                  AccessibilityOptions subtitlesMenu,
                                  AccessibilityOptions hohMenu,
                                  AccessibilityOptions allSubtitlesOptions) {
        Map<String, List<AccessibilityOption>> hohByLanguage = new HashMap<>();
        Map<String, List<AccessibilityOption>> subtitlesByLanguage = new HashMap<>();
        Map<String, List<AccessibilityOption>> allSubsByLanguage = new HashMap<>();
        AccessibilityOption selectedSubtitle = null;

        for (Track track : subtitleTracks) {
            // Only a name exactly equal to "HH" marks hard of hearing. Other names, including
            // null, are standard subtitles.
            boolean isHoH = !TextUtils.isEmpty(track.name) && track.name.equals("HH");
            AccessibilityOption subOption = new AccessibilityOption(
                    track.id,
                    track.name,
                    track.language,
                    isHoH ? AccessibilityType.SUBTITLE_HARD_OF_HEARING : AccessibilityType.SUBTITLE
            );

            // Organize by language for all potential subtitle menus
            KeyCodeUtils.addByLanguage(allSubsByLanguage, subOption);
            if (isHoH) {
                KeyCodeUtils.addByLanguage(hohByLanguage, subOption);
            } else {
                KeyCodeUtils.addByLanguage(subtitlesByLanguage, subOption);
            }

            // Check if this subtitle is currently active
            if (containsTrackId(subOption, activeIds)) {
                // If several ids are active, the last matching subtitle in list order wins.
                selectedSubtitle = subOption;
            }
        }

        // Set default for standard subtitles
        AccessibilityOption defaultSubtitle = selectedSubtitle != null && selectedSubtitle.status.equals(AccessibilityType.SUBTITLE)
                ? selectedSubtitle : null;
        // A split menu gets the selection only when it has that menu's type, otherwise null.
        subtitlesMenu.optionsByLanguage = subtitlesByLanguage;
        subtitlesMenu.defaultOption = defaultSubtitle;
        subtitlesMenu.modified = false;

        // Set default for Hard of Hearing (HoH) subtitles
        AccessibilityOption defaultHoH = selectedSubtitle != null && selectedSubtitle.status.equals(AccessibilityType.SUBTITLE_HARD_OF_HEARING)
                ? selectedSubtitle : null;
        hohMenu.optionsByLanguage = hohByLanguage;
        hohMenu.defaultOption = defaultHoH;
        hohMenu.modified = false;

        allSubtitlesOptions.optionsByLanguage = allSubsByLanguage;
        allSubtitlesOptions.defaultOption = selectedSubtitle;
        allSubtitlesOptions.modified = false;
    }

    /**
     * Build a generic track menu for tracks coming from Swoosh or other simple string maps.
     */
    public static void buildOptionMenu(AccessibilityOptions menuModel,
                                        Map<String, Boolean> trackMap,
                                        boolean addOffOption) {
        // A null or empty map returns early and leaves menuModel untouched, including its previous
        // default.
        if (trackMap == null || trackMap.isEmpty()) return;

        Map<String, List<AccessibilityOption>> trackOptionMap = new HashMap<>();
        AccessibilityOption defaultOption = null;

        for (Map.Entry<String, Boolean> entry : trackMap.entrySet()) {
            String trackLabel = entry.getKey();

            // Entries with a null or empty label are dropped, even when marked active.
            if (TextUtils.isEmpty(trackLabel)) continue;

            // Create option
            AccessibilityOption trackOption = new AccessibilityOption(trackLabel, trackLabel);

            boolean isActive = entry.getValue();

            if (isActive) {
                // With several true entries, the last in the map's iteration order wins. For a
                // HashMap that order is unspecified.
                defaultOption = trackOption;
            }

            KeyCodeUtils.addByLanguage(trackOptionMap, trackOption);
        }

        // Add the "off" option
        if (addOffOption) {
            // Off is added after the tracks, so an active track keeps precedence as default.
            // Without addOffOption and with no active track, the default is null.
            AccessibilityOption offOption = new AccessibilityOption(
                    ContentUtils.formatText(ContentUtils.getText("common_text_off")), "off");
            KeyCodeUtils.addByLanguage(trackOptionMap, offOption);

            // If there's no active track specified, "off" is the default
            if (defaultOption == null) {
                defaultOption = offOption;
            }
        }

        // Update the menu model with the constructed data
        menuModel.optionsByLanguage = trackOptionMap;
        menuModel.defaultOption = defaultOption;
        menuModel.modified = false;
    }

    /**
     * Returns the TV implementation on TV, otherwise the default one.
     */
    public static ChannelPageLoader createChannelProvider() {
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            return new TvCachingProvider();
        } else {
            return new ChannelPageLoader();
        }
    }

    /**
     * Returns the TV implementation on TV, otherwise the default one.
     */
    public static ChannelGuideRepository createGuideProvider() {
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            return new BackgroundSyncCache();
        } else {
            return new ChannelGuideRepository();
        }
    }

    /**
     * Returns the variant for the app types with ordinal 0 and 2, otherwise the default one.
     */
    public static MenuDataLoader createSwitchProvider() {
        // Switches on the enum ordinal, so reordering the AppType constants changes which variant
        // each app type gets.
        switch (VodafoneTVLibApp.deviceType.ordinal()) {
            case 0:
                return new BoxConfig();
            case 2:
                return new AllRecordingsReload();
            default:
                return new MenuDataLoader();
        }
    }

    /**
     * Returns the TV implementation on TV, otherwise the default one.
     */
    public static ThirdPartyAppsLoader createAssetProvider() {
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            return new AlwaysFalseCache();
        } else {
            return new ThirdPartyAppsLoader();
        }
    }

    /**
     * Returns the TV implementation on TV, otherwise the default one.
     */
    public static PurchaseLoader createSwitchOrNullProvider() {
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            return new ContentPurchase();
        } else {
            return new PurchaseLoader();
        }
    }

    /**
     * Returns the TV implementation on TV, otherwise the default one.
     */
    public static NextEpisodeRepository createPlaybackProvider() {
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            return new ItemCache();
        } else {
            return new NextEpisodeRepository();
        }
    }

    /**
     * Returns the TV implementation on TV, otherwise the default one.
     */
    public static SectionLoader createRecordingProvider() {
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            return new ReloadCacheLoader();
        } else {
            return new SectionLoader();
        }
    }

    /**
     * Finds the available language key that best matches the target language
     * and returns the first option of that language.
     *
     * @param optionsByLanguage The map of available tracks indexed by language.
     * @return The first matching AccessibilityOption, or null if none are found.
     */
    /**
     * Orders the tracks of one language by their type, in the declaration order of
     * AccessibilityType (plain audio before audio description, plain subtitles before hard of
     * hearing); tracks of the same type keep their order.
     */
    public static void sortOptions(List<AccessibilityOption> options) {
        java.util.Collections.sort(options, (first, second) ->
                Integer.compare(first.status == null ? Integer.MAX_VALUE : first.status.ordinal(),
                        second.status == null ? Integer.MAX_VALUE : second.status.ordinal()));
    }

    public static AccessibilityOption findTrackByKey(List<String> keysLanguage, String languageTarget, Map<String, List<AccessibilityOption>> optionsByLanguage) {

        // A null or empty target, or an empty key list, gives null without calling the locale
        // matcher.
        if (!TextUtils.isEmpty(languageTarget) && !keysLanguage.isEmpty()) {

            String keyLanguageFound = SettingsUtils.findBestLanguageMatch(languageTarget, keysLanguage, null);

            if (!TextUtils.isEmpty(keyLanguageFound)) {
                List<AccessibilityOption> lang_tracksList = optionsByLanguage.get(keyLanguageFound);
                if (lang_tracksList != null && !lang_tracksList.isEmpty()) {
                    // The list is read right after sortOptions. When a language has several
                    // tracks, that ordering decides which one is returned.
                    sortOptions(lang_tracksList);
                    return lang_tracksList.get(0);
                }
            }
        }

        return null;
    }

    /**
     * Tries key1, then key2, then key3 and returns the first hit. Gives null when the map is null
     * or empty or no key matches.
     */
    public static AccessibilityOption findTrackByKeys(Map<String, List<AccessibilityOption>> optionsByLanguage,
                                                      String key1,
                                                      String key2,
                                                      String key3) {

        if (optionsByLanguage == null || optionsByLanguage.isEmpty()) return null;

        // Built once and shared by all three lookups.
        List<String> keysLanguage = new ArrayList<>(optionsByLanguage.keySet());

        // Priority order: First valid match wins.
        AccessibilityOption result;

        result = findTrackByKey(keysLanguage, key1, optionsByLanguage);
        if (result != null) {
            return result;
        }

        result = findTrackByKey(keysLanguage, key2, optionsByLanguage);
        if (result != null) {
            return result;
        }

        result = findTrackByKey(keysLanguage, key3, optionsByLanguage);
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * Returns the kids implementation in the kids app, otherwise the default one.
     */
    public static SessionRepository createKidsProvider() {
        if (AudienceType.KIDS.equals(VodafoneTVLibApp.deviceType)) {
            return new KidsConfig();
        } else {
            return new SessionRepository();
        }
    }

    /**
     * True when the option's id equals any id in the list. A null id or a null or empty list gives
     * false.
     */
    public static boolean containsTrackId(AccessibilityOption option, List<Integer> tracksId) {
        if (option.optionId != null && tracksId != null && !tracksId.isEmpty()) {
            for (int activeId : tracksId) {
                // optionId is unboxed here, so ids are compared by value, not by Integer identity.
                if (option.optionId == activeId) {
                    return true;
                }
            }
        }
        return false;
    }
}
