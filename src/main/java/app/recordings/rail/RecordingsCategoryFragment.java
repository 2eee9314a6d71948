/*
 * Recordings rail variant whose rows are genre categories: each added row triggers a wishlist load
 * for its genre, refresh posts a genre category reload, and outside selection mode the item list
 * merges every row's cards without duplicates.
 */
package app.recordings.rail;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.GenreCategory;
import app.catalog.list.item.TvCategory;
import app.mytv.recordings2.GenreCategoriesRunnable;
import app.presenter.bucket.KeyedArrayAdapter;
import app.rail.row.RailRow;

import java.util.ArrayList;
import java.util.List;

public class RecordingsCategoryFragment extends BaseRecordingsRailFragment {
    /** A row was marked for loading: its genre category is loaded. */
    @Override
    public void onRowAdded(@NonNull String str, @Nullable Category category) {
        // Other category types and a null category fail the instanceof check and load nothing.
        if (category instanceof GenreCategory) {
            this.viewModel.loadWishlistItems(str, (GenreCategory) category);
        }
    }

    @Override
    public List<ContentAssetUI> collectRowItems() {
        if (isSelectionMode()) {
            return super.collectRowItems();
        }
        // Merge the cards of all rows, skipping those already collected
        ArrayList arrayList = new ArrayList();
        KeyedArrayAdapter keyedArrayAdapter = this.rowAdapter;
        // With no adapter yet the result is an empty list.
        if (keyedArrayAdapter != null) {
            for (RailRow railRow : (ArrayList<RailRow>) (ArrayList) keyedArrayAdapter.sortedItems()) {
                // Copying before removeAll leaves the row's own list untouched; rows [A,B] then
                // [B,C] give [A,B,C], each card kept at its first row.
                ArrayList arrayList2 = new ArrayList(railRow.getItems());
                arrayList2.removeAll(arrayList);
                arrayList.addAll(arrayList2);
            }
        }
        return arrayList;
    }

    @Override
    public void refreshRecordings() {
        MyTvRecordingsViewModel myTvRecordingsViewModel = this.viewModel;
        TvCategory tvCategory = this.category;
        // A Handler created this way posts to the calling thread's looper, so the reload runs
        // later rather than inline.
        Handler handler = new Handler();
        handler.post(new GenreCategoriesRunnable(myTvRecordingsViewModel, tvCategory));
    }
}
