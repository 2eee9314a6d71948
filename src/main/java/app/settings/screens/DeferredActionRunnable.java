/*
 * Wraps the locked channels fragment's channel filter step in a Runnable, so it can be scheduled
 * and run later.
 */
package app.settings.screens;

public final class DeferredActionRunnable implements Runnable {
    public final LockedChannelsFragment owner;

    public DeferredActionRunnable(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        LockedChannelsFragment fragment = owner;
        fragment.filterChannels();
    }
}
