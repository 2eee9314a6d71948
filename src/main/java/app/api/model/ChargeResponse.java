/*
 * Gson model of a charge reply: a charge id, plus a nested status block whose ResultCode callers
 * can read through getStatusCode.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class ChargeResponse extends InitObjRequest {
    @SerializedName("charge_Id")
    private String chargeId;
	@SerializedName("status")
    private ChargeStatus status;

    public String getChargeId() {
        return chargeId;
    }

    public ChargeStatus getStatus() {
        return status;
    }

	/**
	 * Returns ResultCode.Error when the reply has no status object. If a status is present but its
	 * code is missing or unlisted, this still returns null.
	 */
	public ResultCode getStatusCode() {
		return status != null ? status.getCode() : ResultCode.Error;
	}

	public class ChargeStatus{
		@SerializedName("code")
		private ResultCode code;
		@SerializedName("message")
		private String message;

		public ResultCode getCode() {
			return code;
		}
	}
}
