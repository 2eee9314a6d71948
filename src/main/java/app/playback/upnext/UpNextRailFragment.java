/*
 * Builds the Up Next recommendation rails over non-live playback from the activity-scoped
 * NonLivePlaybackViewModel. onCreate reads the ordered list of rail types from the ARG_UPNEXT_TYPE
 * argument. createRows walks that list, asks the current UpNextEvent for each type's category and
 * items, and adds a titled row only when both are present. Clicks on a content asset are forwarded
 * to the hosting NonLivePlaybackActivity, and every row shares the key "UPNEXT".
 */
package app.playback.upnext;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import app.settings.AppUtils2;
import app.event.UpNextEvent;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.UpNextCategory;
import app.browse.listeners.BaseRowFragment;
import app.image.loading.RailViewUtils;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.rail.row.TitleHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class UpNextRailFragment extends BaseRowFragment {
    public static final int DEFAULT_TYPE;

    public NonLivePlaybackViewModel viewModel;
    /**
     * Set in onCreate; rails are created in the order of this list.
     */
    public List<String> upNextTypes;

    static {
        DEFAULT_TYPE = 0;
    }

    @NonNull
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The activity-scoped view model is the only observer; createRows reads it without a null
        // check.
        final List<LifecycleObserver> lifecycleObservers = new ArrayList<>();
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(NonLivePlaybackViewModel.class);
        }
        lifecycleObservers.add(viewModel);
        return lifecycleObservers;
    }

    public boolean shouldShowHeader() {
        return true;
    }

    @NonNull
    @Override
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        // The header inset comes from the Up Next rail margin dimension.
        return new BadgedRailHeaderPresenter(R.dimen.upnext_rail_header_margin_start, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments bundle the list is empty, and createRows builds no rails.
        upNextTypes = arguments != null ? arguments.getStringArrayList("ARG_UPNEXT_TYPE")
                : new ArrayList<>();
    }

    /**
     * No carousel index is focusable on these rails.
     */
    public boolean isCarouselFocusable(final int index) {
        return false;
    }

    /**
     * Up on the first rail stays on the rails; the player underneath is not left.
     */
    @Override
    public boolean isTopRowEnabled() {
        return false;
    }

    /**
     * A clicked asset is opened by the playback activity, behind a PIN notification where needed.
     */
    @Override
    public void onAssetClicked(View view, AssetUI asset, Category category) {
        if (getActivity() instanceof NonLivePlaybackActivity && asset instanceof ContentAssetUI) {
            ((NonLivePlaybackActivity) getActivity()).openAssetOrNotify((ContentAssetUI) asset);
        }
    }

    @Override
    public void createRows() {
        removePendingRows();
        final UpNextEvent currentNextEpisode = viewModel.currentNextEpisode;
        if (currentNextEpisode != null) {
            for (String type : upNextTypes) {
                final Pair<UpNextCategory, List<ContentAssetUI>> content = currentNextEpisode.getContent(type);
                if (content != null) { // Check if rail exists
                    final UpNextCategory category = content.first;
                    List<ContentAssetUI> items = content.second;
                    // prepareList runs before the emptiness check, so the check sees the prepared
                    // list.
                    AppUtils2.prepareList(items);
                    if (category != null && !AppUtils2.isEmptyList(items)) {
                        // The row takes the category's name as its title and its content type. For
                        // types [DIFFERENT, SIMILAR] with both present, the DIFFERENT row is added
                        // first.
                        createRow(new TitleHeaderItem(category.getName()), category, content.second, category.getContentType(), null);
                    }
                }
            }
            // Focus is requested whenever an event exists, even if no row was added.
            RailViewUtils.requestFocusSafely(getView());
        }
    }

    @Override
    public String getRowKey(final Category category) {
        // Every category gets the same key.
        return "UPNEXT";
    }

    @Override
    public void onRowsRefreshed() {
    }
}
