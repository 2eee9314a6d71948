/*
 * Badging request that skips protection status, recording badges and wishlist badges while
 * DataLoaderManager reports the related list load as active, and otherwise defers to the inherited
 * badging.
 */
package app.badging.request;

import app.access.control.DataLoaderManager;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ItemPropertyKey;
import app.catalog.ListRequestType;
import app.content.merge.ApiRequest;
import collection2.ProgressTracker;

import java.util.List;
import java.util.Map;

public class FilteredSourcesRequest extends BadgingRequest {
    public FilteredSourcesRequest(String invokeCallback, List<? extends ContentItem> items, List<Channel> channelItems, List<ItemPropertyKey> badges,
                                  boolean reportErrorMessage, ApiRequest.RequestPriority priority) {
        super(invokeCallback, items, channelItems, badges, reportErrorMessage, priority);
    }

    /**
     * Protection status is tied to the recordings loader. It is skipped while a GET_RECORDINGS load is
     * running.
     */
    @Override
    public void applyProtectionStatus(ProgressTracker tracker) {
        if (!DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_RECORDINGS)) {
            super.applyProtectionStatus(tracker);
        }
    }

    /**
     * Uses the same recordings check as protection status; while that load is active, neither the
     * fetched recordings nor the tracker are passed on.
     */
    @Override
    public void applyRecordingBadges(Map<String, ContentItem> fetchedRecordings, boolean isAuthorized, ProgressTracker tracker) {
        if (!DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_RECORDINGS)) {
            super.applyRecordingBadges(fetchedRecordings, isAuthorized, tracker);
        }
    }

    /**
     * Wishlist badges are applied only while no GET_WISHLIST load is running.
     */
    @Override
    public void applyWishlistBadges(ProgressTracker tracker) {
        if (!DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_WISHLIST)) {
            super.applyWishlistBadges(tracker);
        }
    }

}
