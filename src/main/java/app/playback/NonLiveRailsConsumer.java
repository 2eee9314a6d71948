/*
 * Turns a recommendation payload into the next-episode state of one content. On success each
 * up-next category is looked up in the payload's rail map, and each match is converted to an asset
 * list. An UpNextEvent combining the payload's next episode with those entries is then set on the
 * view model. On failure the next episode is set to null.
 */
package app.playback;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import app.catalog.ContentItem;
import app.catalog.MenuCategory;
import app.catalog.RailsContent;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.UpNextCategory;
import app.event.UpNextEvent;
import info.PrivacyPayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds the up-next event from the rails of the result, one entry per
 * up-next category that has a rail, and sets it as the next episode of the
 * content; clears it when the result failed.
 */
public final class NonLiveRailsConsumer implements io.reactivex.functions.Consumer {
    public final NonLivePlaybackPresenter presenter;
    public final String query;
    public final List list;

    public NonLiveRailsConsumer(NonLivePlaybackPresenter presenter, String contentId, List recommendations) {
        this.presenter = presenter;
        this.query = contentId;
        this.list = recommendations;
    }

    @Override
    public final void accept(Object o) {
        NonLivePlaybackPresenter host = this.presenter;
        String contentId = this.query;
        List categories = this.list;
        PrivacyPayload privacyPayload = (PrivacyPayload) o;
        NonLivePlaybackViewModel viewModel = host.viewModel;
        Objects.requireNonNull(viewModel);
        if (privacyPayload.success) {
            RailsContent content = privacyPayload.payload;
            Map<MenuCategory, List<ContentItem>> allRails = content.rails;
            HashMap mUpNextEvents = new HashMap<>();
            // The lookup key is ui.category, the same key NonLivePlaybackConsumer used for the
            // pagination map. A category without a rail is skipped, so rails for {B} and
            // categories A and B give one entry.
            for (UpNextCategory ui : (List<UpNextCategory>) categories) {
                List<ContentItem> contentList = allRails.get(ui.category);
                if (contentList != null) {
                    // Entries are keyed by category type, so if two categories share a type, only
                    // the later one remains.
                    mUpNextEvents.put(ui.getType(), Pair.create(ui, ContentAssetUI.fromAssets(contentList, null)));
                }
            }
            // The event is set even when no category matched; in that case its map is empty.
            viewModel.setNextEpisode(contentId, new UpNextEvent(ContentAssetUI.fromAsset(content.nextEpisode, null), mUpNextEvents));
            return;
        }
        viewModel.setNextEpisode(contentId, null);
    }
}
