package app.di.component;

public class MyTvAdultCategoryActivityInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public MyTvAdultCategoryActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.MyTvAdultCategoryActivityInjectorFactory(component.appComponent, null);
  }
}
