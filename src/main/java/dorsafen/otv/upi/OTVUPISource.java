/*
 * Holds the description of one piece of content to play: its address, its type, a content token,
 * an ad tag URL, optional side-loaded text tracks and optional DRM settings. The player factory
 * sets a source on a new player only when getSrc() is not empty. Setting a token can push it
 * straight to a registered token listener.
 */
package dorsafen.otv.upi;

import dorsafen.otv.upi.drm.UPITokenRetrieveListener;

public class OTVUPISource {
    /**
     * The strings start out empty rather than null, but the full constructor can replace them with
     * null. mTextTracks and mDrm stay null unless they are set.
     */
    private String mSrc = "";
    private String mType = "";
    private String mToken = "";
    private String mAdTagURL = "";
    private TextTrack[] mTextTracks;
    private Drm mDrm;
    private UPITokenRetrieveListener mTokenRetrieveListener;

    public OTVUPISource(String mSrc, String mType, String mToken, String mAdTagURL, TextTrack[] mTextTracks, Drm mDrm) {
        this.mSrc = mSrc;
        this.mType = mType;
        this.mToken = mToken;
        this.mAdTagURL = mAdTagURL;
        this.mTextTracks = mTextTracks;
        this.mDrm = mDrm;
    }

    public OTVUPISource() {

    }

    public String getAdTagUrl() {
        return mAdTagURL;
    }

    public Drm getDrm() {
        return mDrm;
    }

    public String getSrc() {
        return mSrc;
    }

    /**
     * Returns the stored array itself, so changes made through it are seen by this source.
     */
    public TextTrack[] getTextTracks() {
        return mTextTracks;
    }

    public String getToken() {
        return mToken;
    }

    public String getType() {
        return mType;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.mAdTagURL = adTagUrl;
    }

    public void setDrm(Drm drm) {
        this.mDrm = drm;
    }

    public void setSrc(String mSrc) {
        this.mSrc = mSrc;
    }

    public void setTextTracks(TextTrack[] textTracks) {
        this.mTextTracks = textTracks;
    }

    /**
     * The listener is told about a token only when it is non-empty and a listener is already
     * registered. setTokenRetrieveListener does not replay an earlier token, so the listener must
     * be registered before this call to be notified. The token must be non-null, because isEmpty
     * is called on it.
     */
    public void setToken(String token) {
        this.mToken = token;
        if (!mToken.isEmpty() && null != mTokenRetrieveListener) {
            mTokenRetrieveListener.onContentTokenReady(this.mToken);
        }
    }

    public void setTokenRetrieveListener(UPITokenRetrieveListener tokenRetrieveListener) {
        this.mTokenRetrieveListener = tokenRetrieveListener;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public static class TextTrack {
        private final String mLanguage;
        private final String mMimeType;
        private final String mUrl;

        public TextTrack(String mUrl, String mMimeType, String mLanguage) {
            this.mUrl = mUrl;
            this.mMimeType = mMimeType;
            this.mLanguage = mLanguage;
        }

        public String getLanguage() {
            return mLanguage;
        }

        public String getMimeType() {
            return mMimeType;
        }

        public String getUrl() {
            return mUrl;
        }
    }

    public static class Drm {
        private final String mCertificateURL;
        private final String mLicenseURL;
        private final String mSsmServerURL;
        private final String mType;
        private final boolean mSsmSyncMode;

        /**
         * The arguments come in a different order from the field declarations: the type comes
         * first, then the certificate, license and SSM server URLs.
         */
        public Drm(String mType, String mCertificateURL, String mLicenseURL, String mSsmServerURL, boolean ssmSyncMode) {
            this.mType = mType;
            this.mCertificateURL = mCertificateURL;
            this.mLicenseURL = mLicenseURL;
            this.mSsmServerURL = mSsmServerURL;
            this.mSsmSyncMode = ssmSyncMode;
        }

        public String getCertificateURL() {
            return mCertificateURL;
        }

        public String getLicenseURL() {
            return mLicenseURL;
        }

        public String getSsmServerURL() {
            return mSsmServerURL;
        }

        public String getType() {
            return mType;
        }

        public boolean isSsmSyncMode() {
            return mSsmSyncMode;
        }
    }
}
