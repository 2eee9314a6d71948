package app.catalog;

import android.text.TextUtils;
import app.access.control.ApiClient;
import app.settings.ContentUtils;
import java.util.List;
import java.util.Map;

public class ConfigUpdateRequest extends ConsentNotice {
    private boolean forceUpdate;

    /**
     * forceUpdate is false while setFileData runs and is applied only afterwards.
     */
    public ConfigUpdateRequest(ConsentFile fileType, Map<String, String> map, List<String> list, boolean forceUpdate) {
        this.forceUpdate = false;
        setFileData(fileType, map, list);
        this.forceUpdate = forceUpdate;
    }

    /**
     * A forced request is always required. Otherwise the result depends on the file type.
     */
    public boolean isUpdateRequired() {
        boolean needsUpdate;
        boolean required = this.forceUpdate;
        if (!required) {
            String fileKey = getFileKey();
            // Branches by ordinal, so reordering ConsentFile.NoticeType changes which check runs.
            if (getFileType().ordinal() != 1) {
                // Consent: an update is required while no consent version is stored
                needsUpdate = !ContentUtils.hasConsentVersion(fileKey);
            } else {
                // GDPR notice: an update is required while no notice version is stored
                String storedVersion = ApiClient.getInstance().getGdprUserData(fileKey, "_GDPR_Notice_Version");
                TextUtils.isEmpty(storedVersion);
                needsUpdate = TextUtils.isEmpty(storedVersion);
            }
            if (!needsUpdate) {
                required = false;
            } else {
                required = true;
            }
        }
        return required;
    }
}
