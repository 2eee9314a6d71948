/*
 * Static facade over one shared job queue and one shared event bus. Nothing happens unless the
 * static enabled flag is true. Requests go through enqueueRequest. If no request of the matching
 * list type is active, it becomes a background job. Otherwise a placeholder result marked
 * cancelled is handed to a SetTagRunnable on the main thread. Other objects are posted to the
 * EventBus. post and register both post; registerOnce and unregister manage subscribers.
 */
package app.access.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.ListRequestType;
import app.eventbus.index.SubscriberIndex;
import app.events.index.EventBusIndex;
import app.content.merge.ApiRequest;
import app.badging.request.LocalContinueWatchingRequest;
import app.badging.request.PurchasesAndBundlesRequest;
import app.catalog.request.PurchasesRequest;
import app.recording.request.AllRecordingsRequest;
import app.recording.request.AllSeriesRecordingRequest;
import app.recording.request.RecordingsByQueryRequest;
import app.recording.request.RecordingsRequest;
import app.recording.request.IsRecordingRequest;
import app.recording.request.SeriesRecordingRequest;
import app.request.subscription.SubscriptionsRequest;
import app.wishlist.AreAssetsWishlistedRequest;
import app.wishlist.WishlistItemsRequest;
import app.result.BaseResult;
import collection2.ItemsPayload;
import collection2.ItemsResponse;
import e.h.d.l.f.u.playlist.PlaylistItemsDefault;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import kaltura.recording.request.GroupListRequest;
import kaltura.recording.request.ItemsHolderRequest;
import kaltura.recording.request.ItemsListRequest;
import kaltura.recording.request.ItemsMapRequest;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.subscription.SubscriptionItemsResponse;
import e.h.d.l.f.u.vod.VodItemsResponse;
import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.QueueFactory;
import com.birbit.android.jobqueue.TagConstraint;
import com.birbit.android.jobqueue.cachedQueue.CachedJobQueue;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.inMemoryQueue.SimpleInMemoryPriorityQueue;
import com.birbit.android.jobqueue.messaging.message.AddJobMessage;
import com.birbit.android.jobqueue.messaging.message.CancelMessage;
import com.birbit.android.jobqueue.network.NetworkUtilImpl;
import com.birbit.android.jobqueue.timer.SystemTimer;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

@SuppressWarnings({ "deprecation", "Convert2Lambda" })
@Deprecated
public class EventDispatcher {

  // Lazily created singleton; getInstance fills it on first use.
  public static EventDispatcher instance;

  // Master switch checked by every static entry point; while false, posting, queueing, cancelling
  // and subscriber changes do nothing.
  public static boolean enabled;

  public JobManager jobManager;

  public final EventBus eventBus;

  public Handler handler;

  // Builds the job manager, the event bus and a main-thread handler. config only decides whether
  // the extra SubscriberIndex is added to the bus.
  public EventDispatcher(@Nullable EventDispatcherConfig config) {
    Context context = VodafoneTVLibApp.getContext();
    // The queue id is checked against the allowed characters before it reaches the builder. "npq"
    // is letters only, so the check passes.
    Pattern pattern = Pattern.compile("^([A-Za-z]|[0-9]|_|-)+$");
    if (!pattern.matcher("npq").matches()) {
      throw new IllegalArgumentException("id cannot be null or empty and can only include alphanumeric characters, - or _ .");
    }
    // Allows between 1 and 10 consumer threads, a load factor of 10 and a keep-alive of 60.
    // NoOpQueueFactory keeps non-persistent jobs in memory and swallows persistent ones.
    Configuration conf = new Configuration.Builder(context.getApplicationContext())
        .id("npq")
        .maxConsumerCount(10)
        .minConsumerCount(1)
        .loadFactor(10)
        .consumerKeepAlive(60)
        .queueFactory(new NoOpQueueFactory())
        .networkUtil(new NetworkUtilImpl(context.getApplicationContext()))
        .timer(new SystemTimer())
        .build();
    jobManager = new JobManager(conf);

    // Subscriber exceptions and unmatched events are neither logged nor re-posted as events.
    EventBusBuilder builder = EventBus.builder()
        .logSubscriberExceptions(false)
        .logNoSubscriberMessages(false)
        .sendSubscriberExceptionEvent(false)
        .sendNoSubscriberEvent(false);
    builder.addIndex(new EventBusIndex());
    if (config != null) {
      builder.addIndex(new SubscriberIndex());
    }
    eventBus = builder.build();

    // Bound to the main looper so that SetTagRunnable runs on the UI thread.
    handler = new Handler(Looper.getMainLooper());
  }

