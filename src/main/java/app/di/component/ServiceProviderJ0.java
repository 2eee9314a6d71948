package app.di.component;

import javax.inject.Provider;

public class ServiceProviderJ0 implements Provider {
  public final AppComponent component;

  public ServiceProviderJ0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.MyTvSubCategoryActivityInjectorFactory(component.self, null);
  }
}
