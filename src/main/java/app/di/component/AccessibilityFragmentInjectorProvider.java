/*
 * Hands out a new AppComponent.AccessibilityFragmentInjectorFactory on each get(), passing the
 * held component's appComponent and null.
 */
package app.di.component;

import javax.inject.Provider;

public class AccessibilityFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public AccessibilityFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A null component throws NullPointerException here, not in the constructor.
    return new AppComponent.AccessibilityFragmentInjectorFactory(component.appComponent, null);
  }
}
