/*
 * Runnable that smooth-scrolls the held ButtonsRecyclerView's buttons grid to a position fixed at
 * construction, so the scroll can be posted and run later.
 */
package app.programme.rail;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

public final class ButtonsScrollTask implements Runnable {
    public final ButtonsRecyclerView view;
    public final int position;

    public ButtonsScrollTask(ButtonsRecyclerView buttonsRecyclerView, int i) {
        this.view = buttonsRecyclerView;
        this.position = i;
    }

    @Override
    public final void run() {
        ButtonsRecyclerView view = this.view;
        int position = this.position;
        view.buttonsGrid.smoothScrollToPosition(position);
    }
}
