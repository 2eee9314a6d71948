package app.di.component;

import javax.inject.Provider;

public class ServiceProviderH0 implements Provider {
  public final AppComponent component;

  public ServiceProviderH0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.MyTvActivityInjectorFactory(component.self, null);
  }
}
