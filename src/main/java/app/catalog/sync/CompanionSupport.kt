package app.catalog.sync

import app.catalog.ServiceType
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp

/**
 * A class which provides a convenient way to check if companion app is supported.
 */
class CompanionSupport : BaseSyncRepository() {

    /**
     * Evaluated once when the loader is constructed and not re-queried afterwards.
     */
    val companionEnabled = VodafoneTVLibApp.isModuleEnabled(ServiceType.COMPANION)

}
