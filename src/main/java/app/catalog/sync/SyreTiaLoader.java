/*
 * Decides from a Boolean whether to reload the menu EPG before continuing with a captured Single,
 * or to continue with that Single directly.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.DataLoaderManager;
import app.catalog.ListRequestType;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SyreTiaLoader implements Function {
    public final ChannelGuideRepository repo;
    public final Single next;

    @Override
    public final Object apply(Object obj) {
        ChannelGuideRepository epgRepository2 = this.repo;
        Single nextSingle = this.next;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(epgRepository2);
        // When true, loadMenuEpg is wrapped in DataLoaderManager's safe observable if background
        // lineup updates are enabled, and its result goes through ResultHandlerOperator with the
        // captured Single. When false, the captured Single is returned without loading.
        return bool.booleanValue() ? (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND) ? DataLoaderManager.getInstance().createSafeObservable(ListRequestType.GET_CHANNEL_LINEUP, epgRepository2.loadMenuEpg()) : epgRepository2.loadMenuEpg()).flatMap(new ResultHandlerOperator(epgRepository2, nextSingle)) : nextSingle;
    }

    public SyreTiaLoader(ChannelGuideRepository epgRepository2, Single nextSingle) {
        this.repo = epgRepository2;
        this.next = nextSingle;
    }
}
