package app.di.component;

public class ProviderMembersInjectorFactory19Provider implements javax.inject.Provider {
  public final AppComponent component;

  public ProviderMembersInjectorFactory19Provider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.ProviderMembersInjectorFactory19(component.appComponent, null);
  }
}
