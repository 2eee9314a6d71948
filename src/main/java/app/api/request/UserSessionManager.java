package app.api.request;

import app.catalog.ContentItem;
import app.checkout.payment.tag.TagB;
import app.kaltura.request.KalturaRequestManager;

import java.util.List;

/**
 * Request manager for the watch positions of the user's content.
 */
public class UserSessionManager extends KalturaRequestManager implements TagB {

    /**
     * The requested items with the watch-history entries found for them.
     */
    public static class ListResult {

        public List<ContentItem> items;

        /**
         * Watch-history entries; null when none were loaded.
         */
        public List extras;

        /**
         * True when entries were loaded and are to be merged with the stored ones.
         */
        public boolean merge;
    }

    /**
     * Result of a playback positions request.
     */
    public static class PositionsResult extends ListResult {
    }

    /**
     * A null entry list marks a result with nothing to merge.
     */
    public ListResult buildResult(List items, List entries) {
        return fill(new ListResult(), items, entries);
    }

    public PositionsResult createResult(List items, List entries) {
        return fill(new PositionsResult(), items, entries);
    }

    private static <R extends ListResult> R fill(R result, List items, List entries) {
        result.items = items;
        result.extras = entries;
        result.merge = entries != null;
        return result;
    }
}
