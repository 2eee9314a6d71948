/*
 * Injection provider for OnNowWorker.OnNowWorkerFactory. Each get call resolves the player event
 * hub, the OnboardingManager, and the household and EPG repositories from their providers, and
 * passes them to the factory constructor in that order.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnNowWorker;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;

import javax.inject.Provider;

public final class OnNowWorkerFactory implements Provider<OnNowWorker.OnNowWorkerFactory> {

  public final Provider<PlayerEventHub> playerEventHubProvider;
  /**
   * Supplies the OnboardingManager that becomes the built factory's second constructor argument.
   */
  public final Provider<OnboardingManager> sessionSettingsProvider;
  public final Provider<HouseholdRepository> householdRepositoryProvider;
  public final Provider<EpgRepository> epgRepositoryProvider;

  public OnNowWorkerFactory(Provider<PlayerEventHub> playerEventHubProvider,
      Provider<OnboardingManager> sessionSettingsProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider) {
    this.playerEventHubProvider = playerEventHubProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
  }

  @Override
  public OnNowWorker.OnNowWorkerFactory get() {
    // Providers are resolved on each call, so repeated get calls may yield new or shared
    // instances, depending on each provider's scope.
    return new OnNowWorker.OnNowWorkerFactory(
        playerEventHubProvider.get(),
        sessionSettingsProvider.get(),
        householdRepositoryProvider.get(),
        epgRepositoryProvider.get());
  }
}
