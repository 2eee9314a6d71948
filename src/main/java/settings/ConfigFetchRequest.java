/*
 * A result for licensed EPG data that carries DRM configurations, a block reason and a URL, with
 * enabled starting true. All four constructors set the message resolved for that request type, and
 * the int-and-error-holder constructor then replaces it with the given holder. withDeviceType
 * returns this so it can be chained after construction.
 */
package settings;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.catalog.DeviceType;
import app.catalog.ErrorHolder;
import app.entitlement.rule.BlockReason;
import app.result.BaseResult;
import household.DrmInfo;

public class ConfigFetchRequest extends BaseResult {
    public DrmInfo config;

    @Deprecated
    public DrmInfo extraConfig;
    public boolean enabled = true;
    public DrmInfo legacyConfig;
    public BlockReason settings = null;
    public String url;

    public ConfigFetchRequest() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_EPG_LICENSED_DATA, null));
    }

    public ConfigFetchRequest(int i) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_EPG_LICENSED_DATA, null));
    }

    public ConfigFetchRequest(int i, ErrorHolder errorHolder) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_EPG_LICENSED_DATA, null));
        this.errorInfo = errorHolder;
    }

    public ConfigFetchRequest(boolean z) {
        super(z);
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_EPG_LICENSED_DATA, null);
    }

    // Appends device type and OS query parameters when ad tech data is enabled.
    public ConfigFetchRequest withDeviceType(String str) {
        // Storing the argument first means the URL comes back unchanged when the feature is off.
        this.url = str;
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.AD_TECH_DATA)) {
            // A tablet form factor gives "tablet", and any other value, null included, gives
            // "mobile".
            String str2 = DeviceType.TABLET.equals(VodafoneTVLibApp.formFactor) ? "tablet" : "mobile";
            Object[] objArr = new Object[4];
            objArr[0] = str;
            // The argument must be non-null here. For example, "a?x=1" becomes
            // "a?x=1&deviceType=mobile&os=android", and "a" becomes
            // "a?deviceType=mobile&os=android".
            objArr[1] = str.contains("?") ? "&" : "?";
            objArr[2] = str2;
            objArr[3] = "android";
            this.url = String.format("%s%sdeviceType=%s&os=%s", objArr);
        }
        return this;
    }
}
