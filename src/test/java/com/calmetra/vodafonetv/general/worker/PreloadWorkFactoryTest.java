/*
 * Enqueues the preload chain that createPreloadWork builds and checks that every worker in it
 * succeeds. The returned pair holds the chain and a map from worker names to their requests. The
 * test waits on the FINAL request, then reads each mapped request, the General worker's output and
 * the stored maintenance time.
 */
package com.calmetra.vodafonetv.general.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.settings.SettingsUtils;
import app.testing.Host;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preload work as the preload screen enqueues it: WorkManager, set up by the App with its
 * MapWorkerFactory, runs General, OnNow, OnDemand, MyTv and Final one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadWorkFactoryTest {

    @Test
    public void preloadChainRunsEachWorkerThroughTheAppsFactory() throws Exception {
        Host.freshStandIn();
        // The environment loads off the test thread and is waited for up to 20 s; a load still
        // running after that is not waited for.
        Thread env = new Thread(() -> VodafoneTVLibApp.instance.loadEnvironment(SettingsUtils.listConfigFiles().get(0)));
        env.start();
        env.join(20000);
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());

        Pair<WorkContinuation, Map<String, OneTimeWorkRequest>> preload = PreloadWorkFactory.createPreloadWork(workManager, true, false);
        preload.first.enqueue();
        WorkInfo last = null;
        // Each round advances the main looper 50 ms and sleeps 50 ms of real time, for 20 s at
        // most, and stops early once the last worker has finished.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            last = workManager.getWorkInfoById(preload.second.get(PreloadWorkFactory.FINAL).getId()).get();
            if (last.getState().isFinished()) {
                break;
            }
        }

        // The map key names the failing worker in the assertion message.
        for (Map.Entry<String, OneTimeWorkRequest> work : preload.second.entrySet()) {
            assertEquals(work.getKey(), WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.getValue().getId()).get().getState());
        }
        WorkInfo general = workManager.getWorkInfoById(preload.second.get(PreloadWorkFactory.GENERAL).getId()).get();
        // -1 is the default, returned when the General worker wrote no progress value.
        assertEquals(10, general.getOutputData().getInt("OUTPUT_PROGRESS", -1));
        assertTrue(SettingsUtils.getLongPref("key_last_full_maintenance_time", -1L) > 0L);
    }
}
