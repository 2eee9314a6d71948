/*
 * Each get() call creates a new AppComponent.ZalveLixRelatedRailsFragmentInjectorFactory, passing
 * the held component's appComponent and null as the second constructor argument.
 */
package app.di.component;

import javax.inject.Provider;

public class ZalveLixRelatedRailsFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public ZalveLixRelatedRailsFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.ZalveLixRelatedRailsFragmentInjectorFactory(component.appComponent, null);
  }
}
