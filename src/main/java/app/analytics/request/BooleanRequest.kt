/*
 * Builds a body-less GET request whose response the given parser turns into a Boolean, passing the
 * URL, cache key, parser and both listeners to AnalyticsRequest.
 */
package app.analytics.request

import app.analytics.parser.BooleanResponseParser
import com.android.volley.Request
import com.android.volley.Response

class BooleanRequest(
    url: String,
    headers: Map<String, String>?,
    parser: BooleanResponseParser,
    listener: Response.Listener<Boolean>,
    errorListener: Response.ErrorListener,
    cacheKey: String
) : AnalyticsRequest<Boolean>(
    Request.Method.GET,
    url,
    null,
    cacheKey,
    parser,
    listener,
    errorListener
)
