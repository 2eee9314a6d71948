package com.calmetra.vodafonetv.lib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivityTest;
import com.vodafone.vtv.atv.es.R;

import app.access.control.NotificationScheduler;
import app.access.control.NtpClock;
import app.catalog.Program;
import app.catalog.Recording;
import app.settings.SettingsUtils;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.StandInServer;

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

    /**
     * The server's notification setting (n.e) is stored when a start selects the country, from the configuration that
     * an earlier start loaded: on the second start, the system runs the recording's notification job once the
     * programme has ended, and the notification bar shows that the recording has completed, with the programme's title;
     * a series' recording with a season and no episode names the season's number.
     */
    @Test
    public void theRecordingJobShowsItsNotificationOnceTheProgrammeHasEnded() throws Exception {
        Host.homeMenu();
        Host.restart();
        Activity home = Host.launch();
        while (!(home instanceof TopLevelMenuActivity)) {
            home = Host.nextScreen(home);
        }
        Host.idle(2000);
        ZalveLixActivity page = ZalveLixActivityTest.laterProgrammePage((TopLevelMenuActivity) home);
        Program programme = (Program) ZalveLixActivityTest.record(page).getRecordingOption().asset.mAsset;
        ZalveLixActivityTest.click(page, ZalveLixActivityTest.record(page));
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue(waitForRecordingJob(jobs));
        for (int i = 0; i < 80 && ZalveLixActivityTest.cancel(page) == null; i++) {
            Host.idle(250);
        }

        // the server's clock (which the job syncs to first) and the app's are moved a minute past the programme's end
        long ended = programme.endDate * 1000L + 60_000L;
        StandInServer.setClockAhead(Duration.ofMillis(ended - System.currentTimeMillis()));
        NtpClock.getState().elapsedBase = SystemClock.elapsedRealtime();
        NtpClock.getState().serverOffset = ended;
        assertTrue(Host.runJob(jobs.getPendingJob(100)));
        NotificationManager bar = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 80 && shadowOf(bar).getAllNotifications().isEmpty(); i++) {
            Host.idle(250);
        }
        assertEquals(1, shadowOf(bar).getAllNotifications().size());
        Notification shown = shadowOf(bar).getAllNotifications().get(0);
        assertEquals(page.getString(R.string.notify_recording_completed_title), shown.extras.getString(Notification.EXTRA_TITLE));
        // its small icon is one of the app's drawables, which the system can load
        assertNotNull(shown.getSmallIcon().loadDrawable(page));
        String text = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.contains(programme.title));

        // a series' recording with a season and no episode: its notification names the season's number
        Recording season = new Recording();
        season.title = "Harbour Lights";
        season.internalId = "harbour-lights-season-4";
        season.seriesId = "3001";
        season.seasonNumber = 4;
        bar.cancelAll();
        NotificationScheduler.showNotification(NotificationScheduler.current, season, NotificationScheduler.NotificationType.Recording, null);
        text = String.valueOf(shadowOf(bar).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(page.getString(R.string.notify_recording_completed_text,
                season.title + " " + page.getString(R.string.programme_information_text_season, 4)), text);
        assertTrue(text, text.contains("4"));
    }

    private static boolean waitForRecordingJob(JobScheduler jobs) {
        for (int i = 0; i < 200 && jobs.getPendingJob(100) == null; i++) {
            Host.idle(100);
        }
        return jobs.getPendingJob(100) != null;
    }
}
