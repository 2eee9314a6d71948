package app.core;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.calmetra.vodafonetv.App;

/**
 * Observes for changes in the 'animator_duration_scale' {@link android.provider.Settings} key.
 */
public class AnimatorScaleObserver extends ContentObserver {

    /**
     * App instance.
     */
    public final App app;

    /**
     * Primary constructor.
     *
     * @param app     App instance.
     * @param handler Unused.
     */
    public AnimatorScaleObserver(App app, Handler handler) {
        // With a null handler, onChange runs on the thread that delivers the change rather than on
        // a looper, so the handler argument has no effect.
        super(null);
        this.app = app;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // A missing key reads as 0, so an absent setting sets the static scale to zero.
        App.animatorDurationScale =
                Settings.Global.getFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0);
    }
}
