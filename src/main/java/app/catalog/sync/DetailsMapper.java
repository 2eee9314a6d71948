/*
 * Converts an EPG list result into a ChannelPageLoader.ItemsPageResult by copying its programs and
 * success flag; INSTANCE holds no state, so the one object can be reused by any stream.
 */
package app.catalog.sync;

import app.api.request.EpgFetcher;

import io.reactivex.functions.Function;

/**
 * Lambda class that maps an EpgListResult input
 * to return an ItemsPageResult object
 */
public final class DetailsMapper implements Function<EpgFetcher.EpgListResult, ChannelPageLoader.ItemsPageResult> {
    public static final DetailsMapper INSTANCE = new DetailsMapper();

    @Override
    public ChannelPageLoader.ItemsPageResult apply(EpgFetcher.EpgListResult input) {
        ChannelPageLoader.ItemsPageResult result = new ChannelPageLoader.ItemsPageResult();
        result.items = input.getPrograms();
        result.success = input.success;
        return result;
    }
}
