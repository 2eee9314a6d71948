package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.auth.session.ReloadCacheRequest;
import app.result.request.ErrorListResult;
import app.catalog.ErrorHolder;
import app.catalog.ParentalOption;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Objects;

public final class TabsUpdateConsumer implements Consumer {
    public final BaseContentViewModel viewModel;
    public final boolean usesHouseholdChannels;

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel vm = this.viewModel;
        boolean keepHouseholdChannels = this.usesHouseholdChannels;
        ErrorListResult listResult = (ErrorListResult) obj;
        Objects.requireNonNull(vm);
        ReloadCacheRequest.ReloadScope scope = listResult.sessionType;
        // Notify each reported error
        for (ErrorHolder error : listResult.errors) {
            vm.onNotification(error);
        }
        // This runs after every error is reported, even when there were errors. With the flag
        // false, all ParentalOption types are passed instead of the overlay actions.
        vm.contentHelper.loadWithFilter(keepHouseholdChannels ? vm.repository.getOverlayActions() : Arrays.asList(ParentalOption.OptionType.values()), AcceptAllFilter.INSTANCE);
    }

    public TabsUpdateConsumer(BaseContentViewModel baseContentViewModel, boolean z) {
        this.viewModel = baseContentViewModel;
        this.usesHouseholdChannels = z;
    }
}
