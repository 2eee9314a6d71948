package app.api.request;

import com.calmetra.remotesdk.swoosh.entity.SwooshContentResponseEntity;
import com.android.volley.Response;

/**
 * Success listener that ignores the response.
 */
public final class DiscardingResponseListener implements Response.Listener {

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
    public final void onResponse(Object response) {
        // The cast throws a ClassCastException for any other non-null response type.
        SwooshContentResponseEntity entity = (SwooshContentResponseEntity) response;
    }
}
