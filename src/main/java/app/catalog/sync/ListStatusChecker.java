/*
 * Checks a list of checkout results and marks the captured EmptyResult with the error of the first
 * failed one. Elements that are not a CheckoutResult are ignored, and the same EmptyResult is
 * returned whether or not a failure was found.
 */
package app.catalog.sync;

import app.checkout.result.CheckoutResult;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Lambda implementation of the Function interface that applies the error of the first
 * unsuccessful CheckoutResult in the list to the result
 */
public final class ListStatusChecker implements Function<List, PurchaseLoader.EmptyResult> {
    public final PurchaseLoader repository;
    public final PurchaseLoader.EmptyResult result;

    public ListStatusChecker(PurchaseLoader repository, PurchaseLoader.EmptyResult result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public PurchaseLoader.EmptyResult apply(List list) {
        PurchaseLoader repo = repository;
        PurchaseLoader.EmptyResult result = this.result;
        for (Object item : list) {
            if (item instanceof CheckoutResult) {
                CheckoutResult result1 = (CheckoutResult) item;
                if (!result1.success) {
                    repo.applyError(result, result1.error, null);
                    // Stopping at the first failure keeps that error: with results [ok, failed A,
                    // failed B], only A is applied.
                    break;
                }
            }
        }
        return result;
    }
}
