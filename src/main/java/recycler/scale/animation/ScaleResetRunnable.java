package recycler.scale.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable responsible for resetting the view scale to its original
 */
public final class ScaleResetRunnable implements Runnable {
    
    public final RecyclerView.ViewHolder holder;
    
    public ScaleResetRunnable(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void run() {
        // Sets the natural scale of 1 on both axes, undoing any earlier enlargement or shrink.
        holder.itemView.setScaleX(1f);
        holder.itemView.setScaleY(1f);
    }
}
