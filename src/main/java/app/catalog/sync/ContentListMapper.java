package app.catalog.sync;

import app.api.request.ProgramSource;
import app.catalog.KalturaChannel;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

/**
 * Maps a channel response to its channel list, which is empty when the request failed or returned none.
 */
public final class ContentListMapper implements Function<ProgramSource.ChannelsResult, List<KalturaChannel>> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ContentListMapper INSTANCE = new ContentListMapper();

    @Override
    public final List<KalturaChannel> apply(final ProgramSource.ChannelsResult flowState) {

        // Define the target data structure to hold the results
        final List<KalturaChannel> resultList;

        if (!flowState.success) { // a failed response gives no channels
            resultList = new ArrayList<>(); // set the channel list to an empty state
        } else {
            // A success with null channels also gives an empty list. A non-null channel list is
            // returned itself, so changes to the result reach the response.
            resultList = flowState.channels == null ? new ArrayList<>() : flowState.channels;
        }

        return resultList;
    }
}
