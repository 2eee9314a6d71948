package app.ftu;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches both login inputs: after every change the next button is enabled only while the field
 * currently shown (username or password) holds text.
 */
public final class LoginTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginFragment fragment = this.fragment;
        // The binding is gone once the view is destroyed; late callbacks are ignored then.
        if (fragment.binding != null) {
            fragment.binding.firstButton.setEnabled(fragment.hasInput());
        }
    }
}
