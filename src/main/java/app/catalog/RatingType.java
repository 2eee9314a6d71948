/*
 * Kinds of rating, used as the keys of Item.ratings.
 */
package app.catalog;

public enum RatingType {
    PARENTAL_RATING, PARENTAL_ADVISORY, IMDB, ROTTEN_TOMATOES
}
