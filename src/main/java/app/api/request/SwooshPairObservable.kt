/*
 * Sends a pairing request to a box through the remote SDK and tells the emitter only whether the
 * request was sent, not whether pairing worked. It emits false without sending when the companion
 * module is disabled or CompanionManager is not initialized. Otherwise it emits true right after
 * queueing the request, before any reply arrives. A successful reply is discarded, while an error
 * publishes a paired-device event and closes the SDK connection.
 */
package app.api.request

import app.checkout.payment.tag.ListItem
import app.access.control.CacheValidity
import app.catalog.ServiceType
import app.events.AppEvents
import app.kaltura.request.KalturaRequestManager
import app.remote.listeners.CompanionManager
import app.remote.response.cast.GetPairedDeviceResponse
import com.android.volley.VolleyError
import com.calmetra.remotesdk.RemoteSDK
import com.calmetra.remotesdk.swoosh.entity.SwooshServerInfo
import com.calmetra.remotesdk.swoosh.model.Box
import com.calmetra.remotesdk.swoosh.request.RemoteSwooshPairRequest
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import io.reactivex.SingleEmitter

/**
 * Observable to perform pair with a box.
 */
@Suppress("DEPRECATION")
class SwooshPairObservable constructor() : KalturaRequestManager(), ListItem {

    /**
     * Read once when the object is built, so later changes to the module setting do not affect
     * this instance.
     */
    val companionEnabled: Boolean = VodafoneTVLibApp.isModuleEnabled(ServiceType.COMPANION)

    fun subscribePair(serverInfo: SwooshServerInfo, box: Box, emitter: SingleEmitter<Boolean>) {
        if (!companionEnabled || !CompanionManager.isInitialized()) {
            emitter.onSuccess(false)
            return
        }
        
        // get user info
        val us = createSession(false)

        // prepare data for request
        var siteGuid = 0
        // A site GUID that is not numeric, such as "" or "abc", leaves siteGuid at 0, so the
        // request carries "0".
        try {
            siteGuid = us.siteGuid.toInt()
        } catch (e: NumberFormatException) {
        }
        val serverPort: String = serverInfo.getServerPort()
        val infoIp: String = serverInfo.getServerIp()
        val connectionCode: String = serverInfo.getConnectionCode()

        // request
        val request = RemoteSwooshPairRequest.buildRequest(box.ip, box.port, infoIp, serverPort, connectionCode, siteGuid.toString(), us.domainId.toString(), DiscardingResponseListener.INSTANCE, { error -> onPairError(error) })
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName()).toLong())
        executeWithCache(request, request.getTTL(), true)
        // True here means only that the request was queued; a later pairing failure surfaces
        // through onPairError, not through this emitter.
        emitter.onSuccess(true)
    }

    //----------------------------------------------------------------------------------------------
    // LISTENERS
    //----------------------------------------------------------------------------------------------

    /**
     * Method used to notify that an error occurred while pairing with a remote device.
     * @param error The error that occurred.
     */
    private fun onPairError(error: VolleyError) {
        // The event reports the pairing failure with no device attached, before the SDK connection
        // is closed.
        AppEvents.publishEvent(GetPairedDeviceResponse(false, true, null))
        // clean connections with RemoteSDK
        RemoteSDK.getInstance().closeConnection(null)
    }
}
