/*
 * Chooses the title shown for a rail item on the MyTV home screen. Items the fragment reports in
 * content state 2 get one of two fixed strings, chosen by whether the fragment is both active and
 * available. A subscription folder in a subscriptions category gets its display title placed in a
 * formatted string. Every other item keeps its display title.
 */
package app.mytv.recordings;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.item.TvCategory;
import app.browse.listeners.NotificationRailFragment;

public class HomeTitleProvider extends NotificationRailFragment.ParentalPresentationHelper {
    private final MyTvHomeFragment fragment;

    public HomeTitleProvider(MyTvHomeFragment fragment) {
        // Qualified superclass constructor call: the parent helper is an inner class of the rail
        // fragment, so it must be bound to an enclosing fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public String decodeText(Category category, @NonNull AssetUI asset) {
        // State 2 marks adult content
        if (fragment.resolveContentState(category, asset) == 2) {
            if (!fragment.isActive() || !fragment.isAvailable()) {
                return RailViewUtils.getString(R.string.adult_hidden_title);
            }
            return RailViewUtils.getString(R.string.adult_content_title);
        }
        if ((category instanceof TvCategory)
                && "SUBSCRIPTIONS".equalsIgnoreCase(((TvCategory) category).getCategoryType())
                && (asset instanceof FolderAssetUI)
                && ((FolderAssetUI) asset).isSubscriptionFolder()) {
            return RailViewUtils.getFormattedString(R.string.mytv_rail_item_title_subscription, asset.getDisplayTitle());
        }
        return asset.getDisplayTitle();
    }
}
