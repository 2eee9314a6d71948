/*
 * Injection provider for OnDemandWorker.OnDemandWorkerFactory. Every get call resolves five
 * dependencies from their providers and passes them to the factory constructor in this order: the
 * player event hub, then the configs, on-demand, EPG and recommendations repositories. Holding
 * providers delays resolution until get is called.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnDemandWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.onboarding.PlayerEventHub;

import javax.inject.Provider;

public final class OnDemandWorkerFactory implements Provider<OnDemandWorker.OnDemandWorkerFactory> {

  public final Provider<PlayerEventHub> playerEventHubProvider;
  public final Provider<ConfigsRepository> configsRepositoryProvider;
  public final Provider<OnDemandRepository> onDemandRepositoryProvider;
  public final Provider<EpgRepository> epgRepositoryProvider;
  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public OnDemandWorkerFactory(
      Provider<PlayerEventHub> playerEventHubProvider,
      Provider<ConfigsRepository> configsRepositoryProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.playerEventHubProvider = playerEventHubProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public OnDemandWorker.OnDemandWorkerFactory get() {
    // The argument order must match the constructor. Because each provider has a distinct type
    // argument, swapping two of them fails to compile rather than binding the wrong dependency.
    return new OnDemandWorker.OnDemandWorkerFactory(
        playerEventHubProvider.get(),
        configsRepositoryProvider.get(),
        onDemandRepositoryProvider.get(),
        epgRepositoryProvider.get(),
        recommendationsRepositoryProvider.get());
  }
}
