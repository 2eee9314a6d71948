/*
 * Adjusts focus moves on the LoginFragment. Leaving an input downward hides the keyboard, and
 * entering an input upward posts the keyboard expansion. A right move out of the secondary layout
 * is blocked while the form has no input.
 */
package app.ftu;

import android.os.Handler;
import android.view.View;

import app.ui.binding.SearchFormBinding;
import app.ui.focus.FocusNavigator;

/**
 * Handler for fragment focus changes while on the {@link LoginFragment}
 */
public class FocusSearchHandler implements FocusNavigator {
    public final LoginFragment fragment;

    public FocusSearchHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findNextFocus(View source, View result, int direction) {
        SearchFormBinding binding = this.fragment.binding;
        // With no binding, the proposed result is returned untouched.
        if (binding != null) {
            if (direction == View.FOCUS_DOWN) {
                if (source == binding.firstInput || source == binding.secondInput) {
                    this.fragment.hideKeyboard(source);
                }
            } else if (direction == View.FOCUS_UP) {
                if (result == binding.firstInput || result == binding.secondInput) {
                    // Posted rather than run inline, so the keyboard expansion happens after this
                    // focus search returns. It is skipped when the handler is null.
                    FocusViewRunnable runnable = new FocusViewRunnable(fragment, result);
                    Handler handler = fragment.handler;
                    if (handler != null) {
                        handler.post(runnable);
                    }
                }
            } else if (direction == View.FOCUS_RIGHT) {
                // Returning the source keeps focus where it is, so focus can't move right past an
                // empty form.
                if (source == binding.secondaryLayout && !fragment.hasInput()) {
                    return source;
                }
            }
        }

        return result;
    }

    @Override
    public final void onFocusStateChanged(View view, boolean isFocused) {
    }
}
