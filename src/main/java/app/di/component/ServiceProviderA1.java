package app.di.component;

import javax.inject.Provider;

public class ServiceProviderA1 implements Provider {
  public final AppComponent component;

  public ServiceProviderA1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_36(component.self, null);
  }
}
