/*
 * Click handler that stores an activity, an app config, two entry point strings, a launch code and
 * a callback at construction. On each click it passes them unchanged to Navigator.runLoader, which
 * runs a DeeplinkLauncher.
 */
package app.launch;

import android.view.View;

import com.calmetra.vodafonetv.view.NotificationActivity;

import app.catalog.AppConfig;
import app.presenter.view.ActionClickListener;
import app.presenter.view.ClickCallback;
import app.presenter.view.LifecycleCallbacks;

/**
 * Alternative notification click listener.
 */
public class NotificationOpenAltClickListener extends ActionClickListener {
    public final NotificationActivity activity;
    public final AppConfig source;
    public final String latestEntryPoint;
    public final int intentExtraLaunchCode;
    public final String longPressEntryPoint;
    public final ClickCallback listener;

    /**
     * The first source argument goes to ActionClickListener, while the config arrives as appCfg
     * and is kept in the field that is also named source.
     */
    public NotificationOpenAltClickListener(LifecycleCallbacks source, boolean isEnabled,
                                            NotificationActivity activity, AppConfig appCfg,
                                            String latestEntryPoint, int intentExtraLaunchCode,
                                            String longPressEntryPoint, ClickCallback listener) {
        super(source, isEnabled);

        this.activity = activity;
        this.source = appCfg;
        this.latestEntryPoint = latestEntryPoint;
        this.intentExtraLaunchCode = intentExtraLaunchCode;
        this.longPressEntryPoint = longPressEntryPoint;
        this.listener = listener;
    }

    @Override
    public void handleClick(View view) {
        // runLoader does nothing when activity or source is null, so such a listener ignores its
        // clicks.
        Navigator.runLoader(activity, source, latestEntryPoint, intentExtraLaunchCode,
                longPressEntryPoint, listener);
    }
}
