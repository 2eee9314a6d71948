/*
 * Audience categories a catalog entry can target: kids, app or TV.
 */
package app.catalog;

public enum AudienceType {
    KIDS,
    APP,
    TV
}
