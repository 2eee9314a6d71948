/*
 * On each call, get() returns a fresh AppComponent.TopLevelMenuActivityInjectorFactory made from
 * component.appComponent, with null as its second argument.
 */
package app.di.component;

public class TopLevelMenuActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponent component;

  public TopLevelMenuActivityInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.TopLevelMenuActivityInjectorFactory(component.appComponent, null);
  }
}
