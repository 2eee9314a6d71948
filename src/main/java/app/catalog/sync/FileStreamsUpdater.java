/*
 * Refreshes the price options on one asset file after a prices request. When the response
 * succeeded, it finds every AssetFile, across all video qualities of the content item, whose id
 * equals the file id of the held price. It clears that file's prices and adds back each returned
 * price with the same file id. The result is always true, including for failed responses, null
 * streams or an empty price list, all of which leave the files untouched.
 */
package app.catalog.sync;

import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.VideoQuality;

import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.functions.Function;

/**
 * File streams updater.
 */
public final class FileStreamsUpdater implements Function<AssetRepository.ItemsResponse, Boolean> {
    public final ContentItem streams;
    public final ItemPrice file;

    public FileStreamsUpdater(ContentItem streams, ItemPrice file) {
        this.streams = streams;
        this.file = file;
    }

    @Override
    public Boolean apply(AssetRepository.ItemsResponse fileResponse) {
        if (fileResponse.success) {
            final int fileId = file.fileId;
            List<ItemPrice> assets = fileResponse.getItems();
            // Loop through the streams for the item reference
            if (streams != null && streams.streams != null && assets != null && !assets.isEmpty()) {
                Set<Map.Entry<VideoQuality, List<AssetFile>>> entrySet = streams.streams.entrySet();
                for (Map.Entry<VideoQuality, List<AssetFile>> entry : entrySet) {
                    for (AssetFile assetFile : entry.getValue()) {
                        // Item prices are only replaced on the file with the matching id
                        if (assetFile != null && assetFile.id == fileId) {
                            // Clearing first means prices from earlier loads are replaced, not
                            // duplicated; if no returned price carries this file id, the file ends
                            // up with no prices.
                            assetFile.getItemPrices().clear();
                            // Add each price option that belongs to this file
                            for (ItemPrice price : assets) {
                                if (assetFile.id == price.fileId) {
                                    assetFile.addItemPrice(price);
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
