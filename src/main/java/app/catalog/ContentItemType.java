/*
 * Kinds of catalog entry: VOD titles, linear channels, guide programs, recordings, folders,
 * promotions.
 */
package app.catalog;

public enum ContentItemType {
    VodMovie,
    VodSeries,
    VodPackage,
    VodXXX,
    VodEpisode,
    Linear,
    Unknown,
    Epg,
    Recording,
    Folder,
    Promotion,
    Dummy
}
