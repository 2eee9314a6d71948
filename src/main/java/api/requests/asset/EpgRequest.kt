/*
 * Declares a GET request to the "epg/" endpoint. The reply is parsed by Gson into an AssetResponse
 * and delivered to the callback, and the content type and cache key are passed through to
 * ResultRequest.
 */
package api.requests.asset

import com.android.volley.Request
import com.android.volley.Response
import api.model.ResponseCallback
import api.model.ResultRequest
import app.client.sdk.phoenix.model.api.asset.AssetResponse
import app.tv.client.api.parser.GsonClassParser

class EpgRequest(url: String, headers: MutableMap<String, String>?, contentType: String?, body: ByteArray?,
                       cacheKey: String?, listener: ResponseCallback<AssetResponse>, errorListener: Response.ErrorListener?)
    : ResultRequest<AssetResponse>("epg/", Request.Method.GET, url, null, contentType, null, cacheKey,
        GsonClassParser(AssetResponse::class.java), listener, errorListener)
