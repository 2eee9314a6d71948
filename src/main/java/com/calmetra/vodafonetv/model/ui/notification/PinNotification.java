package com.calmetra.vodafonetv.model.ui.notification;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import java.util.HashMap;
import java.util.Map;

import app.image.loading.RailViewUtils;

/**
 * A full screen PIN entry. It stays until the PIN is entered or the entry is left, and carries
 * the extras the screen that asked for it needs to go on afterwards.
 */
public class PinNotification extends Notification {

    public static final int PRIORITY = 2;

    /**
     * What the PIN unlocks: 1 a parental restriction, 2 adult content (checked against the
     * household), 3 a parental restriction through its own setting.
     */
    public int pinType;
    /**
     * True when the PIN was already checked, so the status lookup is skipped.
     */
    public boolean validated;
    /**
     * Asks for a fresh PIN status instead of the cached one.
     */
    public boolean forceRefresh;
    /**
     * True when a correct PIN runs the unlock for {@link #pinType} before the notification goes
     * on.
     */
    public boolean requiresPin;
    /**
     * The value the parental unlock sets.
     */
    public boolean unlock;
    @Nullable
    public String pinTitle;
    @Nullable
    public String pinSubtitle;
    @NonNull
    public HashMap<String, Object> args;

    public PinNotification(boolean requiresPin, boolean validated, int pinType, boolean forceRefresh,
                           @Nullable Map<String, Object> args, boolean unlock) {
        super(TYPE_PIN, PRIORITY, -1L);
        this.requiresPin = requiresPin;
        this.validated = validated;
        this.pinType = pinType;
        this.forceRefresh = forceRefresh;
        this.args = args != null ? new HashMap<>(args) : new HashMap<>();
        this.unlock = unlock;
        this.pinTitle = RailViewUtils.getString(R.string.notification_pin_input_pin);
        this.pinSubtitle = RailViewUtils.getString(pinType == 2
                ? R.string.notification_pin_master_pin : R.string.notification_pin_parental_pin);
    }

    @SuppressWarnings("unchecked")
    protected PinNotification(@NonNull Parcel in) {
        super(in);
        pinType = in.readInt();
        validated = in.readInt() != 0;
        forceRefresh = in.readInt() != 0;
        requiresPin = in.readInt() != 0;
        unlock = in.readInt() != 0;
        pinTitle = in.readString();
        pinSubtitle = in.readString();
        args = in.readHashMap(PinNotification.class.getClassLoader());
        if (args == null) {
            args = new HashMap<>();
        }
    }

    /**
     * A parental PIN entry that is not yet checked.
     */
    @NonNull
    public static PinNotification create(@Nullable Map<String, Object> args) {
        return create(false, 1, args);
    }

    @NonNull
    public static PinNotification create(boolean validated, int pinType, @Nullable Map<String, Object> args) {
        return new PinNotification(false, validated, pinType, false, args, false);
    }

    /**
     * Same as {@link #create(boolean, int, Map)}.
     */
    @NonNull
    public static PinNotification newInstance(boolean validated, int pinType, @Nullable Map<String, Object> args) {
        return create(validated, pinType, args);
    }

    @NonNull
    public static PinNotification create(boolean requiresPin, boolean validated, int pinType, boolean forceRefresh,
                                         @Nullable Map<String, Object> args, boolean unlock) {
        return new PinNotification(requiresPin, validated, pinType, forceRefresh, args, unlock);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pinType);
        dest.writeInt(validated ? 1 : 0);
        dest.writeInt(forceRefresh ? 1 : 0);
        dest.writeInt(requiresPin ? 1 : 0);
        dest.writeInt(unlock ? 1 : 0);
        dest.writeString(pinTitle);
        dest.writeString(pinSubtitle);
        dest.writeMap(args);
    }

    public static final Creator<PinNotification> CREATOR = new Creator<PinNotification>() {
        @Override
        public PinNotification createFromParcel(Parcel in) {
            return new PinNotification(in);
        }

        @Override
        public PinNotification[] newArray(int size) {
            return new PinNotification[size];
        }
    };
}
