package personallist;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * PersonalListSearchFilter for searching personal lists.
 */
public class PersonalListSearchFilter extends BaseFilter {

    public PersonalListSearchFilter() {
        super("KalturaPersonalListSearchFilter");
    }

    /**
     * The JSON key is kSql with a capital S, unlike ksql in PersonalList.
     */
    @SerializedName("kSql")
    private String kSql; //Search KSQL Filter

    public void setKSql(String kSql1) {
        this.kSql = kSql1;
    }

    /**
     * Boxed Integer, so it stays null and is left out until set; the setter takes a plain int.
     */
    @SerializedName("partnerListTypeIn")
    private Integer partnerListTypeIn;

    public void setPartnerListTypeIn(int partnerListTypeIn1) {
        this.partnerListTypeIn = partnerListTypeIn1;
    }

    /**
     * Defaults to NAME_ASC and has no setter here, so searches built in code sort by NAME_ASC.
     */
    @SerializedName("orderBy")
    private SearchOrderBy orderBy = SearchOrderBy.NAME_ASC;

    public enum SearchOrderBy {
        /**
         * Media list name ascending order.
         */
        NAME_ASC,
        /**
         * Media list name descending order.
         */
        NAME_DESC
    }
}
