package app.analytics.manager;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;

import app.network.volley.BasicNetwork;
import app.network.volley.OkHttpStack;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * A RequestManager responsible for dispatching the network requests.
 *
 */
public class RequestManager implements RequestSink {

  /** For batch requests **/
  public RequestQueue batchQueue;

  /** For low latency requests **/
  public RequestQueue immediateQueue;

  /** The manager analytics requests are enqueued on; the tracker creates it when it starts. */
  public static RequestManager instance;

  /**
   * Returns the manager the tracker created, or null before any tracker has started.
   */
  public static RequestManager getInstance() {
    return instance;
  }

  /**
   * Two separate queues keep IMMEDIATE requests from waiting behind batch traffic. The batch queue
   * gets five network threads and the immediate queue gets one.
   */
  public RequestManager(Context ctx) {
    batchQueue = createQueue(ctx, 5);
    immediateQueue = createQueue(ctx, 1);
  }

  /**
   * Enqueue a new request on either the batch or immediate queues.
   */
  public <T> void enqueue(Request<T> request) {

    // no request tags, no problem
    request.setTag(
        request.getTag() == null || TextUtils.isEmpty(String.valueOf(request.getTag())) ?
            "AnalyticsRequestManager" : request.getTag());

    // A 30 second timeout with zero retries sends any failure straight to the request's error
    // listener, so retry or persistence is up to that listener.
    request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));

    // Only IMMEDIATE priority uses the single-thread queue. LOW, NORMAL and HIGH all go to the
    // batch queue.
    if (request.getPriority() == Request.Priority.IMMEDIATE) {
      immediateQueue.add(request);
    } else {
      batchQueue.add(request);
    }
  }

  /**
   * Create a RequestQueue with the specified concurrency.
   */
  public final RequestQueue createQueue(Context ctx, int threads) {
    File DEFAULT_CACHE_DIR = new File(ctx.getCacheDir(), "analyticsnetworkcache");
    OkHttpStack reqStack = new OkHttpStack(null, null);
    BasicNetwork network = new BasicNetwork(reqStack);
    // Responses are delivered on a pool of the same size rather than the main thread, so listeners
    // run off the UI thread.
    ExecutorDelivery delivery = new ExecutorDelivery(Executors.newFixedThreadPool(threads));
    RequestQueue queue =
        new RequestQueue(new DiskBasedCache(DEFAULT_CACHE_DIR), network, threads, delivery);
    // The queue is started before it is returned, so requests can be added at once.
    queue.start();
    return queue;
  }
}
