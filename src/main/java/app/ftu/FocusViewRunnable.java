package app.ftu;

import android.view.View;

/**
 * ({@link Runnable}) posted when focus moves up to one of the input fields. It expands the layout
 * for the keyboard around the focused field.
 */
public final class FocusViewRunnable implements Runnable {

    public final LoginFragment holder;
    public final View view;

    public FocusViewRunnable(LoginFragment holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void run() {
        // It is posted from the focus search, so the layout expands after focus has moved to the
        // view.
        LoginFragment.showKeyboard(holder, view);
    }
}
