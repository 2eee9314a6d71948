/*
 * Contract for the request manager plus shared defaults: the timeout and backoff multiplier feed
 * the retry policy, and the cache directory name sits under the app cache directory.
 */
package app.network;

import com.android.volley.Request;

public interface RequestManager
{
	String DEFAULT_REQUEST_TAG = "RequestManager";

	String DEFAULT_CACHE_DIR = "networkcache";

	int DEFAULT_TIMEOUT_IN_MILIS = 30000;

	float DEFAULT_BACKOFF_MULTIPLIER = 1.0f;

	<T> void addRequest(Request<T> request);

	void clearCache();

	void setCacheKeyPrefix(String cacheKeyPrefix);

	void cancelRequests(Object tag);

	void removeCacheEntry(String cacheKey);

	void shutdown();
}
