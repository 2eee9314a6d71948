/*
 * Counts down font requests that share one atomic counter and quits the worker HandlerThread when
 * the last one finishes. Success and failure are handled the same way, so a font that fails still
 * releases the thread.
 */
package app.core;

import android.graphics.Typeface;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.calmetra.vodafonetv.App;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Quits the font loading thread once every pending font was retrieved or failed.
 */
public class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final AtomicInteger pendingCount;
    public final HandlerThread workerThread;

    public FontLoadCallback(App app, AtomicInteger pendingCount, HandlerThread workerThread) {
        this.pendingCount = pendingCount;
        this.workerThread = workerThread;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // Only the call that takes the count from 1 to 0 quits the thread, even when callbacks run
        // concurrently; for a count of 2, the first finish leaves 1 and the second quits.
        if (pendingCount.decrementAndGet() == 0) {
            workerThread.quit();
        }
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface) {
        if (pendingCount.decrementAndGet() == 0) {
            workerThread.quit();
        }
    }
}
