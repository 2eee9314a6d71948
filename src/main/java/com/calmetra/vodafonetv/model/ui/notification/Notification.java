package com.calmetra.vodafonetv.model.ui.notification;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * A message shown over the current screen by the notification service. The service shows one
 * at a time: a higher priority replaces the current one, an equal priority waits in the queue.
 * Two notifications are the same when their ids are equal.
 */
public abstract class Notification implements Parcelable {

    public static final String TYPE_INFO = "INFO";
    public static final String TYPE_PIN = "PIN";

    @NonNull
    public String id;
    @NonNull
    public String type;
    /**
     * The session of the screen that asked for it; clearing by tag removes only its own.
     */
    @Nullable
    public String tag;
    public int priority;
    /**
     * Milliseconds shown before it hides itself; -1 keeps it until it is hidden.
     */
    public long duration;

    protected Notification(@NonNull String type, int priority, long duration) {
        this.id = UUID.randomUUID().toString();
        this.type = type;
        this.priority = priority;
        this.duration = duration;
    }

    protected Notification(@NonNull Parcel in) {
        id = in.readString();
        type = in.readString();
        tag = in.readString();
        priority = in.readInt();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(tag);
        dest.writeInt(priority);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Notification && id.equals(((Notification) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
