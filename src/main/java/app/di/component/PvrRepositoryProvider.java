/*
 * Supplies a new PvrRepository on every get(), using a non-null AppModule.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.PvrRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class PvrRepositoryProvider implements Provider {
  public final AppModule module;

  public PvrRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static PvrRepository providePvrRepository(AppModule instance) {
    Objects.requireNonNull(instance);
    return new PvrRepository();
  }

  @Override
  public Object get() {
    // Returns Object because Provider is used raw; cast to PvrRepository.
    return providePvrRepository(module);
  }
}
