/*
 * Finish callback that does nothing; notifyResults passes it on when the caller supplies no finish
 * callback of its own.
 */
package app.data.realm.transactions;

public final class NoOpFinishCallback implements RealmTransactionHelper.FinishCallback {
    public static final NoOpFinishCallback INSTANCE = new NoOpFinishCallback();

    @Override
    public final void onFinish() {
    }
}
