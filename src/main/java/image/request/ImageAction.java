/*
 * Holds the state of one image load: the request, cache key, placeholder and error resources, a
 * weakly held target, and cancel and retry flags, leaving delivery of the bitmap or the failure to
 * subclasses. Each target is wrapped in a TargetReference registered on the shared
 * REFERENCE_QUEUE, so once a target is collected its reference lands on that queue, carrying the
 * owning action.
 */
package image.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Represents a request for an image loading.
 */
public abstract class ImageAction<T> {

    public final com.squareup.picasso.Request request;
    public final WeakReference<T> target;
    public final com.squareup.picasso.Request dispatcher;
    public final int errorResId;
    public final int memoryPolicy;
    public final boolean noFade;
    public final String key;
    public final Object tag;
    public boolean cancelled;
    public boolean retryable;
    public final int resourceId;
    public final Drawable placeholder;

    /**
     * Queue the weakly held targets are registered on once collected.
     */
    public static final ReferenceQueue<Object> REFERENCE_QUEUE = new ReferenceQueue<>();

    public ImageAction(com.squareup.picasso.Request request, T target, com.squareup.picasso.Request dispatcher, int resourceId, int errorResId,
                int memoryPolicy, Drawable placeholder, String key, Object tag, boolean noFade) {
        this.request = request;
        // A null target gives a null reference rather than an empty one, and getTarget returns
        // null both then and after the target is collected.
        this.target = target == null ? null : new TargetReference<T>(this, target, REFERENCE_QUEUE);
        this.dispatcher = dispatcher;
        this.resourceId = resourceId;
        this.errorResId = errorResId;
        this.noFade = noFade;
        this.memoryPolicy = memoryPolicy;
        this.placeholder = placeholder;
        this.key = key;
        // With no tag supplied, the action tags itself, so tag is never null.
        this.tag = (tag != null ? tag : this);
    }

    /**
     * Only sets the flag; the method itself stops no work already under way.
     */
    public void cancel() {
        cancelled = true;
    }

    public T getTarget() {
        return target == null ? null : target.get();
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from);
    public abstract void onBitmapFailed(Exception e);

    public static class TargetReference<M> extends WeakReference<M> {
        /**
         * Back-link that lets whoever polls REFERENCE_QUEUE find the action whose target was
         * collected.
         */
        public final ImageAction action;

        public TargetReference(ImageAction action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }
}
