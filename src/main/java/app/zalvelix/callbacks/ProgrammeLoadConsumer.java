/*
 * Handles a purchase lookup result for a programme and chooses the next loading step for its
 * buttons. If skipPurchaseCheck is set, or the result carries no item, it goes straight to
 * loadSearchResults. Otherwise it asks the MyTV repository for the item's availability, and a
 * RecordingsSource carries the chain on from there. A failed lookup posts the button with its
 * error to errorData.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.sync.PurchaseLoader;
import app.programme.button.ComparableButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.Collections;

public final class ProgrammeLoadConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public final ComparableButton comparableButton;

    public final boolean skipPurchaseCheck;

    public ProgrammeLoadConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel, String programmeId, ComparableButton comparableButton, boolean skipPurchaseCheck) {
        this.viewModel = zalveLixButtonsViewModel;
        this.programmeId = programmeId;
        this.comparableButton = comparableButton;
        this.skipPurchaseCheck = skipPurchaseCheck;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        PurchaseLoader.PurchaseRequest result = (PurchaseLoader.PurchaseRequest) obj;
        if (result.success) {
            // When this flag is set, the result's item is ignored even if it is present.
            if (skipPurchaseCheck) {
                viewModel.loadSearchResults(programmeId, comparableButton);
            } else {
                ContentItem item = result.item;
                if (item != null) {
                    // The single item is wrapped in a one-element list. RecordingsSource keeps the
                    // programme id and button so the availability response can update them.
                    viewModel.myTvRepository.requestAvailability(Collections.singletonList(item), new RecordingsSource(viewModel, programmeId, comparableButton));
                } else {
                    viewModel.loadSearchResults(programmeId, comparableButton);
                }
            }
        } else {
            ErrorHolder error = result.errorInfo;
            viewModel.errorData.postValue(Pair.create(comparableButton, error));
        }
    }
}
