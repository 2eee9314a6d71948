/*
 * Completes the availability step started by ProgrammeLoadConsumer. On success it stores the
 * returned assets in the shared state for the programme, gives the first asset to the button and
 * continues with loadSearchResults. On failure it posts the button with the result's error to
 * errorData.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.catalog.ErrorHolder;
import app.settings.AppUtils2;
import app.programme.button.ComparableButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class RecordingsUpdateConsumer implements Consumer {
    public final RecordingsSource source;

    public final String programmeId;

    public final ComparableButton comparableButton;

    public RecordingsUpdateConsumer(RecordingsSource recordingsSource, String programmeId, ComparableButton comparableButton) {
        this.source = recordingsSource;
        this.programmeId = programmeId;
        this.comparableButton = comparableButton;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        VodChannelsRequest result = (VodChannelsRequest) obj;
        ZalveLixButtonsViewModel viewModel = source.viewModel;
        if (result.success) {
            // Unlike RecordingsLoadConsumer, a successful result with an empty asset list is not
            // treated as an error here.
            AppUtils2.requireNotNull(result.assets);
            viewModel.holder.setContents(programmeId, result.assets, true);
            comparableButton.setAsset(AppUtils2.getFirstItem(result.assets));
            // This is called only after the button's asset is set, so the search step sees the
            // updated button.
            viewModel.loadSearchResults(programmeId, comparableButton);
        } else {
            ErrorHolder error = result.errorInfo;
            viewModel.errorData.postValue(Pair.create(comparableButton, error));
        }
    }
}
