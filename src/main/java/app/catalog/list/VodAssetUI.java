/*
 * Wraps a VOD item and chooses a poster layout for movies and a banner for everything else. Its
 * title prefers the series name of an available item, and the episode title is the item's own
 * title. getPlaybackAllowances gathers one entry for each access or location rule that blocks
 * playback.
 */
package app.catalog.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.access.control.AccessControlManager;
import app.access.control.ConnectivityMonitor;
import app.catalog.ContentItemType;
import app.catalog.ImageType;
import app.catalog.PlaybackFeature;
import app.catalog.VodAsset;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;

public class VodAssetUI extends ContentAssetUI {

    public VodAssetUI(VodAsset asset, Category category) {
        // The item's type is read before the base constructor runs, so the asset must be non-null.
        super(asset, category,(asset.type == ContentItemType.VodMovie) ? ImageType.POSTER : ImageType.BANNER);
    }


    @NonNull
    @Override
    public ContentType getAssetType() {
        return ContentType.VOD;
    }

    @Nullable
    @Override
    public String getTitle()
    {
        // For an available episode whose series name is "Drama" and whose title is "Pilot",
        // getTitle gives "Drama" and getEpisodeTitle gives "Pilot"; without a series name both
        // give the item title.
        final String seriesName = ((VodAsset)mAsset).seriesName;
        if (!ContentUtils.isEmptyString(seriesName) && isAssetAvailable()) {
            return seriesName;
        } else {
            return super.getTitle();
        }
    }

    @Nullable
    @Override
    public String getEpisodeTitle(boolean guideAvailable) {
        final String title = ((VodAsset)mAsset).title;
        if (ContentUtils.isEmptyString(title)) {
            return super.getEpisodeTitle(guideAvailable);
        } else {
            return title;
        }

    }

    public String getProvider() {
        return ((VodAsset)mAsset).provider;
    }

    @NonNull
    @Override
    public List<FeatureToggles.PlaybackAllowance> getPlaybackAllowances() {
        // PLAY is added when the PLAY_VOD feature is off. IN_AND_OUT_OF_HOME is added when the
        // item's tags do not allow playback at the current network location. An empty list means
        // neither rule applies.
        List<FeatureToggles.PlaybackAllowance> rights = new ArrayList<>();
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PLAY_VOD)) {
            rights.add(FeatureToggles.PlaybackAllowance.PLAY);
        }
        if (!FeatureToggles.isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), mAsset.contentTags,
                PlaybackFeature.VOD_PLAYBACK_IN_HOME, PlaybackFeature.VOD_PLAYBACK_OUT_OF_HOME)) {
            rights.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
        }
        return rights;
    }
}
