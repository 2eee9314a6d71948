/*
 * Provider that answers each get() with a new AppComponent.TlmMyTvFragmentInjectorFactory, built
 * from the held component's appComponent and null.
 */
package app.di.component;

import javax.inject.Provider;

public class TlmMyTvFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public TlmMyTvFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.TlmMyTvFragmentInjectorFactory(component.appComponent, null);
  }
}
