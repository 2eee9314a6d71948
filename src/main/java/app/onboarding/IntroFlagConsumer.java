/*
 * Forwards each event's Boolean to the manager's setFlag under id 2, which sets introShown; a null
 * value counts as false.
 */
package app.onboarding;

import io.reactivex.functions.Consumer;

public final class IntroFlagConsumer implements Consumer
{
    public final OnboardingManager owner;

    @Override
    public final void accept(Object u)
    {
        this.owner.setFlag(2, (Boolean)u);
    }

    public IntroFlagConsumer(OnboardingManager owner)
    {
        this.owner = owner;
    }
}
