/*
 * Animates RecyclerView items by scaling: added items grow from zero to SCALE and are pinned there
 * by ScaleUpRunnable, removed items shrink to zero while fading out, and changed items scale back
 * to normal size with ScaleResetRunnable setting exactly 1 at the end. All animations share the
 * accelerate interpolator set in the constructor.
 */
package recycler.scale.animation;

import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

/**
 * Item animator that displays a scale animation on new elements added
 */
public class ScaleItemAnimator extends BaseItemAnimator {
    
    private static final int DURATION = 250;
    private static final int REMOVE_DURATION = 100;
    /**
     * Final size of added items, 1.7 times normal; ScaleUpRunnable writes the same value again
     * when the add animation ends.
     */
    private static final float SCALE = 1.7f;
    
    public ScaleItemAnimator() {
        setInterpolator(new AccelerateInterpolator());
    }
    
    @Override
    public long getAddDuration() {
        return DURATION;
    }
    
    @Override
    public long getRemoveDuration() {
        return REMOVE_DURATION;
    }
    
    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Added items start at zero size so the add animation grows them from nothing.
        holder.itemView.setScaleX(0.0f);
        holder.itemView.setScaleY(0.0f);
    }
    
    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        // The default listener reports the end of the add to the base animator, and the end action
        // then sets the scale to 1.7 explicitly.
        holder.itemView.animate()
                .scaleX(SCALE)
                .scaleY(SCALE)
                .setDuration(DURATION)
                .setInterpolator(getInterpolator())
                .setListener(new DefaultAddAnimatorListener(holder))
                .withEndAction(new ScaleUpRunnable(this, holder))
                .setStartDelay(0)
                .start();
    }
    
    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.animate()
                .alpha(0)
                .scaleX(0)
                .scaleY(0)
                .setDuration(REMOVE_DURATION)
                .setInterpolator(getInterpolator())
                .setListener(new DefaultRemoveAnimatorListener(holder))
                .setStartDelay(0)
                .start();
    }
    
    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // The base change animation runs first and its result is returned unchanged; the new
        // holder is additionally scaled to 1, undoing the enlarged scale left by an add.
        boolean animatingChange = super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        ViewCompat.animate(newHolder.itemView)
                .scaleX(1)
                .scaleY(1)
                .setDuration(getChangeDuration())
                .setInterpolator(getInterpolator())
                .withEndAction(new ScaleResetRunnable(newHolder))
                .start();
        return animatingChange;
    }
}
