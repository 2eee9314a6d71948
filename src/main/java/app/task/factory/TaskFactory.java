/*
 * Builds catalog content requests and chooses between a search request and a recommendations
 * request from the menu item's type. It can also queue the request on the event dispatcher so that
 * callers keep only its tag. Both createTagFor and registerTask enqueue the request they build, so
 * asking for a tag also starts the request.
 */
package app.task.factory;

import app.access.control.EventDispatcher;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.PaginationContext;
import app.catalog.MenuItem;
import app.content.merge.ApiRequest;
import app.zenvobex.ExternalRequest;
import app.zenvobex.RecommendationsRequest;
import app.zenvobex.SearchRequest;
import app.settings.SessionUtils;
import app.task.core.BaseTask;
import app.task.core.Cacheable;

import java.util.ArrayList;
import java.util.List;

public class TaskFactory extends BaseTask implements Cacheable
{
    /**
     * Set lazily by getInstance; because that method is synchronized, two threads cannot each
     * create an instance.
     */
    private static TaskFactory instance;

    /**
     * The shared instance, created on first use.
     */
    public static synchronized TaskFactory getInstance() {
        if (instance == null) {
            instance = new TaskFactory();
        }
        return instance;
    }

    public ExternalRequest createTask(ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem, List<ContentType> contentTypes, PaginationContext paginationContext, ContentItem contentItem, String str) {
        // A null content type list becomes an empty one, so the request is built with a list in
        // every case.
        List<ContentType> arrayList = contentTypes == null ? new ArrayList<ContentType>() : contentTypes;
        // Menu types other than the one at ordinal 3 get a recommendations request
        if (menuItem.type.ordinal() != 3) {
            return new RecommendationsRequest(SessionUtils.generateId(), requestMode, categoryType, menuItem, arrayList, paginationContext, contentItem, str);
        }
        // Only ordinal 3 reaches this line; for example, a menu type at ordinal 0 or 4 returns a
        // recommendations request above.
        return new SearchRequest(SessionUtils.generateId(), requestMode, categoryType, menuItem, arrayList, paginationContext, contentItem, str);
    }

    public String createTagFor(ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem,  PaginationContext paginationContext) {
        return registerTask(requestMode, categoryType, menuItem, paginationContext, null);
    }

    public String registerTask(ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem,  PaginationContext paginationContext, ContentItem contentItem) {
        ApiRequest createTask = createTask(requestMode, categoryType, menuItem, new ArrayList<ContentType>(), paginationContext, contentItem, null);
        EventDispatcher.enqueueRequest(createTask);
        // Returns the tag of the request that was just queued, not the request itself.
        return createTask.mTag;
    }
}
