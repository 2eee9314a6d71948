package dorsafen.otv.sdk.drm;

/**
 * Enumerates DRM security level.
 */
public enum OTVDrmSecurityLevel {
    OTVDRMSL_UNKNOWN(0), /**< Unknown security level */
    OTVDRMSL_SW(1),      /**< Software */
    OTVDRMSL_HW_CRYPT(2), /**< Hardware for crypto only */
    OTVDRMSL_HW_DECODE(3);    /**< Hardware for crypto and decoding */

    /**
     * Ranges from 0 to 3, rising with the amount of hardware support.
     */
    private final int mValue;

    OTVDrmSecurityLevel(int value) {
        this.mValue = value;
    }

    /**
     * Parse property value into a {@code OTVDrmSecurityLevel}.
     * @param drmSecurityLevel The security level property value
     * @return The corresponding {@link OTVDrmSecurityLevel} value
     */
    public static OTVDrmSecurityLevel fromValue(String drmSecurityLevel) {
        OTVDrmSecurityLevel otvDrmSecurityValue = OTVDrmSecurityLevel.OTVDRMSL_UNKNOWN;
        // Matching is exact and case-sensitive, so "l1" maps to OTVDRMSL_UNKNOWN. A null argument
        // throws NullPointerException because this is a switch on a String.
        switch (drmSecurityLevel) {
            case "L3":
            case "SW":
                otvDrmSecurityValue = OTVDrmSecurityLevel.OTVDRMSL_SW; // Software
                break;
            case "L2":
            case "HW":
                otvDrmSecurityValue = OTVDrmSecurityLevel.OTVDRMSL_HW_CRYPT; // Hardware: support for crypto functions only
                break;
            case "L1":
            case "EH":
                otvDrmSecurityValue = OTVDrmSecurityLevel.OTVDRMSL_HW_DECODE; // Hardware: support for crypto and decoder functions
                break;
            default:
                otvDrmSecurityValue = OTVDrmSecurityLevel.OTVDRMSL_UNKNOWN;
                break;
        }

        return otvDrmSecurityValue;
    }

}
