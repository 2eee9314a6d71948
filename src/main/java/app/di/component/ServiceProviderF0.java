package app.di.component;

import javax.inject.Provider;

public class ServiceProviderF0 implements Provider {
  public final AppComponent component;

  public ServiceProviderF0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_48(component.self, null);
  }
}
