package app.di.component;

import javax.inject.Provider;

public class ServiceProviderR0 implements Provider {
  public final AppComponent component;

  public ServiceProviderR0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_40(component.self, null);
  }
}
