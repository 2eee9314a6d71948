package com.calmetra.vodafonetv.lib.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.List;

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

    /** The stored tokens of a sign-in schedule the CTS token refresh, which WorkManager holds until it is due. */
    @Test
    public void signInSchedulesTheCtsTokenRefresh() throws Exception {
        Host.signedIn();
        List<WorkInfo> refreshes = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(CtsTokenRefreshJob.TAG).get();
        assertEquals(1, refreshes.size());
        assertEquals(WorkInfo.State.ENQUEUED, refreshes.get(0).getState());
    }
}
