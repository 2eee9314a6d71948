/*
 * Startup stages: rating window and dialog, data loading, and geolocation.
 */
package app.catalog;

public enum StartupStep {
    RatingWindow,
    RatingDialog,
    DataLoader,
    Geolocation
}
