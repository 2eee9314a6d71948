/*
 * Result tagged with a ReloadScope that lists error holders.
 */
package app.result.request;

import androidx.annotation.NonNull;

import app.auth.session.ReloadCacheRequest;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ErrorListResult extends BaseResult {
    public ReloadCacheRequest.ReloadScope sessionType;
    @NonNull
    public List<ErrorHolder> errors;

    public ErrorListResult(boolean success, ReloadCacheRequest.ReloadScope sessionType) {
        this.sessionType = sessionType;
        // Starting from an empty list keeps errors non-null, as its annotation requires, when no
        // list is given.
        this.errors = new ArrayList<>(0);
    }

    public ErrorListResult(boolean success, @NonNull ReloadCacheRequest.ReloadScope sessionType, @NonNull List<ErrorHolder> errors) {
        this.sessionType = sessionType;
        this.errors = new ArrayList<>(0);
        // The given list replaces the empty one, so this result shares the caller's list rather
        // than a copy.
        this.errors = errors;
    }
}
