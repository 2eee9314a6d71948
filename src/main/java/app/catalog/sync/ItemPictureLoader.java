/*
 * Chooses a follow-up load for one content item and returns it as the next Single. A Folder starts
 * two loads, channels for its purchasable subscription id and assets for its movie collection id,
 * zips them through PriceMerger with the folder list and maps the outcome through TrueMapper. An
 * item with a media file loads that file id through the favorites handler and maps the page
 * through FileStreamsUpdater. Any other item emits true at once.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.ItemPrice;
import app.content.provider.PagedIdLoader;
import app.content.provider.PlaceholderCache;
import app.data.handler.FavoritesHandler;
import app.data.handler.HandlerRegistry;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ItemPictureLoader implements Function {
    public final ContentItem item;
    public final ItemPrice mediaFile;

    @Override
    public final Object apply(Object value) {
        ContentItem item = this.item;
        ItemPrice mediaFile = this.mediaFile;
        final PurchaseLoader.EmptyResult result = (PurchaseLoader.EmptyResult) value;

        Single next;
        // The Folder check comes first, so a folder that also has a media file takes the folder
        // path.
        if (item instanceof Folder) {
            // The shared rating handler is created on first use when nothing has set it yet.
            if (HandlerRegistry.ratingHandler == null) {
                HandlerRegistry.ratingHandler = new PlaceholderCache();
            }

            PlaceholderCache fetcher = HandlerRegistry.ratingHandler;

            List list = Collections.singletonList((Folder) item);

            Objects.requireNonNull(fetcher);

            final StubSyncTask syncTask = new StubSyncTask();

            if (list != null && !list.isEmpty()) {
                final ArrayList subscriptionIds = new ArrayList();
                final ArrayList collectionIds = new ArrayList();
                Iterator folderIterator = list.iterator();

                while (folderIterator.hasNext()) {
                    Folder folder = (Folder) folderIterator.next();
                    // A folder lands in at most one id list: being subscription-purchasable takes
                    // priority over being a movie, and a folder that is neither adds no id.
                    if (folder.isSubscriptionPurchasable()) {
                        subscriptionIds.add(folder.subscriptionId);
                    }
                    else if (folder.isMovie()) {
                        collectionIds.add(folder.collectionId);
                    }
                }

                FavoritesHandler handler = HandlerRegistry.getFavoritesHandler();

                Objects.requireNonNull((PagedIdLoader) handler);
                // Each load gets its own new AssetRepository; the favorites handler is only
                // null-checked before each one.
                AssetRepository assetRepository = new AssetRepository();

                Single channels = assetRepository.loadChannels(subscriptionIds,
                        new ArrayList(), 0, 10);

                handler = HandlerRegistry.getFavoritesHandler();

                Objects.requireNonNull((PagedIdLoader) handler);

                assetRepository = new AssetRepository();
                Single assets
                    = assetRepository.loadAssets(collectionIds, new HashMap(), 0, 10);

                PriceMerger merger = new PriceMerger(syncTask, list);
                // zip waits for both the channel and asset Singles and hands their results to
                // PriceMerger; an error from either one fails the combined Single.
                next = Single.zip(channels, assets, merger);
            } else {
                ArrayList empty = new ArrayList();
                next = new SingleJust<>(empty);
            }

            // The folder branch's final value is whatever TrueMapper produces from the merged
            // result.
            next = next.map(TrueMapper.INSTANCE);
        } else if (mediaFile != null) {
            FavoritesHandler handler = HandlerRegistry.getFavoritesHandler();

            // Only this media file's id is requested; FileStreamsUpdater then gets the loaded page
            // along with the item and the media file.
            List fileIds = Collections.singletonList(mediaFile.fileId);

            next = ((PagedIdLoader) handler).loadPaged(fileIds, 10)
                    .map(new FileStreamsUpdater(item, mediaFile));
        } else {
            // With neither a folder nor a media file, nothing is loaded and true is passed to
            // Single.d.
            next = Single.just(true);
        }

        return next;
    }

    public ItemPictureLoader(ContentItem item, ItemPrice mediaFile) {
        this.item = item;
        this.mediaFile = mediaFile;
    }
}
