package app.analytics.request;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.calmetra.analytics.realm.model.Event;

import app.analytics.batch.BatchSuccessListener;
import app.analytics.batch.RetryErrorListener;
import analytics.config.EndpointConfig;
import analytics.config.payload.EventBatch;
import app.analytics.parser.JsonResponseParser;
import app.analytics.util.ContentType;
import app.analytics.util.JsonCodec;

import java.util.List;
import java.util.Map;

/**
 * Request to send a list of persisted {@link Event}s to the batch path of an endpoint.
 */
@SuppressWarnings("WeakerAccess")
public class BatchRequest extends AnalyticsRequest<EventBatch> {

  /**
   * Creates a POST request. The given headers are not used.
   */
  public BatchRequest(String url,
      Map<String, String> headers,
      String contentType,
      byte[] body,
      JsonResponseParser<EventBatch> parser,
      Response.Listener<EventBatch> listener,
      Response.ErrorListener error) {
    // Always a POST with null headers and a null cache key.
    super(Method.POST, url, null, contentType, body, null, parser, listener, error);
  }

  /**
   * Send the current batch of {@link Event}s to the endpoint of the given config.
   *
   * @param errorHandler the error handler; a retrying one is used when null
   */
  public static BatchRequest createBatchRequest(EndpointConfig config,
      List<Event> events,
      Response.ErrorListener errorHandler) {

    // Build the endpoint's url.
    Uri endpointUrl;
    // Only the endpoint's scheme, authority and path are kept, so its query and fragment are
    // dropped.
    Uri.Builder builder = new Uri.Builder();
    Uri uri = Uri.parse(config.getEndpoint());
    builder.scheme(uri.getScheme())
        .encodedAuthority(uri.getAuthority());

    if (!TextUtils.isEmpty(uri.getEncodedPath())) {
      builder.appendEncodedPath(uri.getEncodedPath());
    }

    // "events/batch" is appended after any existing path, so path "/api" becomes
    // "/api/events/batch".
    builder.appendEncodedPath("events/batch");
    endpointUrl = builder.build();

    // Build the payload.
    EventBatch batch = new EventBatch();
    batch.setEvents(events);

    // If an error listener is not supplied create a default one.
    if (errorHandler == null) {
      // The default handler is a RetryErrorListener over the same config and events.
      errorHandler = new RetryErrorListener(config, events);
    }

    // The success listener is keyed by the endpoint string, the same key used in the uploader's
    // failed lists.
    BatchRequest request = new BatchRequest(endpointUrl.toString(),
        null,
        ContentType.JSON.getContentType(),
        JsonCodec.gson.toJson(batch).getBytes(),
        new JsonResponseParser<>(EventBatch.class),
        new BatchSuccessListener(config.getEndpoint(), config),
        errorHandler);
    // Batch uploads are never served from or written to the cache.
    request.setShouldCache(false);

    endpointUrl.toString();

    return request;
  }
}
