/*
 * Exposes HouseholdRepository construction through the raw Provider interface, so get() returns
 * Object.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.HouseholdRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class HouseholdRepositoryProvider implements Provider {
  public final AppModule module;

  public HouseholdRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static HouseholdRepository provideHouseholdRepository(AppModule instance) {
    Objects.requireNonNull(instance);
    return new HouseholdRepository();
  }

  /**
   * Callers must cast the result to HouseholdRepository; each call builds a new one.
   */
  @Override
  public Object get() {
    return provideHouseholdRepository(module);
  }
}
