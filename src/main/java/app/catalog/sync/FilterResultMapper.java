/*
 * Turns an EPG fetch result for one channel and time window into a ChannelEpgResult, and copies
 * the failure details when the fetch did not succeed. The value passed to apply is ignored;
 * everything comes from the request and response captured in the constructor. When the loader
 * reports that the request mode needs an update, the channel's non-empty program list is queued
 * for background sync under the request's cache key.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.api.request.EpgFetcher;
import app.catalog.ErrorHolder;
import app.catalog.Program;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FilterResultMapper implements Function {
    public final EpgLoader repository;
    public final EpgLoader.EpgRequest request;
    public final EpgFetcher.EpgMapResult response;

    /**
     * Constructs a new FilterResultMapper.
     *
     * @param repository the EPG loader.
     * @param request    the EPG request.
     * @param response   the EPG fetch result.
     */
    public FilterResultMapper(EpgLoader repository, EpgLoader.EpgRequest request, EpgFetcher.EpgMapResult response) {
        this.repository = repository;
        this.request = request;
        this.response = response;
    }


    @Override
    public final Object apply(Object map) {
        EpgLoader repository = this.repository;
        EpgLoader.EpgRequest request = this.request;
        EpgFetcher.EpgMapResult response = this.response;
        // The result takes the channel id and UTC window from the request and the channel EPG map
        // from the response, whether or not the fetch succeeded.
        EpgLoader.ChannelEpgResult result = new EpgLoader.ChannelEpgResult(request.epgChannelId, request.utcFromDateInSeconds, request.utcToDateInSeconds, response.getChannelEpgs());
        if (!response.success) {
            result.success = false;
            ErrorHolder error = response.result;
            // When the server supplied no error, a generic channel-filter error in the tvGuide
            // category is used instead, so a failed result still carries an error descriptor.
            result.errorInfo = error == null
                    ? ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.tvGuide) : error;
            result.throwable = response.error;
        }
        result.getPrograms().size();
        if (repository.needsUpdate(request.mode)) {
            Map<Integer, List<Program>> programs = result.epgByChannel;
            // The sync is skipped if epgByChannel is null, has no entry for this channel id, or
            // maps that id to a null or empty list.
            if (programs != null && programs.containsKey(request.epgChannelId)) {
                List list = result.epgByChannel.get(request.epgChannelId);
                if (list != null && !list.isEmpty()) {
                    String cacheKey = request.key();
                    int size = list.size();
                    // A copy of the list is handed over, so the background sync holds its own list
                    // instance rather than the result's.
                    ApiClient.getInstance().addBackgroundSyncAssets(cacheKey, new ArrayList<>(list), size);
                }
            }
        }
        return result;
    }
}
