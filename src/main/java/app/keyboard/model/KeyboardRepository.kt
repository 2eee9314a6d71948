/*
 * Resolves the keyboard rows for a locale tag from keyboards, and each fallback is broader than
 * the last. getKeyboardRows tries the exact tag first. It then tries a map whose key matches the
 * tag's second hyphen token, then the first token, and finally any entry.
 */
package app.keyboard.model

class KeyboardRepository {

    // locale tag - KeyboardMap
    val keyboards = HashMap<String, KeyboardMap>()
    var localeTag: String? = null

    /**
     * Splits locale on hyphens and takes token number which. For example, "es-ES" with which=1
     * gives "ES". It returns a map whose key contains that token as a regex, or null if the token
     * or a match is missing. HashMap order is unspecified, so with several matches the pick is
     * arbitrary.
     */
    fun findKeyboardByPrefix(locale: String, which: Int): KeyboardMap? {
        val regex = Regex(pattern = "-")
        val tokens = regex.split(input = locale)
        val localePrefix = tokens.getOrNull(which) ?: return null
        val finalList = keyboards.filter {
            Regex(localePrefix).containsMatchIn(it.key)
        }
        return finalList.values.firstOrNull()
    }

    fun getKeyboardRows(localeTag: String, keyboardType: String): List<KeyboardRow> {
        var keyboardMap = keyboards[localeTag]
        if (keyboardMap == null) {
            keyboardMap = findKeyboardByPrefix(locale = localeTag, which = 1)
            if (keyboardMap == null) {
                keyboardMap = findKeyboardByPrefix(locale = localeTag, which = 0)
                if (keyboardMap == null) {
                    // first() throws NoSuchElementException when keyboards is empty.
                    val firstKey = keyboards.keys.first()
                    keyboardMap = keyboards[firstKey]!!
                }
            }
        }
        val keyboard = keyboardMap!![""]!!
        val layout = keyboard[keyboardType] ?: return ArrayList<KeyboardRow>()
        return layout.keyboardRows!!
    }
}
