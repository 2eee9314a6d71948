/*
 * Request body for pricing a set of media files, extending InitObjRequest. Callers fill it through
 * setters, and Gson writes each field under its @SerializedName key. String fields that are never
 * set stay null, and onlyLowest stays false until it is set.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class PricingRequest extends InitObjRequest {

    @SerializedName("sLanguageCode3")
    private String languageCode;

    @SerializedName("sDeviceName")
    private String deviceName;

    @SerializedName("nMediaFiles")
    private List<Integer> mediaFileIds;

    @SerializedName("sUserGUID")
    private String userGuid;

    @SerializedName("sCouponCode")
    private String couponCode;

    @SerializedName("bOnlyLowest")
    private boolean onlyLowest;

    @SerializedName("sCountryCd2")
    private String countryCode;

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
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in the request.
     */
    public void setMediaFileIds(List<Integer> mediaFiles) {

        this.mediaFileIds = mediaFiles;
    }

    public void setOnlyLowest(boolean onlyLowest) {

        this.onlyLowest = onlyLowest;
    }

    public void setUserGuid(String userGuid) {

        this.userGuid = userGuid;
    }
}
