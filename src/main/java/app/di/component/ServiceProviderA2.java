package app.di.component;

import javax.inject.Provider;

public class ServiceProviderA2 implements Provider {
  public final AppComponent component;

  public ServiceProviderA2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_18(component.self, null);
  }
}
