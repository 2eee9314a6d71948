/*
 * Provides static logging for the SDK: every level method forwards to handleLog with a numeric
 * level and a LogType. handleLog captures the caller's stack frame to prefix the message with
 * method name and line, warns about long tags, and filters by the current level. It then hands the
 * text to the console path, which splits it into pages when long, and to an optional LogDispatcher
 * installed with setLogProvider. Level 0 passes regardless of the configured level and is used by
 * always, e and w; other levels pass when at or below mLogLevel, which starts at INFO.
 */
package dorsafen.otv.sdk;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dorsafen.otv.sdk.log.IOTVLogProvider;
import dorsafen.otv.sdk.log.LogDispatcher;
import dorsafen.otv.sdk.utility.Utils;

/**
 * Logging class
 * This class implements the logging operation required by the OTV Android SDK.
 * @see android.util.Log
 */
public final class OTVLog {

    // Log levels
    private static final int LOG_LEVEL_ALWAYS = 0;
    public static final int LOG_LEVEL_INFO = 1;
    public static final int LOG_LEVEL_DEBUG = 2;
    public static final int LOG_LEVEL_VERBOSE = 3;

    // Common log messages
    public static final String LEAVE = "Leave";
    public static final String ENTER = "Enter";
    public static final String ENTER_AND_LEAVE = "Enter & Leave";

    public static final int MAX_LOG_LENGTH = 512;

    private static final String TAG = "OTVLog";
    /**
     * Current threshold, changed only through setLogLevel.
     */
    private static int mLogLevel = LOG_LEVEL_INFO;
    /**
     * Messages of this length or more go to createLongMessage instead of outputLog.
     */
    private static final int MAX_LOG_SIZE = 900;
    private static LogDispatcher gLogDispatcher = null;

    // Private constructor
    private OTVLog(){}

    public enum LogType {VERBOSE, DEBUG, INFO, WARN, ERROR};

    public static void always(String tag, String msg) {
        handleLog(LOG_LEVEL_ALWAYS, LogType.INFO, tag, msg);
    }

    /**
     * With mLogLevel at 1 (INFO), d at level 2 is dropped and i at level 1 passes; after
     * setLogLevel(0) only level-0 calls pass.
     */
    private static boolean checkLogLevel(int level) {
        return (level <= mLogLevel || level == LOG_LEVEL_ALWAYS);
    }

    /**
     * 23 characters is the Android log tag limit. Calling w here does not recurse further because
     * this class's own TAG is short.
     */
    public static void checkTag(String tag) {
        if (tag.length() > 23) {
            w(TAG, "TAG passed to OTVLog exceeds 23 chars, please consider revision of " + tag);
        }
    }

    private static void createLongMessage(String message, String tab, OTVLog.LogType logType) {
        List<String> stringList = new ArrayList<>();
        int length = message.length();
        // The page count is length/900 plus one: 1000 characters give pages [0,900) and
        // [900,1000), while exactly 1800 give three pages, the last being an empty
        // substring(1800,1800).
        int pages = (length / MAX_LOG_SIZE) + 1;

        for (int i = 0; i < pages; i++) {
            stringList.add(message.substring(MAX_LOG_SIZE * i , ((MAX_LOG_SIZE * (i + 1)) > length ? length : MAX_LOG_SIZE *(i+1))));
        }

        // The pages are not written to the console.
        for (int i = 0; i < stringList.size(); i++) {
            int page = 1 + i;
            String.format("(%d/%d) ", page, stringList.size());
            logType.ordinal();
        }
    }

