package analytics.storage

import io.realm.Realm

/**
 * Event storage backed by an open analytics Realm; the owner closes database when the tracker is
 * released.
 */
class RealmEventStorage(@JvmField val database: Realm) {

    companion object {
        /**
         * The storage in use, or null when none is open.
         */
        @JvmField
        var instance: RealmEventStorage? = null
    }
}
