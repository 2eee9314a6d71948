/*
 * Each get() call creates a new AppComponent.SystemLanguageFragmentInjectorFactory, passing the
 * held component's appComponent and null as the second constructor argument.
 */
package app.di.component;

import javax.inject.Provider;

public class SystemLanguageFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public SystemLanguageFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.SystemLanguageFragmentInjectorFactory(component.appComponent, null);
  }
}
