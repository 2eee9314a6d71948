package app.client.sdk.phoenix.model.api.asset;

/**
 * Order of an asset search, sent by name.
 */
public enum SearchFilter {
    NAME_ASC,
    NAME_DESC,
    VIEWS_DESC,
    RATINGS_DESC,
    VOTES_DESC,
    START_DATE_ASC,
    START_DATE_DESC,
    CREATE_DATE_ASC,
    CREATE_DATE_DESC,
    RELEVANCY_DESC;

    /**
     * How several search conditions are combined.
     */
    public enum LogicalOperator {
        AND,
        OR
    }
}
