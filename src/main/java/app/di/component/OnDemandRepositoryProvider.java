/*
 * Provider that builds a fresh OnDemandRepository each time get() runs.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.OnDemandRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class OnDemandRepositoryProvider implements Provider {
  public final AppModule module;

  public OnDemandRepositoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Static so generated wiring can build the repository without a provider object.
   */
  public static OnDemandRepository provideOnDemandRepository(AppModule instance) {
    // Only validates the module; it does not supply the repository.
    Objects.requireNonNull(instance);
    return new OnDemandRepository();
  }

  @Override
  public Object get() {
    return provideOnDemandRepository(module);
  }
}
