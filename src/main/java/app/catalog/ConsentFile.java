/*
 * Models a consent or notice entry for one app id: its type, version, fallback flag and a map of
 * text keyed by language. `getLocalizedText` picks the text, and `isConfigured` asks
 * `ContentUtils` for the stored state of this app id.
 */
package app.catalog;

import android.text.TextUtils;

import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.Map;

public class ConsentFile extends BaseModel {

    private String appId;
    private boolean isFallback;
    private NoticeType type;
    private Map<String, String> languagesMap;
    /**
     * A value of -1 marks the entry as unversioned; see `isUnversioned`.
     */
    private int version;

    public String getAppId()
    {
        return appId;
    }

    /**
     * Two entries count as equal when their versions match and both have the same non-null type.
     * Otherwise the result is left to `BaseModel`.
     */
    @Override
    public boolean equals(Object o)
    {
        if(o instanceof ConsentFile)
        {
            ConsentFile other = (ConsentFile)o;
            if(version == other.version)
            {
                // With a null type this shortcut never applies, even between two entries that have
                // identical fields.
                if(type != null && type == (other.type))
                {
                    return true;
                }
            }
        }
        return super.equals(o);
    }

    public Map<String, String> getLanguages()
    {
        return languagesMap;
    }

    /**
     * Retrieves the text for the matching language, or the fallback text for fallback notices
     * @return String notice text, or null if there is none
     */
    public String getLocalizedText()
    {
        // Only fallback notices take this branch; consents and non-fallback notices read the
        // language map.
        if(type != null && type == NoticeType.NOTICE && isFallback)
        {
            String fallback = ContentUtils.getLocalizedString("privacy_notice_fallback_text");

            // When the lookup returns the key name itself, there is no translation, and null is
            // returned.
            if(!"privacy_notice_fallback_text".equals(fallback))
            {
                return fallback;
            }
            return null;
        }
        //get the current device language
        String currentUserLang = SettingsUtils.findFirstMatchingKey(languagesMap, true);
        // The key chosen from the map must also be present in it. Null is returned for a null map,
        // an empty key or a missing key.
        if(!TextUtils.isEmpty(currentUserLang) && languagesMap != null && languagesMap.containsKey(currentUserLang))
        {
            return (languagesMap.get(currentUserLang));
        }
        return null;
    }

    public NoticeType getType()
    {
        return type;
    }

    public int getVersion()
    {
        return version;
    }

    public boolean isFallback()
    {
        return isFallback;
    }

    /**
     * Checks the configured state of this consent or notice for its app id
     * @return boolean is configured flag
     */
    public boolean isConfigured() {

        // Any type other than `CONSENT` is checked as a notice. `type` must be set before calling,
        // since `equals` is called on it.
        if(type.equals(NoticeType.CONSENT))
        {
            return ContentUtils.isConsentConfigured(appId);
        }
        else {
            return ContentUtils.isNoticeConfigured(appId);
        }
    }

    // -1 marks an entry without a version
    public boolean isUnversioned() {
        return  version == -1;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public void setFallback(boolean value)
    {
        isFallback = value;
    }

    public void setLanguages(Map<String, String> map)
    {
        languagesMap = map;
    }

    public void setType(NoticeType value)
    {
        type = value;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Each constant carries a numeric id: 0 for consent and 1 for notice.
     */
    public enum NoticeType {
        CONSENT(0),
        NOTICE(1);

        public int getId() {
            return id;
        }

        public int id;

        NoticeType(int id) {
            this.id = id;
        }
    }
}
