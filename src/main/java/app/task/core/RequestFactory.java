package app.task.core;

import app.task.impl.DefaultRequestFactory;

/**
 * Marker interface of the shared request factory.
 */
public interface RequestFactory {

    /**
     * The process-wide factory, created on first use.
     */
    static RequestFactory getInstance() {
        return DefaultRequestFactory.getInstance();
    }
}
