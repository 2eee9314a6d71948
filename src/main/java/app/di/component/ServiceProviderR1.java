package app.di.component;

import javax.inject.Provider;

public class ServiceProviderR1 implements Provider {
  public final AppComponent component;

  public ServiceProviderR1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_60(component.self, null);
  }
}
