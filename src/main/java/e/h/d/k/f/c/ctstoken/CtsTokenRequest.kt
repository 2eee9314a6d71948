/*
 * Declares a GET request to "/cts/v1/token" whose JSON array is parsed by Gson into an array of
 * CtsTokenEntity. The parsed array goes to a plain Volley listener, and null is sent in place of a
 * request body.
 */
package e.h.d.k.f.c.ctstoken

import com.android.volley.Request
import com.android.volley.Response
import e.h.d.k.d.e.cts.CtsTokenEntity
import app.tv.client.api.parser.GsonClassParser
import app.network.ApiRequest

class CtsTokenRequest(url: String, headers: MutableMap<String, String>?, bodyContentType: String,
                      body: ByteArray?, cacheKey: String, listener: Response.Listener<Array<CtsTokenEntity>>,
                      errorListener: Response.ErrorListener)
    : ApiRequest<Array<CtsTokenEntity>>(
        "/cts/v1/token", Request.Method.GET, url, headers, bodyContentType, null,
        cacheKey, GsonClassParser(Array<CtsTokenEntity>::class.java), listener, errorListener)
