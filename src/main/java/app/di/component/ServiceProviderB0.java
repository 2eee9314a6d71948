package app.di.component;

import javax.inject.Provider;

public class ServiceProviderB0 implements Provider {
  public final AppComponent component;

  public ServiceProviderB0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_52(component.self, null);
  }
}
