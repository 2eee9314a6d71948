/*
 * Each get() creates a new AppComponent.LockedChannelsFragmentInjectorFactory from the stored
 * component's appComponent and null, so repeated calls never share an instance.
 */
package app.di.component;

import javax.inject.Provider;

public class LockedChannelsFragmentInjectorProvider implements Provider {
  public final AppComponent component;

  public LockedChannelsFragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.LockedChannelsFragmentInjectorFactory(component.appComponent, null);
  }
}
