package keyboard.focus;

/**
 * A runnable task that clears the focus state of a keyboard key item.
 * <p>
 * This task defers the update using {@link android.view.View#post(Runnable)} to ensure it is executed
 * after the current focus change has completed. When executed, it informs the
 * {@link KeyboardAdapter} to refresh the item at the specified position with the {@code "FOCUS"} payload.
 *
 * @see FocusRefreshTask
 * @see KeyboardAdapter
 */
public final class FocusClearTask implements Runnable {

    public final KeyboardAdapter adapter;
    /**
     * This is the focusedPosition recorded before the loss, not the losing view's tag, so it names
     * the key last reported as focused.
     */
    public final int position;

    /**
     * Constructs a new FocusClearTask.
     *
     * @param adapter the {@link KeyboardAdapter} to notify of item change
     * @param position the position of the item to refresh
     */
    public FocusClearTask(KeyboardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Called when the task is executed. Notifies the adapter to refresh the item
     * with the {@code "FOCUS"} payload.
     */
    @Override
    public final void run() {
        // focusedPosition is already cleared, so this rebind draws the key without its focused
        // appearance.
        adapter.notifyItemChanged(position, "FOCUS");
    }
}
