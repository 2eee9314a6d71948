/*
 * Schedules the settled refresh 2000 ms ahead and follows it through WorkManager. After 500 ms the
 * job is still enqueued and the recordings section is not yet valid. Once the job finishes, the
 * channel startup, recordings and background sync sections are all valid. The idle helper advances
 * the main looper and then sleeps 100 ms of real time.
 */
package com.calmetra.vodafonetv.lib.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settled refresh as the splash schedules it: WorkManager runs it once its delay has passed. */
@RunWith(RobolectricTestRunner.class)
public class SettledRefreshJobTest {

    @Test
    public void scheduledJobMarksTheSettledSectionsValidAfterItsDelay() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // The background sync data's validity is the TLM cache validity that a configured maintenance window gives.
        SettingsUtils.saveIntPref(AppSettings.MaintenanceSetting.TLM_CACHE_VALIDITY.getId(), 3600);

        SettledRefreshJob.schedule(2000L);
        // 500 ms is well short of the 2000 ms delay, so the job must not have run yet.
        idle(Duration.ofMillis(500));
        assertEquals(WorkInfo.State.ENQUEUED, job(workManager).getState());
        assertFalse(CacheValidity.isValid(CacheSection.RECORDINGS));

        // The loop polls until the job finishes, for 20 s of real time at most. Each round
        // advances the looper 100 ms and waits 150 ms of real time: 100 ms inside idle plus 50 ms
        // here.
        for (long end = System.currentTimeMillis() + 20000; !job(workManager).getState().isFinished()
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle(Duration.ofMillis(100));
        }
        assertEquals(WorkInfo.State.SUCCEEDED, job(workManager).getState());
        assertTrue(CacheValidity.isValid(CacheSection.CHANNELS_STARTUP));
        assertTrue(CacheValidity.isValid(CacheSection.RECORDINGS));
        assertTrue(CacheValidity.isValid(CacheSection.BG_SYNC_DATA));
    }

    private static WorkInfo job(WorkManager workManager) throws Exception {
        List<WorkInfo> infos = workManager.getWorkInfosByTag("SettledRefreshJob").get();
        // The last info under the tag is taken as the newest schedule.
        return infos.get(infos.size() - 1);
    }

    private static void idle(Duration duration) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        Thread.sleep(100);
    }
}
