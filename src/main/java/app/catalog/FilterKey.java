package app.catalog;

/**
 * Each bound of the lower/upper and from/to pairs is its own key and is set separately.
 */
@Deprecated
public enum FilterKey {

    TYPE,
    ACTOR,
    DIRECTOR,
    GENRE,
    /* Series */
    SERIES_ID,
    INTERNAL_ID,
    CHANNEL,
    MEDIA_ID,
    /* Epg ID */
    EPG_ID,
    EPG_CHANNEL_ID,
    MANDATORY_FILTER_CHANNEL_EPG_ID,
    /* Text search */
    TITLE,
    START_DATE,

    VOD_CU,
    M_ENABLED,
    SEASON_NUMBER,
    ENTITLED,
    /* Genre */
    GENRE_DESC_LOWER,
    GENRE_DESC_UPPER,
    /* Parental control & age rating */
    PARENTAL,
    PARENTAL_RATING,
    RESTRICTIONS,
    /* Subscription IDs */
    SUBSCRIPTIONS,
    /* Bundle IDs */
    COLLECTIONS,
    PROMOTION_START_DATE,
    PROMOTION_END_DATE,

    /* EPG - from date */
    EPG_FROM_DATE,
    /* EPG - to date */
    EPG_TO_DATE,

    EPG_START_DATE,
    EPG_END_DATE,
}
