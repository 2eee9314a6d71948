/*
 * Generic response carrying result items, error holders and a has-data flag; subclasses may
 * override both getters to derive these from other state.
 */
package app.catalog2;

import androidx.annotation.NonNull;

import app.catalog.ErrorHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseResponse<T> {

    public List<T> items = new ArrayList<>();
    public final List<ErrorHolder> assets = new ArrayList<>();
    public boolean hasData;

    @NonNull
    public List<ErrorHolder> getAssets() {
        return assets;
    }

    public boolean hasData() {
        return hasData;
    }
}
