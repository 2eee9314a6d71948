/*
 * On any emitted value, cancels all WorkManager work tagged CtsTokenRefreshJob and then clears the
 * TokenManager's ctsRefreshScheduled flag, keeping it in line with the cancelled work.
 */
package app.access.control;

import androidx.work.WorkManager;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

public final class SessionRefreshObserver implements io.reactivex.functions.Consumer {
    public final TokenManager instance;

    public SessionRefreshObserver(TokenManager tokenManager) {
        this.instance = tokenManager;
    }

    @Override
    public final void accept(Object obj) {
        TokenManager tokenManager = this.instance;
        WorkManager.getInstance(VodafoneTVLibApp.Companion.getAppContext()).cancelAllWorkByTag("CtsTokenRefreshJob");
        tokenManager.ctsRefreshScheduled = false;
    }
}
