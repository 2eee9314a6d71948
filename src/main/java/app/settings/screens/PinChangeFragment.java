/*
 * Runs a PIN change as two four-digit entries: digits from the on-screen keypad or from remote
 * keys go to onPinDigit, which fills thirdLabel first and then shows and fills secondLabel as the
 * confirmation. When the confirmation reaches four digits, a mismatch shows an error dialog and
 * clears the entry, while a match sends the new PIN through the login handler's changePin and
 * passes the result to SimpleResultHandler. The flags firstPinDone and confirmPinDone choose where
 * the next digit goes, and resetPinEntry returns both to false. The view model's pinResult is
 * observed by PinChangeObserver once bindViewModel runs.
 */
package app.settings.screens;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import java.util.List;

import analytics.events.model.Screen;
import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.content.provider.PinManager;
import app.data.handler.HandlerRegistry;
import app.settings.AppUtils2;
import app.ui.binding.KeyboardBinding;
import app.settings.handlers.SimpleResultHandler;
import app.presenter.view.ViewTypeFilter;
import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;
import keyboard.focus.KeyboardAdapter;
import keyboard.focus.KeyboardListener;
import app.keyboard.model.KeyboardChar;
import app.keyboard.model.KeyboardRow;
import app.launch.KeyboardLayouts;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;

/**
 * Pin change settings fragment managing the pin change flow.
 */
public class PinChangeFragment extends BindingSettingsFragment implements ViewTypeFilter {

    public static final int CONSTANT_ZERO = 0;

    /**
     * Set once the first entry reaches four digits; from then on, digits go to the confirmation
     * label.
     */
    public boolean firstPinDone = false;
    /**
     * Set once the confirmation reaches four digits. A mismatch clears it right away through
     * resetPinEntry, but after a matching pair is sent it stays true, so further digits are
     * dropped until a reset.
     */
    public boolean confirmPinDone = false;

