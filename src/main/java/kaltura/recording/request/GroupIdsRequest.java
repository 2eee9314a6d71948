/*
 * Pairs a list of query builders with a list of long ids. Both fields start null, and the
 * constructor stores the given references.
 */
package kaltura.recording.request;

import app.catalog.QueryBuilder;
import app.result.BaseResult;

import java.util.List;

public class GroupIdsRequest extends BaseResult {
    public List<Long> ids = null;
    public List<QueryBuilder> groups = null;

    public GroupIdsRequest(List<QueryBuilder> list, List<Long> list2) {
        this.groups = list;
        this.ids = list2;
    }
}
