/*
 * Declares a POST to "registration/v1/udid" that forwards the caller's headers, body, content type
 * and cache key to ResultRequest. The reply is parsed by Gson into a RegistrationResponse and
 * delivered to the callback or the error listener.
 */
package api.requests.auth

import com.android.volley.Request
import com.android.volley.Response
import api.model.ResponseCallback
import api.model.ResultRequest
import e.h.d.k.d.e.response.RegistrationResponse
import app.tv.client.api.parser.GsonClassParser

class RegistrationRequest(url: String?, headers: MutableMap<String, String>?, contentType: String,
                               body: ByteArray, cacheKey: String, listener: ResponseCallback<RegistrationResponse>,
                               errorListener: Response.ErrorListener)
    : ResultRequest<RegistrationResponse>("registration/v1/udid", Request.Method.POST, url, headers, contentType,
                body, cacheKey, GsonClassParser(RegistrationResponse::class.java), listener, errorListener)
