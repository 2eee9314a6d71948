package com.calmetra.vodafonetv.lib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivityTest;

import app.access.control.NtpClock;
import app.catalog.Program;
import app.settings.SettingsUtils;
import app.testing.Host;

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
     * Recording a later programme from its page schedules its notification job, due at the programme's end; a reboot
     * drops the job and the boot broadcast schedules it again from the stored alarm.
     */
    @Test
    public void bootSchedulesTheRecordingNotificationAgain() {
        ZalveLixActivity page = ZalveLixActivityTest.laterProgrammePage(Host.homeMenu());
        Program programme = (Program) ZalveLixActivityTest.record(page).getRecordingOption().asset.mAsset;
        ZalveLixActivityTest.click(page, ZalveLixActivityTest.record(page));
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue(waitForRecordingJob(jobs));

        Host.idle(1000);
        jobs.cancelAll();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(waitForRecordingJob(jobs));
        JobInfo job = jobs.getPendingJob(100);
        assertEquals("com.calmetra.vodafonetv.lib.service.NotificationJobService", job.getService().getClassName());
        assertTrue(job.getExtras().getString("extra_asset"), job.getExtras().getString("extra_asset").contains(programme.title));
        // due at the programme's end by the server clock, to within the gap the code takes off between the two clocks
        long due = programme.endDate * 1000L - NtpClock.currentTimeMillis();
        assertTrue(job.getMinLatencyMillis() + " ms, due in " + due, Math.abs(job.getMinLatencyMillis() - due) < 300_000L);
    }

    private static boolean waitForRecordingJob(JobScheduler jobs) {
        for (int i = 0; i < 200 && jobs.getPendingJob(100) == null; i++) {
            Host.idle(100);
        }
        return jobs.getPendingJob(100) != null;
    }
}
