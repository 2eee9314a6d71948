package app.tv.core.di.worker;

import com.calmetra.vodafonetv.general.worker.FinalWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;

import javax.inject.Provider;

/**
 * Builds a new FinalWorker factory on every call from the current values of its providers.
 */
public final class FinalWorkerFactoryProvider implements Provider<FinalWorker.Factory> {
  public final Provider<ConfigsRepository> configsRepositoryProvider;

  public FinalWorkerFactoryProvider(Provider<ConfigsRepository> configsRepositoryProvider) {
    this.configsRepositoryProvider = configsRepositoryProvider;
  }

  @Override
  public FinalWorker.Factory get() {
    return new FinalWorker.Factory(configsRepositoryProvider.get());
  }
}
