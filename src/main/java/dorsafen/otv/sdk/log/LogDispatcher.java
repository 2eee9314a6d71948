/*
 * Moves log delivery off the caller's thread: sendLog queues each message on a private
 * HandlerThread, whose handler passes the messages to the provider in send order. release stops
 * that thread, and messages sent after that are not delivered.
 */
package dorsafen.otv.sdk.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class LogDispatcher {

    private IOTVLogProvider mLogProvider;
    private HandlerThread mHandlerThread;
    private LogMessageHandler mMessageHandler;

    public LogDispatcher(@NonNull IOTVLogProvider provider) {
        mLogProvider = provider;
        mHandlerThread = new HandlerThread("LogHandlerThread");
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        mHandlerThread.start();
        mMessageHandler = new LogMessageHandler(mHandlerThread.getLooper());
    }

    public void release() {
        mHandlerThread.quitSafely();
    }

    public void sendLog(String message) {
        Message msg = Message.obtain(mMessageHandler, LogMessageHandler.MESSAGE_SEND_LOG, message);
        mMessageHandler.sendMessage(msg);
    }

    /**
     * Non-static, so handleMessage can reach the enclosing dispatcher's provider; messages with
     * any other what value are ignored.
     */
    public class LogMessageHandler extends Handler {

        public static final int MESSAGE_SEND_LOG = 1;

        public LogMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SEND_LOG:
                    mLogProvider.logMessage((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    }
}
