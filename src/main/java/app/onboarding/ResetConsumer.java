package app.onboarding;

import g.a.t.b_2;
import g.a.u.c_2;

import java.util.Objects;

public final class ResetConsumer implements c_2
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        OnboardingManager manager = owner;
        Boolean ignored = (Boolean)u;
        Objects.requireNonNull(manager.dispatcher);
        AppEventBus.subtitleChanges.b(Boolean.TRUE);
        // Disposing the subscription and nulling the field lets setVisible build a new one the
        // next time the view is shown.
        b_2 subscription = manager.clockSyncSubscription;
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
