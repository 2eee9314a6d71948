// Stand-in for Firebase Crashlytics, which is not served here.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the breadcrumbs and non-fatal exceptions the app records, in memory and in order.
 */
public class FirebaseCrashlytics {

    private static final int MAX_ENTRIES = 256;

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        add(logs, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            add(exceptions, throwable);
        }
    }

    private static <T> void add(List<T> list, T entry) {
        if (list.size() == MAX_ENTRIES) {
            list.remove(0);
        }
        list.add(entry);
    }
}
