/*
 * Turns a pick in the day selector into a time jump of whole days in the guide. It compares the
 * picked day's position in the selector with the day of the grid's selected block, assuming four
 * blocks per day. It then asks the view model to move forward or backward by the difference in
 * 24-hour steps. Expanding this selector hides the channel selector and the top bar, and
 * collapsing shows them again.
 */
package app.tvguide.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.ui.selector.SelectorViewItem;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DaySelectorListener implements SelectorView.SelectorListener {

    private final TVGuideActivity activity;

    public DaySelectorListener(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollapse() {
        this.activity.binding.tvGuideView.setTopBarVisible(true);

        // also show the other selector again
        this.activity.binding.channelSelector.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExpand() {
        this.activity.binding.tvGuideView.setTopBarVisible(false);

        // also hide the other selector while expanded
        this.activity.binding.channelSelector.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemSelected(@NonNull SelectorViewItem item) {
        // This is the picked item's position in daySelector's items, or -1 if it is absent.
        int itemIndex = this.activity.binding.daySelector.adapter.items.indexOf(item);
        int indexPathIndex = this.activity.binding.tvGuideView.getSelectedIndexPath().blockIndex;
        // Throws NullPointerException if the activity has no page cache yet, before any time
        // request is made.
        Objects.requireNonNull(this.activity.pageCache);
        // four blocks per day
        int index = indexPathIndex / 4;

        // No request is made when the picked day already matches the selected block's day.
        if (itemIndex != index) {
            // Example: blockIndex 9 gives index 2. Picking item 0 gives a difference of 2, so
            // requestForwardTime(172800). Picking item 3 gives -1, so requestBackwardTime(86400).
            // An absent item (-1) gives index + 1 and always goes forward.
            int difference = index - itemIndex;
            if (difference > 0) {
                this.activity.viewModel.requestForwardTime(TimeUnit.HOURS.toSeconds(difference * 24L));
            } else {
                this.activity.viewModel.requestBackwardTime(TimeUnit.HOURS.toSeconds(-difference * 24L));
            }
        }
    }

    @Override
    public void onItemFocused(@NonNull SelectorViewItem item) {
        // ignore
    }
}
