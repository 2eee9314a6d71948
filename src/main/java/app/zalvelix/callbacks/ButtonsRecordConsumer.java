/*
 * Applies a content reply to a button. When the reply has data, its first item becomes the
 * button's asset. The button is then posted as asset data whether or not anything changed.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.catalog.ContentItem;
import app.catalog2.BaseResponse;
import app.settings.AppUtils2;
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
        // The asset is written only when the response has data.
        if (response.hasData()) {
            rail.setAsset((ContentItem) AppUtils2.getFirstItem(response.items));
        }
        // The button is posted on both paths, so an empty reply still republishes it with its
        // previous asset.
        viewModel.assetData.postValue(rail);
    }
}
