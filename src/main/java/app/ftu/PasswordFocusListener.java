/*
 * When the password input gains focus, places the cursor after the last character so typing
 * continues at the end; losing focus does nothing.
 */
package app.ftu;

import android.text.Editable;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.text.KeyboardListenerEditText;

import java.util.Objects;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public PasswordFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginFragment fragment = this.fragment;
        // Fails fast if the listener was built without a fragment; binding must also still be set
        // when focus changes, as it is read without a check.
        Objects.requireNonNull(fragment);

        if (hasFocus) {
            KeyboardListenerEditText editText = fragment.binding.firstInput;
            Editable text = editText.getText();
            if (text != null) {
                editText.setSelection(text.toString().length());
            }
        }
    }
}
