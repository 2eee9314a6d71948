/*
 * Builds the recording category list from a MenuResult. A fixed entry labelled RECORDING_RECORDING
 * always comes first. It is followed by the categories converted from the result's items when the
 * result succeeded.
 */
package app.fetch;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.item.TvCategory;
import app.result.MenuResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RecordingListBuilder implements Function {

    public final MyTVRepository repository;

    public RecordingListBuilder(MyTVRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object object) {
        MyTVRepository repository = this.repository;
        MenuResult result = (MenuResult) object;
        Objects.requireNonNull(repository);
        String localization = "RECORDING_RECORDING";
        List<TvCategory> categories = new ArrayList();
        categories.add(new TvCategory(null, localization, null));
        // A null or failed result is tolerated and yields a one-entry list holding only the fixed
        // entry.
        if (result != null && result.success) {
            categories.addAll(TvCategory.fromCategories(result.items));
        }

        return categories;
    }
}