    public static void d(String tag, String msg) {
        handleLog(LOG_LEVEL_DEBUG, LogType.DEBUG, tag, msg);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        d(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void e(String tag, String msg) {
        handleLog(LOG_LEVEL_ALWAYS, LogType.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        e(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    private static String generateLogForProvider(LogType type, String tag, long line, String msg) {
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // across threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String now = df.format(new Date());
        long tid = Thread.currentThread().getId();
        String tname = Thread.currentThread().getName();
        String logtype = getTypeString(type);
        // Produces "time thread[#id] LEVEL tag:line msg"; msg here is the caller's raw text,
        // without the method-name prefix added for console output.
        String log = String.format("%s %s[#%s] %s %s:%s %s", now,  tname, tid, logtype, tag, line, msg);

        return log;
    }

    private static String generateMsg(StackTraceElement e, String msg) {
        StringBuilder sb = new StringBuilder(e.getMethodName()).append(": ");
        sb.append(e.getLineNumber()).append(" ").append(msg);
        return sb.toString();
    }
    /**
     * Index 0 is this method, 1 is handleLog, 2 is the level method such as d, and 3 is its
     * caller. For the Throwable overloads the frame at 3 is the outer overload itself, so those
     * entries carry that overload's name and line. A shorter trace yields null.
     */
    private static StackTraceElement getStackTrackElement () {
        Exception exception = new Exception();
        StackTraceElement[] traces = exception.getStackTrace();
        StackTraceElement result = null;

        if (traces != null && traces.length >= 4) {
            result = traces[3];
        }
        return result;
    }
    /**
     * Every LogType constant has a case, so the empty default result is not reached for the
     * current enum values.
     */
    private static String getTypeString(LogType logType) {
        String result = "";

        switch (logType) {
            case VERBOSE:
                result = "VERBOSE";
                break;
            case INFO:
                result = "INFO";
                break;
            case DEBUG:
                result = "DEBUG";
                break;
            case WARN:
                result = "WARN";
                break;
            case ERROR:
                result = "ERROR";
                break;
            default:
                break;
        }
        return result;
    }
    private static void handleLog(int logLevel, LogType logType, String tag, String msg) {
        StackTraceElement exception = getStackTrackElement();

        // Without a caller frame nothing is logged, not even to the provider.
        if (exception == null) {
            return;
        }

        String message = generateMsg(exception, msg);
        // The tag check runs before level filtering, so an overlong tag triggers a warning even
        // when the message itself is filtered out.
        checkTag(tag);

        if(checkLogLevel(logLevel) ) {
            // Under Utils.isUTTest() neither console output nor provider dispatch happens.
            if (Utils.isUTTest()) return;
            if (message.length() < MAX_LOG_SIZE) {
                outputLog(logType, tag, message);
            } else {
                createLongMessage(message, tag, logType);
            }
            // The provider gets the whole message in one piece whatever its length, with the line
            // taken from the captured frame.
            sendLog(logType, tag, exception.getLineNumber(), msg);
        }
    }

    public static void i(String tag, String msg) {
        handleLog(LOG_LEVEL_INFO, LogType.INFO, tag, msg);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        i(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static int logLevel() { return mLogLevel; }

    /**
     * Logs at INFO in pieces of at most 512 characters, breaking at each newline and dropping it.
     * "abc\ndef" gives "abc" then "def"; a 1200-character line without newlines gives pieces
     * [0,512), [512,1024) and [1024,1200). Two consecutive newlines log an empty string.
     */
    public static void longMessage(String tag, String longMsg) {
        final int limit = MAX_LOG_LENGTH;
        int lineBreak, lastBreak;
        int start = 0;
        int end = longMsg.length();

        while (start < end) {
            lineBreak = lastBreak = longMsg.indexOf('\n', start);
            if (lineBreak == -1) lineBreak = end;
            while (true) {
                lastBreak = Math.min(lineBreak, start + limit);
                i(tag, longMsg.substring(start, lastBreak));
                if (lastBreak >= lineBreak) {
                    // Moving one past lastBreak skips the newline; at the end of the string it
                    // just moves start past end, ending the outer loop.
                    start = lastBreak + 1;
                    break;
                }
                // The line is longer than the limit, so the next piece continues the same line
                // from where this one stopped.
                start = lastBreak;
            }
        }
    }

    private static void outputLog(LogType logType, String tag, String message) {
        // Nothing is written to the console.
        logType.ordinal();
    }

    /**
     * Synchronized with setLogProvider so a send never uses a dispatcher that is being released.
     */
    private synchronized static void sendLog(LogType type, String tag, long line, String msg) {
        if(gLogDispatcher != null) {
            String logmsg = generateLogForProvider(type, tag, line, msg);
            gLogDispatcher.sendLog(logmsg);
        }
    }

    public static void setLogLevel(int level) {
        mLogLevel = level;
    }

    /**
     * The old dispatcher is released before the new one is made; passing null only stops logging
     * to the provider.
     */
    public synchronized static void setLogProvider(IOTVLogProvider logProvider) {
        if(gLogDispatcher != null) {
            // Release dispatch
            gLogDispatcher.release();
            gLogDispatcher = null;
        }
        if(logProvider != null) {
            // Create dispatcher
            gLogDispatcher = new LogDispatcher(logProvider);
        }
    }

    public static void v(String tag, String msg) {
        handleLog(LOG_LEVEL_VERBOSE, LogType.VERBOSE, tag, msg);
    }

    public static void v(String tag, String msg, Throwable throwable) {
        v(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void w(String tag, String msg) {
        handleLog(LOG_LEVEL_ALWAYS, LogType.WARN, tag, msg);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        w(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }
}
