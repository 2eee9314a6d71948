/*
 * Details of one recorded or purchased media item as returned by the server: media and file ids,
 * usage counts, dates, the payment method, the device involved and a cancel-window flag. Gson
 * fills it from m_-prefixed keys, and each field has a plain getter and setter with no checks or
 * conversions.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.tvapi.model.PaymentMethod;

public class RecordingInfo {

    @SerializedName("m_nMediaID")
    private int mediaId;

    @SerializedName("m_nMediaFileID")
    private int mediaFileId;

    /**
     * maxUses and currentUses are independent ints; nothing here enforces currentUses <= maxUses
     * or derives a remaining count.
     */
    @SerializedName("m_nMaxUses")
    private int maxUses;

    @SerializedName("m_nCurrentUses")
    private int currentUses;

    /**
     * All three dates stay as the raw strings the server sends; no parsing or time zone handling
     * happens in this class, so parse them before comparing.
     */
    @SerializedName("m_dEndDate")
    private String endDate;

    @SerializedName("m_dCurrentDate")
    private String currentDate;

    @SerializedName("m_dPurchaseDate")
    private String purchaseDate;

    /**
     * Nested PaymentMethod object read from m_purchaseMethod; it is null when the key is absent.
     */
    @SerializedName("m_purchaseMethod")
    private PaymentMethod purchaseMethod;

    /**
     * Device identifier string as sent, paired with the human-readable deviceName below.
     */
    @SerializedName("m_sDeviceUDID")
    private String deviceUdid;

    @SerializedName("m_sDeviceName")
    private String deviceName;

    /**
     * Primitive boolean under m_bCancelWindow, so it is false when the key is missing.
     */
    @SerializedName("m_bCancelWindow")
    private boolean cancelWindow;

    public String getCurrentDate() {
        return currentDate;
    }

    public int getCurrentUses() {
        return currentUses;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public int getMediaFileId() {
        return mediaFileId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public PaymentMethod getPurchaseMethod() {
        return purchaseMethod;
    }

    public String getDeviceUdid() {
        return deviceUdid;
    }

    public boolean isCancelWindow() {
        return cancelWindow;
    }

    public void setCancelWindow(boolean cancelWindow) {
        this.cancelWindow = cancelWindow;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentUses(int currentUses) {
        this.currentUses = currentUses;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMaxUses(int maxUses) {
        this.maxUses = maxUses;
    }

    public void setMediaFileId(int mediaFileId) {
        this.mediaFileId = mediaFileId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseMethod(PaymentMethod purchaseMethod) {
        this.purchaseMethod = purchaseMethod;
    }

    public void setDeviceUdid(String deviceUdid) {
        this.deviceUdid = deviceUdid;
    }
}
