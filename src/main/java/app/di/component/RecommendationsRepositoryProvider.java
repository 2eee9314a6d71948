/*
 * Turns AppModule into a Provider whose get() creates a new RecommendationsRepository each time.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class RecommendationsRepositoryProvider implements Provider {
  public final AppModule module;

  public RecommendationsRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static RecommendationsRepository provideRecommendationsRepository(AppModule instance) {
    // Throws NullPointerException for a null module; otherwise the module is ignored and the
    // repository is built directly.
    Objects.requireNonNull(instance);
    return new RecommendationsRepository();
  }

  @Override
  public Object get() {
    return provideRecommendationsRepository(module);
  }
}
