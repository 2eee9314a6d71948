/*
 * Every get() validates the stored AppModule with Objects.requireNonNull, so a null module raises
 * NullPointerException, and otherwise returns a new SessionStateController with no instance
 * cached.
 */
package app.di.component;

import app.onboarding.SessionStateController;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionStateControllerProvider implements Provider {
  public final AppModule module;

  public SessionStateControllerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new SessionStateController();
  }
}
