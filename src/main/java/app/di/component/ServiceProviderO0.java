package app.di.component;

import javax.inject.Provider;

public class ServiceProviderO0 implements Provider {
  public final AppComponent component;

  public ServiceProviderO0(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call; nothing is cached or shared.
    return new AppComponent.MyTvRecordingsCategoryActivityInjectorFactory(component.self, null);
  }
}
