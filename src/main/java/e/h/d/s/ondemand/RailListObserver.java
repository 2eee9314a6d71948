/*
 * Fills a row once its category's items arrive. If the response has a list and the row with the
 * category's title was still pending, the items are marked loaded and set as that row's data. Rows
 * are keyed by category title, so two categories with the same title share one key.
 */
package e.h.d.s.ondemand;

import androidx.lifecycle.Observer;

import app.settings.AppUtils2;
import app.catalog.list.CategoryResponse;
import app.browse.listeners.BaseRowFragment;

import java.util.List;
import java.util.Objects;

public final class RailListObserver implements Observer {
    public final OnDemandBaseFragment fragment;

    public RailListObserver(OnDemandBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment baseRowFragment = this.fragment;
        CategoryResponse response = (CategoryResponse) obj;
        Objects.requireNonNull(baseRowFragment);
        // A response with no list, or one whose row is no longer pending, is dropped without
        // updating any row.
        if (response.response != null && baseRowFragment.removePendingRow(response.category.getTitle())) {
            AppUtils2.markLoaded((List) response.response);
            baseRowFragment.updateRowData(response.category.getTitle(), (List) response.response);
        }
    }
}
