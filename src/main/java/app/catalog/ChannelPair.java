/*
 * Holds a start and end time of day parsed from strings, an enabled flag and a parental value that
 * is assigned separately.
 */
package app.catalog;

import android.text.TextUtils;

import app.settings.DateTimeUtils;

public class ChannelPair {

    public StartTime start;
    public StartTime end;
    public ParentalValue parentalValue;
    public boolean enabled;

    public ChannelPair(String start, String end, boolean enabled) {
        this.enabled = enabled;
        // If either string is empty or either parse returns null, both bounds stay null rather
        // than one being set alone.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            final StartTime startTime = DateTimeUtils.parseTimeOfDay(start);
            final StartTime endTime = DateTimeUtils.parseTimeOfDay(end);
            // Only set both bounds when both were parsed
            if (startTime != null && endTime != null) {
                this.start = startTime;
                this.end = endTime;
            }
        }
    }

    /**
     * The constructor never sets `parentalValue`, so this stays false until a caller assigns it.
     */
    public boolean isComplete() {
        return this.enabled && this.start != null && this.end != null && this.parentalValue != null;
    }
}
