package app.di.component;

import javax.inject.Provider;

public class ServiceProviderS1 implements Provider {
  public final AppComponent component;

  public ServiceProviderS1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.SearchActivityInjectorFactory(component.self, null);
  }
}
