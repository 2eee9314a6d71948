package app.zalvelix.buttons;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.catalog.list.ContentAssetUI;
import app.event.SettingEntry;
import app.settings.AppUtils2;

import java.util.ArrayList;

/**
 * Takes SettingEntry results for the controller. Null results and keys the controller did not
 * request are ignored.
 */
public final class SeasonDataObserver implements Observer {

    public final RelatedRailsFragment controller;

    /**
     * Construct a new {@code @SeasonDataObserver} with the given
     * {@code controller}.
     *
     * @param controller the object to be called back with the results
     */
    public SeasonDataObserver(RelatedRailsFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object o) {
        RelatedRailsFragment controller = this.controller;
        SettingEntry result = (SettingEntry) o;

        if (result != null && controller.matchesRequest(result.key)) {
            AppUtils2.sizeOf(result.items);
            // The same copied list is handed to onItemsLoaded and then converted to season data
            // for series content.
            ArrayList list = new ArrayList<>(result.items);
            controller.onItemsLoaded(result.key, list);
            ContentAssetUI content = controller.getContent();
            if (content != null && content.isSeries()) {
                list.size();
                // Seasons are updated on every matching emission. Only the activity notification
                // below is limited to once.
                content.updateSeasons(ContentAssetUI.toSeasonData(list));
                //notify the activity only once about the loaded seasons
                if (!controller.seasonsNotified) {
                    // The flag is set before the callback, so a later or nested emission never
                    // notifies again.
                    controller.seasonsNotified = true;
                    FragmentActivity activity = controller.getActivity();
                    if (activity instanceof ZalveLixActivity) {
                        ZalveLixMainFragment infoFragment = ((ZalveLixActivity) activity).infoFragment;
                        if (infoFragment != null) {
                            infoFragment.onSeasonsLoaded();
                        }
                    }
                }
            }
        }
    }
}
