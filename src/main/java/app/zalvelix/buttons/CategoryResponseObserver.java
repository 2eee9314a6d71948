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

    @Override
    public final void onChanged(Object obj) {
        ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment = this.fragment;
        SettingEntry settingEntry = (SettingEntry) obj;
        int i = ZalveLixRelatedRailsFragment.INITIAL_INDEX2;
        // Null entries and responses without a slot are ignored.
        if (settingEntry != null) {
            ZalveLixCategory zalveLixCategory = settingEntry.value;
            RequestSlot requestSlot = zalveLixCategory.slot;
            if (requestSlot != null) {
                List<AssetUI> assets = settingEntry.items;
                List assetUIList = kotlin.collections.CollectionsKt.toMutableList(assets);

                // An initial response without assets still gets a rail
                if (kotlin.jvm.internal.Intrinsics.areEqual(requestSlot.state, "INITIAL") && ((ArrayList) assetUIList).isEmpty()) {
                    KeyCodeUtils.fillEmptyRail(zalveLixCategory, assetUIList, true);
                }

                ArrayList assetUIArrayList = (ArrayList) assetUIList;
                assetUIArrayList.size();
                String categoryId = zalveLixCategory.getId();
                // The rail always receives the slot state alongside the assets, including the
                // empty-rail filler for INITIAL responses.
                zalveLixRelatedRailsFragment.updateRail(categoryId, assetUIList, requestSlot, requestSlot.state);

                ContentAssetUI assetUI = zalveLixRelatedRailsFragment.getContent();
                // Only folder content takes its events from this response.
                if (assetUI != null && (assetUI instanceof FolderAssetUI)) {
                    assetUIArrayList.size();
                    assetUI.setEvents(ContentAssetUI.toEvents(assetUIList));

                    // relatedFlag is set before the host checks, so the refresh is attempted at
                    // most once per fragment and a later response never retries it.
                    if (!zalveLixRelatedRailsFragment.relatedFlag) {
                        zalveLixRelatedRailsFragment.relatedFlag = true;

                        FragmentActivity activity = zalveLixRelatedRailsFragment.getActivity();

                        if (activity instanceof ZalveLixActivity) {
                            ZalveLixFragment zalveLixFragment = ((ZalveLixActivity) activity).buttonsFragment;

                            if (zalveLixFragment != null) {
                                zalveLixFragment.refreshZalveLix();
                            }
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
