/*
 * Four-digit PIN field for remote-control input. Digit keys are appended to an EditText whose
 * on-screen keyboard stays closed, and a TextWatcher redraws the four digit views as circles for
 * entered characters and dashes for empty ones, submitting the text when the last position fills.
 * handleKeyEvent sees every key before the input method and forwards back presses and, unless
 * alwaysFocused is set, D-pad presses to the activity reached through the listener's
 * PinSubmitAction and NotificationView. Until setListener is called no key is consumed.
 */
package com.calmetra.vodafonetv.general.components.view.notification;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.NotificationActivityListener;

import app.ui.binding.SearchFieldBinding;
import app.pin.entry.PinEditorActionListener;
import app.pin.entry.PinKeyListener;
import app.pin.entry.PinSubmitAction;
import app.pin.entry.PinSubmitCallback;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * PIN entry view allows the user to insert a 4 digit PIN. The implementation
 * of this View incorporates some specific logic and binding which makes it
 * specific to a single use case.
 */
public class PinEntryView extends RelativeLayout {

    public static final int NO_INDEX = 0;

    /**
     * Cast to PinSubmitAction both for submitting and for key forwarding, so it must be one.
     */
    public PinSubmitCallback listener;
    public SearchFieldBinding binding;

    /**
     * Digit views in PIN order; index 0 shows the first character and the last index shows the
     * fourth.
     */
    public List<AppCompatTextView> pinDigitViews;
    /**
     * When true, D-pad keys are consumed without notifying the activity.
     */
    public boolean alwaysFocused = false;
    public final String dashIcon = getResources().getString(R.string.icon_pin_dash);
    /**
     * Icon strings from resources: circleIcon marks an entered position and dashIcon one still
     * empty.
     */
    public final String circleIcon = getResources().getString(R.string.icon_pin_circle);
    /**
     * Down time of the last accepted digit press; auto-repeat events of a held key share that down
     * time, so a held key adds one digit only.
     */
    public long lastKeyDownTime = -1;

    /**
     * Each constructor builds the views itself instead of chaining, so initViews runs exactly once
     * per instance.
     */
    public PinEntryView(Context context) {
        super(context);
        initViews();
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        // injecting the layout
        final View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_pin_entry, this, false);
        addView(layout);