    /**
     * Called when a pin digit has been pressed and appends it to the pin being entered.
     *
     * @param pin The entered pin digit.
     */
    public final void onPinDigit(String pin) {
        if (confirmPinDone) {
            return;
        }
        if (!firstPinDone) {
            // The label's Editable is extended in place and then set back. For example, "123" plus
            // "4" gives "1234", which sets firstPinDone and shows the confirmation label; with no
            // Editable, the digit alone is set.
            Editable pinText = ((KeyboardBinding) binding).thirdLabel.getEditableText();
            CharSequence entered = pinText != null ? pinText.append(pin) : pin;
            ((KeyboardBinding) binding).thirdLabel.setText(entered);
            // The check is for exactly four, and once it passes, later digits are routed to the
            // confirmation instead, so this entry does not grow past four through this path.
            if (entered.length() == 4) {
                firstPinDone = true;
                ((KeyboardBinding) binding).secondLabel.setVisibility(View.VISIBLE);
            }
        } else {
            Editable pinText = ((KeyboardBinding) binding).secondLabel.getEditableText();
            CharSequence entered = pinText != null ? pinText.append(pin) : pin;
            ((KeyboardBinding) binding).secondLabel.setText(entered);
            if (entered.length() == 4) {
                confirmPinDone = true;
                // A missing first entry is handled like a mismatch, with the same error and reset.
                if (((KeyboardBinding) binding).thirdLabel.getText() == null) {
                    ErrorHolder error = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN,
                            ApiConstants.PinErrorType.pinDoesntMatch);
                    showErrorDialog(RailViewUtils.getString(R.string.error_change_pin_mismatch), error);
                    resetPinEntry();
                } else if (!((KeyboardBinding) binding).thirdLabel.getText().toString()
                        .contentEquals(((KeyboardBinding) binding).secondLabel.getText())) {
                    ErrorHolder error = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN,
                            ApiConstants.PinErrorType.pinDoesntMatch);
                    showErrorDialog(RailViewUtils.getString(R.string.error_change_pin_mismatch), error);
                    resetPinEntry();
                } else {
                    // Only a matching pair reaches here. The first entry is sent, and the result
                    // is delivered to SimpleResultHandler.
                    String newPin = ((KeyboardBinding) binding).thirdLabel.getText().toString();
                    // The login handler is cast to PinManager, so a handler of another type throws
                    // ClassCastException here; the request is tied to the view model through
                    // addDisposable.
                    viewModel.addDisposable(AppUtils2.prepare(((PinManager) HandlerRegistry.getLoginHandler())
                            .changePin(newPin, false)).subscribe(new SimpleResultHandler(viewModel)));
                }
            }
        }
    }

    /**
     * Shows the pin error dialog and publishes the error.
     *
     * @param message The title to be displayed in the dialog.
     * @param error   The error whose message is displayed.
     */
    public final void showErrorDialog(@NonNull String message, ErrorHolder error) {
        // The dialog body comes from the error, and the try-again button and close action are
        // handled by DialogConfirmClickListener and DialogCloseListener. Besides showing the
        // dialog, the method posts the same error to the view model's sessionResult.
        String bodyText = RailViewUtils.getStringValue(error);
        NotificationDialog dialog = new NotificationDialog(requireContext());
        dialog.configure(
                R.drawable.bg_ftu,
                message,
                bodyText,
                RailViewUtils.getString(R.string.common_button_text_try_again),
                new DialogConfirmClickListener(this, dialog),
                new DialogCloseListener(this, dialog)
        );
        BaseMessageDialog.showSafely(getActivity(), dialog);
        viewModel.sessionResult.postValue(error);
    }

    /**
     * Resets the pin entry view back to its empty state.
     */
    public final void resetPinEntry() {
        // Used at start-up, after a mismatch and on backspace before the confirmation step; it
        // clears both flags and both texts, restores the hints, and hides the confirmation label
        // and the check mark.
        firstPinDone = false;
        confirmPinDone = false;
        ((KeyboardBinding) binding).thirdLabel.setText("");
        ((KeyboardBinding) binding).thirdLabel.setHint(RailViewUtils.getString(R.string.settings_screen_pin_change_insert_pin));
        ((KeyboardBinding) binding).secondLabel.setText("");
        ((KeyboardBinding) binding).secondLabel.setHint(RailViewUtils.getString(R.string.settings_screen_pin_change_confirm_pin));
        ((KeyboardBinding) binding).secondLabel.setVisibility(View.INVISIBLE);
        ((KeyboardBinding) binding).fifthLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initViews() {
        ((KeyboardBinding) binding).firstLabel.setText(RailViewUtils.getString(R.string.settings_screen_pin_change));
        ((KeyboardBinding) binding).fourthLabel.setText(RailViewUtils.getString(R.string.settings_screen_pin_change_new_pin));
        ((KeyboardBinding) binding).fifthLabel.setText(R.string.icon_check);

        // The labels are put into their empty state with hints before the keypad is attached, so
        // the screen opens ready for the first digit.
        resetPinEntry();

        List<KeyboardRow> pinRows = KeyboardLayouts.loadLayouts(getContext(), "pin");
        KeyboardAdapter adapter = new KeyboardAdapter(((KeyboardBinding) binding).keyboardView, pinRows,
                "pin",
                1,
                true, false,
                new KeyboardListener() {
                    @Override
                    public void onTextCommitted(String text) {
                        // Keypad digits take the same route as remote digits in accepts, so both
                        // share one state machine.
                        onPinDigit(text);
                    }

                    @Override
                    public void onSpaceSelected() { }

                    @Override
                    public void onBackspace(boolean isLongPress) {
                        // Backspace clears a whole entry, not one digit, and ignores isLongPress.
                        // During confirmation it empties only the confirmation text and keeps the
                        // first entry and both flags; before that, it resets everything.
                        if (firstPinDone) {
                            ((KeyboardBinding) binding).secondLabel.setText("");
                            ((KeyboardBinding) binding).secondLabel.setHint(RailViewUtils.getString(R.string.settings_screen_pin_change_confirm_pin));
                        } else {
                            resetPinEntry();
                        }
                    }

                    @Override
                    public void onItemSelected(KeyboardChar item) { }
                });
        adapter.setCharMode(1);
        ((KeyboardBinding) binding).keyboardView.setAdapter(adapter);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Required views are checked in order, and missingId names the first one that is absent in
        // the thrown exception. For example, a layout missing only tv_pin_enter fails with that
        // id. The root is cast before any check, so a root of the wrong type throws
        // ClassCastException instead.
        View view = inflater.inflate(R.layout.fragment_settings_content_pin_change, container, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int missingId = dorsafen.otv.sdk.R.id.guideline;
        Guideline guideline = view.findViewById(dorsafen.otv.sdk.R.id.guideline);
        if (guideline != null) {
            missingId = R.id.rv_keyboard;
            KeyboardView keyboard = view.findViewById(R.id.rv_keyboard);
            if (keyboard != null) {
                missingId = R.id.tv_parent_title;
                EnhancedTextView parentTitle = view.findViewById(R.id.tv_parent_title);
                if (parentTitle != null) {
                    missingId = R.id.tv_pin_confirm;
                    EnhancedTextView pinConfirm = view.findViewById(R.id.tv_pin_confirm);
                    if (pinConfirm != null) {
                        missingId = R.id.tv_pin_enter;
                        EnhancedTextView pinEnter = view.findViewById(R.id.tv_pin_enter);
                        if (pinEnter != null) {
                            missingId = R.id.tv_title;
                            EnhancedTextView title = view.findViewById(R.id.tv_title);
                            if (title != null) {
                                missingId = R.id.tv_title_decoration;
                                EnhancedTextView titleDecoration = view.findViewById(R.id.tv_title_decoration);
                                if (titleDecoration != null) {
                                    // The inflated view is passed twice, as the binding root and
                                    // as the root layout field.
                                    return new KeyboardBinding((ConstraintLayout) view, root, guideline, keyboard,
                                            parentTitle, pinConfirm, pinEnter, title, titleDecoration);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindViewModel() {
        // The observer is bound to the view lifecycle, so PIN change results stop arriving after
        // the view is destroyed.
        viewModel.pinResult.observe(getViewLifecycleOwner(), new PinChangeObserver(this));
    }

    /**
     * Handles a key press; a digit is added to the pin being entered.
     *
     * @param keyCode The pressed key.
     * @return Whether the key was a digit.
     */
    @Override
    public boolean accepts(int keyCode) {
        int digit = KeyCodeUtils.getDigitValue(keyCode);
        // Non-digit keys return false and are left for other handlers; unlike the locked channels
        // screen, no keypad focus is moved here.
        if (digit == -1) {
            return false;
        }
        onPinDigit(String.valueOf(digit));
        return true;
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_CHANGE_PIN;
    }
}
