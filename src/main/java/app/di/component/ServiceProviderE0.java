package app.di.component;

import javax.inject.Provider;

public class ServiceProviderE0 implements Provider {
  public final AppComponent component;

  public ServiceProviderE0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_49(component.self, null);
  }
}
