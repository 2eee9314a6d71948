/*
 * Selection-aware presentation helper that keeps the parental masking and returns its fragment as
 * the decoder.
 */
package app.browse.listeners;

import app.scan.decode.UiComponent;

public class SelectableRailPresentation extends NotificationRailFragment.ParentalPresentationHelper {
    public final SelectableRailFragment fragment;

    public SelectableRailPresentation(SelectableRailFragment fragment) {
        // The qualified superclass call binds the inner helper to this fragment, so the inherited
        // masking reads that fragment's state.
        fragment.super();
        this.fragment = fragment;
    }

    @Override public UiComponent getDecoder() {
        return fragment;
    }
}
