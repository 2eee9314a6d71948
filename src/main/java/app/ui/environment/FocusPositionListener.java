package app.ui.environment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link View.OnFocusChangeListener} implementation that updates
 * the selected position in {@link EnvironmentSelectorAdapter} whenever
 * an {@link app.catalog.BackendEnvironment} item gains focus.
 *
 * <p>This ensures the adapter always reflects the currently focused
 * (or selected) environment item in the UI.
 *
 * @see EnvironmentSelectorAdapter
 * @see app.catalog.BackendEnvironment
 */
public final class FocusPositionListener implements View.OnFocusChangeListener {

    public final EnvironmentSelectorAdapter adapter;
    /**
     * The holder is kept instead of a fixed index, so the position is read when focus arrives and
     * follows recycling and moves.
     */
    public final EnvironmentSelectorAdapter.EnvironmentViewHolder holder;

    /**
     * Constructs a new {@code FocusPositionListener}.
     *
     * @param adapter The parent adapter.
     * @param holder  The environment view holder.
     */
    public FocusPositionListener(EnvironmentSelectorAdapter adapter, EnvironmentSelectorAdapter.EnvironmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Called when the focus state of the view associated with
     * this environment item changes.
     *
     * <p>If the view gains focus, this listener updates the
     * {@link EnvironmentSelectorAdapter} to track the new focused
     * position.
     *
     * @param v        The view whose focus state changed.
     * @param hasFocus The new focus state (true if gained, false if lost).
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RecyclerView.ViewHolder viewHolder = holder;
        if (hasFocus) {
            // Layout position is the holder's place in the last completed layout and can differ
            // from the adapter position while updates are pending. Losing focus leaves
            // selectedPosition unchanged, so it keeps the last focused item.
            adapter.selectedPosition = viewHolder.getLayoutPosition();
        }

    }
}
