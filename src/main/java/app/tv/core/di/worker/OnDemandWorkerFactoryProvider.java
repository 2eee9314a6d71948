/*
 * Supplies OnDemandWorker.OnDemandWorkerFactory objects through the javax.inject Provider
 * interface. Five dependency providers are stored at construction, and all five are asked for a
 * value each time get runs, so nothing is cached here between calls.
 */
package app.tv.core.di.worker;

import app.onboarding.PlayerEventHub;
import com.calmetra.vodafonetv.general.worker.OnDemandWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import javax.inject.Provider;

/**
 * Builds a new OnDemandWorker factory on every call from the current values of its providers.
 */
public final class OnDemandWorkerFactoryProvider implements Provider<OnDemandWorker.OnDemandWorkerFactory> {
  public final Provider<PlayerEventHub> playerEventHubProvider;
  public final Provider<ConfigsRepository> configsRepositoryProvider;
  public final Provider<OnDemandRepository> onDemandRepositoryProvider;
  public final Provider<EpgRepository> epgRepositoryProvider;
  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  /**
   * Stores the five providers without calling them and without null checks, so a null provider
   * only fails later, with a NullPointerException inside get.
   */
  public OnDemandWorkerFactoryProvider(Provider<PlayerEventHub> playerEventHubProvider, Provider<ConfigsRepository> configsRepositoryProvider, Provider<OnDemandRepository> onDemandRepositoryProvider, Provider<EpgRepository> epgRepositoryProvider, Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.playerEventHubProvider = playerEventHubProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public OnDemandWorker.OnDemandWorkerFactory get() {
    // Resolution order matches the factory's parameter order: player event hub, configs,
    // on-demand, EPG, recommendations.
    return new OnDemandWorker.OnDemandWorkerFactory(playerEventHubProvider.get(), configsRepositoryProvider.get(), onDemandRepositoryProvider.get(), epgRepositoryProvider.get(), recommendationsRepositoryProvider.get());
  }
}
