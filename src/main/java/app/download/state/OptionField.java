/*
 * Enumerates four option fields: name, language, UI language and ID.
 */
package app.download.state;

public enum OptionField {
    NAME,
    LANGUAGE,
    UI_LANGUAGE,
    ID
}
