package sdk.watermark.glue.callbacks;

import app.watermark.pull.WatermarkListener;

/**
 * The blob listener a watermark hands to its QuickMark view. Its presence turns on the log line
 * for each blob parsed with time checks.
 */
public final class PendingObserver implements WatermarkListener {

    public static final PendingObserver host = new PendingObserver();

    private PendingObserver() {
    }
}
