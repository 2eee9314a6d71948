/*
 * Filter whose constructor passes the type name KalturaPersonalListFilter to BaseFilter, and which
 * adds an optional sort order written as orderBy.
 */
package personallist;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * PersonalListFilter with sort order.
 */
public class PersonalListFilter extends BaseFilter {

    public PersonalListFilter() {
        super("KalturaPersonalListFilter");
    }

    /**
     * Stays null until setOrderBy is called, and default Gson output leaves null fields out.
     */
    @SerializedName("orderBy")
    private PersonalListOrderBy orderBy;

    public void setOrderBy(PersonalListOrderBy orderBy1) {
        this.orderBy = orderBy1;
    }

}
