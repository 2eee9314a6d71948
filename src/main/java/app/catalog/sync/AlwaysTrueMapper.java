package app.catalog.sync;

import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Function;

/**
 * Lambda implementation of the Function interface for mapping a ChannelListResponse object
 * to a boolean value, always returning true
 */
public final class AlwaysTrueMapper implements Function<ChannelListResponse, Boolean> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public Boolean apply(ChannelListResponse input) {
        // The input is not inspected, so a failed response also maps to true.
        return Boolean.TRUE;
    }
}
