package recyclerview.animation;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface to define the methods to be called when an item is changed.
 */
public interface ItemAnimatorCallback {

    /**
     * Called when an item is added.
     *
     * @param holder     ViewHolder
     * @param animEnd    finish animation
     */
    void animateAdd(final RecyclerView.ViewHolder holder, final ViewPropertyAnimatorListener animEnd);

    /**
     * Called when an item is added.
     *
     * @param holder ViewHolder
     */
    void onAddStarting(RecyclerView.ViewHolder holder);

    /**
     * Called when an item is removed.
     *
     * @param holder     ViewHolder
     * @param animEnd    finish animation
     */
    void animateRemove(final RecyclerView.ViewHolder holder, final ViewPropertyAnimatorListener animEnd);

    /**
     * Called when an item is removed.
     *
     * @param holder ViewHolder
     */
    void onRemoveStarting(RecyclerView.ViewHolder holder);
}
