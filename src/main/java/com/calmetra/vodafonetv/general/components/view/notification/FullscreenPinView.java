package com.calmetra.vodafonetv.general.components.view.notification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.NotificationActivityListener;

import app.pin.entry.PinPadAdapter;
import app.pin.entry.PinSubmitAction;
import app.pin.entry.PinSubmitCallback;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Views that shows the following user interface: [ 0 ][ 1 ... ][ / ][ / ]
 *
 * When the first item is in focus it is in 'value entry mode', allowing the
 * user to navigate up and down along the available digits.
 *
 *  When finished the user can move to the next PIN digit item by pressing
 *  right. Once every digit is set, pressing select or entering the last digit
 *  submits the PIN value to the provided PinSubmitCallback.
 */
public class FullscreenPinView extends LinearLayout {

    /**
     * Every use casts this to PinSubmitAction, so the value set here has to be one.
     */
    public PinSubmitCallback listener;
    public final List<FullscreenPinEntryView> entries = new ArrayList<>();

    /**
     * -1 means no entry is selected. getEntry returns null for it, which lets selectEntry move to
     * any index.
     */
    public int selectedIndex = -1;

    /**
     * Can be set to mark the PIN value as being validated and used to
     * lock out the user interface until a given operation completes.
     */
    public boolean validating = false;

    /**
     * Down time of the last digit key taken. Repeats of a held key share it and are skipped.
     */
    public long lastKeyDownTime = -1;

    /**
     * The constructor of pin notification.
     * @param context The context.
     */
    public FullscreenPinView(Context context) {
        this(context, null);
    }

