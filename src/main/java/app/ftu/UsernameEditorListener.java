package app.ftu;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Handles IME actions on the username field (secondInput).
 */
public final class UsernameEditorListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public UsernameEditorListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        LoginFragment fragment = this.fragment;
        boolean handled = true;
        // Both handled codes hide the keyboard and move focus to a button. Only this one also
        // hides the soft keyboard of the window. Other codes return false.
        if (action == 5) {
            fragment.hideKeyboard(fragment.binding.secondInput);
            fragment.focusButton(fragment.binding.secondInput);
            fragment.hideKeyboard();
        } else if (action == 6) {
            fragment.hideKeyboard(fragment.binding.secondInput);
            fragment.focusButton(fragment.binding.secondInput);
        } else {
            handled = false;
        }
        return handled;
    }
}
