/*
 * Wraps an AppModule as a raw Provider that builds a new EpgRepository per get().
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.EpgRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EpgRepositoryProvider implements Provider {
  public final AppModule module;

  public EpgRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static EpgRepository provideEpgRepository(AppModule instance) {
    // Fails fast with NullPointerException when constructed with a null module.
    Objects.requireNonNull(instance);
    return new EpgRepository();
  }

  @Override
  public Object get() {
    return provideEpgRepository(module);
  }
}
