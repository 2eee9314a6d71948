/*
 * Checks the channel price renewal from two sides. The first test loads the environment,
 * subscribes to the channel refresh subject and schedules the renewal 1000 ms ahead. It then pumps
 * the main looper until one refresh is published or 20 s pass. The second test starts the app to
 * its home menu and finds the enqueued renewal. It matches that renewal to the JobScheduler job
 * carrying its id, compares the job's delay with the configured validity, and runs it.
 */
package com.calmetra.vodafonetv.lib.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.SeriesRecordingsTracker;
import app.config.AppConfig;
import app.events.AppEvents;
import app.remote.response.guide.ChannelFilterResponse;
import app.settings.SettingsUtils;
import app.testing.Host;

import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel price renewal as the tracker schedules it: WorkManager runs the job, which puts the price refresh on
 * the request queue; the queue runs it and the refresh is published.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewChannelPricesTest {

    @Test
    public void renewalJobQueuesThePriceRefreshWhichPublishesTheChannels() throws Exception {
        Host.freshStandIn();
        Thread env = new Thread(() -> VodafoneTVLibApp.instance.loadEnvironment(SettingsUtils.listConfigFiles().get(0)));
        env.start();
        env.join(20000);
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // Items may be added from the subject's thread while the test thread reads the list.
        List<ChannelFilterResponse> refreshed = new CopyOnWriteArrayList<>();
        Disposable subscription = AppEvents.refreshChannelsSubject.subscribe(refreshed::add);
        try {
            SeriesRecordingsTracker.getInstance().scheduleChannelPricesRenewal(1000L);
            for (long end = System.currentTimeMillis() + 20000; refreshed.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            List<WorkInfo> jobs = workManager.getWorkInfosByTag("RenewChannelPricesJob").get();
            // The last info under the tag is taken as the run from this schedule.
            assertEquals(WorkInfo.State.SUCCEEDED, jobs.get(jobs.size() - 1).getState());
            assertEquals(1, refreshed.size());
            assertTrue(refreshed.get(0).channels.isEmpty());
        } finally {
            // Disposing in finally stops this subscription from collecting after the test, even
            // when an assertion fails.
            subscription.dispose();
        }
    }

    /**
     * The start schedules the renewal for when the channels' validity ends (the configuration's maxEntitlementUpdate
     * from now); run as the system runs it once due, the renewal succeeds.
     */
    @Test
    public void startSchedulesTheRenewalForTheEndOfTheChannelsValidity() throws Exception {
        Host.homeMenu();
        // orElseThrow fails the test if the start enqueued no renewal.
        WorkInfo renewal = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("RenewChannelPricesJob")
                .get().stream().filter(info -> info.getState() == WorkInfo.State.ENQUEUED).findFirst().orElseThrow();
        // WorkManager stores the id of the work a job runs in the job's extras under
        // EXTRA_WORK_SPEC_ID, which links the enqueued renewal to its system job.
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .filter(info -> renewal.getId().toString().equals(info.getExtras().getString("EXTRA_WORK_SPEC_ID")))
                .findFirst().orElseThrow();
        // maxEntitlementUpdate is read in seconds. For example, 3600 gives 3 600 000 ms, and the
        // job passes if its minimum latency is within 60 000 ms of that.
        long validity = Long.parseLong(AppConfig.getProperties().getProperty("maxEntitlementUpdate")) * 1000L;
        assertTrue(job.getMinLatencyMillis() + " ms", Math.abs(job.getMinLatencyMillis() - validity) < 60000L);

        Host.runScheduledWork(renewal.getId());
        // Three seconds of idling give the run time to finish before its state is read.
        Host.idle(3000);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfoById(renewal.getId()).get().getState());
    }
}
