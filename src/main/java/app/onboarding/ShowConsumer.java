/*
 * On each event, requests audio focus again and asks the manager for foreground operations with
 * analytics enabled. The event's Boolean value is not used.
 */
package app.onboarding;

import io.reactivex.functions.Consumer;

public final class ShowConsumer implements Consumer
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        OnboardingManager manager = owner;
        Boolean ignored = (Boolean)u;
        manager.focusStrategy.requestFocus();
        manager.requestForegroundOps(true);
    }

    public ShowConsumer(OnboardingManager owner)
    {
        this.owner = owner;
    }
}
