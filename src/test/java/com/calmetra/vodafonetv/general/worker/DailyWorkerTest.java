package com.calmetra.vodafonetv.general.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Host;
import standin.StandInServer;

/** The daily maintenance work as the preload schedules it, run when it is due as the system runs it. */
@RunWith(RobolectricTestRunner.class)
public class DailyWorkerTest {

    /**
     * With a maintenance window in the service configuration, the preload after the sign-in schedules the daily work
     * inside that window; when it is due (inside the window) it enqueues the preload chain again, whose General work
     * checks the stored session, runs and re-arms it.
     */
    @Test
    public void dailyWorkRunsThePreloadChainAgainWhenDue() throws Exception {
        // The run falls inside a window of two hours either side of now, which stays within the day.
        LocalTime now = LocalTime.now();
        if (now.isAfter(LocalTime.of(23, 57))) {
            Thread.sleep(Duration.between(now, LocalTime.MAX).toMillis() + 2000);
            now = LocalTime.now();
        }
        DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm:ss");
        Host.freshStandIn();
        StandInServer.setMaintenanceWindow(now.isBefore(LocalTime.of(2, 0)) ? "00:00:00" : now.minusHours(2).format(time),
                now.isAfter(LocalTime.of(21, 59)) ? "23:59:59" : now.plusHours(2).format(time), Duration.ofHours(6));
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        Host.nextScreen(ftu);
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> daily = works(workManager, PreloadWorkFactory.DAILY);
        for (int i = 0; i < 100 && daily.isEmpty(); i++, daily = works(workManager, PreloadWorkFactory.DAILY)) {
            Host.idle(100);
        }
        assertEquals(1, daily.size());
        assertEquals(WorkInfo.State.ENQUEUED, daily.get(0).getState());
        Set<UUID> earlier = works(workManager, PreloadWorkFactory.GENERAL).stream().map(WorkInfo::getId).collect(Collectors.toSet());

        Host.runScheduledWork(daily.get(0).getId());
        WorkInfo general = null;
        for (int i = 0; i < 200 && (general == null || !general.getState().isFinished()); i++) {
            Host.idle(100);
            general = works(workManager, PreloadWorkFactory.GENERAL).stream().filter(work -> !earlier.contains(work.getId()))
                    .findFirst().orElse(null);
        }
        assertTrue(general != null);
        assertEquals(WorkInfo.State.SUCCEEDED, general.getState());
        // The chain's General work, in the window again, arms the next day's run.
        UUID ran = daily.get(0).getId();
        assertTrue(works(workManager, PreloadWorkFactory.DAILY).stream()
                .anyMatch(work -> !work.getId().equals(ran) && work.getState() == WorkInfo.State.ENQUEUED));
    }

    private static List<WorkInfo> works(WorkManager workManager, String tag) throws Exception {
        return workManager.getWorkInfosByTag(tag).get();
    }
}
