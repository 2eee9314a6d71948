/*
 * Back-style action for the login form. From the password field it returns to the username field.
 * Otherwise it shows the screen placed just before the Login step in the FTUActivity's list and
 * hides the keyboard.
 */
package app.ftu;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.catalog.list.ScreenNavigation;
import app.catalog2.model.OnboardingStep;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

/**
 * Click listener that moves focus back to the username field, or navigates to the screen before the login step
 */
public class LoginNextClickHandler extends ActionClickListener {

    public final LoginFragment fragment;

    public LoginNextClickHandler(LoginFragment fragment, LifecycleCallbacks owner, boolean forwardFocus) {
        super(owner, forwardFocus);
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        if (LoginFragment.Field.Password.equals(fragment.focusedField)) {
            fragment.showField(LoginFragment.Field.Username, 350);
        } else {
            LoginFragment fragment = this.fragment;
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof FTUActivity) {
                FTUActivity ftuActivity = (FTUActivity) activity;
                ScreenNavigation previousScreen = null;
                boolean foundLogin = false;
                // previousScreen trails the loop by one; for screens [Welcome, Intro, Login] it
                // ends as Intro. If Login is first, it stays null and null is passed to
                // showScreen. With no Login step, nothing is shown.
                for (ScreenNavigation screen : ftuActivity.screens) {
                    if (screen.getType() == OnboardingStep.Login) {
                        foundLogin = true;
                        break;
                    }
                    previousScreen = screen;
                }
                if (foundLogin) {
                    ftuActivity.showScreen(previousScreen);
                }
            }
            // Runs whether or not the host is an FTUActivity.
            fragment.hideKeyboard();
        }
    }
}
