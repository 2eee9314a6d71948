/*
 * Carries two lists of long ids as a result object. Both start as empty lists, and the
 * three-argument constructor replaces them with the caller's own lists by reference.
 */
package collection2;

import app.catalog.CacheSection;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class IdListsRequest extends BaseResult {
    public List<Long> extraIds = new ArrayList();
    public List<Long> ids = new ArrayList();

    public IdListsRequest() {
    }

    public IdListsRequest(CacheSection librarySection, List<Long> list, List<Long> list2) {
        this.ids = list;
        this.extraIds = list2;
    }
}
