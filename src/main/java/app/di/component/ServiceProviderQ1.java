package app.di.component;

import javax.inject.Provider;

public class ServiceProviderQ1 implements Provider {
  public final AppComponent component;

  public ServiceProviderQ1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_23(component.self, null);
  }
}
