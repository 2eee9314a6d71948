package app.analytics.request;

import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.calmetra.analytics.network.exception.ParseException;
import com.calmetra.analytics.network.request.RequestException;

import analytics.EventTracker;
import analytics.config.payload.EventAttributes;
import app.analytics.parser.ResponseParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a request sent to the analytics API.
 *
 * @param <T> The type of the parsed response.
 */
public abstract class AnalyticsRequest<T> extends Request<T> {

  /** See {@link #getBodyContentType()}. */
  public String contentType;

  /** See {@link #getBody()}. */
  public byte[] body;

  /** The headers given at construction; {@link #getHeaders()} does not use them. */
  public Map<String, String> headers;

  /** See {@link #getCacheKey()}. */
  public String cacheKey;

  /** See {@link #getPriority()}. */
  public Priority priority = Priority.NORMAL;

  /** Called when the response of this request is delivered to the Main thread. */
  public final Response.Listener<T> listener;

  /** Parser that can extract the entity for this request. */
  public final ResponseParser<T> parser;

  /**
   * Initializes a new instance of an Request object, with an explicit predefined body payload.
   * The cache key of such a request is left unset.
   *
   * @param method The request method to use.
   * @param url The request url.
   * @param headers The request headers.
   * @param contentType The content type of the request body.
   * @param body The payload for this request.
   * @param cacheKey Ignored; the cache key stays null.
   * @param parser The response parser.
   * @param listener The response listener.
   * @param error The error terminal listener.
   */
  public AnalyticsRequest(int method,
      String url,
      Map<String, String> headers,
      String contentType,
      byte[] body,
      String cacheKey,
      ResponseParser<T> parser,
      Response.Listener<T> listener,
      Response.ErrorListener error) {
    // The base class keeps the error listener, and this class keeps the success listener.
    super(method, url, error);

    this.headers = headers;
    this.contentType = contentType;
    this.body = body;
    this.cacheKey = null;
    this.listener = listener;
    this.parser = parser;
  }

  /**
   * Initializes a new instance of an Request object without a body payload.
   *
   * @param method The request method to use.
   * @param url The request url.
   * @param headers The request headers.
   * @param cacheKey The key for caching this request.
   * @param parser The response parser.
   * @param listener The response listener.
   * @param error The error terminal listener.
   */
  public AnalyticsRequest(int method,
      String url,
      Map<String, String> headers,
      String cacheKey,
      ResponseParser<T> parser,
      Response.Listener<T> listener,
      Response.ErrorListener error) {
    super(method, url, error);

    this.headers = headers;
    this.contentType = null;
    this.body = null;
    this.cacheKey = cacheKey;
    this.listener = listener;
    this.parser = parser;
  }

  @Override
  public void deliverResponse(T response) {
    // With a null listener the parsed response is discarded.
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @Override
  public byte[] getBody() {

    if (body == null) {
      return null;
    }

    return body;
  }

  @Override
  public String getBodyContentType() {

    // Falls back to Volley's default content type when none was given.
    if (contentType == null) {
      return super.getBodyContentType();
    }

    return contentType;
  }

  /**
   * Only the bodyless constructor sets this, so requests with a body return null.
   */
  @Override
  public String getCacheKey() {
    return cacheKey;
  }

  /**
   * Only the tracker's "useragent" property is sent. Headers given to the constructor never are.
   */
  @Override
  public Map<String, String> getHeaders() {
    Map<String, String> headers = new HashMap<>();

    EventTracker eventTracker = EventTracker.instance;
    String userAgent =
        eventTracker == null ? null : eventTracker.properties.getProperty("useragent");

    headers.put("User-agent", userAgent);
    // With no tracker, or a missing or empty user agent, no headers at all are sent rather than a
    // null-valued User-agent.
    return TextUtils.isEmpty(userAgent) ? Collections.<String, String>emptyMap() : headers;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  /**
   * Passing 0 to parseCacheHeaders means cacheEntry is always null here, so responses are never
   * cached.
   */
  @Override
  public Response<T> parseNetworkResponse(NetworkResponse response) {
    try {
      T entity = parser.parse(response.data);

      // Response headers are copied onto entities that implement EventAttributes.
      if (entity instanceof EventAttributes) {
        Map<String, String> headers = response.headers;
        ((EventAttributes) entity).attributes = headers;
      }

      Cache.Entry cacheEntry = parseCacheHeaders(response, 0);
      return Response.success(entity, cacheEntry);
    } catch (ParseException e) {
      parser.getClass().getSimpleName();
      // A parse failure reaches the error listener as a RequestException carrying the HTTP status
      // code.
      RequestException exception = new RequestException(e);
      exception.httpStatusCode = response.statusCode;
      return Response.error(exception);
    }
  }

  /**
   * Returns an Entry that expires {@code expires} seconds from now, or null when
   * {@code expires} is not positive.
   */
  public static Cache.Entry parseCacheHeaders(NetworkResponse response, long expires) {

    // Shift the device clock by the tracker's offset.
    EventTracker eventTracker = EventTracker.instance;
    // The tracker's offset is added to the device clock. With no tracker the offset is -1 ms.
    long serverTick = eventTracker == null ? -1 : eventTracker.sdk.getTimeOffset();
    long now = System.currentTimeMillis() + serverTick;

    long serverDate = 0;

    // Any expiry of zero or less means no cache entry.
    if (expires <= 0) {
      return null;
    }

    Map<String, String> headers = response.headers;

    String headerValue = headers.get("Date");
    if (headerValue != null) {
      // The Date header sets serverDate. Without it serverDate stays 0.
      serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
    }

    String serverEtag = headers.get("ETag");

    Cache.Entry cacheEntry = new Cache.Entry();
    cacheEntry.data = response.data;
    cacheEntry.etag = serverEtag;
    // Both TTLs are absolute epoch milliseconds. For example, now = 1,000,000 and expires = 60
    // gives 1,060,000.
    cacheEntry.ttl = cacheEntry.softTtl = now + expires * 1000L;
    cacheEntry.serverDate = serverDate;
    cacheEntry.responseHeaders = headers;

    return cacheEntry;
  }
}
