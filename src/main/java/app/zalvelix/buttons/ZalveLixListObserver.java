/*
 * Chooses the screen for an emitted asset by its seasons. Without seasons the activity shows the
 * series content directly. With seasons it hides the loading view, calls showButtonsFragment with
 * false and shows a new SeriesInfoFragment for the asset.
 */
package app.zalvelix.buttons;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.catalog.Season;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

import java.util.List;

public final class ZalveLixListObserver implements Observer {
    public final ZalveLixActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ZalveLixActivity activity = this.activity;
        ContentAssetUI asset = (ContentAssetUI) obj;
        List<Season> seasons = asset.getSeasons();
        AppUtils2.sizeOf(seasons);
        // A null season list takes the same branch as an empty one.
        if (AppUtils2.isNullOrEmpty(seasons)) {
            activity.showSeriesContent(asset);
        } else {
            AppUtils2.sizeOf(asset.getSeasons());
            // The loading view is hidden before the fragments change.
            RailViewUtils.setVisibilityOnUi(View.GONE, activity.loadingView);
            activity.showButtonsFragment(false);
            activity.showContentFragment(asset, new SeriesInfoFragment());
        }
    }

    public ZalveLixListObserver(ZalveLixActivity zalveLixActivity) {
        this.activity = zalveLixActivity;
    }
}
