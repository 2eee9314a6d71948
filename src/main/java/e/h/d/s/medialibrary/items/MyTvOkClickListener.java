/*
 * Reports an OK click on the My TV view to the parent listener as a single-page "my_tv" selection
 * with extra "OK" and no content source.
 */
package e.h.d.s.medialibrary.items;

import android.view.View;

/**
 * OK Button clicked tracking.
 */
public final class MyTvOkClickListener implements View.OnClickListener {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public MyTvOkClickListener(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.parentListener.trackSelection("my_tv", true, null, "OK");
    }
}
