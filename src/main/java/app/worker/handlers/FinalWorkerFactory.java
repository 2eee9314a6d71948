/*
 * Injection provider that builds a FinalWorker.Factory and resolves the ConfigsRepository from its
 * provider again on every get call, so each factory gets whatever instance that provider yields at
 * that moment.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.FinalWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;

import javax.inject.Provider;

public final class FinalWorkerFactory implements Provider<FinalWorker.Factory> {

  public final Provider<ConfigsRepository> configsRepositoryProvider;

  public FinalWorkerFactory(Provider<ConfigsRepository> configsRepositoryProvider) {

    this.configsRepositoryProvider = configsRepositoryProvider;
  }

  @Override
  public FinalWorker.Factory get() {
    return new FinalWorker.Factory(configsRepositoryProvider.get());
  }
}
