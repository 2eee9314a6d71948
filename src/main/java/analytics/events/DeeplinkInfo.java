/*
 * Immutable deeplink analytics record that turns a validity flag and a numeric failure code into
 * readable status and reason strings when it is constructed. The getters then return those derived
 * strings along with the origin, source and path exactly as they were passed in.
 */
package analytics.events;

import app.catalog.BaseModel;

public class DeeplinkInfo extends BaseModel {
    private String deeplinkAppOrigin;
    private String deeplinkSource;
    private String deeplinkStatus;
    private String deeplinkFailReason;
    private String deepLinkPath;

    public DeeplinkInfo(String deeplinkAppOrigin, String deeplinkSource, boolean isValid, int validationFailReason, String deepLinkPath) {
        this.deeplinkAppOrigin = deeplinkAppOrigin;
        this.deeplinkSource = deeplinkSource;
        // The status is a fixed string chosen only from isValid: true gives "Valid" and false
        // gives "Invalid".
        this.deeplinkStatus = isValid ? "Valid" : "Invalid";
        this.deepLinkPath = deepLinkPath;

        // The fail reason stays null when the link is valid, or when it is invalid with a code
        // other than 1 or 2. For example, (false, 2) gives "Content not found", while (false, 7)
        // gives status "Invalid" with a null reason.
        if (!isValid) {
            switch (validationFailReason) {
                case 1:
                    deeplinkFailReason = "Invalid URL format";
                    break;

                case 2:
                    deeplinkFailReason = "Content not found";
                    break;
            }
        }
    }

    public String getDeepLinkPath() {
        return deepLinkPath;
    }

    public String getDeeplinkAppOrigin() {
        return deeplinkAppOrigin;
    }

    public String getDeeplinkFailReason() {
        return deeplinkFailReason;
    }

    public String getDeeplinkSource() {
        return deeplinkSource;
    }

    public String getDeeplinkStatus() {
        return deeplinkStatus;
    }
}
