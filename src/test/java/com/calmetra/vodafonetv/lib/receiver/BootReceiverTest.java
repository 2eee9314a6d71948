package com.calmetra.vodafonetv.lib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import java.util.List;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.catalog.ContentKind;
import app.catalog.Recording;
import app.catalog.WatchedStatus;
import app.settings.SettingsUtils;
import app.testing.Host;
import kaltura.recording.request.SourcesRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boot broadcast, delivered to the receiver the manifest declares, drops the stored NTP readings. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootCompletedResetsTheStoredNtpReadings() {
        SettingsUtils.saveLongPref("key_ntp_offset", 1500L);
        SettingsUtils.saveLongPref("key_ntp_bg_utc_time", 1700000000000L);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1L, SettingsUtils.getLongPref("key_ntp_offset", 0L));
        assertEquals(-1L, SettingsUtils.getLongPref("key_ntp_bg_utc_time", 0L));
    }

    /**
     * A recording that the recordings sync stored (its result on the bus) gets its notification job, due at its end; a
     * reboot drops the job and the boot broadcast schedules it again from the stored alarm.
     */
    @Test
    public void bootSchedulesTheRecordingNotificationAgain() {
        Host.freshStandIn();
        VodafoneTVLibApp.instance.loadEnvironment("env_config.properties");
        Recording recording = new Recording();
        recording.recordingID = recording.internalId = "4711";
        recording.title = "Harbour Lights";
        recording.recordingSource = ContentKind.SINGLE;
        recording.alreadyWatched = WatchedStatus.NotWatched;
        recording.startDate = System.currentTimeMillis() / 1000L;
        recording.endDate = recording.startDate + 3600L;
        ApiClient.getDataStore().addRecordings(List.of(recording));
        EventDispatcher.post(new SourcesRequest(true));
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue(waitForRecordingJob(jobs));

        jobs.cancelAll();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(waitForRecordingJob(jobs));
        JobInfo job = jobs.getPendingJob(100);
        assertEquals("com.calmetra.vodafonetv.lib.service.NotificationJobService", job.getService().getClassName());
        assertTrue(job.getExtras().getString("extra_asset"), job.getExtras().getString("extra_asset").contains("Harbour Lights"));
        assertTrue(String.valueOf(job.getMinLatencyMillis()), Math.abs(job.getMinLatencyMillis() - 3600_000L) < 60_000L);
    }

    private static boolean waitForRecordingJob(JobScheduler jobs) {
        for (int i = 0; i < 100 && jobs.getPendingJob(100) == null; i++) {
            Host.idle(100);
        }
        return jobs.getPendingJob(100) != null;
    }
}
