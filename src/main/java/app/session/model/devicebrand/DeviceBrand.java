package app.session.model.devicebrand;

import com.google.gson.annotations.SerializedName;

/**
 * Device brand sent with the login and registration requests, serialized as its brand id. The TV
 * devices share the TV brand, the set-top box, phones and tablets have their own.
 */
public enum DeviceBrand {

    @SerializedName("22")
    SmartTV(22),
    @SerializedName("22")
    AmazonFireTvLowEnd(22),
    @SerializedName("22")
    AmazonFireTvMidEnd(22),
    @SerializedName("23")
    Kaon(23),
    @SerializedName("24")
    AndroidSmartphone(24),
    @SerializedName("25")
    AndroidTablet(25);

    private final int code;

    DeviceBrand(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Brand of a smart TV that is not a Fire TV.
     */
    public static DeviceBrand getSmartTVCode() {
        return SmartTV;
    }
}
