package app.di.component;

import javax.inject.Provider;

public class ServiceProviderT1 implements Provider {
  public final AppComponent component;

  public ServiceProviderT1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_22(component.self, null);
  }
}
