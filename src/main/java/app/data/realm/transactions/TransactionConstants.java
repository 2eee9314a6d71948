/*
 * Adds only a zero DEFAULT_VALUE constant to RealmTransactionHelper.
 */
package app.data.realm.transactions;

public class TransactionConstants extends RealmTransactionHelper {
    public static final int DEFAULT_VALUE = 0;
}
