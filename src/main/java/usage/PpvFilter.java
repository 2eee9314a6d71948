/*
 * Filter that selects ppv entries by the ids held in the single idIn string.
 */
package usage;

import com.google.gson.annotations.SerializedName;

import api.model.ObjectType;
import app.entitlement.filter.BaseFilter;

/**
 * PPV Filter by ids.
 */
public class PpvFilter extends BaseFilter {

    @SerializedName("idIn")
    private String idIn;

    /**
     * This is static, so it is read once from ObjectType when the class loads, and each
     * constructor call passes it to BaseFilter.
     */
    public static final String objectType2 = ObjectType.KalturaPpvFilter.getValue();

    public PpvFilter() {
        super(objectType2);
    }

    public void setIdIn(String idIn1) {
        this.idIn = idIn1;
    }

}
