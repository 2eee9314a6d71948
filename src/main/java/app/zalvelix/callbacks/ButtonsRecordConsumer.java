package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.catalog2.BaseResponse;
import app.programme.button.ComparableButton;
import io.reactivex.functions.Consumer;

public final class ButtonsRecordConsumer implements Consumer {

    public final ZalveLixButtonsViewModel viewModel;
    public final ComparableButton rail;

    public ButtonsRecordConsumer(ZalveLixButtonsViewModel viewModel, ComparableButton rail) {
        this.viewModel = viewModel;
        this.rail = rail;
    }

    @Override
    public final void accept(Object object) {
        BaseResponse response = (BaseResponse) object;
        response.isSuccess();
        // The asset's value is written only on success.
        if (response.isSuccess()) {
            rail.getItem().getAsset().setValue(response.value);
        }
        // Posted on both outcomes, so observers hear back either way.
        viewModel.buttonUpdated.postValue(rail);
    }
}
