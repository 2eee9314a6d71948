/*
 * On any emitted value, asks the TokenManager to schedule a CTS token refresh, passing true.
 */
package app.access.control;

public final class SessionErrorObserver implements io.reactivex.functions.Consumer {
    public final TokenManager instance;

    public SessionErrorObserver(TokenManager tokenManager) {
        this.instance = tokenManager;
    }

    @Override
    public final void accept(Object obj) {
        this.instance.scheduleCtsRefresh(true);
    }
}
