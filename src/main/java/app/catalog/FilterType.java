/*
 * Pairs each kind of filter with its default operator text and the logical operator used to join
 * filters of that kind.
 */
package app.catalog;

/**
 * Filter types, each with its default operator and the logical condition
 * used to combine it.
 */
public enum FilterType {

    INCLUSION_FILTER("=",         AssetQuery.LogicalOperator.AND),
    EXCLUSION_FILTER("!=",        AssetQuery.LogicalOperator.AND),
    /**
     * Contains filters are the only ones joined with OR; the other three use AND.
     */
    CONTAINS_FILTER("^",          AssetQuery.LogicalOperator.OR),
    IN_FILTER(":",                AssetQuery.LogicalOperator.AND);

    private final String defaultOperator;
    private final AssetQuery.LogicalOperator condition;


    FilterType(String defaultOperator, AssetQuery.LogicalOperator condition) {
        this.defaultOperator = defaultOperator;
        this.condition = condition;
    }

    public AssetQuery.LogicalOperator getCondition() {
        return condition;
    }

    public String getDefaultOperator() {
        return defaultOperator;
    }
}
