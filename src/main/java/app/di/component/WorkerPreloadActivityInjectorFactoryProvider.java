package app.di.component;

public class WorkerPreloadActivityInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public WorkerPreloadActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.WorkerPreloadActivityInjectorFactory(component.appComponent, null);
  }
}
