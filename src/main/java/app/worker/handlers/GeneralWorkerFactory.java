/*
 * Injection provider for GeneralWorker.Factory. Each get call resolves the household repository,
 * the configs repository and the session state controller from their providers, and passes them to
 * the factory constructor in that order.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.onboarding.SessionStateController;

import javax.inject.Provider;

public final class GeneralWorkerFactory implements Provider<GeneralWorker.Factory> {

  public final Provider<HouseholdRepository> householdRepositoryProvider;
  public final Provider<ConfigsRepository> configsRepositoryProvider;
  /**
   * Supplies the SessionStateController that becomes the built factory's third constructor
   * argument.
   */
  public final Provider<SessionStateController> networkProvider;

  public GeneralWorkerFactory(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<ConfigsRepository> configsRepositoryProvider,
      Provider<SessionStateController> networkProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public GeneralWorker.Factory get() {
    // Arguments follow the GeneralWorker.Factory constructor order: household, then configs, then
    // session state.
    return new GeneralWorker.Factory(
        householdRepositoryProvider.get(),configsRepositoryProvider.get(), networkProvider.get());
  }
}
