package app.network;

import android.content.Context;
import android.text.TextUtils;

import app.disk.cache.DiskLruCache;
import app.disk.cache.HttpStack;
import app.disk.cache.SslSocketConfig;
import app.settings.SessionUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.io.File;
import java.util.concurrent.Executors;

@SuppressWarnings("ALL")
public class NetworkRequestManager implements RequestManager
{
	public RequestQueue backgroundQueue;

    public RequestQueue immediateQueue;


	public NetworkRequestManager(Context context)
	{

		// Five threads for background work, one for immediate requests; each queue gets its own
		// disk cache over the same directory.
		backgroundQueue = createQueue(context, 5);
		immediateQueue = createQueue(context, 1);

	}

	@Override
	public <T> void addRequest(Request<T> request)
	{

		Object tag = request.s_2;
		// String.valueOf turns a null tag into "null", which is not empty, so a null tag is kept;
		// only a tag printing as empty gets the default.
		if (TextUtils.isEmpty(String.valueOf(tag)))
		{

			tag = RequestManager.DEFAULT_REQUEST_TAG;
		}

		request.s_2 = tag;
		// Overwrites any value set before addRequest, using RequestManager's 30000 and 1.0
		// defaults.
		request.q = new DefaultRetryPolicy(DEFAULT_TIMEOUT_IN_MILIS, 0, DEFAULT_BACKOFF_MULTIPLIER);


		// Only IMMEDIATE requests use the single-thread queue.
		if (request.n() == Request.c_2.IMMEDIATE)
		{
			immediateQueue.a(request);
		} else
		{
			backgroundQueue.a(request);
		}
	}

	@Override
	public void clearCache()
	{
		if (backgroundQueue != null)
		{
			backgroundQueue.e.clear();
		}

		if (immediateQueue != null)
		{
			immediateQueue.e.clear();
		}
	}

	@Override
	public void setCacheKeyPrefix(String prefix)
	{
		if (backgroundQueue != null)
		{
			if (backgroundQueue.e instanceof DiskLruCache)
			{
				((DiskLruCache) backgroundQueue.e).removeByPrefix(prefix);
			}
		}

		if (immediateQueue != null)
		{
			if (immediateQueue.e instanceof DiskLruCache)
			{
				((DiskLruCache) immediateQueue.e).removeByPrefix(prefix);
			}
		}
	}

	@Override
	public void cancelRequests(Object tag)
	{
		// A null or empty tag cancels nothing.
		if (tag == null || TextUtils.isEmpty(String.valueOf(tag)))
		{
			return;
		}

		if (backgroundQueue != null)
		{
			backgroundQueue.b(tag);
		}

		if (immediateQueue != null)
		{
			immediateQueue.b(tag);
		}
	}

	@Override
	public void removeCacheEntry(String url)
	{
		if (backgroundQueue != null)
		{
			backgroundQueue.e.e(url);
		}

		if (immediateQueue != null)
		{
			immediateQueue.e.e(url);
		}
	}


	public final RequestQueue createQueue(Context context, int numberOfThreads)
    {
        File rootCache = new File(context.getCacheDir(), RequestManager.DEFAULT_CACHE_DIR);

        SslSocketConfig sslSocketConfig ;

        try {
            // The cast throws for a plain NetworkRequestManager, and the catch then builds a
            // config with no socket factory.
            SslRequestManager sslRequestManager = (SslRequestManager) this;
            // Runs during the superclass constructor; the first call loads the pair and the second
            // reuses it.
            if(sslRequestManager.sslContext == null) {
                sslRequestManager.sslContext = SessionUtils.getSslContext(context);
            }
            if(sslRequestManager.sslContext != null && sslRequestManager.sslContext.first != null && sslRequestManager.sslContext.second != null) {
                sslSocketConfig = new SslSocketConfig(null,
                        sslRequestManager.sslContext.first.getSocketFactory(),
                        sslRequestManager.sslContext.second);
            } else {
                sslSocketConfig = new SslSocketConfig(null, null, null);
            }
        } catch (Exception ex) {
            sslSocketConfig = new SslSocketConfig(null,null,null);
        }

        // numberOfThreads sizes both the queue and its delivery pool.
        HttpStack stack = new HttpStack(sslSocketConfig);
        ExecutorDelivery delivery = new ExecutorDelivery(Executors.newFixedThreadPool(numberOfThreads));

        RequestQueue queue = new RequestQueue(new DiskLruCache(rootCache), stack, numberOfThreads, delivery);

        queue.d();

        return queue;

    }

	@Override
	public void shutdown()
	{

		backgroundQueue.e();
		immediateQueue.e();
	}
}
