/*
 * Each get() returns a fresh AppComponent.RatingSettingsFragmentInjectorFactory made from the
 * stored component's appComponent and null, never reusing an instance.
 */
package app.di.component;

public class RatingSettingsFragmentInjectorProvider implements javax.inject.Provider {
  public final AppComponent component;

  public RatingSettingsFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.RatingSettingsFragmentInjectorFactory(component.appComponent, null);
  }
}
