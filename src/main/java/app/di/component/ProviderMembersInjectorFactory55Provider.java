package app.di.component;

public class ProviderMembersInjectorFactory55Provider implements javax.inject.Provider {
  public final AppComponent component;

  public ProviderMembersInjectorFactory55Provider(AppComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory from the root component on every call; nothing is cached.
   */
  @Override
  public Object get() {
    return new AppComponent.ProviderMembersInjectorFactory55(component.appComponent, null);
  }
}
