/*
 * Sort keys for program lists: start date, actual start date, end date, name.
 */
package app.catalog;

public enum ProgramSort {
    ACTUAL_START_DATE_ASC,
    ACTUAL_START_DATE_DESC,
    START_DATE_ASC,
    START_DATE_DESC,
    END_DATE_ASC,
    NAME_ASC,
    NAME_DESC,
    CHAR_NAME_ASC
}
