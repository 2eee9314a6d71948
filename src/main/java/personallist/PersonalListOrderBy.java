package personallist;

/**
 * Constants have no SerializedName, so Gson sends the constant names as they stand.
 */
public enum PersonalListOrderBy {

    /**
     * Media list create date descending order.
     */
    CREATE_DATE_DESC,
    /**
     * Media list create date ascending order.
     */
    CREATE_DATE_ASC,
    /**
     * Media list name ascending order.
     */
    NAME_ASC
}
