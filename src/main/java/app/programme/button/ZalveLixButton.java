/*
 * Serializable base for every button, holding the type string and the selection, stacking,
 * activation and mode state that views read. Subclasses provide the title. Enabled and clickable
 * are fixed at true here, so availability only changes where a subclass overrides isAvailable.
 */
package app.programme.button;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ZalveLixButton implements Serializable {
    private final String mType;
    private boolean mIsStacked;
    private boolean mIsSelected;
    private boolean mIsActivated;
    private final boolean mIsEnabled;
    private boolean mIsClickable;
    /**
     * Mode get and set go through an AtomicInteger, so they are atomic; the boolean flags are
     * plain fields.
     */
    private final AtomicInteger mMode;

    public ZalveLixButton(String buttonType) {
        mType = buttonType;
        mIsStacked = false;
        mIsSelected = false;
        // New buttons start activated, unselected and unstacked, with mode 0.
        mIsActivated = true;
        mIsEnabled = true;
        mIsClickable = true;
        mMode = new AtomicInteger(0);
    }

    public int getMode() {
        return mMode.get();
    }

    public String getType(){
        return mType;
    }

    public abstract String getTitle();

    // Getters and setters
    public boolean isActivated() {
        return mIsActivated;
    }

    public boolean isAvailable() {
        // Both flags are set true at construction and never changed in this class, so the base
        // result is always true.
        return mIsEnabled && mIsClickable;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public boolean isMode(int mode) {
        return (getMode() == mode);
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public boolean isStacked() {
        return mIsStacked;
    }

    public void setActivated(boolean activated) {
        mIsActivated = activated;
    }

    public void setMode(int mode) {
        mMode.set(mode);
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public void markStacked() {
        mIsStacked = true;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the type is returned; WatchButton overrides this with a fuller description.
        return mType;
    }
}
