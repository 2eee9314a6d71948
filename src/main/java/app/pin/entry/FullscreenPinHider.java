package app.pin.entry;

import com.calmetra.vodafonetv.general.components.view.notification.FullscreenPinEntryView;

/**
 * Runnable form of view.hide(), so hiding the PIN entry view can be posted or delayed.
 */
public final class FullscreenPinHider implements Runnable {
    public final FullscreenPinEntryView view;

    public FullscreenPinHider(FullscreenPinEntryView fullscreenPinEntryView) {
        this.view = fullscreenPinEntryView;
    }

    @Override
    public final void run() {
        this.view.hide();
    }
}
