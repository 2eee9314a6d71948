package app.analytics.batch;

import com.android.volley.Response;
import com.calmetra.analytics.realm.model.Event;

import analytics.config.EndpointConfig;
import app.analytics.request.BatchRequest;
import app.analytics.manager.RequestManager;

import java.util.List;

/**
 * Handles the preparation and sending of the batch request.
 */
public final class BatchSendTask implements Runnable {

  public final EndpointConfig config;
  public final List<Event> events;
  public final Response.ErrorListener errorListener;
  public final int batchSize;

  public BatchSendTask(EndpointConfig config,
      List<Event> events,
      Response.ErrorListener errorListener,
      int batchSize) {
    this.config = config;
    this.events = events;
    this.errorListener = errorListener;
    this.batchSize = batchSize;
  }

  @Override
  public final void run() {
    // A null errorListener makes createBatchRequest supply a RetryErrorListener.
    BatchRequest request = BatchRequest.createBatchRequest(config, events, errorListener);

    // Send the request off to be processed.
    events.size();
    // Dispatch is handed to the shared RequestManager rather than a queue held here.
    RequestManager.instance.enqueue(request);
  }
}
