package keyboard.focus;

/**
 * A {@link Runnable} task used to refresh a specific key item in the keyboard
 * when it gains focus.
 *
 * <p>Executing this task notifies the {@link KeyboardAdapter} that
 * the item at the given {@code position} has changed. This triggers
 * the adapter to rebind the item and apply focus-specific visuals.
 *
 * <p>This is posted to the message queue from the
 * {@link KeyboardAdapter#onFocusChange(android.view.View, boolean)}
 * callback so that the update runs after the focus change has completed.
 *
 * @see KeyboardAdapter
 */
public final class FocusRefreshTask implements Runnable {

    public final KeyboardAdapter adapter;
    /**
     * Captured when the task is posted. If items change before it runs, it may name a different
     * key.
     */
    public final int position;

    /**
     * Constructs a new {@code FocusRefreshTask}.
     *
     * @param adapter  The keyboard adapter.
     * @param position The layout position of the item to refresh.
     */
    public FocusRefreshTask(KeyboardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Notifies the adapter that the item at {@code position} has changed
     * with a partial {@code "FOCUS"} payload.
     */
    @Override
    public final void run() {
        // The payload still reaches bind(position), since the adapter does not override the
        // payload form of onBindViewHolder. A non-empty payload lets the default item animator
        // reuse the same holder.
        adapter.notifyItemChanged(position, "FOCUS");
    }
}
