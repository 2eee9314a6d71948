package app.di.component;

import javax.inject.Provider;

public class ServiceProviderD2 implements Provider {
  public final AppComponent component;

  public ServiceProviderD2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_16(component.self, null);
  }
}
