package app.di.component;

/**
 * Holds no state; the providers here only require a non-null instance.
 */
public class AppModule {
}
