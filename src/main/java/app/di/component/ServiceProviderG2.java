package app.di.component;

import javax.inject.Provider;

public class ServiceProviderG2 implements Provider {
  public final AppComponent component;

  public ServiceProviderG2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_13(component.self, null);
  }
}
