/*
 * Adds a title and subtitle to the shared Notification fields and carries them through a Parcel.
 * The Parcel constructor reads the base fields through super(in), then title and subtitle, in the
 * same order writeToParcel writes them, so the two methods must change together. create fills in
 * the default priority and duration.
 */
package com.calmetra.vodafonetv.model.ui.notification;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A notification with a title and a subtitle that hides itself after a while.
 */
public class InfoNotification extends Notification {

    /**
     * One below PinNotification.PRIORITY (2), so a PIN entry replaces an info notification that is
     * showing.
     */
    public static final int DEFAULT_PRIORITY = 1;
    /**
     * Milliseconds: the notification hides itself after 4 seconds, unlike a duration of -1.
     */
    public static final long DEFAULT_DURATION = 4000L;

    @Nullable
    public String title;
    @Nullable
    public String subtitle;

    public InfoNotification(@Nullable String title, @Nullable String subtitle, int priority, long duration) {
        super(TYPE_INFO, priority, duration);
        this.title = title;
        this.subtitle = subtitle;
    }

    protected InfoNotification(@NonNull Parcel in) {
        // The base fields come first, matching writeToParcel.
        super(in);
        title = in.readString();
        subtitle = in.readString();
    }

    /**
     * An info notification with the default priority and duration.
     */
    @NonNull
    public static InfoNotification create(@Nullable String title, @Nullable String subtitle) {
        return new InfoNotification(title, subtitle, DEFAULT_PRIORITY, DEFAULT_DURATION);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    public static final Creator<InfoNotification> CREATOR = new Creator<InfoNotification>() {
        @Override
        public InfoNotification createFromParcel(Parcel in) {
            // Rebuilds the notification from a Parcel written by writeToParcel.
            return new InfoNotification(in);
        }

        @Override
        public InfoNotification[] newArray(int size) {
            return new InfoNotification[size];
        }
    };
}
