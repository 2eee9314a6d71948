/*
 * After the superclass stores the token, schedules a single background renewal job when the
 * configuration property "AuthNToken-neverExceed" is non-empty. The delay is the number of seconds
 * that DateTimeUtils.getPeriodSeconds returns for that value, converted to milliseconds, plus
 * 1000.
 */
package app.parental.settings;

import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.jobs.AuthNTokenRenewalJob;

import app.access.control.TokenManager;
import app.config.AppConfig;
import app.settings.DateTimeUtils;
import household.DrmInfo;

import java.util.concurrent.TimeUnit;

/**
 *	Manages AuthNToken renewal scheduling.
 */
public class AuthNTokenRenewalScheduler extends TokenManager {

    @Override
    public void saveSspToken(DrmInfo drmInfo) {
        super.saveSspToken(drmInfo);

        // An empty or missing property schedules nothing and leaves any earlier job in place.
        String neverExceed = AppConfig.getProperties().getProperty("AuthNToken-neverExceed");
        if (!TextUtils.isEmpty(neverExceed)) {
            // schedule renewal one second after the never-exceed period
            long neverExceedMillis = DateTimeUtils.getPeriodSeconds(neverExceed) * 1000 + 1000;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.toSeconds(neverExceedMillis);
            // Cancelling by tag before enqueueing means each save replaces the pending renewal
            // instead of adding another.
            WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("AuthNTokenRenewalJob");
            // For example, a period of 3600 seconds gives a delay of 3,601,000 ms. The job runs
            // only when a network connection is present.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AuthNTokenRenewalJob.class)
                    .addTag("AuthNTokenRenewalJob")
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInitialDelay(neverExceedMillis, unit)
                    .build();
            WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(request);
        }
    }
}
