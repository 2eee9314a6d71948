package app.di.component;

import javax.inject.Provider;

public class ServiceProviderL2 implements Provider {
  public final AppComponent component;

  public ServiceProviderL2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_8(component.self, null);
  }
}
