/*
 * Turns a wish-list page response into watch-menu entries tagged with the bookmark filter, each
 * carrying the position's asset and start time. The mapper holds no state, so the shared INSTANCE
 * can serve every stream.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.PlaybackPosition;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

public final class BookmarkMapper implements Function<WishListRepository.WishListPageResponse,
        List<WatchMenuRepository.WatchEntry>> {

    public static final BookmarkMapper INSTANCE = new BookmarkMapper();

    @Override
    public List<WatchMenuRepository.WatchEntry> apply(WishListRepository.WishListPageResponse response) {

        ArrayList<WatchMenuRepository.WatchEntry> entries = new ArrayList<>();

        // A failed response yields an empty list rather than an error, and a null item list is
        // treated as empty.
        if (response.success) {

            List<PlaybackPosition> positions = response.items != null
                    ? response.items : new ArrayList<PlaybackPosition>();

            positions.size();

            List<PlaybackPosition> iterable = response.items != null
                    ? response.items : new ArrayList<PlaybackPosition>();

            for (PlaybackPosition position : iterable) {
                ContentItem asset = position.asset;
                // Positions without an asset are dropped, so the result can be shorter than the
                // page.
                if (asset != null) {
                    entries.add(new WatchMenuRepository.WatchEntry(
                            WatchMenuRepository.WatchFilter.BOOKMARK,
                            asset,
                            position.startTime
                    ));
                }
            }
        }

        return entries;
    }
}
