package app.di.component;

public class ProviderMembersInjectorFactory56Provider implements javax.inject.Provider {
  public final AppComponent component;

  public ProviderMembersInjectorFactory56Provider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.ProviderMembersInjectorFactory56(component.appComponent, null);
  }
}
