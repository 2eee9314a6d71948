/*
 * Merges purchases and recordings into one list of unwatched entries. Purchases come first: each
 * purchase whose id is not in `watchedIds` is added with its purchase date. Recordings follow:
 * each recording whose recording ID is not in `recordingIds` is added with its program end date.
 * Each source is read only when its flag is set and its own result succeeded. Items of other types
 * are skipped.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;

import app.catalog.ContentItem;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.Recording;
import kaltura.recording.request.SourcesRequest;

import io.reactivex.functions.BiFunction;

/** Сконвертировать в список WatchEntry */
public final class UnwatchedItemsCollector implements BiFunction {

	public final boolean includeLocal;

	public final List watchedIds;

	public final boolean includeRecordings;

	public final List recordingIds;

	public UnwatchedItemsCollector(boolean z, List list, boolean z2, List list2) {
		this.includeLocal = z;
		this.watchedIds = list;
		this.includeRecordings = z2;
		this.recordingIds = list2;
	}

	@Override
	public final Object apply(Object obj, Object obj2) {
		PurchaseLoader.ItemsHolder holder = (PurchaseLoader.ItemsHolder) obj;
		SourcesRequest sourcesRequest = (SourcesRequest) obj2;

        ArrayList<WatchMenuRepository.WatchEntry> array = new ArrayList();
		// The holder is dereferenced only when local items are requested; a failed holder
		// contributes nothing.
		if (this.includeLocal && holder.success) {
			for(ContentItem item: holder.getItems()) {
				// Membership is tested on `item.id` against `watchedIds`; purchases found there
				// are treated as watched and left out.
				if ((item instanceof Purchase) && !watchedIds.contains(item.id))
					array.add(new WatchMenuRepository.WatchEntry(WatchMenuRepository.WatchFilter.UNWATCHED, item, ((Purchase) item).purchaseDate));
			}
		}

		// Recordings are excluded by `recordingID`, not by item id.
		if (this.includeRecordings && sourcesRequest.success) {
			List<ContentItem> items = sourcesRequest.items;
			if (items != null) {
                for (ContentItem item : items) {
                    if ((item instanceof Recording) && !recordingIds.contains(((Recording) item).recordingID)) {
                        // The entry date is the end date, read through a `Program` cast.
                        array.add(new WatchMenuRepository.WatchEntry(WatchMenuRepository.WatchFilter.UNWATCHED, item, ((Program) item).endDate));
                    }
                }
            }
		}

		return array;
	}
}
