package app.player.watermark;

import app.watermark.pull.LogSink;
import dorsafen.otv.sdk.watermark.Watermark;

/**
 * Log sink of a watermark's QuickMark view: every line it is given goes to the watermark's message
 * listeners.
 */
public class WatermarkLogger implements LogSink {

    public final Watermark watermark;

    public final Log log = new Log();

    public WatermarkLogger(Watermark watermark) {
        this.watermark = watermark;
    }

    public class Log {
        public void e(String message) {
            watermark.dispatchMessage(message);
        }
    }
}
