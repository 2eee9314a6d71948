/*
 * Supplies GeneralWorker.Factory objects through the javax.inject Provider interface. Nothing is
 * resolved when this provider is built; each of the three dependencies is fetched only inside get,
 * so the cost of creating them and any failure they raise show up at that call.
 */
package app.tv.core.di.worker;

import app.onboarding.SessionStateController;
import com.calmetra.vodafonetv.general.worker.GeneralWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import javax.inject.Provider;

/**
 * Builds a new GeneralWorker factory on every call from the current values of its providers.
 */
public final class GeneralWorkerFactoryProvider implements Provider<GeneralWorker.Factory> {
  public final Provider<HouseholdRepository> householdRepositoryProvider;
  public final Provider<ConfigsRepository> configsRepositoryProvider;
  public final Provider<SessionStateController> sessionStateControllerProvider;

  public GeneralWorkerFactoryProvider(Provider<HouseholdRepository> householdRepositoryProvider, Provider<ConfigsRepository> configsRepositoryProvider, Provider<SessionStateController> sessionStateControllerProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.sessionStateControllerProvider = sessionStateControllerProvider;
  }

  @Override
  public GeneralWorker.Factory get() {
    // The providers are called in household, configs, session order; the three types differ, so
    // reordering the arguments fails to compile instead of mixing the values up.
    return new GeneralWorker.Factory(householdRepositoryProvider.get(), configsRepositoryProvider.get(), sessionStateControllerProvider.get());
  }
}
