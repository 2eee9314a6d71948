/*
 * Builds a new MyTVRepository per get() call through the raw Provider interface.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class MyTvRepositoryProvider implements Provider {
  public final AppModule module;

  public MyTvRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static MyTVRepository provideMyTvRepository(AppModule instance) {
    // A null module throws NullPointerException before any repository is created.
    Objects.requireNonNull(instance);
    return new MyTVRepository();
  }

  @Override
  public Object get() {
    return provideMyTvRepository(module);
  }
}