        // binding, reporting the first missing view
        int missingId = R.id.et_insert_pin;
        // missingId always holds the ID about to be looked up, so the exception at the end names
        // the first view not found.
        EditText input = (EditText) layout.findViewById(R.id.et_insert_pin);
        if (input != null) {
            missingId = R.id.et_insert_pin_first;
            EnhancedTextView firstDigit = (EnhancedTextView) layout.findViewById(R.id.et_insert_pin_first);
            if (firstDigit != null) {
                missingId = R.id.et_insert_pin_fourth;
                EnhancedTextView fourthDigit = (EnhancedTextView) layout.findViewById(R.id.et_insert_pin_fourth);
                if (fourthDigit != null) {
                    missingId = R.id.et_insert_pin_second;
                    EnhancedTextView secondDigit = (EnhancedTextView) layout.findViewById(R.id.et_insert_pin_second);
                    if (secondDigit != null) {
                        missingId = R.id.et_insert_pin_third;
                        EnhancedTextView thirdDigit = (EnhancedTextView) layout.findViewById(R.id.et_insert_pin_third);
                        if (thirdDigit != null) {
                            ConstraintLayout root = (ConstraintLayout) layout;
                            binding = new SearchFieldBinding(root, input, firstDigit, fourthDigit, secondDigit, thirdDigit, root);

                            // Grouping the different digit views
                            pinDigitViews = new ArrayList<>();
                            // Added in this order from the binding; the watcher relies on list
                            // order, not on field names, to place each character.
                            pinDigitViews.add(binding.label);
                            pinDigitViews.add(binding.actionText);
                            pinDigitViews.add(binding.errorText);
                            pinDigitViews.add(binding.hint);

                            // The on-screen keyboard does not open on focus; text is expected from
                            // digit keys appended in handleKeyEvent.
                            binding.input.setShowSoftInputOnFocus(false);

                            binding.input.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                    if (charSequence != null) {
                                        // The digits are filled according to the number of inserted characters
                                        final int pinLength = charSequence.length();
                                        // Index of the newest character, or -1 for empty text.
                                        final int pinEnd = pinLength - 1;

                                        // Example: text 12 gives pinEnd 1, so views 0 and 1 show
                                        // circles and views 2 and 3 show dashes. Empty text shows
                                        // four dashes, and more characters than views leave every
                                        // view a circle and skip the submit branch.
                                        for (int i = 0; i < pinDigitViews.size(); i++) {
                                            AppCompatTextView textView = pinDigitViews.get(i);
                                            // Pin positions
                                            if (i < pinEnd) {
                                                textView.setText(circleIcon);
                                            } else if (i == pinEnd) {
                                                // Only when the newest character lands on the index
                                                // given by AppUtils2.lastIndex is the full text
                                                // submitted, before that view is redrawn.
                                                if (i == AppUtils2.lastIndex(pinDigitViews)) {
                                                    CharSequence pinIntroduced = binding.input.getText();
                                                    if (listener != null) {
                                                        ((PinSubmitAction) listener).submitPin(pinIntroduced.toString());
                                                    }
                                                }
                                                textView.setText(circleIcon);
                                            } else {
                                                // Pin fillable hint
                                                textView.setText(dashIcon);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                            // Key events reaching the EditText go to a PinKeyListener holding this
                            // view, and editor actions go to the shared PinEditorActionListener
                            // instance.
                            binding.input.setOnKeyListener(new PinKeyListener(this));

                            binding.input.setOnEditorActionListener(PinEditorActionListener.INSTANCE);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into a readable
        // resource name for the message.
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegating the key event to the activity.
     * @param event The event to handle.
     */
    public final boolean handleKeyEvent(KeyEvent event) {
        // Without a listener nothing is consumed, so all keys pass on.
        if (listener == null) {
            return false;
        }

        int action = event.getAction();
        boolean eventHandled = false;

        // Only ACTION_DOWN is handled; ACTION_UP and other actions return false.
        if (action == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Back calls the activity's notifyPinChanged with this notification and true; the key
            // is consumed even when no view listener is set.
            if (KeyCodeUtils.isBackKey(keyCode)) {
                PinSubmitAction submitAction = (PinSubmitAction) listener;
                NotificationView notificationView = submitAction.view;
                PinNotification notification = submitAction.notification;
                NotificationView.NotificationViewListener viewListener = notificationView.listener;
                if (viewListener != null) {
                    ((NotificationActivityListener) viewListener).activity.notifyPinChanged(notification, true);
                }
                eventHandled = true;
            } else if (KeyCodeUtils.isDigitKey(keyCode)) {
                // Repeats of a held key are consumed but add nothing.
                if (lastKeyDownTime != event.getDownTime()) {
                    lastKeyDownTime = event.getDownTime();
                    int digit = KeyCodeUtils.getDigitValue(keyCode);
                    // A digit value of -1 is dropped, but the key still counts as handled.
                    if (digit != -1) {
                        // setText fires the TextWatcher, which redraws the digit views and submits
                        // on the last digit.
                        binding.input.setText(binding.input.getText() + Integer.toString(digit));
                    }
                }
                eventHandled = true;
            } else {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        // Any D-pad direction asks the activity to show the PIN unless
                        // alwaysFocused is set; the key is consumed either way.
                        if (!alwaysFocused) {
                            PinSubmitAction submitAction = (PinSubmitAction) listener;
                            NotificationView notificationView = submitAction.view;
                            PinNotification notification = submitAction.notification;
                            NotificationView.NotificationViewListener viewListener = notificationView.listener;
                            if (viewListener != null) {
                                ((NotificationActivityListener) viewListener).activity.notifyPinShown(notification);
                            }
                        }
                        eventHandled = true;
                        break;
                    }
                    default:
                        eventHandled = false;
                        break;
                }
            }
        }

        return eventHandled;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Every key goes through handleKeyEvent before the input method sees it, and its result is
        // returned as the consumed flag.
        return handleKeyEvent(event);
    }

    /**
     * When set to true, navigation keys are not delegated to the activity.
     * @param alwaysFocused Should this view always keep its focus
     */
    public void setAlwaysFocused(boolean alwaysFocused) {
        this.alwaysFocused = alwaysFocused;
    }

    /**
     * To add a submit listener notification.
     */
    public void setListener(PinSubmitCallback listener) {
        this.listener = listener;
    }

}
