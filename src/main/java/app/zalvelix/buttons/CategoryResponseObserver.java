package app.zalvelix.buttons;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.catalog.list.AssetUI;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.RequestSlot;
import app.catalog.list.item.ZalveLixCategory;
import app.event.SettingEntry;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a category response to its rail. For folder content it also turns the assets into the
 * folder's events.
 */
public final class CategoryResponseObserver implements Observer {
    public final ZalveLixRelatedRailsFragment fragment;
    /**
     * Set once the buttons were asked to refresh, so later responses never ask again.
     */
    public boolean relatedFlag;

    @Override
    public final void onChanged(Object obj) {
        ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment = this.fragment;
        SettingEntry settingEntry = (SettingEntry) obj;
        // Null entries and responses without a request slot are ignored.
        if (settingEntry != null) {
            ZalveLixCategory zalveLixCategory = settingEntry.value;
            RequestSlot requestSlot = zalveLixCategory.requestSlot;
            if (requestSlot != null) {
                List<AssetUI> assetUIList = new ArrayList<>(settingEntry.items);

                // A response for the first page without assets still gets a rail
                if ("INITIAL".equals(requestSlot.getPosition()) && assetUIList.isEmpty()) {
                    KeyCodeUtils.fillEmptyRail(zalveLixCategory, assetUIList, true);
                }

                zalveLixRelatedRailsFragment.updateRowData(zalveLixCategory.getId(), assetUIList);

                FragmentActivity activity = zalveLixRelatedRailsFragment.getActivity();
                ContentAssetUI assetUI = activity instanceof ZalveLixActivity ? ((ZalveLixActivity) activity).asset : null;
                // Only folder content takes its events from this response.
                if (assetUI instanceof FolderAssetUI) {
                    List<ContentAssetUI> events = new ArrayList<>();
                    for (AssetUI item : assetUIList) {
                        if (item instanceof ContentAssetUI) {
                            events.add((ContentAssetUI) item);
                        }
                    }
                    assetUI.setChildren(ContentAssetUI.extractAssets(events));

                    // relatedFlag is set before the host checks, so the refresh is attempted at
                    // most once per observer and a later response never retries it.
                    if (!relatedFlag) {
                        relatedFlag = true;
                        ZalveLixButtonsFragment zalveLixFragment = ((ZalveLixActivity) activity).buttonsFragment;
                        if (zalveLixFragment != null) {
                            zalveLixFragment.refreshZalveLix();
                        }
                    }
                }
            }
        }
    }

    public CategoryResponseObserver(ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment) {
        this.fragment = zalveLixRelatedRailsFragment;
    }
}
