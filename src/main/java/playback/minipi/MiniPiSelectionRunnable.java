/*
 * Moves focus into the mini pi view's options fragment, if one is attached, through the view
 * findView returns: the button list, or the divider when the list is empty.
 */
package playback.minipi;

import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;

import app.image.loading.RailViewUtils;

/** Runnable that handles the selection of the mini pi view. */
public final class MiniPiSelectionRunnable implements Runnable {
    public final MiniPiView view;

    public MiniPiSelectionRunnable(MiniPiView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        MiniPiOptionsFragment fragment = view.buttonsFragment;
        if (fragment != null) {
            RailViewUtils.requestFocusSafely(fragment.findView("SELECTED"));
        }
    }
}
