/*
 * Runs when the delayed timeout fires. It signals the subtitle-changes bus stream, then disposes
 * the manager's timeout subscription and clears it, so the next setVisible(true) with a positive
 * window arms a new one.
 */
package app.onboarding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ResetConsumer implements Consumer
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        OnboardingManager manager = owner;
        Boolean ignored = (Boolean)u;
        Objects.requireNonNull(manager.dispatcher);
        AppEventBus.subtitleChanges.onNext(Boolean.TRUE);
        Disposable subscription = manager.clockSyncSubscription;
        if (subscription != null) {
            subscription.dispose();
            manager.clockSyncSubscription = null;
        }
    }

    public ResetConsumer(OnboardingManager owner)
    {
        this.owner = owner;
    }
}
