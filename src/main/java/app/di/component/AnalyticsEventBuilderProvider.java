/*
 * Provides a new AnalyticsEventBuilder on each get(); the held module is only checked there, never
 * passed on.
 */
package app.di.component;

import app.analytics.actions.AnalyticsEventBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsEventBuilderProvider implements Provider {
  public final AppModule module;

  public AnalyticsEventBuilderProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Throws NullPointerException before building when the provider was created with a null
    // module.
    Objects.requireNonNull(module);
    return new AnalyticsEventBuilder();
  }
}