    public FullscreenPinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenPinView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // creating the PIN entry views
        for (int i = 0; i < 4; ++i) {
            // adding the view to the list to keep a reference
            FullscreenPinEntryView entry = new FullscreenPinEntryView(mContext);
            // Always four entries, matching the literal bound in getEntry.
            entries.add(entry);
            addView(entry);
        }
    }

    /**
     * Moves the focus to the entry at the given index.
     */
    public final synchronized void selectEntry(int newIndex, boolean hidePending) {
        // With no current entry any target is allowed. Otherwise moving forward needs the current
        // digit set, and moving back is always allowed.
        FullscreenPinEntryView currentEntry = getEntry(selectedIndex);

        // Only moving forward once the current entry has a value
        if (currentEntry == null || currentEntry.hasValueChanged() || newIndex < selectedIndex) {

            // Retrieving the useful values from the selected index
            FullscreenPinEntryView entry = getEntry(newIndex);
            if (entry == null) {
                // Out-of-range targets are ignored and selectedIndex stays put, so left on the
                // first or right on the last entry does nothing.
                return;
            }

            // Unsetting current entry and setting the new one
            if (currentEntry != null && currentEntry.hasValueChanged()) {
                // Set before focus moves so the old entry's focus-loss handler reads it. Only an
                // entry holding a digit gets it.
                currentEntry.hidePending = hidePending;
            }

            selectedIndex = newIndex;

            // Requesting the focus
            RailViewUtils.requestFocusSafely(entry);
        }
    }

    /**
     * To return the entry based on the selected index.
     */
    public final FullscreenPinEntryView getEntry(int index) {
        // Bound is the literal 4 rather than entries.size(). The two agree because the constructor
        // adds four entries.
        return (index >= 0 && index < 4) ? entries.get(index) : null;
    }

    /**
     * Returns the PIN if every digit was set by the user, null otherwise.
     */
    private String getPinIntroduced() {
        // Locks key handling during the check. It is cleared only when a digit is missing, so
        // after a full PIN it stays true until reset, as showPin does.
        validating = true;
        boolean allChanged = true;

        for (FullscreenPinEntryView entry : entries) {
            // Non-short-circuit AND, so every entry is checked.
            allChanged &= entry.hasValueChanged();
        }

        if (allChanged) {
            StringBuilder pinIntroduced = new StringBuilder();
            for (FullscreenPinEntryView entry : entries) {
                // Each value is a set key here, e.g. entries 1, 2, 3, 4 give "1234".
                pinIntroduced.append(entry.getValueSelected());
            }
            return pinIntroduced.toString();
        } else {
            validating = false;
            return null;
        }
    }

    /**
     * To advance to next PIN Pad item, or if all the digits are set,
     * to validate the entire PIN.
     */
    public final void advanceOrSubmit(boolean hidePending) {
        // To verify if all the digits were selected
        String pinIntroduced = getPinIntroduced();
        // Null means a digit is missing. The move to the next entry is refused if the current one
        // is unset, and from the last entry index 4 is ignored.
        if (TextUtils.isEmpty(pinIntroduced)) {
            selectEntry(selectedIndex + 1, hidePending);
        } else {
            // Proceeding to validate PIN values
            if (listener != null) {
                ((PinSubmitAction) listener).submitPin(pinIntroduced);
            }
        }
    }

    /**
     * To dispatch the event.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        boolean eventHandled = false;

        // Nothing is handled while validating or on non-down actions, so those events, including
        // every ACTION_UP, pass on unconsumed.
        if (!validating && event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (KeyCodeUtils.isBackKey(keyCode)) {
                if (listener == null) {
                    // Without a listener the back key is not consumed.
                    return false;
                }
                // Delegating the back key to the activity
                PinSubmitAction submitAction = (PinSubmitAction) listener;
                NotificationView notificationView = submitAction.view;
                PinNotification notification = submitAction.notification;
                NotificationView.NotificationViewListener viewListener = notificationView.listener;
                if (viewListener != null) {
                    ((NotificationActivityListener) viewListener).activity.notifyPinChanged(notification, true);
                }
            } else if (KeyCodeUtils.isSelectKey(keyCode)) {
                advanceOrSubmit(false);
            } else if (KeyCodeUtils.isDigitKey(keyCode)) {
                // Repeats of a held digit are swallowed, since the branch still ends in
                // eventHandled = true.
                if (lastKeyDownTime != event.getDownTime()) {
                    lastKeyDownTime = event.getDownTime();
                    int digit = KeyCodeUtils.getDigitValue(event.getKeyCode());
                    if (digit != -1) {
                        FullscreenPinEntryView entry = getEntry(selectedIndex);
                        if (entry != null) {
                            PinPadAdapter adapter = entry.adapter;
                            if (adapter != null) {
                                // Selects the row whose key text equals the digit, e.g. KEYCODE_7
                                // selects "7".
                                adapter.selectPosition(adapter.keys.indexOf(Integer.toString(digit)));
                            }

                            // On the last entry a digit submits if all four are set. Elsewhere it
                            // moves right with a delayed hide on the entry left.
                            if (selectedIndex == entries.size() - 1) {
                                advanceOrSubmit(true);
                            } else {
                                selectEntry(selectedIndex + 1, true);
                            }
                        }
                    }
                }
            } else {
                switch (keyCode) {
                    // Digit up
                    case KeyEvent.KEYCODE_DPAD_UP: {
                        FullscreenPinEntryView entry = getEntry(selectedIndex);
                        if (entry != null) {
                            PinPadAdapter adapter = entry.adapter;
                            if (adapter != null) {
                                // Up wraps past the end to 0, e.g. with 10 items position 9 goes
                                // to 0.
                                int newPosition = adapter.selectedIndex + 1;
                                if (newPosition >= adapter.getItemCount()) {
                                    newPosition = 0;
                                }
                                adapter.selectPosition(newPosition);
                            }
                        }
                        break;
                    }
                    // Digit down
                    case KeyEvent.KEYCODE_DPAD_DOWN: {
                        FullscreenPinEntryView entry = getEntry(selectedIndex);
                        if (entry != null) {
                            PinPadAdapter adapter = entry.adapter;
                            if (adapter != null) {
                                int newPosition = adapter.selectedIndex - 1;
                                if (newPosition < 0) {
                                    // Down wraps from 0 to the last key index.
                                    newPosition = AppUtils2.lastIndex(adapter.keys);
                                }
                                adapter.selectPosition(newPosition);
                            }
                        }
                        break;
                    }
                    // Previous PIN pad entry
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        selectEntry(selectedIndex - 1, false);
                        break;
                    }
                    // Next PIN pad entry
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        selectEntry(selectedIndex + 1, false);
                        break;
                    }
                    default:
                        // Unlisted keys are left to the default dispatch.
                        return false;
                }
            }
            // Every handled path ends here and consumes the event, including back with no view
            // listener.
            eventHandled = true;
        }

        return eventHandled;
    }

    /**
     * To set a submit callback to this view.
     */
    public void setListener(PinSubmitCallback listener) {
        this.listener = listener;
    }
}
