/*
 * On each call, get() returns a fresh AppComponent.ZalveLixActivityInjectorFactory made from
 * component.appComponent, with null as its second argument.
 */
package app.di.component;

public class ZalveLixActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponent component;

  public ZalveLixActivityInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.ZalveLixActivityInjectorFactory(component.appComponent, null);
  }
}
