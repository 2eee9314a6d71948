package app.tvapi.model;

/**
 * Criteria a recording search can be keyed on, written by constant name.
 */
public enum RecordingSearchBy {

  Other,
  ByRecordingID,
  ByStartDate,
  ByRecordingStatus

}
