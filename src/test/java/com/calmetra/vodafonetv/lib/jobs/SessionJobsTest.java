package com.calmetra.vodafonetv.lib.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import app.access.control.TokenManager;
import app.testing.Host;
import standin.StandInServer;

/** The session and token jobs as a signed-in app schedules them, run by WorkManager when they are due. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /** The device is online: its network has internet access that the system has validated (the jobs' constraint). */
    @Before
    public void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** A start more than six hours after the sign-in finds the session due and renews it before anything else. */
    @Test
    public void startAfterTheRefreshIntervalRenewsTheSessionTokens() {
        Host.signedIn();
        String refreshToken = TokenManager.getInstance().getRefreshToken();
        assertNotNull(refreshToken);

        // Six hours later by the device's clock and by the time server's.
        ShadowSystemClock.advanceBy(Duration.ofHours(6).plusMinutes(1));
        StandInServer.setClockAhead(Duration.ofHours(6).plusMinutes(1));
        Host.restart();
        Host.launch();
        for (int i = 0; i < 200 && refreshToken.equals(TokenManager.getInstance().getRefreshToken()); i++) {
            Host.idle(100);
        }
        assertTrue(StandInServer.get().requests().stream().anyMatch(path -> path.endsWith("?m=RefreshAccessToken")));
        assertNotEquals(refreshToken, TokenManager.getInstance().getRefreshToken());
    }

    /**
     * The stored tokens of a sign-in schedule the CTS token refresh; when it is due it reloads the audiences (none are
     * stored for this household, so no token request goes out) and, only after a load without error, re-arms itself.
     */
    @Test
    public void signInSchedulesTheCtsTokenRefreshWhichReloadsAndRearmsWhenDue() throws Exception {
        Host.signedIn();
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> refreshes = workManager.getWorkInfosByTag(CtsTokenRefreshJob.TAG).get();
        assertEquals(1, refreshes.size());
        assertEquals(WorkInfo.State.ENQUEUED, refreshes.get(0).getState());

        UUID ran = refreshes.get(0).getId();
        Host.runScheduledWork(ran);
        // The run replaces itself (unique work) with the next refresh, 300 s on.
        for (int i = 0; i < 100 && !rearmed(workManager, ran); i++) {
            Host.idle(100);
        }
        assertTrue(rearmed(workManager, ran));
    }

    private static boolean rearmed(WorkManager workManager, UUID ran) throws Exception {
        return workManager.getWorkInfosByTag(CtsTokenRefreshJob.TAG).get().stream()
                .anyMatch(work -> !work.getId().equals(ran) && work.getState() == WorkInfo.State.ENQUEUED);
    }

    /**
     * The live channel's SSP token schedules its renewal a day ahead; once the user has left, the due jobs run as the
     * system runs them (the session refresh first) and the renewal job fetches and stores a fresh token.
     */
    @Test
    public void sspTokenRenewalJobStoresAFreshTokenWhenDue() throws Exception {
        Activity live = Host.nextScreen(Host.signedIn());
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> renewals = workManager.getWorkInfosByTag("AuthNTokenRenewalJob").get();
        for (int i = 0; i < 200 && renewals.isEmpty(); i++, renewals = workManager.getWorkInfosByTag("AuthNTokenRenewalJob").get()) {
            Host.idle(100);
        }
        assertEquals(1, renewals.size());
        assertNotNull(TokenManager.getInstance().getSspToken());
        live.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(live);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(live);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(live);
        Host.idle(1000);

        ShadowSystemClock.advanceBy(Duration.ofDays(1).plusSeconds(2));
        String refreshToken = TokenManager.getInstance().getRefreshToken();
        Host.runScheduledWork(workManager.getWorkInfosByTag("KalturaSessionRefreshJob").get().stream()
                .filter(work -> work.getState() == WorkInfo.State.ENQUEUED).findFirst().orElseThrow().getId());
        for (int i = 0; i < 100 && refreshToken.equals(TokenManager.getInstance().getRefreshToken()); i++) {
            Host.idle(100);
        }
        Host.runScheduledWork(renewals.get(0).getId());
        for (int i = 0; i < 100 && workManager.getWorkInfosByTag("AuthNTokenRenewalJob").get().size() < 2; i++) {
            Host.idle(100);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(renewals.get(0).getId()).get().getState());
        assertNotNull(TokenManager.getInstance().getSspToken());
        assertTrue(workManager.getWorkInfosByTag("AuthNTokenRenewalJob").get().stream()
                .anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED));
    }
}
