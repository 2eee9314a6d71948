/*
 * Updates the TV guide's channel category selector from a pair holding the selected category and
 * the list of available ones. A missing pair, selection or list clears the selection in both the
 * activity and the view model and hides the selector; otherwise the selection is stored, the list
 * is reordered and shown as selector items, and a ChannelSelectorListener receives the same pair.
 */
package app.tvguide.controller;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.catalog.ChannelCategory;
import app.settings.AppUtils2;
import app.ui.selector.SelectorViewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelSelectorObserver implements Observer {
    public final TVGuideActivity activity;

    public ChannelSelectorObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        final TVGuideActivity activity = this.activity;
        final Pair<ChannelCategory, List<ChannelCategory>> pair = (Pair<ChannelCategory, List<ChannelCategory>>) data;
        if (pair == null || pair.first == null || AppUtils2.isNullOrEmpty(pair.second)) {
            activity.selectedCategory = null;
            activity.viewModel.setSelectedCategory(null);
            // INVISIBLE hides the selector but keeps its layout space.
            activity.binding.channelSelector.setVisibility(View.INVISIBLE);
        } else {
            activity.selectedCategory = pair.first;
            activity.viewModel.setSelectedCategory(pair.first);
            activity.selectedItem = SelectorViewItem.fromValue(pair.first.getUiName());

            SelectorView selectorView = activity.binding.channelSelector;
            List<ChannelCategory> channelCategories = pair.second;
            ChannelCategory.CategoryType headerType = pair.first.getType();

            List<SelectorViewItem> items = new ArrayList<>();
            if (!AppUtils2.isNullOrEmpty(channelCategories)) {
                // Matching is by category type, so the first category of the selected one's type
                // is taken.
                int matching = -1;
                for (int i = 0; i < channelCategories.size(); i++) {
                    if (headerType.equals(channelCategories.get(i).getType())) {
                        matching = i;
                        break;
                    }
                }
                // if channel category is found, rotate the list so the category is at index 1
                if (matching != -1) {
                    // Collections.rotate reorders pair.second in place, the same list the listener
                    // receives. With distance 1 - matching the found entry lands at index 1: in a
                    // list of four with a match at index 3 the distance is -2 and entry 3 moves to
                    // 1; a match at index 0 moves one step forward.
                    Collections.rotate(channelCategories, 1 - matching);
                }
                for (ChannelCategory category : channelCategories) {
                    SelectorViewItem item = SelectorViewItem.fromValue(category.getUiName());
                    items.add(item);
                }
            }
            selectorView.setItems(items, activity.selectedItem, R.string.channel_selector_icon,
                    new ChannelSelectorListener(activity, pair));
            activity.binding.channelSelector.setVisibility(View.VISIBLE);
        }
    }
}
