package app.ftu;

import android.view.View;

import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * Click listener that moves focus from the username to the password field, or navigates to the next step
 */
public class LoginBackClickHandler extends ActionClickListener {

    public final LoginFragment fragment;

    public LoginBackClickHandler(LoginFragment fragment, LifecycleCallbacks owner, boolean forwardFocus) {
        super(owner, forwardFocus);
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        if (LoginFragment.Field.Username.equals(fragment.focusedField)) {
            // From username, move to password over 350 ms and hide the keyboard; from any other
            // field, go to the next step.
            fragment.showField(LoginFragment.Field.Password, 350);
            fragment.hideKeyboard();
        } else {
            // No steps are skipped, so this shows the screen right after the login step.
            fragment.navigateToStep();
        }
    }
}
