package recycler.scale.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Runnable that keeps the item view at the enlarged scale once the add animation ends
 */
public final class ScaleUpRunnable implements Runnable {
    
    public final ScaleItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    
    public ScaleUpRunnable(ScaleItemAnimator animator, RecyclerView.ViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }
    
    @Override
    public void run() {
        // Throws NullPointerException when the runnable was built without an animator.
        Objects.requireNonNull(animator);
        // Re-applies the add animation's target of 1.7, so the view stays enlarged after that
        // animation ends.
        holder.itemView.setScaleX(1.7f);
        holder.itemView.setScaleY(1.7f);
    }
}
