/*
 * Supplies OnNowWorker.OnNowWorkerFactory objects through the javax.inject Provider interface from
 * four stored providers, which are resolved afresh on every get call and never cached in this
 * class.
 */
package app.tv.core.di.worker;

import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import com.calmetra.vodafonetv.general.worker.OnNowWorker;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import javax.inject.Provider;

/**
 * Builds a new OnNowWorker factory on every call from the current values of its providers.
 */
public final class OnNowWorkerFactoryProvider implements Provider<OnNowWorker.OnNowWorkerFactory> {
  public final Provider<PlayerEventHub> playerEventHubProvider;
  public final Provider<OnboardingManager> onboardingManagerProvider;
  public final Provider<HouseholdRepository> householdRepositoryProvider;
  public final Provider<EpgRepository> epgRepositoryProvider;

  public OnNowWorkerFactoryProvider(Provider<PlayerEventHub> playerEventHubProvider, Provider<OnboardingManager> onboardingManagerProvider, Provider<HouseholdRepository> householdRepositoryProvider, Provider<EpgRepository> epgRepositoryProvider) {
    this.playerEventHubProvider = playerEventHubProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
  }

  @Override
  public OnNowWorker.OnNowWorkerFactory get() {
    // Asks all four providers in turn, player event hub first and EPG last, and hands their
    // results to a new factory; a provider that throws ends the call before any factory exists.
    return new OnNowWorker.OnNowWorkerFactory(playerEventHubProvider.get(), onboardingManagerProvider.get(), householdRepositoryProvider.get(), epgRepositoryProvider.get());
  }
}
