/*
 * Declares a POST to "OTTUser/action/logout" that sends the given body with its content type and
 * cache key. The JSON reply is parsed through Gson into a LogoutResponse and handed to the
 * callback or the error listener.
 */
package api.requests.auth

import com.android.volley.Request
import com.android.volley.Response
import api.model.ResponseCallback
import api.model.ResultRequest
import e.h.d.k.d.e.response.LogoutResponse
import app.tv.client.api.parser.GsonClassParser

class LogoutRequest(url: String?, headers: MutableMap<String, String>?, contentType: String,
                          body: ByteArray, cacheKey: String, listener: ResponseCallback<LogoutResponse>,
                          errorListener: Response.ErrorListener)
    : ResultRequest<LogoutResponse>("OTTUser/action/logout", Request.Method.POST, url, null, contentType,
        body, cacheKey, GsonClassParser(LogoutResponse::class.java), listener, errorListener)
