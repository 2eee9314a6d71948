package app.di.component;

import javax.inject.Provider;

public class ServiceProviderF1 implements Provider {
  public final AppComponent component;

  public ServiceProviderF1(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_31(component.self, null);
  }
}
