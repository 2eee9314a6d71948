package app.di.component;

public class ProviderMembersInjectorFactory21Provider implements javax.inject.Provider {
  public final AppComponent component;

  public ProviderMembersInjectorFactory21Provider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.ProviderMembersInjectorFactory21(component.appComponent, null);
  }
}
