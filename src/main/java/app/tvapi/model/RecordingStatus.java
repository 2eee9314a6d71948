package app.tvapi.model;

public enum RecordingStatus {

  Completed,
  Ongoing,
  Scheduled,
  Cancelled;

  /**
   * Counts all statuses except {@link #Cancelled}.
   * @return number of valid statuses
   */
  public static int countValidStatusSize() {
    // Assumes Cancelled is the only excluded constant, so 4 constants give 3.
    return values().length - 1;
  }
}
