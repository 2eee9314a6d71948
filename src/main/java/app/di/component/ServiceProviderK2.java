package app.di.component;

import javax.inject.Provider;

public class ServiceProviderK2 implements Provider {
  public final AppComponent component;

  public ServiceProviderK2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.ProviderMembersInjectorFactory_9(component.self, null);
  }
}
