/*
 * Builds a fresh AppComponent.BaseOnDemandSubCategoryActivityInjectorFactory on every get(),
 * passing the stored component's appComponent and null; the raw Provider type returns it as
 * Object.
 */
package app.di.component;

import javax.inject.Provider;

public class BaseOnDemandSubCategoryActivityInjectorProvider implements Provider {
  public final AppComponent component;

  public BaseOnDemandSubCategoryActivityInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.BaseOnDemandSubCategoryActivityInjectorFactory(
        component.appComponent, null);
  }
}
