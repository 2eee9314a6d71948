/*
 * Request body asking about a list of subscription codes, extending InitObjRequest. Callers fill
 * it through setters, and Gson writes each field under its @SerializedName key. Fields that are
 * never set stay null.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class SubscriptionRequest extends InitObjRequest {

    @SerializedName("sCountryCd2")
    private String countryCode;

    @SerializedName("sDeviceName")
    private String deviceName;

    @SerializedName("sLanguageCode3")
    private String languageCode;

    @SerializedName("sSubscriptions")
    private List<String> subscriptions;

    @SerializedName("sUserGUID")
    private String userGuid;

    @SerializedName("sCouponCode")
    private String couponCode;

    
    public void setCountryCode(String countryCode) {

        this.countryCode = countryCode;
    }

    public void setCouponCode(String couponCode) {

        this.couponCode = couponCode;
    }

    public void setDeviceName(String deviceName) {

        this.deviceName = deviceName;
    }

    public void setLanguageCode(String languageCode) {

        this.languageCode = languageCode;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list reach
     * the request.
     */
    public void setSubscriptions(List<String> subscriptions) {

        this.subscriptions = subscriptions;
    }

    public void setUserGuid(String userGuid) {

        this.userGuid = userGuid;
    }
}
