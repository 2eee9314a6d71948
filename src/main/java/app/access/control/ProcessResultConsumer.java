/*
 * Forwards each channel page result to ProgramCache.updateProgramStates under the tag given at
 * construction; an event that is not a ChannelPageLoader.ItemsPageResult throws
 * ClassCastException.
 */
package app.access.control;

import app.catalog.sync.ChannelPageLoader;

public final class ProcessResultConsumer implements io.reactivex.functions.Consumer {

    public final ProgramCache manager;

    public final String tag;

    public ProcessResultConsumer(ProgramCache manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void accept(Object event) {
        ChannelPageLoader.ItemsPageResult result = (ChannelPageLoader.ItemsPageResult) event;

        if (result.success) {
            manager
                    .updateProgramStates(
                            false,
                            tag,
                            null,
                            result.getItems());
        } else {
            // A failed load still calls the cache, but with null instead of the page's items.
            manager.updateProgramStates(false, tag, null, null);
        }
    }
}
