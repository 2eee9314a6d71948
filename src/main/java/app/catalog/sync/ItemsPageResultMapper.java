package app.catalog.sync;

import app.catalog.sync.ChannelPageLoader.ItemsPageResult;
import app.api.request.EpgFetcher;
import io.reactivex.functions.Function;

/**
 * Maps a program list response to a page result holding its programs and success flag.
 */
public final class ItemsPageResultMapper implements Function<EpgFetcher.EpgListResult, ItemsPageResult> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ItemsPageResultMapper INSTANCE = new ItemsPageResultMapper();

    @Override
    public final ItemsPageResult apply(final EpgFetcher.EpgListResult flowState) {

        final ItemsPageResult result = new ItemsPageResult();
        result.items = flowState.getPrograms();
        // Programs are set even when success is false.
        result.success = flowState.success;

        return result;
    }
}
