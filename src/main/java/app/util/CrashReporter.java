package app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports handled failures to the crash log.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    /**
     * Logs the message, then records the exception against it.
     */
    public static void logException(String message, Exception e) {
        FirebaseCrashlytics.getInstance().log(message);
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
