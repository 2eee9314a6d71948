/*
 * On each event, releases the manager's audio focus. The event's value is cast to Boolean but
 * otherwise not used.
 */
package app.onboarding;

import io.reactivex.functions.Consumer;

public final class HideConsumer implements Consumer
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        OnboardingManager manager = owner;
        Boolean change = (Boolean)u;
        manager.focusStrategy.abandonFocus();
    }

    public HideConsumer(OnboardingManager owner)
    {
        this.owner = owner;
    }
}
