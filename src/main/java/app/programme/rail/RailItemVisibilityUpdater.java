package app.programme.rail;

import android.view.View;

import app.programme.button.ZalveLixButton;

/**
 * Sets a button's indicator visibility, where 8 is View.GONE and 0 is View.VISIBLE. The button
 * state is read when the runnable runs, not when it is posted.
 */
public final class RailItemVisibilityUpdater implements Runnable {
    public final ButtonsAdapter.ButtonViewHolder holder;
    public final ZalveLixButton button;

    public RailItemVisibilityUpdater(ButtonsAdapter.ButtonViewHolder buttonViewHolder, ZalveLixButton zalveLixButton) {
        this.holder = buttonViewHolder;
        this.button = zalveLixButton;
    }

    @Override
    public final void run() {
        ButtonsAdapter.ButtonViewHolder holder = this.holder;
        ZalveLixButton button = this.button;
        // Indicator is shown only when enabled on the adapter and the button is in mode 1 or selected
        holder.binding.indicator.setVisibility(!holder.getAdapter().enabled || button.getMode() != 1 && !button.isSelected() ? View.GONE : View.VISIBLE);
    }
}
