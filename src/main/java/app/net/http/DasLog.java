/*
 * Static helpers over android.util.Log that prefix each message with the calling method's name and
 * line number. They also warn when a tag exceeds 23 characters, then write the message directly or
 * hand messages of 900 or more characters to logLong. logInfo, logDebug and logVerbose are gated
 * by isLoggable, while logInfoAlways, logWarn and logError are not.
 */
package app.net.http;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class DasLog {
  public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR}

  /**
   * Only levels at or below 1 pass: isLoggable(1) is true, isLoggable(2) and isLoggable(3) are
   * false.
   */
  public static boolean isLoggable(int logLevel) {
    return logLevel <= 1;
  }


  /**
   * Only warns; an over-long tag is still used as given.
   */
  public static void checkTag(String tag)
  {
   if ( tag.length() > 23 )
   {
    logWarn("DasLog", "TAG passed to DasLog exceeds 23 chars, please consider revision of " + tag );
   }
  }

  /**
   * Frame 0 is this method and frame 1 the public log method, so frame 2 is its caller. A stack
   * shorter than 3 frames returns null, and the message is then dropped.
   */
  public static String buildLogMessage(String msgString) {
    StackTraceElement[] stack = (new Exception()).getStackTrace();
    if (stack == null || stack.length < 3) return null;
    StackTraceElement stackTraceElement = stack[2];

      return new StringBuilder(stackTraceElement.getMethodName())
      .append(": ").append(stackTraceElement.getLineNumber()).append(" ")
      .append(msgString).toString();
  }

  public static void logDebug(final String tag, String msg) {
    msg = buildLogMessage(msg);
    checkTag(tag);
    if ( msg != null )
    {
      if (isLoggable(2) && msg.length()>= 900) {
        logLong(msg, tag, LogLevel.DEBUG);
      }
    }
  }

  public static void logException(final String tag, final String msg, final Throwable throwable) {
    // Goes through logError, so the prefix names logException rather than the code that reported
    // the exception.
    logError(tag, new StringBuilder(msg).append('\n').append(Log.getStackTraceString(throwable)).toString());
  }

  public static void logError(final String tag, String msg) {
    msg = buildLogMessage(msg);
    checkTag(tag);
    if ( msg != null )
    {
      if (msg.length()>= 900) {
        logLong(msg, tag, LogLevel.ERROR);
      } else {
        Log.e(tag, msg);
      }
    }
  }

  public static void logInfo(final String tag, String msg) {
    msg = buildLogMessage(msg);
    checkTag(tag);
    if ( msg != null )
    {
      if (isLoggable(1) && msg.length()>= 900) {
        logLong(msg, tag, LogLevel.INFO);
      } else if (isLoggable(1)) {
        Log.i(tag, msg);
      }
    }
  }

  /**
   * Like logInfo without the isLoggable check, so the message is written whatever the level.
   */
  public static void logInfoAlways(final String tag, String msg) {
    msg = buildLogMessage(msg);
    checkTag(tag);
    if ( msg != null )
    {
      if (msg.length()>= 900) {
        logLong(msg, tag, LogLevel.INFO);
      } else {
        Log.i(tag, msg);
      }
    }
  }

  public static void logVerbose(final String tag, String msg) {
    msg = buildLogMessage(msg);
    checkTag(tag);
    if ( msg != null )
    {
      if (isLoggable(3) && msg.length()>= 900){
        logLong(msg, tag, LogLevel.VERBOSE);
      }
    }
  }

  public static void logWarn(final String tag, String msg) {
    msg = buildLogMessage(msg);
    checkTag(tag);
    if ( msg != null )
    {
      if (msg.length()>= 900) {
        logLong(msg, tag, LogLevel.WARN);
      } else {
        Log.w(tag, msg);
      }
    }
  }

  public static void logLong(final String msg, final String tag, final LogLevel logLevel) {
    final List<String> buckets = new ArrayList<String>();
    final int max = 900;
    // Splits into 900-character chunks with length / 900 + 1 passes, e.g. 1900 characters give
    // chunks 0-900, 900-1800 and 1800-1900.
    for (int c = 0; c < (msg.length()/max)+1; c++) {
      buckets.add(msg.substring(c*max, (c+1)*max>msg.length()?msg.length():(c+1)*max));
    }
    for (int i = 0; i<buckets.size(); i++) {
      buckets.get(i);
      String.format("(%d/%d) ", i+1, buckets.size());
      // chunks are prepared but not written out for any level
      switch (logLevel) {
        case ERROR:
        case WARN:
        case INFO:
        case DEBUG:
        case VERBOSE:
          break;
      }
    }
  }
}
