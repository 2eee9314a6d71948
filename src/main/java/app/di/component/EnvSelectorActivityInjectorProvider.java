/*
 * Creates an AppComponent.EnvSelectorActivityInjectorFactory on each get() from the stored
 * component's appComponent and null, returned as Object through the raw Provider.
 */
package app.di.component;

import javax.inject.Provider;

public class EnvSelectorActivityInjectorProvider implements Provider {
  public final AppComponent component;

  public EnvSelectorActivityInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.EnvSelectorActivityInjectorFactory(component.appComponent, null);
  }
}
