/*
 * Maps each numeric result code in server JSON to an enum constant. Gson matches the string in
 * each @SerializedName, so "1003" becomes DeviceNotInDomain. The order of the constants does not
 * follow the codes.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * API result code enumeration.
 * <p/>
 * Gson maps the values through @SerializedName(VALUE) instead of name().
 *
 */
public enum ApiResultCode {

    /**
     * The JSON code exists only in the annotation, so ordinal() gives the declaration position,
     * for example 6 for ExceededLimit, and not 1001.
     */
    @SerializedName("0")
    OK,

    @SerializedName("1")
    Error,

    @SerializedName("3003")
    ServiceNotAllowed,

    @SerializedName("3004")
    InvalidBaseLink,

    @SerializedName("4000")
    MediaConcurrencyLimitation,

    @SerializedName("4001")
    ConcurrencyLimitation,
    
    @SerializedName("1001")
    ExceededLimit,
    
    @SerializedName("1002")
    DeviceTypeNotAllowed,

    @SerializedName("1003")
    DeviceNotInDomain,
    
    @SerializedName("1009")
    DomainSuspended,
    
    @SerializedName("1014")
    LimitationPeriod,
    
    @SerializedName("1015")
    DeviceAlreadyExists,
    
    @SerializedName("1016")
    DeviceExistsInOtherDomains
}
