/*
 * Handles editor actions on the password input: action codes 5 and 6 (the platform's next and done
 * IME actions) both hide the keyboard with the guideline animation and move focus to a button
 * chosen by whether the password has text; any other code returns false and is left to default
 * handling.
 */
package app.ftu;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PasswordEditorListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public PasswordEditorListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        LoginFragment fragment = this.fragment;
        boolean handled = true;
        if (action == 5) {
            fragment.hideKeyboard(fragment.binding.firstInput);
            fragment.focusButton(fragment.binding.firstInput);
        } else if (action == 6) {
            fragment.hideKeyboard(fragment.binding.firstInput);
            fragment.focusButton(fragment.binding.firstInput);
        } else {
            handled = false;
        }
        return handled;
    }
}
