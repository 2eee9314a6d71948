package app.analytics.store

import analytics.EventTracker
import com.calmetra.analytics.realm.modules.EventsModule
import io.realm.Realm
import io.realm.RealmConfiguration

/** Singleton Realm database manager for analytics event storage. */
object RealmManager {
    /** The Realm configuration, built once and reused. */
    @JvmField
    var configuration: RealmConfiguration? = null

    /**
     * Builds and stores the Realm configuration (does not open the database).
     * @return The built [RealmConfiguration].
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun buildConfiguration(): RealmConfiguration {
        // Schema version 6 with deleteRealmIfMigrationNeeded means a file with another schema is
        // wiped, not migrated, so stored unsent events are lost on a schema change.
        val config = RealmConfiguration.Builder().apply {
            name("library.events.realm")
            modules(EventsModule())
            schemaVersion(6L)
            deleteRealmIfMigrationNeeded()
            allowWritesOnUiThread(true)
        }.build()

        configuration = config
        return config
    }

    /**
     * Attempts to open a Realm instance using the stored configuration.
     * If opening fails (e.g. corrupted or incompatible file), deletes the realm
     * file as a fallback and returns null.
     * @return A [Realm] instance, or null if it could not be opened.
     */
    @JvmStatic
    fun openRealm(): Realm? {
        // Never builds a configuration itself; returns null until buildConfiguration has run.
        val config = configuration ?: return null

        try {
            val r = Realm.getInstance(config)
            return r
        } catch (e: Throwable) {
            try {
                // After deletion the next open starts from an empty database. A failed delete is
                // ignored and null is still returned.
                Realm.deleteRealm(config)
            } catch (ex: Throwable) {
            }

            return null
        }
    }

    /**
     * Returns a Realm instance. If the configuration has not been built yet,
     * builds it first when the SDK context is available. If opening fails, the realm file
     * is deleted and opening is attempted once more.
     * @return A [Realm] instance, or null if context is unavailable or opening failed.
     */
    @JvmStatic
    fun getRealm(): Realm? {
        // If this open fails, openRealm has already deleted the file, so the second open below
        // gets a fresh database. With no configuration yet, this returns null and the
        // configuration is built first.
        openRealm()?.let { return it }

        if (configuration == null) {
            if (EventTracker.instance?.context == null) return null
            buildConfiguration()
        }

        return openRealm()?.also {
            try {
                // A failed refresh is ignored and the instance is still returned. The caller must
                // close it.
                it.refresh()
            } catch (e: Exception) {
            }
        }
    }
}
