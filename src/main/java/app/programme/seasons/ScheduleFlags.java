package app.programme.seasons;

import app.settings.CacheListener;

import java.util.List;

/**
 * Schedule flags.
 */
public final class ScheduleFlags implements CacheListener {

    /**
     * Property is live.
     */
    public final boolean isLive;

    /**
     * Property is replay.
     */
    public final boolean isReplay;

    /**
     * Property is paused.
     */
    public final boolean isPaused;

    /**
     * Property items.
     */
    public final List items;

    /**
     * Constructor.
     *
     * @param live     parameter
     * @param replay   parameter
     * @param pause    parameter
     * @param itemList parameter
     */
    public ScheduleFlags(final boolean live, final boolean replay, final boolean pause, final List itemList) {
        this.isLive = live;
        this.isReplay = replay;
        this.isPaused = pause;
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through items. The final field fixes only the reference.
        this.items = itemList;
    }

}
