/*
 * Two-state switch; in LanguageSetting, OFF makes the language irrelevant to equality.
 */
package app.catalog.list

enum class ToggleOption {
    OFF,
    ON
}
