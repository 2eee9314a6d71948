/*
 * Adapts AppModule to javax.inject.Provider, building a new ConfigsRepository on each get() call.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.ConfigsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigsRepositoryProvider implements Provider {
  public final AppModule module;

  public ConfigsRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static ConfigsRepository provideConfigsRepository(AppModule instance) {
    // The module is only null-checked, so a null module makes each get() throw
    // NullPointerException.
    Objects.requireNonNull(instance);
    return new ConfigsRepository();
  }

  @Override
  public Object get() {
    return provideConfigsRepository(module);
  }
}
