package app.analytics.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calmetra.analytics.model.entities.EventBatchSerializer
import com.calmetra.analytics.realm.model.Event
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Singleton wrapper around [Gson] configured for conversion of SDK data classes.
 *
 * The underlying Gson instance is created with a custom [ExclusionStrategy] that
 * skips all fields declared directly in [io.realm.RealmObject] so that Realm-managed
 * accessor fields are not leaked into serialized output. Clients should use [fromJson]
 * rather than calling Gson directly to ensure consistent field filtering.
 */
object JsonCodec {

    @JvmField
    val gson: Gson

    init {
        // Both Event and RealmObjectProxy are given EventBatchSerializer.
        gson = GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                // Only fields declared on RealmObject itself are skipped; fields of its subclasses
                // are kept.
                override fun shouldSkipField(f: FieldAttributes) = f.declaringClass == RealmObject::class.java

                override fun shouldSkipClass(clazz: Class<*>) = false
            })
            .registerTypeHierarchyAdapter(Event::class.java, EventBatchSerializer())
            .registerTypeAdapter(RealmObjectProxy::class.java, EventBatchSerializer())
            .create()
    }

    /**
     * Deserialize a JSON string into the specified type.
     * Used instead of calling Gson directly because the configured instance
     * includes a [RealmObject] field exclusion strategy.
     *
     * @param json The JSON string to parse.
     * @param clazz The target class.
     * @return An instance of [clazz] populated from the JSON data.
     */
    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        // Gson returns null for an empty JSON string, hence the nullable result. Malformed JSON
        // throws instead of returning null.
        return gson.fromJson<T>(json, clazz)
    }
}
