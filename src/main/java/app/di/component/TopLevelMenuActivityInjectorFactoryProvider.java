package app.di.component;

public class TopLevelMenuActivityInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public TopLevelMenuActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.TopLevelMenuActivityInjectorFactory(component.appComponent, null);
  }
}
