package app.di.component;

import javax.inject.Provider;

public class ServiceProviderPAlt2 implements Provider {
  public final AppComponent component;

  public ServiceProviderPAlt2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() returns a fresh factory bound to the component's self reference.
    return new AppComponent.LivePlaybackActivityInjectorFactory(component.self, null);
  }
}
