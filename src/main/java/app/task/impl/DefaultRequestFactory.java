package app.task.impl;

import app.task.core.RequestFactory;

/**
 * The shared request factory; it also lists the parental services.
 */
public class DefaultRequestFactory extends ServiceListProvider implements RequestFactory
{
    private static DefaultRequestFactory instance;

    /**
     * Created on the first call and shared afterwards.
     */
    public static synchronized DefaultRequestFactory getInstance() {
        if (instance == null) {
            instance = new DefaultRequestFactory();
        }
        return instance;
    }
}
