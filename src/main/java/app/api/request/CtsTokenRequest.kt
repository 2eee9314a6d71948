/*
 * Builds and sends a token request for a list of audience names once the gateway lets the request
 * proceed, then leaves the reply to ChannelTokenListener, which shares this callback's result and
 * emitter. The URL starts from the configured API gateway base, keeps that base's path and
 * fragment, adds the fixed token path, and carries the audiences as one comma-joined "aud" query
 * parameter. Both a failed preparation and a missing gateway URL complete the emitter through
 * onSuccess with result.success set to false, so subscribers must check the flag rather than wait
 * for an error signal.
 */
package app.api.request

import android.net.Uri
import android.text.TextUtils
import app.network.Signer
import com.calmetra.vodafonetv.repository.BadgingType
import app.access.control.CacheValidity
import app.kaltura.request.KalturaRequestManager
import app.settings.SettingsUtils
import app.init.RealmHelpers
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException
import io.reactivex.SingleEmitter

/**
 * Callback to perform ctsToken requests.
 * @param gateway The gateway service reference.
 * @param result The tokens result that will be published.
 * @param emitter The emitter that publishes the result.
 * @param audienceNames The audience names sent with the request.
 */
@Suppress("DEPRECATION")
class CtsTokenRequest(
        val gateway: MenuRequestManager,
        val result: MenuRequestManager.ItemsResult,
        val emitter: SingleEmitter<MenuRequestManager.ItemsResult>,
        val audienceNames: List<String>
) : KalturaRequestManager.RequestCallback {


    /**
     * The incoming error is not passed on; the result always carries this fixed
     * InvalidResponseException instead.
     */
    override fun onError(error: java.lang.Exception) {
        val exception = InvalidResponseException("Error getting cts tokens")
        result.success = false
        result.error = exception
        result.result = null
        emitter.onSuccess(result)
    }

    /**
     * @param retryRequest The retry request, also used as error listener.
     */
    override fun onSuccess(retryRequest: KalturaRequestManager.RetryRequest) {
        val success = ChannelTokenListener(result, emitter)
        val url = SettingsUtils.getVtvApiGateway()
        // With no gateway base URL no request is sent, and the else branch reports the failure
        // through the emitter.
        if (url != null) {
            val initObj = gateway.getOptions()
            val names = this.audienceNames
            val commands = "/cts/v1/token".split("/")
            val builder = Uri.Builder()
            val uri = Uri.parse(url)
            builder.scheme(uri.scheme).encodedAuthority(uri.authority)
            // Keep the fragment as part of the path.
            var path = uri.path
            val fragment = uri.fragment
            // The builder copies only scheme and authority, so a fragment in the base would be
            // lost; for a base path "/api" with fragment "v2" the path becomes "/api#v2".
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
                path = path + "#" + fragment
            }
            // The leading slash is stripped before applyEncodedPath; when it returns false, the
            // base URL's encoded query is copied over instead.
            if (!RealmHelpers.applyEncodedPath(
                            builder,
                            if (!TextUtils.isEmpty(path) && path!!.startsWith("/")) path.substring(1, path.length) else path,
                            uri
                    )
            ) {
                builder.encodedQuery(uri.encodedQuery)
            }
            // Because the string starts with "/", split yields an empty first element before
            // "cts", "v1" and "token", and every element is passed to appendPath.
            for (command in commands) {
                builder.appendPath(command)
            }
            // Joins the names with commas and no trailing comma: ["a", "b"] gives "a,b", and an
            // empty list sends "aud" with an empty value.
            val iterator = names.listIterator()
            var audiences = ""
            while (iterator.hasNext()) {
                audiences += iterator.next()
                if (iterator.hasNext()) {
                    audiences += ","
                }
            }
            builder.appendQueryParameter("aud", audiences)
            val headers = HashMap<String, String>()
            headers["vtv-ks"] = initObj.ks
            "buildRequest  | headers = $headers"

            // The cache key is built from the fixed path alone, so the audience query does not
            // change it; retryRequest is passed as the error listener.
            val request = e.h.d.k.f.c.ctstoken.CtsTokenRequest(builder.toString(), headers, BadgingType.MediaType.JSON.getContentType(), null, Signer.generateCacheKey("/cts/v1/token"), success, retryRequest)
            // The cache lifetime is looked up by the request's name in the cache-validity
            // settings.
            request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName).toLong())
            gateway.executeWithCache(request, request.cacheTtl, true)
        } else {
            val exception = Exception("VtvApiGateway is not available")
            result.success = false
            result.error = exception
            result.result = null
            emitter.onSuccess(result)
        }
    }

}
