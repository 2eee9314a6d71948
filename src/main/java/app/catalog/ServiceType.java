/*
 * Kinds of service, such as analytics, companion, player and notifications.
 */
package app.catalog;

public enum ServiceType {
    ANALYTICS,
    COMPANION,
    PLAYER,
    PLAYER_ANALYTICS,
    NOTIFICATIONS
}
