package personallist;

import api.model.ActionType;
import api.model.InitObject;
import api.model.ResourceType;
import app.entitlement.filter.PagerFilter;
import app.phoenix.model.PhoenixRequest;

/**
 * Builds the personalList/action/list entry of a multirequest: one page of the user's personal
 * lists in the given order.
 */
public class PhoenixSortedListRequest {

    public static PhoenixRequest create(InitObject initObject, PersonalListOrderBy orderBy, int pageIndex, int pageSize) {
        PhoenixRequest request = new PhoenixRequest();
        request.setKs(initObject.getKs());
        request.setService(ResourceType.PERSONAL_LIST);
        request.setAction(ActionType.list);
        PersonalListFilter filter = new PersonalListFilter();
        filter.setOrderBy(orderBy);
        request.setFilter(filter);
        request.setPager(new PagerFilter(pageSize, pageIndex));
        return request;
    }
}
