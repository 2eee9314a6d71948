/*
 * Carries a quota report read from JSON: total and occupied quota as longs, a StatusCode and a
 * message. Every field has a getter and a setter. The remaining quota is not stored. A caller
 * works it out from the two values, for example 100 total minus 40 occupied gives 60.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class QuotaResponse {

    @SerializedName("totalQuota")
    private long totalQuota;

    @SerializedName("occupiedQuota")
    private long occupiedQuota;

    /**
     * Read through the JSON mapping of the StatusCode enum under the key status.
     */
    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;


    public String getMessage() {

        return message;
    }

    public long getOccupiedQuota() {

        return occupiedQuota;
    }

    public StatusCode getStatus() {

        return status;
    }

    public long getTotalQuota() {

        return totalQuota;
    }

    public void setMessage(String message) {

        this.message = message;
    }

    public void setOccupiedQuota(long occupiedQuota) {

        this.occupiedQuota = occupiedQuota;
    }

    public void setStatus(StatusCode status) {

        this.status = status;
    }

    public void setTotalQuota(long totalQuota) {

        this.totalQuota = totalQuota;
    }

    @Override
    public String toString() {
        // The label printed here is GetNPVRQuotaResponseEntity and msg is shown in single quotes,
        // for example GetNPVRQuotaResponseEntity{totalQuota=100, occupiedQuota=40, status=...,
        // msg='ok'}.
        return "GetNPVRQuotaResponseEntity{" +
                "totalQuota=" + totalQuota +
                ", occupiedQuota=" + occupiedQuota +
                ", status=" + status +
                ", msg='" + message + '\'' +
                '}';
    }
}
