/*
 * Supplies a fresh AppComponent.RelatedRailsFragmentInjectorFactory on every get(), built from
 * component.appComponent and null, and returned untyped through the raw Provider.
 */
package app.di.component;

import javax.inject.Provider;

public class RelatedRailsFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public RelatedRailsFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.RelatedRailsFragmentInjectorFactory(component.appComponent, null);
  }
}
