/*
 * Pairs a Locale with a separate string tag that identifies one language.
 */
package app.catalog.list

import java.util.Locale

class Language(val locale: Locale, val tag: String)
