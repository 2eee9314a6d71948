package app.tlm.menu;

import android.view.View;

/**
 * Looks views up by tag string; returns a single view for each tag.
 */
public interface ViewFinder {
    /**
     * Method to lookup for a specific view
     *
     * @param tag The tag of the view to look for
     * @return View The view found.
     */
    View findView(String tag);
}
