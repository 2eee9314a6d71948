/*
 * Decides, from an upstream Boolean, whether the channel lineup is reloaded or the given Single is
 * used instead.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.DataLoaderManager;
import app.catalog.ListRequestType;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * When refresh is true, reloads the menu EPG and continues with LineupLoadCheckMapper. Otherwise it
 * returns fallback unchanged.
 */
public final class LineupRefreshMapper implements Function {
    public final ChannelGuideRepository repository;
    public final Single fallback;

    public LineupRefreshMapper(ChannelGuideRepository repository, Single fallback) {
        this.repository = repository;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object value) {
        ChannelGuideRepository repository = this.repository;
        Single fallback = this.fallback;
        Boolean refresh = (Boolean) value;
        Objects.requireNonNull(repository);
        // With the background-lineup feature on, loadMenuEpg runs through createSafeObservable
        // tagged GET_CHANNEL_LINEUP; with it off, the repository Single is used directly. In both
        // cases LineupLoadCheckMapper receives the loaded result together with the fallback.
        // Unboxing refresh throws NullPointerException if upstream emits null.
        return refresh
                ? (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND)
                        ? DataLoaderManager.getInstance().createSafeObservable(ListRequestType.GET_CHANNEL_LINEUP, repository.loadMenuEpg())
                        : repository.loadMenuEpg()).flatMap(new LineupLoadCheckMapper(repository, fallback))
                : fallback;
    }
}
