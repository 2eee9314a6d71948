/*
 * RecyclerView adapter for a thumbnail strip in which each sprite image holds a row of ten frames,
 * so cell p reads sprite p / 10 and frame p % 10. A full bind clears the cell, sets which icon
 * shows, and, for unlocked cells, starts a Picasso load that prefers a stored stream file over the
 * sprite's remote path. When the bitmap arrives, the holder crops one frame and refreshes
 * visibility, but only if that load is still the holder's current target. Rebinds with string
 * payloads refresh just the icons or just the image.
 */
package app.playback.scrubber;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import app.access.control.NtpClock;
import app.catalog.SpriteImage;
import app.catalog.list.Sprite;
import app.event.VisualScrubberInfo;
import app.image.loading.ImageLoader;
import app.settings.AppUtils2;
import app.settings.ImageCacheManager;
import app.settings.SpriteUrls;
import app.settings.StorageUtils;
import app.ui.binding.IconTextPanelBinding;

import java.io.File;
import java.util.List;

public class ScrubberAdapter extends RecyclerView.Adapter<ScrubberAdapter.ScrubberViewHolder> {

    /**
     * Held from onAttachedToRecyclerView and null until then.
     */
    public RecyclerView recyclerView;

    public ScrubberListener listener;

    /**
     * Holds one entry per sprite, not per cell. Cell positions map to index position / 10.
     */
    public List<Sprite> items;

    /**
     * Read by the LIVE frame offset in bindImage.
     */
    public int visibleCount;
    /**
     * Marks the cell drawn as selected in full binds. Payload rebinds leave selection as it is.
     */
    public int selectedIndex;
    public int pendingIndex = -1;
    /**
     * The highest cell that loads a thumbnail; -1 removes the limit. Every cell still gets its
     * icon visibility.
     */
    public int unlockedLimit;
    /**
     * Returned as is by getItemCount, independent of the size of items. With ten frames per
     * sprite, 5 sprites cover cells 0 to 49.
     */
    public int itemCount;
    /**
     * A scrubberLogic of LIVE switches bindImage to the offset crop. A null value means normal
     * cropping.
     */
    public VisualScrubberInfo playbackInfo;

    /**
     * Maps a cell to its sprite. Cell 23 gives sprite index 2, whose frame 3 the cell shows.
     */
    public final Sprite getItemAt(int position) {
        // each sprite holds ten thumbnails
        int spriteIndex = position / 10;
        return AppUtils2.getOrNull(items, spriteIndex);
    }

