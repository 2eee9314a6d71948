/*
 * Maps service status strings to constants, each constant holding its lowercase wire string;
 * fromError scans values() for an exact match.
 */
package app.tvapi.model;

public enum ApiStatus {
    Success("success"),
    Fail("fail"),
    UnKnown("unknown"),
    PriceNotCorrect("pricenotcorrect"),
    UnKnownUser("unknownuser"),
    UnKnownPPVModule("unknownppvmodule"),
    ExpiredCard("expiredcard"),
    ExternalError("externalerror"),
    CellularPermissionsError("cellularpermissionserror"),
    UnKnownBillingProvider("unknownbillingprovider"),
    UserSuspended("usersuspended");

    private String error;

    ApiStatus(String error) {
        this.error = error;
    }

    /**
     * Case-sensitive, so "Success", an unknown string or null all return null, and callers must
     * handle that null.
     */
    public static ApiStatus fromError(String error) {
        for(ApiStatus status : values()) {
            if(status.getError().equals(error)) {
                return status;
            }
        }

        return null;
    }

    public String getError() {
        return this.error;
    }
}
