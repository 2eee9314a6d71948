/*
 * A shared no-op Action for places that need a completion callback.
 */
package app.catalog.sync;


import io.reactivex.functions.Action;
public final class EmptyAction implements Action {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
    }
}
