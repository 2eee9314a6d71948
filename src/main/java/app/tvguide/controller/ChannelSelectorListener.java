/*
 * Reacts to the channel-category selector. While the selector is expanded, it hides the guide's
 * top bar and the day selector, and it shows them again on collapse. When a different item is
 * picked, it resolves the matching ChannelCategory from the pair, stores it on the activity and
 * tells the view model. It also sets needsScroll so the next channel list moves the guide to the
 * first row.
 */
package app.tvguide.controller;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.catalog.ChannelCategory;
import app.ui.selector.SelectorViewItem;

import java.util.List;

public class ChannelSelectorListener implements SelectorView.SelectorListener {

    private final TVGuideActivity activity;
    // second holds the channel categories
    private final Pair pair;

    public ChannelSelectorListener(TVGuideActivity activity, Pair pair) {
        this.activity = activity;
        this.pair = pair;
    }

    @Override
    public void onCollapse() {
        this.activity.binding.tvGuideView.setTopBarVisible(true);

        // also show the other selector again
        this.activity.binding.daySelector.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExpand() {
        this.activity.binding.tvGuideView.setTopBarVisible(false);

        // also hide the other selector while expanded
        this.activity.binding.daySelector.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemSelected(@NonNull SelectorViewItem item) {
        // if there has been a change of item
        if (this.activity.selectedItem == null || !this.activity.selectedItem.equals(item)) {
            // Picking the item that is already selected does nothing, so the view model is not
            // asked to reload the same group.
            this.activity.selectedItem = item;
            // EpgListUpdater reads this flag on the next channel list, selects row 0 with
            // scrolling instead of restoring the old channel, and then clears it.
            this.activity.needsScroll = true;

            String value = item.value;
            // search for the new category
            ChannelCategory selected = null;
            // The pair's second value must be a List of ChannelCategory, or the cast fails here.
            // The first category whose UI name equals the item value wins.
            for (ChannelCategory category : (List<ChannelCategory>) this.pair.second)
                if (category.getUiName().equals(value)) {
                    selected = category;
                    break;
                }

            // When no category name matches, selectedCategory becomes null and null is what the
            // view model receives.
            this.activity.selectedCategory = selected;
            this.activity.viewModel.onChannelGroupSelected(this.activity.selectedCategory);
        }
    }

    @Override
    public void onItemFocused(@NonNull SelectorViewItem item) { }
}
