package app.ftu;

import app.image.loading.RailViewUtils;

/**
 * ({@link Runnable}) posted when the second input field's animation is completed. It makes the field
 * focusable, focuses it and expands the layout for the keyboard.
 */
public final class FocusPasswordRunnable implements Runnable {

    public final LoginFragment fragment;

    public FocusPasswordRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.secondInput.setFocusable(true);
        // The divider, focusable only during the switch animation, is made unfocusable so focus
        // stays on the second input.
        fragment.binding.dividerView.setFocusable(false);
        RailViewUtils.requestFocusSafely(fragment.binding.secondInput);
        LoginFragment.showKeyboard(fragment, fragment.binding.secondInput);
    }
}
