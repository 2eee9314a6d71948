package app.di.component;

import javax.inject.Provider;

public class ServiceProviderR2 implements Provider {
  public final AppComponent component;

  public ServiceProviderR2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_3(component.self, null);
  }
}
