package com.calmetra.vodafonetv.view.ftu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;
import app.ftu.LoginFragment;
import app.launch.Navigator;
import app.settings.SettingsUtils;
import app.testing.Host;
import app.tv.track.menu.TrackMenuBuilder;

@RunWith(RobolectricTestRunner.class)
public class FTUActivityTest {

    static void idleFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static String dump(Object v) throws Exception {
        if (v == null) return "null";
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName()).append("{");
        for (Class<?> c = v.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object x = f.get(v);
                b.append(f.getName()).append("=").append(x instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) x) : String.valueOf(x)).append(", ");
            }
        return b.append("}").toString();
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR"); e.printStackTrace(System.out); });
        String base = Host.freshStandIn();
        System.out.println("standin " + base);
        Thread t = new Thread(() -> { try { VodafoneTVLibApp.startWithEnvironment(SettingsUtils.listConfigFiles().get(0)); } catch (Throwable e) { e.printStackTrace(System.out); } });
        t.start();
        while (t.isAlive()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        for (java.util.Properties p : new java.util.Properties[]{SettingsUtils.config, AppConfig.getProperties()}) {
            p.setProperty("NextDMSHop", base + "/dms/getconfig");
        }
        app.access.control.AppConfigProvider.getInstance().setDeviceId("standin-tv-0001");
        System.out.println("UDID " + SettingsUtils.getConfigValue("kaltura.sdk.udid.tv.default") + " " + VodafoneTVLibApp.formFactor + " " + SettingsUtils.getConfigValue("k.s.d.r.p"));
        System.out.println("READY " + VodafoneTVLibApp.isReady() + " " + VodafoneTVLibApp.isInitialized());
        AtomicReference<Object> reg = new AtomicReference<>();
        TrackMenuBuilder.createSwitchProvider().registerDevice(true, 1).subscribe(r -> reg.set(r), e -> { e.printStackTrace(System.out); reg.set(e); });
        long end = System.currentTimeMillis() + 20000;
        while (reg.get() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("REG " + reg.get() + " JsonGW=" + AppConfig.getProperties().getProperty("JsonGW") + " VtvApi=" + AppConfig.getProperties().getProperty("VtvApiJsonGW"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FTUActivity.class)
                .putExtra("ARG_STEPS", new ArrayList<>(Navigator.createOnboardingSteps()))
                .putExtra("ARG_FTU_VIDEO_AVAILABLE", false);
        ActivityController<FTUActivity> c = Robolectric.buildActivity(FTUActivity.class, intent).setup();
        FTUActivity a = c.get();
        idleFor(500);
        System.out.println("TEXTS1 " + Host.visibleTexts(a.getWindow().getDecorView()));
        a.findViewById(com.vodafone.vtv.atv.es.R.id.btn_sign_in).performClick();
        idleFor(1000);
        LoginFragment login = (LoginFragment) a.getSupportFragmentManager().findFragmentById(a.binding.fragmentContainer.getId());
        System.out.println("TEXTS2 " + Host.visibleTexts(a.getWindow().getDecorView()));
        login.binding.secondInput.setText("anna@household.test");
        login.binding.firstButton.performClick();
        idleFor(1000);
        login.binding.firstInput.setText("harbour-42");
        login.binding.firstButton.performClick();
        Intent next = null;
        end = System.currentTimeMillis() + 20000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
            Thread.sleep(100);
        }
        System.out.println("TEXTS3 " + Host.visibleTexts(a.getWindow().getDecorView()));
        for (String f : new String[]{"introState","consentState2","privacyState","householdState","configState","loadingFlag","gdprState","errorMessage","finishedFlag"}) {
            Object ld = a.viewModel.getClass().getField(f).get(a.viewModel);
            Object v = ((androidx.lifecycle.LiveData<?>) ld).getValue();
            System.out.println("LD " + f + " = " + dump(v));
        }
        AtomicReference<Object> acc = new AtomicReference<>();
        app.catalog.sync.SessionRepository sr = TrackMenuBuilder.createKidsProvider();
        sr.getChannelsByIds(java.util.Arrays.asList(700101, 700100, 700102)).subscribe(r -> acc.set(r), e -> { e.printStackTrace(System.out); acc.set(e); });
        end = System.currentTimeMillis() + 15000;
        while (acc.get() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("ACC " + dump(acc.get()));
        System.out.println("REQS " + String.join("\n", standin.StandInServer.get().requests()));
        System.out.println("NEXT " + next + " " + (next != null ? next.getExtras() : null));
    }
}
