package app.api.request

import android.net.Uri
import android.text.TextUtils
import api.model.ResponseCallback
import e.h.d.k.d.e.response.RegistrationResponse
import api.model.response.UdidRegistrationBody
import app.network.Signer
import api.requests.auth.RegistrationRequest
import com.calmetra.vodafonetv.repository.BadgingType
import app.config.JsonUtils
import app.access.control.CacheValidity
import app.kaltura.request.KalturaRequestManager
import app.phoenix.model.PhoenixErrorResponse
import app.init.RealmHelpers
import io.reactivex.SingleEmitter

/**
 * Observable to perform UDID request.
 * @param gateway The gateway service reference.
 * @param url The base url to be used.
 * @param typeId The identifier of the type being requested.
 * @param deviceName The device name.
 * @param webName The web name.
 * @param result The registration result that will be published.
 * @param emitter The emitter that publishes the result.
 */
@Suppress("DEPRECATION")
class RegisterUdidRequest constructor(
        val gateway: MenuRequestManager,
        val url: String,
        val typeId: Int?,
        val deviceName: String,
        val webName: String,
        val result: MenuRequestManager.EmptyResult,
        val emitter: SingleEmitter<MenuRequestManager.EmptyResult>
) : KalturaRequestManager.RequestCallback {

    /**
     * Method called when an error occurs.
     * @param error The error that occurred.
     */
    override fun onError(error: Exception) {
        // set the result as failure
        result.success = false
        // Unlike the Phoenix error path below, the original exception is kept as given.
        result.error = error
        result.result = null
        emitter.onSuccess(result)
    }

    /**
     * Method called when the request can be executed.
     * @param retryRequest The retry request, also used as error listener.
     */
    override fun onSuccess(retryRequest: KalturaRequestManager.RetryRequest) {
        val baseUrl = url
        val baseTypeId= typeId
        val baseDeviceName= deviceName
        val baseWebName= webName
        // ks is read when the request can be executed, not at construction, and is sent inside the
        // body.
        val ks = gateway.getOptions().ks

        val responseHandler = object : ResponseCallback<RegistrationResponse>(RegistrationResponse::class.java) {
            override fun onSuccess(response: RegistrationResponse) {
                // result.success takes the response's isResult value. error and result are left as
                // they were.
                result.success = response.isResult()
                emitter.onSuccess(result)
            }

            override fun onError(error: PhoenixErrorResponse?) {
                // A null Phoenix error still yields an exception, with the text "No error
                // message".
                val exception = Exception(if (error != null) error.getMessage() else "No error message")
                result.success = false
                result.error = exception
                result.result = null
                emitter.onSuccess(result)
            }
        }
        val commands = "registration/v1/udid".split("/")
        val builder = Uri.Builder()
        val uri = Uri.parse(baseUrl)
        builder.scheme(uri.scheme).encodedAuthority(uri.authority)
        // Keep the fragment as part of the path.
        var path = uri.path
        val fragment = uri.fragment
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = path + "#" + fragment
        }
        // The leading "/" is stripped before the path is applied. The base URL's query is copied
        // only when applyEncodedPath returns false.
        if (!RealmHelpers.applyEncodedPath(
                        builder,
                        if (!TextUtils.isEmpty(path) && path!!.startsWith("/")) path.substring(1, path.length) else path,
                        uri
                )
        ) {
            builder.encodedQuery(uri.encodedQuery)
        }
        // The segments "registration", "v1" and "udid" are appended after any base path.
        for (command in commands) {
            builder.appendPath(command)
        }
        val body = UdidRegistrationBody()
        // typeId may be null. webName is not part of the body and only travels in the header
        // below.
        body.typeId = baseTypeId
        body.deviceName = baseDeviceName
        body.ks = ks

        // The cache key comes from the same command string and body that are sent.
        val signature = Signer.generateCacheKey("registration/v1/udid", body)
        // The header value is prefixed with "web:", e.g. webName "tv" gives "vtv-registration:
        // web:tv".
        val headers = linkedMapOf(
                Pair<String, String>("vtv-registration", "web:$baseWebName")
        )

        val request = RegistrationRequest(builder.toString(), headers, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).toByteArray(), signature, responseHandler, retryRequest)
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName).toLong())
        gateway.executeWithCache(request, request.cacheTtl, false)
    }

}
