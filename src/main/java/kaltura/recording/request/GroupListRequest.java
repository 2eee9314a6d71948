/*
 * Pairs query builders with content items as a result. The no-argument constructor leaves groups
 * null and items an empty list, and the other constructor stores both given lists by reference.
 */
package kaltura.recording.request;

import app.catalog.ContentItem;
import app.catalog.QueryBuilder;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class GroupListRequest extends BaseResult {
    public List<QueryBuilder> groups;
    public List<ContentItem> items = new ArrayList();

    public GroupListRequest() {
    }

    public GroupListRequest(List<QueryBuilder> list, List<ContentItem> list2) {
        this.groups = list;
        this.items = list2;
    }
}
