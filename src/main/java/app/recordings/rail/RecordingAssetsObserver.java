package app.recordings.rail;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.settings.AppUtils2;
import app.catalog.list.item.TvCategory;

import java.util.List;

public final class RecordingAssetsObserver implements Observer {
    public final BaseRecordingsRailFragment fragment;

    public RecordingAssetsObserver(BaseRecordingsRailFragment baseRecordingsRailFragment) {
        this.fragment = baseRecordingsRailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRecordingsRailFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        Object first = pair.first;
        // Emissions for categories without a loading row are dropped. Unlike the adult rail, the list is
        // passed through uncopied and may be null.
        if (first != null && fragment.removePendingRow(((TvCategory) first).getId())) {
            ((TvCategory) pair.first).getId();
            AppUtils2.sizeOf((List) pair.second);
            fragment.updateRowData(((TvCategory) pair.first).getId(), (List) pair.second);
        }
    }
}
