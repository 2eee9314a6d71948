package com.calmetra.vodafonetv.view.zalvelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.catalog.ContentType2;
import app.catalog.VodAsset;
import app.catalog.list.VodAssetUI;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ZalveLixActivityTest {

    @Test
    public void programmePageShowsItsButtons() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR"); e.printStackTrace(System.out); });
        Host.freshStandIn();
        Thread t = new Thread(() -> { try { com.calmetra.vodafonetv.lib.VodafoneTVLibApp.startWithEnvironment(app.settings.SettingsUtils.listConfigFiles().get(0)); } catch (Throwable e) { e.printStackTrace(System.out); } });
        t.start();
        while (t.isAlive()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("READY " + com.calmetra.vodafonetv.lib.VodafoneTVLibApp.isReady());
        VodAsset movie = new VodAsset(ContentType2.VodMovie);
        movie.id = 2003;
        movie.internalId = "2003";
        movie.title = "Cold Water";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalveLixActivity.class)
                .putExtra("ARG_ASSET", new VodAssetUI(movie, null));
        ActivityController<ZalveLixActivity> controller = Robolectric.buildActivity(ZalveLixActivity.class, intent).setup();
        ZalveLixActivity activity = controller.get();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("TEXTS:\n" + Host.visibleTexts(activity.getWindow().getDecorView()));
        assertTrue(activity.buttonsFragment != null);
    }

    static void dump(android.view.View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
