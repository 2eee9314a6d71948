/*
 * Injection provider for MyTvWorker.MyTvWorkerFactory. Each get call takes one instance from each
 * of its eight providers and passes them to the factory constructor in this order: player event
 * hub, then the household, configs, MyTV, PVR, on-demand, media library and recommendations
 * repositories. Because providers are stored rather than instances, nothing is resolved until get
 * runs, and resolution repeats on every call.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.onboarding.PlayerEventHub;

import javax.inject.Provider;

public final class MyTvWorkerFactory implements Provider<MyTvWorker.MyTvWorkerFactory> {

  public final Provider<PlayerEventHub> playerEventHubProvider;
  public final Provider<HouseholdRepository> householdRepositoryProvider;
  public final Provider<ConfigsRepository> configsRepositoryProvider;
  public final Provider<MyTVRepository> myTvRepositoryProvider;
  public final Provider<PvrRepository> pvrRepositoryProvider;
  public final Provider<OnDemandRepository> onDemandRepositoryProvider;
  public final Provider<MediaLibraryRepository> mediaLibraryRepositoryProvider;
  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  /**
   * Parameters follow the same order as the fields and the arguments in get. Every provider has a
   * distinct type argument, so passing two of them in the wrong places fails to compile rather
   * than binding the wrong dependency.
   */
  public MyTvWorkerFactory(
      Provider<PlayerEventHub> playerEventHubProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<ConfigsRepository> configsRepositoryProvider,
      Provider<MyTVRepository> myTvRepositoryProvider,
      Provider<PvrRepository> pvrRepositoryProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider,
      Provider<MediaLibraryRepository> mediaLibraryRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.playerEventHubProvider = playerEventHubProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.myTvRepositoryProvider = myTvRepositoryProvider;
    this.pvrRepositoryProvider = pvrRepositoryProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
    this.mediaLibraryRepositoryProvider = mediaLibraryRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public MyTvWorker.MyTvWorkerFactory get() {
    // Arguments must stay in the constructor order of MyTvWorker.MyTvWorkerFactory. Whether each
    // repository is new or shared on repeated calls depends on how its provider is scoped.
    return new MyTvWorker.MyTvWorkerFactory(
        playerEventHubProvider.get(),
        householdRepositoryProvider.get(),
        configsRepositoryProvider.get(),
        myTvRepositoryProvider.get(),
        pvrRepositoryProvider.get(),
        onDemandRepositoryProvider.get(),
        mediaLibraryRepositoryProvider.get(),
        recommendationsRepositoryProvider.get());
  }
}
