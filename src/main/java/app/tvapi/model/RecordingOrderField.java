package app.tvapi.model;

/**
 * Fields a recording search can sort by, written by constant name.
 */
public enum RecordingOrderField {

  StartTime,
  Name,
  ChannelID

}
