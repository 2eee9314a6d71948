/*
 * Takes a (category, items) pair from the view model and acts only when both halves are set. The
 * fragment's removePendingRow is then called, so the row is updated only if it was still pending.
 * The items are copied, fillAssets adds to the copy, and the list goes to the fragment for that
 * category's title.
 */
package app.mytv.recordings;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.programme.seasons.KeyCodeUtils;
import app.catalog.list.AssetUI;
import app.catalog.list.item.TvCategory;

public final class AssetsObserver implements Observer {
    public final MyTvHomeFragment fragment;

    public AssetsObserver(MyTvHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        if (!(pair.second == null
                || pair.first == null)
                && this.fragment.removePendingRow(((TvCategory) pair.first).getTitle())) {
            ((TvCategory) pair.first).getTitle();
            // A new list, so the additions from fillAssets go here and not into the collection
            // held by the pair.
            List<AssetUI> list = new ArrayList<>((Collection) pair.second);
            KeyCodeUtils.fillAssets((TvCategory) pair.first, list, true, false);
            fragment.updateRowData(((TvCategory) pair.first).getTitle(), list);
        }
    }
}
