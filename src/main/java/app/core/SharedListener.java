package app.core;

import app.access.control.EventDispatcher;

/**
 * Stateless config shared through a single instance.
 */
public final class SharedListener implements EventDispatcher.EventDispatcherConfig {
    /**
     * The class holds no state, so every caller can share this one instance.
     */
    public static final SharedListener INSTANCE = new SharedListener();
}
