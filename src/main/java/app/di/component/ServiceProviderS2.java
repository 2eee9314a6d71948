package app.di.component;

import javax.inject.Provider;

public class ServiceProviderS2 implements Provider {
  public final AppComponent component;

  public ServiceProviderS2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.ProviderMembersInjectorFactory_2(component.self, null);
  }
}
