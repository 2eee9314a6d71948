package app.tlm.menu;

/**
 * Simply reset the update property.
 */
public final class ResetFlagRunnable implements Runnable {
    public final PeekFragment owner;

    public ResetFlagRunnable(final PeekFragment owner) {
        this.owner = owner;
    }

    /**
     * Sets updatesEnabled to false on each run; running twice is harmless.
     */
    @Override
    public void run() {
        // Reset the property
        owner.updatesEnabled = false;
    }
}
