/*
 * Mutable holder for a mode string and three integer settings (offset, interval and duration),
 * with a toString that lists all four.
 */
package app.catalog.list;

import androidx.annotation.NonNull;

public class FingerprintingInfo
{
    public String mode;
    public int offset;
    public int interval;
    public int duration;

    public FingerprintingInfo(String mode, int offset, int interval, int duration)
    {
        this.mode = mode;
        this.offset = offset;
        this.interval = interval;
        this.duration = duration;
    }

    @NonNull
    @Override
    public String toString() {
        return "FingerprintingInfo{" +
                "mode='" + mode + '\'' +
                ", offset=" + offset +
                ", interval=" + interval +
                ", duration=" + duration +
                '}';
    }
}
