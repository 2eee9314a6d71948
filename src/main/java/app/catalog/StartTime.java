package app.catalog;

public class StartTime extends BaseModel {
	private String startDateTime;

	/**
	 * Hour part of the time
	 */
	private int hour;

	/**
	 * Minutes part of the time
	 */
	private int minutes;

	/**
	 * Seconds part of the time
	 */
	private int seconds;

	/**
	 * Whether the time is in UTC
	 */
	private boolean utc;

	/**
	 * Stores the raw text and its parts as given, with no range check on hour, minutes or seconds.
	 */
	public StartTime(String startDateTime, int hour, int minutes, int seconds, boolean utc) {
		this.startDateTime = startDateTime;
		this.hour = hour;
		this.minutes = minutes;
		this.seconds = seconds;
		this.utc = utc;
	}

	public int getHour() {
		return hour;
	}

	public int getMinutes() {
		return minutes;
	}

	public int getSeconds() {
		return seconds;
	}

	public boolean isUtc() {
		return utc;
	}
}
