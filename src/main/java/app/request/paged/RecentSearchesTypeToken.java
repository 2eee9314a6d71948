package app.request.paged;

import com.google.gson.reflect.TypeToken;

import app.catalog.ContentItem;

import java.util.LinkedList;

/**
 *
 *  Class used to convert recent searches JSON from disk.
 */
public class RecentSearchesTypeToken extends TypeToken<LinkedList<ContentItem>> {

	/**
	 * The argument is ignored. Only the generic type matters, since it tells Gson what to build.
	 */
	public RecentSearchesTypeToken (RecentSearchesRequest recentSearchesRequest) {}

}
