/*
 * Supplies MyTvWorker.MyTvWorkerFactory objects through the javax.inject Provider interface,
 * holding eight dependency providers rather than the dependencies themselves. get resolves all
 * eight, in field order, every time it runs. Whether two factories share a repository therefore
 * depends only on how each injected provider hands out its instances, not on anything kept in this
 * class.
 */
package app.tv.core.di.worker;

import app.onboarding.PlayerEventHub;
import com.calmetra.vodafonetv.general.worker.MyTvWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import javax.inject.Provider;

/**
 * Builds a new MyTvWorker factory on every call from the current values of its providers.
 */
public final class MyTvWorkerFactoryProvider implements Provider<MyTvWorker.MyTvWorkerFactory> {
  /**
   * Public and final: set once by the constructor, readable by any code, never reassigned.
   */
  public final Provider<PlayerEventHub> playerEventHubProvider;
  public final Provider<HouseholdRepository> householdRepositoryProvider;
  public final Provider<ConfigsRepository> configsRepositoryProvider;
  public final Provider<MyTVRepository> myTVRepositoryProvider;
  public final Provider<PvrRepository> pvrRepositoryProvider;
  public final Provider<OnDemandRepository> onDemandRepositoryProvider;
  public final Provider<MediaLibraryRepository> mediaLibraryRepositoryProvider;
  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  /**
   * The constructor only stores references and calls none of the providers, so a dependency that
   * cannot be built yet causes no error until get runs.
   */
  public MyTvWorkerFactoryProvider(Provider<PlayerEventHub> playerEventHubProvider, Provider<HouseholdRepository> householdRepositoryProvider, Provider<ConfigsRepository> configsRepositoryProvider, Provider<MyTVRepository> myTVRepositoryProvider, Provider<PvrRepository> pvrRepositoryProvider, Provider<OnDemandRepository> onDemandRepositoryProvider, Provider<MediaLibraryRepository> mediaLibraryRepositoryProvider, Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.playerEventHubProvider = playerEventHubProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.myTVRepositoryProvider = myTVRepositoryProvider;
    this.pvrRepositoryProvider = pvrRepositoryProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
    this.mediaLibraryRepositoryProvider = mediaLibraryRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public MyTvWorker.MyTvWorkerFactory get() {
    // Arguments must stay in the order the factory constructor declares; each has a distinct type,
    // so a misordered call does not compile. A null returned by any provider is passed on
    // unchecked.
    return new MyTvWorker.MyTvWorkerFactory(playerEventHubProvider.get(), householdRepositoryProvider.get(), configsRepositoryProvider.get(), myTVRepositoryProvider.get(), pvrRepositoryProvider.get(), onDemandRepositoryProvider.get(), mediaLibraryRepositoryProvider.get(), recommendationsRepositoryProvider.get());
  }
}
