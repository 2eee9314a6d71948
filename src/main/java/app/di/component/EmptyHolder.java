package app.di.component;

/**
 * Has no fields or methods, so its instances carry no state.
 */
public class EmptyHolder {}
