package app.ui.environment;

import android.view.View;

import app.catalog.BackendEnvironment;

/**
 * A {@link View.OnClickListener} implementation that notifies the
 * {@link EnvironmentSelectorAdapter} when a user selects an {@link BackendEnvironment}
 * option within the Environment Selector RecyclerView.
 *
 * @see EnvironmentSelectorAdapter
 * @see BackendEnvironment
 */
public final class ItemClickListener implements View.OnClickListener {

    public final BackendEnvironment item;
    public final EnvironmentSelectorAdapter adapter;

    /**
     * Constructs a new {@code ItemClickListener}.
     *
     * @param adapter The adapter to notify when the user selects an environment.
     * @param item    The associated {@link BackendEnvironment}.
     */
    public ItemClickListener(EnvironmentSelectorAdapter adapter, BackendEnvironment item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Called when the item is clicked. Marks the item as checked, passes it to the
     * adapter's listener and refreshes the list.
     *
     * @param v The view that received the click event.
     */
    @Override
    public final void onClick(View v) {
        // selectedEnvironment is set before the callback and the rebind, so both the listener and the full
        // refresh from notifyDataSetChanged see this item as checked. Every row is rebound because
        // the previously checked one must redraw too.
        adapter.setSelectedEnvironment(item);
        adapter.getListener().onEnvironmentSelected(item);
        adapter.notifyDataSetChanged();
    }
}
