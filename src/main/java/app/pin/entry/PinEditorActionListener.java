/*
 * Stateless shared listener. Returning true marks every IME action as handled, so the text view
 * runs no default action for it.
 */
package app.pin.entry;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    public static final PinEditorActionListener INSTANCE = new PinEditorActionListener();

    // Consumes every editor action
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return true;
    }
}