  public static void cancelByTag(String tag) {
    if (enabled) {
      // Cancels every job carrying the tag (TagConstraint.ALL) without blocking the caller.
      getInstance(null).jobManager.cancelJobsInBackground(null, TagConstraint.ALL, tag);
    }
  }

  // Only the config given on the first call has any effect; later calls return the existing
  // instance whatever config they pass.
  public static EventDispatcher getInstance(@Nullable EventDispatcherConfig config) {
    if (instance == null) {
      instance = new EventDispatcher(config);
    }
    return instance;
  }

  /**
   * Posts the event to the bus; the same as {@link #register(Object)}.
   */
  public static void post(Object event) {
    register(event);
  }

  /**
   * Queues a request (as {@link #enqueueRequest(ApiRequest)}); posts any other event to the bus.
   */
  public static void dispatch(Object event) {
    if (event instanceof ApiRequest) {
      enqueueRequest((ApiRequest) event);
    } else {
      register(event);
    }
  }

  /**
   * Queues the request; the same as {@link #enqueueRequest(ApiRequest)}.
   */
  public static void enqueue(ApiRequest request) {
    enqueueRequest(request);
  }

  @Deprecated
  public static void register(Object subscriber) {
    if (enabled) {
      getInstance(null).eventBus.post(subscriber);
    }
  }

  @Deprecated
  public static void registerOnce(Object subscriber) {
    if (enabled) {
      try {
        EventBus bus = getInstance(null).eventBus;
        boolean registered;
        synchronized (bus) {
          registered = bus.isRegistered(subscriber);
        }
        if (registered) {
          return;
        }
        getInstance(null).eventBus.register(subscriber);
      } catch (Exception err) {
        err.getMessage();
      }
    }
  }

  // Maps the request's class to a ListRequestType. For example, IsRecordingRequest maps to
  // GET_RECORDINGS and unknown classes map to UNDEFINED. DataLoaderManager then decides whether
  // this type already has a request in flight.
  public static void enqueueRequest(ApiRequest request) {
    if (enabled) {
      ListRequestType ini;

      if (request instanceof RecordingsRequest ||
          request instanceof AllRecordingsRequest ||
          request instanceof IsRecordingRequest ||
          request instanceof RecordingsByQueryRequest) {

        ini = ListRequestType.GET_RECORDINGS;

      } else if (request instanceof AllSeriesRecordingRequest ||
          request instanceof SeriesRecordingRequest) {
        ini = ListRequestType.GET_SERIES_RECORDINGS;

      } else if (request instanceof PurchasesRequest) {
        ini = ListRequestType.GET_PURCHASES_RENTALS;

      } else if (request instanceof SubscriptionsRequest) {
        ini = ListRequestType.GET_SUBSCRIPTIONS;

      } else if (request instanceof WishlistItemsRequest ||
          request instanceof AreAssetsWishlistedRequest) {

        ini = ListRequestType.GET_WISHLIST;
      } else if (request instanceof PurchasesAndBundlesRequest) {

        ini = ListRequestType.GET_PURCHASE_RAIL;
      } else if (request instanceof LocalContinueWatchingRequest) {

        ini = ListRequestType.GET_LOCAL_CONTINUE_WATCHING;
      } else {
        ini = ListRequestType.UNDEFINED;
      }

      // Nothing of this type is active, so the request itself runs as a background job on the job
      // manager.
      if (!DataLoaderManager.getInstance().isRequestActive(ini)) {
        request.getTags();
        request.getClass().getSimpleName();
        getInstance(null).jobManager.addJobInBackground(request);
        return;
      }

      BaseResult result;
      // The placeholder result type is chosen by the enum's ordinal. Reordering ListRequestType
      // constants therefore changes which result is built. Ordinals without a case, including 0
      // and 3, give null.
      switch (ini.ordinal()) {
        case 1:
          if (request instanceof IsRecordingRequest) {
            result = new ItemsMapRequest();
          } else if (request instanceof RecordingsByQueryRequest) {
            result = new GroupListRequest();
          } else {
            result = new SourcesRequest(true);
          }
          break;
        case 2:
          if (request instanceof SeriesRecordingRequest) {
            result = new ItemsListRequest();
          } else {
            result = new ItemsHolderRequest();
          }
          break;
        case 4:
          result = new VodItemsResponse(true);
          break;
        case 5:
          result = new SubscriptionItemsResponse();
          break;
        case 6:
          if (request instanceof AreAssetsWishlistedRequest) {
            result = new PlaylistItemsResponse();
          } else {
            result = new PlaylistItemsDefault();
          }
          break;
        case 7:
          result = new ItemsPayload();
          break;
        case 8:
          result = new ItemsResponse();
          break;
        default:
          result = null;
          break;
      }

      // The placeholder carries the list type and is flagged cancelled, so a receiver can tell it
      // apart from a real response.
      if (result != null) {
        result.status = ini;
        result.cancelled = true;
      }

      if (result != null) {
        getInstance(null).handler.post(new SetTagRunnable(result, request, ini));
      } else {
        // No placeholder exists for this type, so nothing is posted and the request is dropped.
        request.getTags();
      }
    }
  }

