/*
 * Names the fields a content query can be keyed on, with Other last.
 */
package app.catalog;

public enum QueryField {
    RecordingId,
    ProgramId,
    SeriesId,
    InternalId,
    DateInterval,
    StartDate,
    DownloadId,
    DownloadTransferId,
    DownloadLicenceContentId,
    DownloadStatus,
    EndDateBetween,
    Genre,
    WatchedStatus,
    Other
}
