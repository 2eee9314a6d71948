package app.core;

import android.app.Application;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.App;

/**
 * Preloads the app fonts through the given callback and handler.
 */
public final class FontLoader implements Runnable {

    /**
     * App instance.
     */
    public final App app;

    /**
     * Font loading callback.
     */
    public final ResourcesCompat.FontCallback fontCallback;

    /**
     * Handler the font callback is run on.
     */
    public final Handler handler;

    /**
     * Constructor.
     *
     * @param app          App instance.
     * @param fontCallback Font loading callback.
     * @param handler      Handler the font callback is run on.
     */
    public FontLoader(App app, ResourcesCompat.FontCallback fontCallback, Handler handler) {
        this.app = app;
        this.fontCallback = fontCallback;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Each of the four requests reports once through fontCallback on handler. A counting
        // callback therefore needs one pending count per request, so adding or removing a font
        // here must change that count too.
        ResourcesCompat.getFont(app.getApplicationContext(), R.font.vodafone_rg, fontCallback, handler);
        ResourcesCompat.getFont(app.getApplicationContext(), R.font.vodafone_rg_bd, fontCallback, handler);
        ResourcesCompat.getFont(app.getApplicationContext(), R.font.vodafone_lt, fontCallback, handler);
        ResourcesCompat.getFont(app.getApplicationContext(), R.font.vodacons, fontCallback, handler);
    }
}