    /**
     * Unlike getItemAt, this indexes items directly by sprite, so it takes a sprite index rather
     * than a cell position.
     */
    @Nullable
    public final Sprite getItem(int position) {
        return AppUtils2.getOrNull(items, position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull ScrubberViewHolder holder, int position) {
        int lockedPosition = holder.adapter().unlockedLimit;

        final Sprite item = holder.adapter().getItemAt(position);

        ImageLoader.clear(holder.binding.imageView);
        // Dropping the target makes any load still in flight for this cell's previous position
        // return before it touches the image.
        holder.currentTarget = null;
        // Visibility is set from whatever drawable the view holds after the clear. The load
        // callback sets it again.
        holder.bindVisibility(item);
        // For example, with unlockedLimit 25, cells 0 to 25 load thumbnails and cells from 26 on
        // keep only their icons.
        if (lockedPosition == -1 || position <= lockedPosition) {
            holder.bindImage(item, position, false);
        }

        boolean isSelected = position == holder.adapter().selectedIndex;
        holder.binding.contentLayout.setSelected(isSelected);
    }

    @NonNull
    @Override
    public ScrubberAdapter.ScrubberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_visual_scrubber_item, parent, false);
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // missingId tracks the next required child to look up, so the exception names the first
        // one not found.
        int missingId = R.id.iv_item;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item);
        if (imageView != null) {
            missingId = R.id.iv_locked_item;
            IconTextView firstIcon = (IconTextView) view.findViewById(R.id.iv_locked_item);
            if (firstIcon != null) {
                missingId = R.id.iv_placeholder_item;
                IconTextView secondIcon = (IconTextView) view.findViewById(R.id.iv_placeholder_item);
                if (secondIcon != null) {
                    // The root also serves as the content layout, whose selected state marks the
                    // current cell.
                    IconTextPanelBinding binding = new IconTextPanelBinding((ConstraintLayout) view, contentLayout, imageView, firstIcon, secondIcon);
                    return new ScrubberViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull ScrubberViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the cell gets a full rebind: the base call ends in the two-argument
        // onBindViewHolder above.
        if (AppUtils2.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // String payloads are applied in order, and other types or unknown strings are
            // skipped. Unlike a full bind, the cell is not cleared and its selection is not
            // updated.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    switch ((String) payload) {
                        case "LOCK_PAYLOAD":
                            final Sprite item = getItemAt(position);
                            // Only decides again which of the three views shows, with no new load.
                            holder.bindVisibility(item);
                            break;

                        // Makes the same load as a full bind, but the remote request neither reads
                        // from nor writes to Picasso's memory cache.
                        case "IMAGE_PAYLOAD_NO_CACHE":
                            holder.bindImage(getItemAt(position), position, true);
                            break;

                        case "IMAGE_PAYLOAD":
                            holder.bindImage(getItemAt(position), position, false);
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }

    public class ScrubberViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_INDEX = 0;

        public final IconTextPanelBinding binding;

        /**
         * The load whose result this cell should show; a callback from any other target is stale.
         * The field also holds the target strongly, since Picasso references targets only weakly.
         */
        private Target currentTarget;

        public ScrubberViewHolder(@NonNull IconTextPanelBinding b) {
            super(b.rootView);
            binding = b;
        }

        /**
         * Returns without loading when the sprite is null or when no usable source is found.
         */
        public final void bindImage(@Nullable Sprite sprite, int position, boolean ignoreCache) {
            if (sprite == null) {
                return;
            }

            RequestCreator imageRequest = null;

            SpriteImage image = sprite.sprite;
            int maxAttempts = image.maxAttempts;
            // maxAttempts caps which frames of this sprite load. A value of 10 allows all of them.
            // Otherwise the offset position - index * 10 must be at most maxAttempts, so index 3
            // with maxAttempts 4 allows cell 34 but not 35.
            boolean processSprite = maxAttempts == 10
                    || position - (image.index * 10) <= maxAttempts;
            if (processSprite) {
                String imageId = image.spriteId;
                // A stored stream file takes priority over the remote path. An empty spriteId
                // skips the file lookup.
                File streamFile = TextUtils.isEmpty(imageId) ? null : StorageUtils.getStreamFile(imageId);
                if (streamFile != null) {
                    imageRequest = ImageCacheManager
                            .getInstance()
                            .createPicasso()
                            .load(streamFile);
                    imageRequest.noPlaceholder();
                } else {
                    String spritePath = sprite.spritePath;
                    if (!TextUtils.isEmpty(spritePath)) {
                        imageRequest = ImageCacheManager
                                .getInstance()
                                .createPicasso()
                                .load(spritePath);
                        imageRequest.noPlaceholder();
                        // ignoreCache applies only to the remote path. A file load keeps the
                        // default memory policy.
                        if (ignoreCache) {
                            imageRequest.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                        }
                    }
                }
            }

            if (imageRequest == null) {
                return;
            }

            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Runs before the stale check, so even a superseded load refreshes an existing
                    // cache entry. A path not already cached is not added.
                    if (ignoreCache && ImageCacheManager.getInstance().isCached(sprite.spritePath)) {
                        ImageCacheManager.getInstance().cacheBitmap(sprite.spritePath, bitmap);
                    }

                    // Stale result: the cell was rebound, or a newer load started, so this bitmap
                    // must not be shown here.
                    if (currentTarget != this) {
                        return;
                    }

                    ScrubberAdapter adapter = ScrubberViewHolder.this.adapter();
                    VisualScrubberInfo info = adapter.playbackInfo;
                    boolean auxiliary = info != null
                            && "LIVE".equals(info.scrubberLogic);

                    int positionAux = position;
                    // In LIVE mode, while the NTP clock is before the sprite's endOffset, the
                    // frame is counted back from the strip's end. For example, visibleCount 30 and
                    // position 27 give 9 - 3 = 6.
                    if (auxiliary && NtpClock.getState().getCurrentTime() < sprite.sprite.endOffset) {
                        positionAux = 9
                                - (adapter.visibleCount - position);
                    }

                    // cut this position's thumbnail out of the sprite's row of ten
                    int spriteWidth = SpriteUrls.spriteWidth;
                    // For example, cell 23 with spriteWidth 160 crops from x 480. The height is
                    // capped at spriteHeight or the bitmap's own height, whichever is smaller.
                    int left = (positionAux % 10) * spriteWidth;
                    Bitmap thumbnail = null;
                    try {
                        thumbnail = Bitmap.createBitmap(bitmap, left, 0, spriteWidth,
                                Math.min(bitmap.getHeight(), SpriteUrls.spriteHeight));
                    } catch (Exception e) {
                        // frame outside the sprite: the image is left empty
                    }
                    // A failed crop leaves thumbnail null, which clears the image, so
                    // bindVisibility falls through to the placeholder icon.
                    binding.imageView.setImageBitmap(thumbnail);
                    bindVisibility(sprite);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }

                // When a load fails, the cell keeps the icons set at bind time.
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }
            };
            // Stored before into(), because a memory-cache hit can call onBitmapLoaded inside
            // into(), and that call must pass the stale check.
            currentTarget = target;
            imageRequest.into(target);
        }

        /**
         * Shows exactly one of the locked icon, the image and the placeholder icon. The image
         * counts only if the view has a drawable, and a null sprite leaves all three views as they
         * are.
         */
        public final void bindVisibility(@Nullable Sprite sprite) {
            if (sprite != null) {
                if (sprite.isLoaded) {
                    // Locked item
                    binding.firstIcon.setVisibility(View.VISIBLE);
                    binding.imageView.setVisibility(View.INVISIBLE);
                    binding.secondIcon.setVisibility(View.INVISIBLE);
                } else if (binding.imageView.getDrawable() != null) {
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.firstIcon.setVisibility(View.INVISIBLE);
                    binding.secondIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.secondIcon.setVisibility(View.VISIBLE);
                    binding.firstIcon.setVisibility(View.INVISIBLE);
                    binding.imageView.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Gives the outer adapter for use inside the anonymous Target, where this refers to the
         * target.
         */
        final ScrubberAdapter adapter() {
            return ScrubberAdapter.this;
        }
    }
}
