package app.client.sdk.phoenix.model.api.asset;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * Lists the assets of one channel (rail), optionally narrowed by a KSQL query.
 */
public class PagedRequest extends BaseFilter {

    @SerializedName("idEqual")
    private String name;

    @SerializedName("kSql")
    private String query;

    public PagedRequest() {
        super("KalturaChannelFilter");
    }

    /**
     * The channel id.
     */
    public String getName() {
        return name;
    }

    public String getQuery() {
        return query;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
