/*
 * Logs the user out through one of two paths, chosen by whether the API gateway feature is
 * enabled. When it is, a logout request is built against the PhoenixSessionGateway base URL with a
 * JSON body filled from the gateway options, and its reply and error go to LogoutResponseCallback
 * and VolleyErrorListener. Both share one EmptyResultHolder and the emitter. When the feature is
 * off, SignOutHandler is run through the gateway's RetryRequest. Either way this method never
 * completes the emitter itself; the callbacks do.
 */
package app.api.request

import android.net.Uri
import android.text.TextUtils
import e.h.d.k.d.e.response.DefaultResponse
import e.h.d.k.d.e.response.LogoutResponse
import app.network.Signer
import api.requests.auth.LogoutRequest
import com.calmetra.vodafonetv.repository.BadgingType
import app.config.JsonUtils
import app.access.control.AccessControlManager
import app.access.control.CacheValidity
import app.config.AppConfig
import app.init.RealmHelpers
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Observable to perform Phoenix logout call.
 * @param gateway The gateway service reference.
 */
@Suppress("DEPRECATION")
class LogoutObservable constructor(
        val gateway: FavoritesService
) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val result = FavoritesService.EmptyResultHolder()

        // request
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            val initObj = gateway.getOptions()
            val success = LogoutResponseCallback(gateway, LogoutResponse::class.java, result, emitter)
            val error = VolleyErrorListener(result, emitter)
            val baseUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway")
            // Unlike a path with a leading slash, this string splits into exactly three segments,
            // with no empty element.
            val commands = "OTTUser/action/logout".split("/")
            val builder = Uri.Builder()
            val uri = Uri.parse(baseUrl)
            builder.scheme(uri.scheme).encodedAuthority(uri.authority)
            // Keep the fragment as part of the path.
            var path = uri.path
            val fragment = uri.fragment
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
                path = path + "#" + fragment
            }
            if (!RealmHelpers.applyEncodedPath(
                            builder,
                            if (!TextUtils.isEmpty(path) && path!!.startsWith("/")) path.substring(1, path.length) else path,
                            uri
                    )
            ) {
                builder.encodedQuery(uri.encodedQuery)
            }
            for (command in commands) {
                builder.appendPath(command)
            }
            // The body is filled from the gateway options, so the signature computed next covers
            // both the path and those values.
            val body = DefaultResponse()
            body.applyInitObject(initObj)
            val signature = Signer.generateCacheKey("OTTUser/action/logout", body)

            // The serialized body is sent as UTF-8 bytes; the cast lets the callback typed against
            // the EmptyResultHolder be passed where a LogoutResponse callback is expected.
            val request = LogoutRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).toByteArray(), signature, success as api.model.ResponseCallback<LogoutResponse>, error)
            request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName).toLong())
            gateway.executeWithCache(request, request.cacheTtl, false)
        } else {
            val callback = SignOutHandler(gateway, result, emitter)
            // Without the gateway feature, control passes to the gateway's retry flow, which hands
            // SignOutHandler the same result and emitter.
            gateway.RetryRequest(true, callback, true).execute()
        }
    }
}
