package app.analytics.batch;

import android.text.TextUtils;

import com.android.volley.Response;
import com.calmetra.analytics.model.BatchTimeFrequencyControl;
import com.calmetra.analytics.services.BatchService;

import analytics.EventTracker;
import analytics.config.EndpointConfig;
import analytics.config.payload.EventBatch;
import app.analytics.store.RealmManager;
import app.analytics.store.SaveBatchControlTransaction;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Handles the success of the {@link app.analytics.request.BatchRequest} by updating the control
 * persistence for the endpoint.
 *
 */
public final class BatchSuccessListener implements Response.Listener<EventBatch> {

  /** Key of the endpoint in the uploader's failed lists. */
  public final String batchId;

  /** The remote API configuration. */
  public final EndpointConfig config;

  /**
   * Instantiates a new Batch success listener.
   *
   * @param batchId the key of the endpoint in the failed lists
   * @param config the config
   */
  public BatchSuccessListener(String batchId, EndpointConfig config) {
    this.batchId = batchId;
    this.config = config;
  }

  /**
   * Whatever batchId is, the endpoint's inFlight flag is cleared and the endpoint is handed back
   * to BatchService. The flag is cleared first so the next send is not blocked.
   */
  @Override
  public final void onResponse(EventBatch response) {
    // A null batchId skips both the failed-list clean-up and the control record.
    if (batchId != null) {
      // Failures while removing from failedIds are ignored so the rest of the success handling
      // still runs.
      try {
        // Remove the key from the failed ids.
        EventUploader.failedIds.remove(batchId);
      } catch (Exception ignored) {
      }

      if (!TextUtils.isEmpty(batchId)) {
        // Access to the failed list is synchronized on the list.
        ArrayList<String> failedList = EventUploader.failedList;
        // Every access to failedList must hold this same lock.
        synchronized (failedList) {
          failedList.remove(batchId);
        }
      }

      // Record the time of this successful batch.
      String token = config.getId();
      EventTracker eventTracker = EventTracker.instance;
      long offset = eventTracker == null ? -1 : eventTracker.sdk.getTimeOffset();
      // The success time is stored in server-adjusted time. With no tracker the offset is -1 ms.
      long updateTime = System.currentTimeMillis() + offset;
      BatchTimeFrequencyControl control = new BatchTimeFrequencyControl(token, updateTime);

      try {
        Realm realm = RealmManager.getRealm();
        // With no Realm, or if the save throws, the control record is simply not saved.
        if (realm != null) {
          try {
            realm.executeTransaction(new SaveBatchControlTransaction(control));
          } finally {
            realm.close();
          }
        }
      } catch (Exception ignored) {
      }
    }

    // Reset the endpoint's in-flight lock.
    config.inFlight.set(false);

    // Hand the endpoint back to the service.
    BatchService.Companion.deleteQueue(config);
  }
}
