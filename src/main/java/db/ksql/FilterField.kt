package db.ksql

/**
 * The asset fields a KSQL filter can test, by their name in the query.
 */
enum class FilterField(val key: String) {
    ASSET_TYPE("asset_type"),
    CONTENT_TAGS("ContentTags"),
    START_DATE("start_date"),
    END_DATE("end_date"),
    ENTITLED_ASSETS("entitled_assets"),
    EPG_CHANNEL_ID("epg_channel_id"),
    GENRE_DESC("genre_desc"),
    PARENTAL_RATING_EPG("ParentalRating"),
    PARENTAL_RATING_VOD("ParentalRating"),
    SEASON_NUMBER_EPG("SeasonNumber"),
    SEASON_NUMBER_VOD("SeasonNumber"),
    SERIES_ID_EPG("SeriesID"),
    SERIES_ID_VOD("SeriesID")
}
