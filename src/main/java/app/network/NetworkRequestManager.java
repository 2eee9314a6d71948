/*
 * Volley request manager that runs two queues over one on-disk cache directory: a five-thread
 * queue for ordinary requests and a one-thread queue for IMMEDIATE priority. addRequest tags each
 * request, gives it a single-attempt retry policy and routes it by priority, while the cache and
 * cancel methods act on both queues. createQueue gives each queue its own network stack, cache
 * object and delivery pool, and shutdown stops the queues and then the pools.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import app.disk.cache.DiskLruCache;
import app.network.volley.BasicNetwork;
import app.network.volley.OkHttpStack;
import app.settings.SessionUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("ALL")
public class NetworkRequestManager implements RequestManager
{
	public RequestQueue backgroundQueue;

    public RequestQueue immediateQueue;

	/**
	 * Pools created by createQueue, kept so that shutdown can stop them; the list is initialized
	 * before the constructor body calls createQueue.
	 */
	private final List<ExecutorService> deliveryExecutors = new ArrayList<ExecutorService>();


	public NetworkRequestManager(Context context)
	{

		backgroundQueue = createQueue(context, 5);
		immediateQueue = createQueue(context, 1);

	}

	@Override
	public <T> void addRequest(Request<T> request)
	{

		Object tag = request.getTag();
		// A tag whose string form is empty falls back to DEFAULT_REQUEST_TAG, so cancelRequests
		// with that tag can reach the request.
		if (TextUtils.isEmpty(String.valueOf(tag)))
		{

			tag = RequestManager.DEFAULT_REQUEST_TAG;
		}

		request.setTag(tag);
		// The 30000 ms timeout with zero retries gives each request a single attempt, so the 1.0
		// multiplier never comes into play.
		request.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_IN_MILIS, 0, DEFAULT_BACKOFF_MULTIPLIER));


		if (request.getPriority() == Request.Priority.IMMEDIATE)
		{
			immediateQueue.add(request);
		} else
		{
			backgroundQueue.add(request);
		}
	}

	@Override
	public void clearCache()
	{
		if (backgroundQueue != null)
		{
			backgroundQueue.getCache().clear();
		}

		if (immediateQueue != null)
		{
			immediateQueue.getCache().clear();
		}
	}

	@Override
	public void setCacheKeyPrefix(String prefix)
	{
		if (backgroundQueue != null)
		{
			// Prefix removal exists only on DiskLruCache, so a cache of any other type is left
			// untouched.
			if (backgroundQueue.getCache() instanceof DiskLruCache)
			{
				((DiskLruCache) backgroundQueue.getCache()).removeByPrefix(prefix);
			}
		}

		if (immediateQueue != null)
		{
			if (immediateQueue.getCache() instanceof DiskLruCache)
			{
				((DiskLruCache) immediateQueue.getCache()).removeByPrefix(prefix);
			}
		}
	}

	@Override
	public void cancelRequests(Object tag)
	{
		// String.valueOf turns null into "null", so null needs its own check; an empty tag cancels
		// nothing.
		if (tag == null || TextUtils.isEmpty(String.valueOf(tag)))
		{
			return;
		}

		if (backgroundQueue != null)
		{
			backgroundQueue.cancelAll(tag);
		}

		if (immediateQueue != null)
		{
			immediateQueue.cancelAll(tag);
		}
	}

	@Override
	public void removeCacheEntry(String url)
	{
		if (backgroundQueue != null)
		{
			backgroundQueue.getCache().remove(url);
		}

		if (immediateQueue != null)
		{
			immediateQueue.getCache().remove(url);
		}
	}


	public final RequestQueue createQueue(Context context, int numberOfThreads)
    {
        File rootCache = new File(context.getCacheDir(), RequestManager.DEFAULT_CACHE_DIR);

        OkHttpStack sslSocketConfig ;

        try {
            // The cast succeeds only for an SslRequestManager; for any other instance it throws,
            // and the catch builds a stack without a socket factory.
            SslRequestManager sslRequestManager = (SslRequestManager) this;
            if(sslRequestManager.sslContext == null) {
                // The SSL context is fetched once and kept on the instance, so the second
                // createQueue call reuses it.
                sslRequestManager.sslContext = SessionUtils.getSslContext(context);
            }
            // The context and its trust manager must both be present before the context's socket
            // factory is used.
            if(sslRequestManager.sslContext != null && sslRequestManager.sslContext.first != null && sslRequestManager.sslContext.second != null) {
                sslSocketConfig = new OkHttpStack(null,
                        sslRequestManager.sslContext.first.getSocketFactory());
            } else {
                sslSocketConfig = new OkHttpStack(null, null);
            }
        } catch (Exception ex) {
            sslSocketConfig = new OkHttpStack(null, null);
        }

        BasicNetwork stack = new BasicNetwork(sslSocketConfig);
        // Responses are delivered on this pool's threads, not on the main thread.
        ExecutorService deliveryExecutor = Executors.newFixedThreadPool(numberOfThreads);
        deliveryExecutors.add(deliveryExecutor);
        ExecutorDelivery delivery = new ExecutorDelivery(deliveryExecutor);

        // Both queues use the same cache directory, each through its own DiskLruCache object.
        RequestQueue queue = new RequestQueue(new DiskLruCache(rootCache), stack, numberOfThreads, delivery);

        queue.start();

        return queue;

    }

	@Override
	public void shutdown()
	{

		backgroundQueue.stop();
		immediateQueue.stop();

		for (ExecutorService deliveryExecutor : deliveryExecutors)
		{
			deliveryExecutor.shutdown();
		}
	}
}
