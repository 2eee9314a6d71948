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
    public final Point[] logoPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionM);
    public final Point[] badgePoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionP);
    /**
     * Index 0 is the unselected paint and index 1 the selected one. centeredPaints and logoPaints
     * follow the same order.
     */
    public final TextPaint[] namePaints = new TextPaint[2];
    public final TextPaint[] centeredPaints = new TextPaint[2];
    public final Paint[] logoPaints = new Paint[2];
    public final SparseArrayCompat<LogoTarget> logoTargets = new SparseArrayCompat<>(1);

    // Disposed on finalize, if set
    @Nullable
    public Disposable loadSubscription = null;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public ChannelDraw[] channels = null;

    public boolean enabled = true;

    public final Subject<ValueHolder<Void>> logoSubject = PublishSubject.<ValueHolder<Void>>create().toSerialized();
    public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * Load state for one channel logo. Both completion callbacks clear isLoading and request a
     * redraw, so the view repaints with the new result.
     */
    public class LogoTarget implements Target {
        public boolean isLoading;
        @Nullable public String url;
        @Nullable public Bitmap bitmap;
        public int position;

        @Override public void onPrepareLoad(Drawable cachedImage) {}

        /**
         * A failed load clears the bitmap, so a logo from an earlier URL is not drawn.
         */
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
        // The view's layout params must be a TvGuideLayoutParams, or these casts throw
        // ClassCastException.
        super(view, ((TvGuideLayoutParams)view.getTVGuideLayoutParams()).channelBounds);
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;

        namePaints[0] = JsonFieldReader.createTextPaint(params.regularFont,
                params.channelNameTextSize,
                params.channelNameTextColor,
                Paint.Align.LEFT);

        namePaints[1] = JsonFieldReader.createTextPaint(params.boldFont,
                params.channelNameTextSize,
                params.channelNameTextColorSelected,
                Paint.Align.LEFT);

        centeredPaints[0] = JsonFieldReader.createTextPaint(params.regularFont,
                params.channelNumberTextSize,
                params.channelNumberTextColor,
                Paint.Align.CENTER);

        centeredPaints[1] = JsonFieldReader.createTextPaint(params.boldFont,
                params.channelNumberTextSize,
                params.channelNumberTextColorSelected,
                Paint.Align.CENTER);

        logoPaints[0] = JsonFieldReader.createPaint(params.channelBackgroundColor);
        logoPaints[1] = JsonFieldReader.createPaint(params.channelBackgroundColorSelected);

        disposables.add(logoSubject
                .map(new ChannelRowMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelsLoadedConsumer(this)));
    }

    /**
     * Returns null while no channels are set or when the index is out of range, so callers can
     * pass any index.
     */
    @Nullable @Override public ChannelDraw getChannelDraw(int i) {
        return channels != null && i >= 0 && i < channels.length ? channels[i] : null;
    }

    @Override public int getChannelCount() {
        // Reports zero channels until the channels array is set.
        return channels == null ? 0 : channels.length;
    }

    @SuppressWarnings("unused")
    public static class ValueHolder<T> {
        @Nullable public final T value;
        public ValueHolder() { value = null; }
        public ValueHolder(T value) { this.value = value; }
    }

    /**
     * loadSubscription may still be null here, so it is checked before it is disposed.
     */
    @Override public void finalize() throws Throwable {
        super.finalize();

        if (loadSubscription != null) {
            loadSubscription.dispose();
        }

        disposables.clear();
    }
}