  public static void unregister(Object subscriber) {
    // A null subscriber is ignored, and errors from the bus are caught and dropped.
    if (enabled && subscriber != null) {
      try {
        getInstance(null).eventBus.unregister(subscriber);
      } catch (Exception err) {
        err.getMessage();
      }
    }
  }

  // Marker type; only whether a non-null instance is passed matters.
  public interface EventDispatcherConfig {}

  // The in-memory queue is wrapped in a CachedJobQueue. Persistent jobs get NoOpJobQueue.
  public static class NoOpQueueFactory implements QueueFactory {
    @Override
    public JobQueue createNonPersistent(Configuration appContext, long consumerKeepAlive) {
      return new CachedJobQueue(new SimpleInMemoryPriorityQueue(appContext, consumerKeepAlive));
    }

    @Override
    public JobQueue createPersistentQueue(Configuration appContext, long consumerKeepAlive) {
      return new NoOpJobQueue();
    }
  }

  // Accepts every insert and reports success but keeps nothing. Its counts are 0, its lookups are
  // empty or null, and it never hands out a next job.
  public static class NoOpJobQueue implements JobQueue {
    @Override
    public int count() {
      return 0;
    }

    @Override
    public void clear() {
      //do nothing
    }

    @NonNull
    @Override
    public Set<JobHolder> findJobs(@NonNull Constraint criteria) {
      return new HashSet<>();
    }

    @Override
    public int countReadyJobs(@NonNull Constraint criteria) {
      return 0;
    }

    @Nullable
    @Override
    public Long getNextJobDelayUntilNs(@NonNull Constraint criteria) {
      return null;
    }

    @Override
    public boolean insert(@NonNull JobHolder jobHolder) {
      return true;
    }

    @Override
    public void onJobCancelled(JobHolder jobHolder) {
      //do nothing
    }

    @Override
    public boolean insertOrReplace(@NonNull JobHolder jobHolder) {
      return true;
    }

    @Override
    public void remove(@NonNull JobHolder job) {
      //do nothing
    }

    @Override
    public void substitute(@NonNull JobHolder oldJob, @NonNull JobHolder newJob) {
      //do nothing
    }

    @Nullable
    @Override
    public JobHolder findJobById(@NonNull String id) {
      return null;
    }

    @Nullable
    @Override
    public JobHolder nextJobAndIncRunCount(@NonNull Constraint criteria) {
      return null;
    }
  }
}
