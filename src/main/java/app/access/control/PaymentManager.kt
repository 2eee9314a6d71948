/*
 * Runs a purchase sync through a manager held in instance. initialize is synchronized: it releases
 * any current instance and creates a new one only for the APP device type with the API_PHOENIX
 * feature enabled, then calls requestPurchases. requestPurchases takes the single fair permit of
 * purchaseLock, subscribes a purchase Single on the computation scheduler and adds it to the base
 * disposables. release disposes those subscriptions and returns one permit.
 */
package app.access.control

import app.api.request.PurchaseService
import app.api.request.RecordingCountSource
import app.catalog.AudienceType
import app.kaltura.request.ServiceLocator
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import java.util.concurrent.Semaphore

class PaymentManager : BaseManager() {

    @JvmField
    val purchaseLock = Semaphore(1, true)
    @JvmField
    var purchaseCallback: PurchaseService.PurchaseIdResult? = null

    companion object {
        @JvmField
        var instance: PaymentManager? = null

        @Synchronized
        fun initialize() {
            val startTime = System.currentTimeMillis()
            shutdown()

            if (AudienceType.APP == VodafoneTVLibApp.deviceType) {
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
                    PaymentManager().also { instance = it }.requestPurchases()
                    System.currentTimeMillis()
                } else {
                    System.currentTimeMillis()
                }
            } else {
                System.currentTimeMillis()
            }
        }

        /**
         * Does nothing when instance is null; otherwise it releases the instance and clears the
         * field.
         */
        fun shutdown() {
            instance?.let {
                it.release()
                instance = null
            }
        }
    }

    override fun release() {
        super.release()
        purchaseLock.release()
    }

    override fun getName(): String = "PaymentManager"

    fun requestPurchases() {
        // Blocks the calling thread, inside synchronized initialize when called from there, until
        // a permit is available.
        purchaseLock.acquire()
        val startTime = System.currentTimeMillis()
        val purchaseSyncService = ServiceLocator.getNetworkProvider() as PurchaseService
        val purchaseSync = io.reactivex.internal.operators.single.SingleCreate(RecordingCountSource(purchaseSyncService))
        addDisposable(purchaseSync.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(SyncEventConsumer(this, startTime)))
    }
}
