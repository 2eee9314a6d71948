/*
 * Connects the on-screen keyboard to the locked channels search field. The fragment appends
 * committed text, and backspace edits the field directly. Space and item selection do nothing.
 */
package app.settings.screens;

import android.text.Editable;

import keyboard.focus.KeyboardListener;
import app.keyboard.model.KeyboardChar;

public class KeypadInputListener implements KeyboardListener {
    public final LockedChannelsFragment owner;

    public KeypadInputListener(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public void onTextCommitted(String text) {
        LockedChannelsFragment fragment = owner;
        fragment.appendToSearch(text);
    }

    @Override public void onBackspace(boolean isLongPress) {
        Editable text = owner.binding.searchInput.getText();

        // Null or empty text is left alone. A long press clears the whole field, and a short press
        // drops the last character, so "abc" becomes "ab".
        if (text != null && text.length() > 0) {
            if (isLongPress) {
                owner.binding.searchInput.setText("");
            } else {
                owner.binding.searchInput.setText(text.delete(text.length() - 1, text.length()));
            }
        }
    }

    @Override public void onSpaceSelected() {
    }

    @Override public void onItemSelected(KeyboardChar item) {
    }
}
