/*
 * Static helpers over seasons, where a season's seasonEpisodes is a list of episode slots, each
 * holding one or more ContentItem entries. findPosition locates an asset as a season index, slot
 * index and item index in a SeasonPositionSelector. selectEpisodes uses such a position to choose
 * one item per non-empty slot. The other helpers build a season label, count episodes across
 * seasons, check whether a season's episode count is reached, and test whether a starter item
 * offers a watch button.
 */
package app.programme.seasons;

import app.tv.client.helper.button.ButtonHelper;

import com.vodafone.vtv.atv.es.R;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.Recording;
import app.catalog.Season;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.SeasonPositionSelector;
import app.image.loading.RailViewUtils;
import app.programme.button.ProgrammeButtonsState;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;

public class SeasonEpisodes {

    /**
     * Returned by findPosition when nothing matches; all three indices are 0.
     */
    public static final SeasonPositionSelector EMPTY_POSITION = new SeasonPositionSelector(0, 0, 0);

    /**
     * Selects the next/upcoming episodes for a season.
     */
    public static List<ContentItem> selectEpisodes(Season season, SeasonPositionSelector position) {
        List<ContentItem> episodes = new ArrayList<>();
        List<List<ContentItem>> contents = season.seasonEpisodes;
        if (!AppUtils2.isNullOrEmpty(contents)) {
            for (int episodeNumberKey = 0; episodeNumberKey < contents.size(); episodeNumberKey++) {
                List<ContentItem> content = contents.get(episodeNumberKey);
                if (!AppUtils2.isNullOrEmpty(content)) {
                    // In the slot the position points at, the item at assetPosition is taken as
                    // is. An out-of-range index falls through to the search below.
                    if (position.nextEpisodePosition(true) == episodeNumberKey && position.assetPosition < content.size()) {
                        episodes.add(content.get(position.assetPosition));
                    } else {
                        // -1 means no candidate yet. The loop keeps the non-Recording item with
                        // the smallest getDurationMs value among those isStartInFuture accepts.
                        // Example: accepted values 500 then 300 end with firstIndex on the 300
                        // item. If none qualify, index 0 is used even when it is a Recording.
                        long firstMs = -1;
                        int firstIndex = 0; // default to first
                        for (int i = 0; i < content.size(); i++) {
                            ContentItem item = content.get(i);
                            long startDate = item.getDurationMs();
                            // The >= test skips later items with an equal value, so the first of
                            // several equal candidates is kept.
                            if (item instanceof Recording || (firstMs != -1 && startDate >= firstMs) || !FeatureToggles.isStartInFuture(startDate)) {
                                continue;
                            }
                            firstMs = startDate;
                            firstIndex = i;
                        }
                        episodes.add(content.get(firstIndex));
                    }
                }
            }
        }
        return episodes;
    }

    public static String seasonLabel(Season s) {
        // A null season or number -1 gives an empty label, 0 gives the special-season string, and
        // any other number is shown as text.
        return s == null || s.seasonNumber == -1 ? "" : s.seasonNumber == 0 ? RailViewUtils.getString(R.string.programme_information_text_season_special) : Integer.toString(s.seasonNumber);
    }

    public static SeasonPositionSelector findPosition(ContentAssetUI ui) {
        List<Season> seasonList = ui.getSeasons();
        for (int j = 0; j < AppUtils2.sizeOf(seasonList); j++) {
            Season season = seasonList.get(j);
            // A season matches by number, or when it is marked injectedNA and the asset's season
            // number is -1.
            if (!(season.seasonNumber == ui.mAsset.seasonNumber || (season.injectedNA && ui.mAsset.seasonNumber == -1))) {
                continue; // Check if we are in the right season
            }
            List<List<ContentItem>> seasonContents = season.seasonEpisodes;
            for (int k = 0; k < seasonContents.size(); k++) {
                // Find our content in this episode
                List<ContentItem> episodes = seasonContents.get(k);
                if (AppUtils2.isNullOrEmpty(episodes) || !episodes.contains(ui.mAsset)) {
                    continue;
                }
                // For a ProgramUI this is the first non-Recording item whose getDurationMs equals
                // the programme's start date. For other UIs, or when no item matches, it stays 0.
                int episodeIndex = 0; // default to first
                for (int i = 0; i < episodes.size(); i++) {
                    ContentItem item = episodes.get(i);
                    if (ui instanceof ProgramUI // is program ui and we find the program to determine episode index
                            && !(item instanceof Recording)
                            && ((ProgramUI) ui).getStartDate() == item.getDurationMs()) {
                        episodeIndex = i;
                        break;
                    }
                }
                // The chosen item must carry the asset's episode number; otherwise the search goes
                // on with the next slot and then the next matching season.
                if (episodes.get(episodeIndex).episodeNumber != ui.mAsset.episodeNumber) {
                    continue;
                }
                // Populate the season selector
                return new SeasonPositionSelector(j, k, episodeIndex);
            }
        }
        return EMPTY_POSITION;
    }

    /**
     * A null list counts as 0.
     */
    public static int totalCount(List<app.catalog.list.Season> seasons) {
        int count = 0;
        if (seasons != null) {
            for (app.catalog.list.Season season : seasons) {
                count += season.episodeCount();
            }
        }
        return count;
    }

    /**
     * Counts the UIs whose asset season number equals the season's number and returns true only
     * when that count equals episodeCount. A null season or an empty list gives false.
     */
    public static boolean isComplete(app.catalog.list.Season season, List<ContentAssetUI> ui) {
        boolean isCompleted = false;
        if (season != null && !AppUtils2.isNullOrEmpty(ui)) {
            int count = 0;
            for (ContentAssetUI contentAssetUI : ui) {
                if (season.getSeason().seasonNumber == contentAssetUI.mAsset.seasonNumber) {
                    count++;
                }
            }
            if (season.episodeCount() == count) {
                isCompleted = true;
            }
        }
        return isCompleted;
    }

    /**
     * True when the starter (with its extra contents and channels, and the purchasable contents)
     * offers at least one watch button. False when fromAsset returns null.
     */
    public static boolean canPlay(ContentItem starter, List<ContentItem> extraContents, List<Channel> channels, List<ContentItem> buyContents) {
        boolean ret = false;
        ContentAssetUI starterUi = ContentAssetUI.fromAsset(starter, null);
        if (starterUi != null) {
            starterUi.setChannels(channels, null);
            ProgrammeButtonsState state = new ProgrammeButtonsState();
            state.extraContents = extraContents;
            // Only whether the resulting watch button list is empty decides the answer.
            state.setContents(null, buyContents, false);
            ret = !ButtonHelper.getWatchButtons(starterUi, state, true).isEmpty();
        }
        return ret;
    }
}
