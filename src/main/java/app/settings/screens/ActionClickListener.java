/*
 * Forwards a click on whatever view it is attached to into the locked channels fragment, which
 * then runs its channel filter again.
 */
package app.settings.screens;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final LockedChannelsFragment owner;

    public ActionClickListener(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View v) {
        LockedChannelsFragment fragment = owner;
        fragment.filterChannels();
    }
}
