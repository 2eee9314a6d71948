package app.di.component;

import javax.inject.Provider;

public class ServiceProviderQ2 implements Provider {
  public final AppComponent component;

  public ServiceProviderQ2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_4(component.self, null);
  }
}
