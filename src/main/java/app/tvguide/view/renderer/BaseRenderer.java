package app.tvguide.view.renderer;

import android.graphics.RectF;
import android.os.Handler;

import com.calmetra.tvgrid.ui.TvGuideView;

import app.tvguide.datasource.TvGuideDataSource;
import app.tvguide.view.LayoutParams;

/**
 * Class which represents a base drawer class. It provides the view and bounds,
 * which are required to perform rendering.
 *
 * @param <T> Type of the view
 */
public abstract class BaseRenderer<T extends TvGuideView> {
    // Handler for queued operations
    public Handler handler;

    // Data source for retrieving epg and program data
    public TvGuideDataSource dataSource;

    // Set once the renderer has been created for the view
    public boolean attached;

    // View where the data is attached to
    public T view;

    // Layout parameters for the view
    public LayoutParams layoutParams;

    // Bounds where it is allowed to draw
    public RectF bounds;

    /**
     * The data source and layout params are read from the view once, here. The view must already
     * provide them, and later changes on the view are not seen.
     */
    public BaseRenderer(T view, RectF bounds) {
        this.view = view;
        this.bounds = bounds;
        dataSource = this.view.getTVGuideDataSource();
        layoutParams = this.view.getTVGuideLayoutParams();

        attached = true;
        // new Handler() binds to the current thread's Looper, so renderers must be created on a
        // thread that has one.
        handler = new Handler();
        getClass().getSimpleName();
        bounds.toShortString();
    }

    /**
     * This drops every pending callback and message. The handler is null afterwards, so nothing
     * may be posted to it after release. A second call does nothing more.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    public interface Listener {

    }
}
