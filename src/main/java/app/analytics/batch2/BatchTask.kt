package app.analytics.batch2

import analytics.config.EndpointConfig
import app.analytics.store.EventPruneTransaction
import app.analytics.store.EventQueries
import app.analytics.store.LoadBatchControlTransaction
import app.analytics.store.RealmManager
import app.analytics.util.TimeFormatter
import com.calmetra.analytics.model.BatchTimeFrequencyControl
import com.calmetra.analytics.services.BatchService
import java.util.concurrent.TimeUnit

/**
 * Task that checks whether the stored events of an endpoint should be batched
 * (enough events collected, no previous batch, or the frequency has elapsed since
 * the last batch), hands the endpoint to [BatchService] if so, and then deletes
 * older events from the local database.
 *
 * @param config The analytics endpoint configuration.
 */
class BatchTask(@JvmField val config: EndpointConfig?) : Runnable {

    override fun run() {
        // With no configuration nothing runs, not even the pruning below.
        val config = this.config ?: return

        var eventCount = 0L
        // A null or empty type list, a null realm or an exception leaves eventCount at 0, so only
        // the time conditions can trigger a batch.
        if (!config.eventTypeIds.isNullOrEmpty()) {
            try {
                val realm = RealmManager.getRealm()
                if (realm != null) {
                    val count = EventQueries.queryEvents(realm, config).count()
                    realm.close()
                    eventCount = count
                }
            } catch (e: Exception) {
            }
        }

        val controls = ArrayList<BatchTimeFrequencyControl>()
        val realm = RealmManager.getRealm()
        if (realm != null) {
            realm.executeTransaction(LoadBatchControlTransaction(config, controls))
            realm.close()
        }
        // Only the first control is read. With none, lastTimestamp is null and a batch is always
        // triggered.
        val lastTimestamp: Long? = if (controls.isNotEmpty()) controls[0].lastTimestamp else null

        // Batch when: enough events collected, no batch yet, OR time since last batch exceeds frequency.
        val timeInServer = TimeFormatter.getServerTimeMillis()
        // config.frequency is in seconds; for example 300 gives 300000 ms.
        val frequencyMs = TimeUnit.SECONDS.toMillis(config.frequency.toLong())

        // The pruning below runs whether or not this branch is taken.
        if (eventCount >= config.batchLimit || lastTimestamp == null || timeInServer - lastTimestamp >= frequencyMs) {
            BatchService.deleteQueue(config)
        }

        // always delete all older events
        try {
            val pruneRealm = RealmManager.getRealm()
            if (pruneRealm != null) {
                pruneRealm.executeTransaction(EventPruneTransaction(config))
                pruneRealm.close()
            }
        } catch (e: Exception) {
        }
    }
}
