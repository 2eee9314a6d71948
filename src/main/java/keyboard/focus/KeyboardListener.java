package keyboard.focus;

import app.keyboard.model.KeyboardChar;

/**
 * Callback interface for keyboard input events.
 * <p>
 * This listener is used to notify when a key gains focus, when a character is committed,
 * when the backspace key is pressed, and when the space key is selected.
 */
public interface KeyboardListener {

    /**
     * Called when a key on the keyboard gains focus.
     *
     * @param keyboardChar the focused KeyboardChar object
     */
    void onItemSelected(KeyboardChar keyboardChar);

    /**
     * Called when a character or string has been committed
     * via the keyboard.
     *
     * @param s the committed text (can be a single char or multi-char input)
     */
    void onTextCommitted(String s);

    /**
     * Called when the backspace key is pressed.
     *
     * @param isAutoDeleteAction the flag that indicates if the backspace was triggered automatically
     */
    void onBackspace(boolean isAutoDeleteAction);

    /**
     * Called when the space key is selected.
     */
    void onSpaceSelected();
}
