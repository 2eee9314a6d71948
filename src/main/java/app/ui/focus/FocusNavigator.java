/*
 * Callbacks for picking the next focus view, which may be null, and for reporting focus gains and
 * losses.
 */
package app.ui.focus;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Listener interface for focus changes.
 */
public interface FocusNavigator {
    @Nullable
    View findNextFocus(View focused, View candidate, int direction);

    void onFocusStateChanged(View focused, boolean hasFocus);
}
