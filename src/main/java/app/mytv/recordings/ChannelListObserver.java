/*
 * Receives the TV categories for the recordings screen and builds the category selector from them.
 * With no categories the screen is closed. Otherwise the first item is shown right away, and the
 * selector is filled with every item and a listener that reacts to later picks.
 */
package app.mytv.recordings;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;
import app.launch.Navigator;
import app.ui.selector.SelectorViewItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChannelListObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    public ChannelListObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        List<TvCategory> categories = (List) value;
        // A null or empty category list leaves nothing to show, so the user is sent back.
        if (AppUtils2.isListEmpty(categories)) {
            Navigator.goBack(activity);
        } else {
            List<SelectorViewItem> selectorViewItems = new ArrayList<>();
            Iterator<TvCategory> categoryIterator = categories.iterator();

            while(categoryIterator.hasNext()) {
                TvCategory category = categoryIterator.next();
                String categoryName = category.getName();
                // A category with an empty name still takes a slot, as a null entry, so the list
                // keeps one entry per category in the same order.
                SelectorViewItem item = TextUtils.isEmpty(categoryName) ? null : new SelectorViewItem(categoryName, category);
                selectorViewItems.add(item);
            }

            // The first entry becomes both the category shown now and the item marked selected in
            // the selector.
            SelectorViewItem selectedItem = AppUtils2.firstItem(selectorViewItems);
            TvCategory initialCategory = activity.findCategory(selectedItem);
            // The category is shown before setItems runs, so content appears even before the
            // selector is populated.
            activity.showCategory(initialCategory);
            activity.binding.selectorView.setItems(selectorViewItems, selectedItem, R.string.channel_selector_icon, new RecordingsSelectorListener(activity));
        }
    }
}
