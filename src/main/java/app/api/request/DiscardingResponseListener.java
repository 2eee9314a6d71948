package app.api.request;

import com.calmetra.remotesdk.swoosh.entity.SwooshContentResponseEntity;
import e.b.b.l_2;

/**
 * Success listener that ignores the response.
 */
public final class DiscardingResponseListener implements l_2.b_2 {

    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final DiscardingResponseListener INSTANCE = new DiscardingResponseListener();

    /**
     * Callback method that an response has been parsed into the provided Object type.
     *
     * @param response Parsed response object.
     */
    @Override
    public final void a(Object response) {
        // The cast throws a ClassCastException for any other non-null response type.
        SwooshContentResponseEntity entity = (SwooshContentResponseEntity) response;
    }
}
