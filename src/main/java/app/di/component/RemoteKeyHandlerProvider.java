/*
 * Each get() requires the held AppModule to be non-null, throwing NullPointerException if it is
 * null, then returns a freshly constructed RemoteKeyHandler.
 */
package app.di.component;

import app.analytics.actions.RemoteKeyHandler;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteKeyHandlerProvider implements Provider {
  public final AppModule module;

  public RemoteKeyHandlerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new RemoteKeyHandler();
  }
}
