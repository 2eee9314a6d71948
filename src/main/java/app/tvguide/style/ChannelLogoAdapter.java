/*
 * Draws the channel column of the TV guide: it builds unselected and selected paint pairs from the
 * guide layout parameters and keeps per-position logo load targets that store the fetched bitmap
 * and ask the view to redraw. Reload requests pushed into reloadRequests pass through
 * ChannelRowMapper on the emitting thread and reach ChannelsLoadedConsumer on the Android main
 * thread. getChannelDraw and getChannelCount read channelDraws and treat a null array as an empty
 * column. The reload subscription lives in disposables, which finalize clears.
 */
package app.tvguide.style;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import app.tvguide.view.draw.ChannelDraw;
import app.tvguide.view.renderer.BaseRenderer;
import app.tvguide.view.renderer.ChannelRenderer;

import app.json.JsonFieldReader;

import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Implementation of {@link ChannelRenderer} for displaying channel logos and names.
 */
public final class ChannelLogoAdapter extends ChannelRenderer<Channel> {

    public BaseRenderer.Listener listener;
    /**
     * Sizes come from RailViewUtils.pickResolution over the M size table, while coloredLogoSize
     * uses the P table.
     */
    public final Point[] logoSize = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionM);
    public final Point[] coloredLogoSize = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionP);
    /**
     * Index 0 is the unselected paint and index 1 the selected one. numberPaints and backgroundPaints
     * follow the same order.
     */
    public final TextPaint[] namePaints = new TextPaint[2];
    public final TextPaint[] numberPaints = new TextPaint[2];
    public final Paint[] backgroundPaints = new Paint[2];
    /**
     * Keyed by int with an initial capacity of one, so the array grows as more positions get a
     * target.
     */
    public final SparseArrayCompat<LogoTarget> logoTargets = new SparseArrayCompat<>(1);

    // Disposed on finalize, if set
    @Nullable
    public Disposable disposable = null;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public ChannelDraw[] channelDraws = null;

    public boolean enabled = true;

    /**
     * toSerialized makes emissions from different threads reach the map stage one at a time.
     */
    public final Subject<ValueHolder<Void>> reloadRequests = PublishSubject.<ValueHolder<Void>>create().toSerialized();
    /**
     * FILTER_BITMAP_FLAG turns on bitmap filtering, which smooths logos drawn at a size other than
     * their own.
     */
    public Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * True from a lineup reload request until its channel draws are in place.
     */
    public boolean loading;

    /**
     * Tracks one logo request: url and isLoading describe the request and bitmap holds the result.
     * Both completion callbacks clear isLoading and ask the view to redraw, so the next frame
     * shows the new state. A failure also drops any earlier bitmap.
     */
    public class LogoTarget implements Target {
        public boolean isLoading;
        @Nullable public String url;
        @Nullable public Bitmap bitmap;
        public int position;

        @Override public void onPrepareLoad(Drawable cachedImage) {}

        @Override public void onBitmapFailed(Exception exception, Drawable cachedImage) {
            isLoading = false;
            bitmap = null;
            view.postRedraw();
            view.postRedraw();
        }

        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            isLoading = false;
            this.bitmap = bitmap;
            view.postRedraw();
        }

        /**
         * Reports only whether a bitmap is present, not the bitmap itself.
         */
        @NonNull @Override public String toString() {
            return "ChannelLogo{" +
                    "isLoading=" + isLoading +
                    ", url='" + url + '\'' +
                    ", bitmap=" + (bitmap!= null) +
                    '}';
        }
    }

    /** Creates the paints from the guide layout parameters. */
    @SuppressWarnings("unchecked")
    public ChannelLogoAdapter(@NonNull ATVTVGuideView view) {
        // The channel column rectangle becomes the renderer bounds, and the base class then
        // exposes the same layout parameters as layoutParams.
        super(view, ((TvGuideLayoutParams)view.getTVGuideLayoutParams()).channelColumnRect);
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;

        // Name paints are left aligned and number paints centred. Each pair uses the regular font
        // at index 0 and the bold font at index 1, with one shared text size.
        namePaints[0] = JsonFieldReader.createTextPaint(params.regularFont,
                params.channelNameTextSize,
                params.channelNameTextColor,
                Paint.Align.LEFT);

        namePaints[1] = JsonFieldReader.createTextPaint(params.boldFont,
                params.channelNameTextSize,
                params.channelNameTextColorSelected,
                Paint.Align.LEFT);

        numberPaints[0] = JsonFieldReader.createTextPaint(params.regularFont,
                params.channelNumberTextSize,
                params.channelNumberTextColor,
                Paint.Align.CENTER);

        numberPaints[1] = JsonFieldReader.createTextPaint(params.boldFont,
                params.channelNumberTextSize,
                params.channelNumberTextColorSelected,
                Paint.Align.CENTER);

        backgroundPaints[0] = JsonFieldReader.createPaint(params.channelBackgroundColor);
        backgroundPaints[1] = JsonFieldReader.createPaint(params.channelBackgroundColorSelected);

        // Reload requests go through ChannelRowMapper on the emitting thread, and the result is
        // handled by ChannelsLoadedConsumer on the main thread.
        disposables.add(reloadRequests
                .map(new ChannelRowMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelsLoadedConsumer(this)));
    }

    /**
     * Returns null while no channelDraws are set or when the index is out of range, so callers can
     * pass any index.
     */
    @Nullable @Override public ChannelDraw getChannelDraw(int i) {
        // For example, with five draws an index of 5 or -1 gives null rather than throwing.
        return channelDraws != null && i >= 0 && i < channelDraws.length ? channelDraws[i] : null;
    }

    @Override public int getChannelCount() {
        // Reports zero channelDraws until the channelDraws array is set.
        return channelDraws == null ? 0 : channelDraws.length;
    }

    /**
     * RxJava 2 rejects null items, so a ValueHolder with no value can carry a bare signal such as
     * a reload request.
     */
    @SuppressWarnings("unused")
    public static class ValueHolder<T> {
        @Nullable public final T value;
        public ValueHolder() { value = null; }
        public ValueHolder(T value) { this.value = value; }
    }

    /**
     * disposable may still be null here, so it is checked before it is disposed.
     */
    @Override public void finalize() throws Throwable {
        super.finalize();

        if (disposable != null) {
            disposable.dispose();
        }

        // clear disposes every held subscription but leaves the container usable, whereas dispose
        // would also refuse later additions.
        disposables.clear();
    }
}
