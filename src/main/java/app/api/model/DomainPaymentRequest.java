/*
 * Outgoing request body naming a domain and a payment gateway external id. Gson writes them as
 * domain_id and pg_ext_id, beside any fields inherited from InitObjRequest.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class DomainPaymentRequest extends InitObjRequest {
    @SerializedName("domain_id")
    private String domainId;
    @SerializedName("pg_ext_id")
    private String pgExtId;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setPgExtId(String pgExtId) {
        this.pgExtId = pgExtId;
    }
}
