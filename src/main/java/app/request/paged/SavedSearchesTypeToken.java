package app.request.paged;

import com.google.gson.reflect.TypeToken;

import app.catalog.ContentItem;

import java.util.LinkedList;

/**
 *
 *  Class used to get saved searches JSON from disk.
 */
public class SavedSearchesTypeToken extends TypeToken<LinkedList<ContentItem>> {

	/**
	 * The argument is ignored. Only the generic type matters, since it tells Gson what to build.
	 */
	public SavedSearchesTypeToken (SaveRecentSearchTask recentSearchesRequest) {}

}
