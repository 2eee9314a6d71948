/*
 * Guide program with an airing window, channel id, season data and padding. Equality identifies an
 * airing by internal id, channel and start date, and isLive compares the window with the NtpClock
 * time.
 */
package app.catalog;

import android.text.TextUtils;

public class Program extends ContentItem {
    public String externalId;
    public String startPadding;
    public String endPadding;
    public long expirationDate;
    public long endDate;
    public long startDate;
    public String seasonId;
    public int channelEpgId;
    public int seasonEpisodes;
    public String episodeName;
    public String internalChannelEpgId;

    /**
     * Defaults the content type to Epg and the instance type to PROGRAM.
     */
    public Program() {
        super(InstanceType.PROGRAM, ContentItemType.Epg);
    }

    public Program(ContentItemType contentType) {
        super(InstanceType.PROGRAM, contentType);
    }

    public Program(InstanceType instanceType, ContentItemType contentType) {
        super(instanceType, contentType);
    }

    @Override
    public boolean isMovie() {
        return false;
    }

    @Override
    public boolean isSeries() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(this.seriesId);
    }

    /**
     * Objects that are not Programs, and any Recording, go to the inherited equals. Two Programs
     * match on internalId, channelEpgId and startDate, so the same show on another channel or at
     * another time differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (!(o instanceof Program) || o instanceof Recording) {
            return super.equals(o);
        } else {
            Program other = (Program) o;
            return this.internalId.equals(other.internalId) && this.channelEpgId == other.channelEpgId && this.startDate == other.startDate;
        }
    }

    /**
     * Lists only id, internalId, channelEpgId, title, startDate and duration.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Program{id=");
        builder.append(this.id);
        builder.append(", internalId=");
        builder.append(this.internalId);
        builder.append(", channelEpgId=");
        builder.append(this.channelEpgId);
        builder.append(", title='");
        builder.append(this.title).append('\'').append(", startDate=");
        builder.append(this.startDate);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public long getDurationMs() {
        return this.startDate;
    }

    @Override
    public long getStartOffset() {
        return this.endDate;
    }

    /** Airing now: startDate <= server time < endDate (both in seconds). */
    @Override
    public boolean isLive() {
        // Example: startDate 1000, endDate 1600 and now 1600 give false, because the end is
        // exclusive.
        long now = app.access.control.NtpClock.getState().currentTimeSeconds();
        return this.startDate <= now && now < this.endDate;
    }
}
