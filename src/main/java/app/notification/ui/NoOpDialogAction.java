package app.notification.ui;

import app.dialog.BaseMessageDialog;

/**
 * <p>
 * No operation on dialog back pressed or dismiss.
 * </p>
 */
public final class NoOpDialogAction implements BaseMessageDialog.BackPressedListener {
    /**
     * Shared stateless instance; dismiss requests are ignored.
     */
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    @Override
    public final void onDismissRequested(final BaseMessageDialog dialog) {
    }
}
