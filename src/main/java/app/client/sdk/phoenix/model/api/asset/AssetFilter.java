package app.client.sdk.phoenix.model.api.asset;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * Search filter of asset/action/list: a KSQL expression, the asset types and the order.
 */
public class AssetFilter extends BaseFilter {

    @SerializedName("kSql")
    private String kSql;

    @SerializedName("typeIn")
    private String typeIn;

    @SerializedName("orderBy")
    private SearchFilter orderBy;

    public AssetFilter() {
        super("KalturaSearchAssetFilter");
    }

    public void setKSql(String kSql) {
        this.kSql = kSql;
    }

    /**
     * Comma-separated asset type ids.
     */
    public void setTypeIn(String typeIn) {
        this.typeIn = typeIn;
    }

    public void setOrderBy(SearchFilter orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Narrows the KSQL to assets whose tag has the given value, e.g. tag Genre and value Drama
     * turn "(and a='1')" into "(and (and a='1') Genre='Drama')".
     */
    public void setTag(TagFilter tag) {
        String value = tag.getValue() == null ? "" : tag.getValue().replace("\\", "\\\\").replace("'", "\\'");
        String condition = tag.getName() + "='" + value + "'";
        kSql = TextUtils.isEmpty(kSql) ? condition : "(and " + kSql + " " + condition + ")";
    }

    public String getKSql() {
        return kSql;
    }
}
