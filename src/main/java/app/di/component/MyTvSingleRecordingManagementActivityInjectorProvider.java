/*
 * Returns a newly built AppComponent.MyTvSingleRecordingManagementActivityInjectorFactory on each
 * get(), passing the stored component's appComponent and null; the raw Provider interface types
 * the result as Object.
 */
package app.di.component;

import javax.inject.Provider;

public class MyTvSingleRecordingManagementActivityInjectorProvider implements Provider {
  public final AppComponent component;

  public MyTvSingleRecordingManagementActivityInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.MyTvSingleRecordingManagementActivityInjectorFactory(
        component.appComponent, null);
  }
}
