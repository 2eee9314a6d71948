/*
 * Hands out a fresh AppComponent.LoginFragmentInjectorFactory per get(), built from
 * component.appComponent with null passed as the second argument.
 */
package app.di.component;

import javax.inject.Provider;

public class LoginFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public LoginFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.LoginFragmentInjectorFactory(component.appComponent, null);
  }
}
