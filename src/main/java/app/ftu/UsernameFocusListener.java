/*
 * When the username input gains focus, moves the cursor to the end of its text, so a prefilled
 * name of five characters leaves the selection at position 5; losing focus is ignored.
 */
package app.ftu;

import android.text.Editable;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.text.KeyboardListenerEditText;

public final class UsernameFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public UsernameFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // binding is read at event time without a check, so this relies on the view still
            // existing when focus changes.
            KeyboardListenerEditText editText = this.fragment.binding.secondInput;
            Editable text = editText.getText();
            if (text != null) {
                editText.setSelection(text.toString().length());
            }
        }
    }
}
