package app.ftu;

import app.image.loading.RailViewUtils;

/**
 * ({@link Runnable}) posted when the first input field has faded in. It makes the field focusable,
 * focuses it and expands the layout for the keyboard.
 */
public final class FocusUsernameRunnable implements Runnable {

    public final LoginFragment fragment;

    public FocusUsernameRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.firstInput.setFocusable(true);
        // The divider held focus during the switch animation; it is made unfocusable again so
        // focus stays on the input.
        fragment.binding.dividerView.setFocusable(false);
        RailViewUtils.requestFocusSafely(fragment.binding.firstInput);
        LoginFragment.showKeyboard(fragment, fragment.binding.firstInput);
    }
}
