/*
 * Receives bookmark lookups as pairs of a programme id and a content result, and keeps only those
 * for this consumer's programme. For a matching pair it posts the id with the result's media map
 * to wishlistData. A failed or null result posts the id with null, so observers learn the lookup
 * ended without data.
 */
package app.zalvelix.callbacks;

import androidx.core.util.Pair;

import app.catalog.sync.ContentRepository;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class ZalveLixPairConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public ZalveLixPairConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel, String programmeId) {
        this.viewModel = zalveLixButtonsViewModel;
        this.programmeId = programmeId;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // A pair whose first element is null, or names another programme, fails the equals test
        // and nothing is posted.
        Pair pair = (Pair) obj;
        // Only bookmarks of this programme are forwarded
        if (programmeId.equals(AppUtils2.getCompatPairFirst(pair))) {
            ContentRepository.ContentResult result = (ContentRepository.ContentResult) AppUtils2.getCompatPairSecond(pair);
            if (result != null && result.success) {
                // The incoming pair is the androidx type, while the posted pair is
                // android.util.Pair.
                viewModel.wishlistData.postValue(android.util.Pair.create(programmeId, result.mediaMap));
            } else {
                viewModel.wishlistData.postValue(android.util.Pair.create(programmeId, null));
            }
        }
    }
}
