/*
 * On each volumeLevels event, pushes true into the manager's visibilitySubject while a timeout is
 * armed. Each event therefore schedules a reset windowMs later, and the first reset to fire
 * disposes the subscription.
 */
package app.onboarding;

import io.reactivex.functions.Consumer;

public final class TimeoutConsumer implements Consumer
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        OnboardingManager manager = owner;
        Integer tick = (Integer)u;
        if (manager.clockSyncSubscription != null) {
            manager.visibilitySubject.onNext(Boolean.TRUE);
        }
    }

    public TimeoutConsumer(OnboardingManager owner)
    {
        this.owner = owner;
    }
}
