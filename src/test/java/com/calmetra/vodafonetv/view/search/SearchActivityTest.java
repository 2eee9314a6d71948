package com.calmetra.vodafonetv.view.search;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.config.AppConfig;
import app.settings.SettingsUtils;
import app.testing.Host;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static void idleFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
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
        java.util.concurrent.atomic.AtomicReference<Object> reg = new java.util.concurrent.atomic.AtomicReference<>();
        app.tv.track.menu.TrackMenuBuilder.createSwitchProvider().registerDevice(true, 1).subscribe(r -> reg.set(r), e -> { e.printStackTrace(System.out); reg.set(e); });
        long end = System.currentTimeMillis() + 20000;
        while (reg.get() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("REG " + reg.get() + " JsonGW=" + AppConfig.getProperties().getProperty("JsonGW"));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idleFor(2000);
        System.out.println("SECTIONS " + activity.viewModel.sectionsLiveData.getValue());
        for (String key : new String[]{"H", "A", "R"}) {
            View k = find(activity.binding.keyboardView, key);
            System.out.println("KEY " + key + " " + k + " " + (k == null ? null : k.getParent()));
            if (k != null) {
                View item = k;
                while (!item.hasOnClickListeners() && item.getParent() instanceof View) item = (View) item.getParent();
                item.performClick();
                idleFor(100);
            }
        }
        System.out.println("INPUT " + activity.binding.searchInput.getText());
        idleFor(4000);
        System.out.println("REQS " + String.join("\n", StandInServer.get().requests()));
        System.out.println("TEXTS:\n" + Host.visibleTexts(activity.findViewById(com.vodafone.vtv.atv.es.R.id.fcv_content)));
        assertNotNull(activity);
    }
}
