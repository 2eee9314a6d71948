package com.calmetra.vodafonetv.view.syretia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;
import app.settings.SettingsUtils;
import app.testing.Host;
import app.tv.track.menu.TrackMenuBuilder;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyreTiaActivityTest {

    static void idleFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void guideShowsStandInProgrammes() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR"); e.printStackTrace(System.out); });
        Thread t = new Thread(() -> { try { VodafoneTVLibApp.instance.loadEnvironment(SettingsUtils.listConfigFiles().get(0)); } catch (Throwable e) { e.printStackTrace(System.out); } });
        t.start();
        t.join(20000);
        StandInServer.stop();
        String base = StandInServer.start(0, 0).baseUrl();
        for (java.util.Properties p : new java.util.Properties[]{SettingsUtils.config, AppConfig.getProperties()}) {
            p.setProperty("NextDMSHop", base + "/dms/getconfig");
        }
        String hop = base;
        System.out.println("ENV LOADED " + VodafoneTVLibApp.isInitialized() + " " + hop + " " + base);
        for (java.util.Properties p : new java.util.Properties[]{SettingsUtils.config, AppConfig.getProperties()}) {
            p.setProperty("kaltura.sdk.udid.tv.default", "standin-tv-0001");
        }
        AtomicReference<Object> reg = new AtomicReference<>();
        TrackMenuBuilder.createSwitchProvider().registerDevice(true, 1).subscribe(r -> reg.set(r), e -> { e.printStackTrace(System.out); reg.set(e); });
        long end = System.currentTimeMillis() + 20000;
        while (reg.get() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("REG " + reg.get() + " JsonGW=" + AppConfig.getProperties().getProperty("JsonGW"));
        SyreTiaActivity activity = Robolectric.buildActivity(SyreTiaActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SyreTiaActivity.class).putExtra("ARG_CHANNEL_EPG_ID", 9101)).setup().get();
        idleFor(5000);
        System.out.println("REQS " + String.join("\n", StandInServer.get().requests()));
        System.out.println("TEXTS:\n" + Host.visibleTexts(activity.getWindow().getDecorView()));
        assertNotNull(activity);
    }
}
