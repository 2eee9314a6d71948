/*
 * Every get() checks the held AppModule with Objects.requireNonNull, failing with
 * NullPointerException when it is null, and otherwise returns a new PlayerEventHub.
 */
package app.di.component;

import app.onboarding.PlayerEventHub;

import java.util.Objects;

import javax.inject.Provider;

public final class PlayerEventHubProvider implements Provider {
  public final AppModule module;

  public PlayerEventHubProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new PlayerEventHub();
  }
}
