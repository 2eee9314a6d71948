/*
 * Gson-mapped consent or notice entry that either describes one document or wraps a group of
 * nested entries. The first constructor builds a single entry whose update-version list holds only
 * its own document id, and the second builds only a group. Callers check isValid and hasGroup,
 * read the null-safe boolean getters, and call checkAppVersion to compare each listed app's stored
 * consent version with the version of the cached document.
 */
package app.config2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.access.control.ApiClient;
import app.catalog.BaseModel;
import app.catalog.ConsentFile;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ConsentConfig extends BaseModel {

    @SerializedName("type")
    private ConsentType type;

    @SerializedName("name")
    private Map<String, String> nameMap;

    @SerializedName("appIDDocument")
    private String appIDDocument;

    @SerializedName("appIDUpdateVersion")
    private List<String> appIdUpdateVersion;

    @SerializedName("updateOnBoot")
    private Boolean updateOnBoot;

    @SerializedName("forceUpdate")
    private Boolean forceUpdate;

    @SerializedName("updateNotificationRefresh")
    private String updateNotificationRefresh;

    /**
     * Nested entries; the group constructor sets only this field, so such a wrapper fails isValid
     * because its type and document id stay null.
     */
    @SerializedName("group")
    private List<ConsentConfig> group;

    public ConsentConfig(ConsentType consentType, String appIDDocument, Boolean updateOnBoot) {
        this.type = consentType;
        this.appIDDocument = appIDDocument;
        // The list holds just this document id, so isValid passes once type is set, and
        // checkAppVersion reads the stored version under the same id; the list is immutable.
        this.appIdUpdateVersion = Collections.singletonList(appIDDocument);
        this.updateOnBoot = updateOnBoot;
    }

    public ConsentConfig(List<ConsentConfig> group) {
        this.group = group;
    }

    public String getAppIDDocument() {
        return appIDDocument;
    }

    public List<String> getAppIdUpdateVersion() {
        return appIdUpdateVersion;
    }

    public Boolean getForceUpdate() {
        // A value missing from the JSON reads as false rather than null; getUpdateOnBoot follows
        // the same rule.
        return forceUpdate != null && forceUpdate;
    }

    public List<ConsentConfig> getGroup() {
        return group;
    }

    public Map<String, String> getNameMap() {
        return nameMap;
    }

    public ConsentType getType() {
        return type;
    }

    public String getUpdateNotificationRefresh() {
        return updateNotificationRefresh;
    }

    public long getUpdateNotificationTime() {
        // Only CONSENT entries with a non-empty refresh period get a delay from
        // DateTimeUtils.getPeriodSeconds; NOTICE entries, a null type or a missing period give -1.
        if (type != null && type.equals(ConsentType.CONSENT) && !TextUtils.isEmpty(updateNotificationRefresh)) {
            return DateTimeUtils.getPeriodSeconds(updateNotificationRefresh);
        } else {
            return -1;
        }
    }

    public boolean hasGroup() {
        return group != null && !group.isEmpty();
    }

    public boolean isValid() {
        // An empty update-version list counts as invalid, as does a missing type or document id.
        return appIDDocument != null && appIdUpdateVersion != null && !appIdUpdateVersion.isEmpty() && type != null;
    }

    /**
     * True when the stored consent version of one of the update-version apps is older than the
     * current document of this entry, so the consent is asked again. Nothing stored, an
     * unparsable version or no cached document gives false.
     */
    public boolean checkAppVersion() {
        if (appIdUpdateVersion == null || appIDDocument == null) {
            return false;
        }
        // The cached document for this id and type supplies the version that each stored value is
        // compared with.
        ConsentFile notice = ApiClient.getInstance().selectGdpr(appIDDocument, ContentUtils.toNoticeType(type));
        if (notice == null) {
            return false;
        }
        for (String appId : appIdUpdateVersion) {
            String stored = ApiClient.getInstance().getGdprUserData(appId, "_GDPR_Consent_Version");
            if (!TextUtils.isEmpty(stored)) {
                try {
                    // For example, a stored "3" against document version 4 returns true at once,
                    // while a non-numeric value is skipped and the next app id is tried.
                    if (Integer.parseInt(stored) < notice.getVersion()) {
                        return true;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return false;
    }

    public Boolean getUpdateOnBoot() {
        return updateOnBoot != null && updateOnBoot;
    }

    public enum EntryPoint {
        FTU,
        SETTINGS,
    }
}
