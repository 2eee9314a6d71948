/*
 * Holds one accessibility option of a video as public mutable fields and defines display, equality
 * and logging behaviour over them. getDisplayName falls back from uiName to language to name and
 * finally to the numeric ID, skipping null or empty strings. Equality and hashCode use only
 * optionId and language, so two options that differ only in name, uiName or status compare equal
 * and hash alike, which matters when they are put in sets or used as map keys.
 */
package app.media.model;

import android.text.TextUtils;

/**
 * <p>
 * Represents an accessibilty option of a video that contains information about the
 * ID, name, language and type of the accessibility option.
 * </p>
 */
public class AccessibilityOption {

    /**
     * Options's ID
     */
    public Integer optionId;
    /**
     * Options's name
     */
    public String name;
    /**
     * Name to be displayed in UI
     */
    public String uiName;
    /**
     * Options's language
     */
    public String language;
    /**
     * Options's type
     */
    public AccessibilityType status = AccessibilityType.UNKNOWN;

    /**
     * Leaves uiName null, so getDisplayName starts its fallback at language.
     */
    public AccessibilityOption(int optionId, String name, String language, AccessibilityType status) {
        this.optionId = optionId;
        this.name = name;
        this.language = language;
        this.status = status;
    }

    /**
     * Copies the language into uiName and leaves optionId null and status UNKNOWN.
     */
    public AccessibilityOption(String name, String language) {
        this.name = name;
        this.language = language;
        this.uiName = language;
    }

    public AccessibilityOption(String name, String language, AccessibilityType status) {
        this.name = name;
        this.language = language;
        this.uiName = language;
        this.status = status;
    }

    public String getDisplayName() {

        if (!TextUtils.isEmpty(uiName)) {
            return uiName;
        }

        if (!TextUtils.isEmpty(language)) {
            return language;
        }

        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        // Reached only when all three strings are null or empty; a null optionId then yields the
        // text "null".
        return "" + optionId;
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof AccessibilityOption) {

            AccessibilityOption option = (AccessibilityOption) o;
            boolean idEqual = (optionId == null && option.optionId == null) || (optionId != null && optionId.equals(option.optionId));
            boolean langEqual = (language == null && option.language == null) || (language != null && language.equals(option.language));

            return idEqual && langEqual;
        }

        // A null or non-AccessibilityOption argument reaches identity comparison, which cannot
        // match this instance, so the result is false.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = optionId != null ? optionId.hashCode() : 0;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccessibilityOption{");
        sb.append("id=").append(optionId);
        sb.append(", name='").append(name).append('\'');
        sb.append(", language='").append(language).append('\'');
        sb.append(", uiName='").append(uiName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
