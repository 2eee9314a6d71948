/*
 * Each get() first requires the stored AppModule to be non-null, throwing NullPointerException
 * otherwise, then returns a brand-new OnboardingManager.
 */
package app.di.component;

import app.onboarding.OnboardingManager;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingManagerProvider implements Provider {
  public final AppModule module;

  public OnboardingManagerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new OnboardingManager();
  }
}
