package app.di.component;

import javax.inject.Provider;

public class ServiceProviderD1 implements Provider {
  public final AppComponent component;

  public ServiceProviderD1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_33(component.self, null);
  }
}
