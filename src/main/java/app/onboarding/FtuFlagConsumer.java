/*
 * Forwards each event's Boolean to the manager's setFlag under id 1, which sets ftuShown; a null
 * value counts as false.
 */
package app.onboarding;

import io.reactivex.functions.Consumer;

public final class FtuFlagConsumer implements Consumer
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        this.owner.setFlag(1, (Boolean)u);
    }

    public FtuFlagConsumer(OnboardingManager owner)
    {
        this.owner = owner;
    }
}
