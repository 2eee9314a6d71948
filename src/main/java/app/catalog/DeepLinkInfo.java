package app.catalog;

/**
 * Holds deep-link settings for a catalog item: a target app id, a linked asset file and two flags,
 * one general and one Android-specific.
 */
public class DeepLinkInfo extends BaseModel {

    private String appId;

    private AssetFile deepLinkFile;

    private boolean isDeepLink;

    private boolean isDeepLinkAndroid;

    public String getAppId() {
        return appId;
    }

    /**
     * True when either flag is set, so callers need not check both.
     */
    public boolean isAnyDeepLink() {
        return isDeepLink || isDeepLinkAndroid;
    }

    public boolean isDeepLinkAndroid() {
        return isDeepLinkAndroid;
    }

    public AssetFile getDeepLinkFile() {
        return deepLinkFile;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeepLink(boolean deepLink) {
        this.isDeepLink = deepLink;
    }

    public void setDeepLinkAndroid(boolean deepLinkAndroid) {
        this.isDeepLinkAndroid = deepLinkAndroid;
    }

    public void setDeepLinkFile(AssetFile deepLinkFile) {
        this.deepLinkFile = deepLinkFile;
    }
}
