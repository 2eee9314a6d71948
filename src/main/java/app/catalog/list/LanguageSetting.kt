/*
 * Pairs an on/off toggle with an optional language. Settings sort by the language's display name,
 * rendered in the app's current locale. Equality and hashing ignore the language whenever the
 * toggle is OFF.
 */
package app.catalog.list

import app.settings.SettingsUtils

class LanguageSetting(val settingOption: ToggleOption, val language: Language?) : Comparable<LanguageSetting> {
    override fun compareTo(other: LanguageSetting): Int {
        val result: Int
        // A missing language sorts after any present one, and two missing languages rank as equal.
        result = if (language == null) {
            if (other.language == null) 0 else 1
        } else if (other.language == null) {
            -1
        } else {
            val locale = SettingsUtils.getCurrentLocale()
            val thisName = language.locale.getDisplayName(locale)
            val otherName = other.language.locale.getDisplayName(locale)
            // Names are compared as plain strings, so the order is case-sensitive and not
            // locale-collated.
            thisName.compareTo(otherName)
        }
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (o == null) return false
        o as LanguageSetting
        if (settingOption != o.settingOption) return false
        if (settingOption != ToggleOption.OFF && (language == null || language.tag != o.language?.tag)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = settingOption.hashCode()
        // OFF contributes 0 whatever the language, which keeps the hash consistent with equals,
        // where two OFF settings match even with different languages.
        result = 31 * result + (if (settingOption == ToggleOption.OFF) 0 else language?.tag?.hashCode() ?: 0)
        return result
    }

}
