package app.pin.entry;

import com.calmetra.vodafonetv.general.components.view.notification.FullscreenPinEntryView;

/**
 * Runnable form of view.resetState() (hiding the keypad), so hiding the PIN entry view can be posted or delayed.
 */
public final class FullscreenPinHider implements Runnable {
    public final FullscreenPinEntryView view;

    public FullscreenPinHider(FullscreenPinEntryView fullscreenPinEntryView) {
        this.view = fullscreenPinEntryView;
    }

    @Override
    public final void run() {
        // The delayed hide is the same reset as the immediate one on focus loss.
        this.view.resetState();
    }
}
