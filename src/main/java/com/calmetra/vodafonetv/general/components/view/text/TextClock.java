package com.calmetra.vodafonetv.general.components.view.text;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.vodafone.vtv.atv.es.R;

import app.access.control.NtpClock;
import app.launch.DateUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * TextClock shows formatted time and updates it every second.
 */
public class TextClock extends EnhancedTextView {

    /**
     * Default formatting mode.
     */
    public final static int DEFAULT_MODE = 0;

    /**
     * Provider time instance.
     */
    public Calendar calendar;

    /**
     * Time formatter used to display time.
     */
    public DateTimeFormatter timeFormatter;

    /**
     * Set on detach; the tick runnable checks it and stops rescheduling itself.
     */
    public boolean detached = false;

    /**
     * Reference of the panel time format setting observer.
     */
    public TimeFormatObserver timeFormatObserver;

    /**
     * Runnable used to update the time every second. It runs on the view's handler and
     * reschedules itself until the view is detached.
     */
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (detached) {
                return;
            }

            // Time comes from NtpClock rather than the system clock.
            long currentTimeTV = NtpClock.getState().currentTimeMillis();

            calendar.setTimeInMillis(currentTimeTV);

            CharSequence newTime = getText();
            String content = DateUtils.formatElapsedFormatter(currentTimeTV, timeFormatter,
                    TimeUnit.MILLISECONDS);
            // setText runs only when the formatted text changes, so most ticks do no layout work.
            if (newTime != null && !newTime.equals(content)) {
                setText(content);
            }

            long now = SystemClock.uptimeMillis();
            // Aligns the next tick to the next whole second of uptime, e.g. now 12345 gives 13000;
            // now 13000 gives 14000, never a zero delay.
            long next = now + (1000L - (now % 1000L));
            // postAtTime uses the uptime clock, which is why uptimeMillis is used above.
            getHandler().postAtTime(tickRunnable, next);
        }
    };


    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public TextClock(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public TextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(getContext());
    }

    public final void init(Context context) {
        //set font
        setTypeface(ResourcesCompat.getFont(context, R.font.vodafone_rg_bd));
        // An existing calendar is kept; otherwise the provider's calendar is used.
        if (calendar == null) {
            calendar = NtpClock.getState().getCalendar();
        }

        timeFormatObserver = new TimeFormatObserver();

        // Picks the format from the current setting so the first tick already uses it.
        updateTimeFormat();
    }

    public final void updateTimeFormat(){
        if(get24HourMode()){
            // For example 9:05 or 21:05 in 24-hour mode; "h:mm a" gives 9:05 PM.
            timeFormatter = DateTimeFormat.forPattern("H:mm");
        }else{
            timeFormatter = DateTimeFormat.forPattern("h:mm a");
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Cleared before the first tick so the runnable reschedules itself.
        detached = false;
        super.onAttachedToWindow();

        // Registered on each attach on the 12/24-hour system setting, including descendant URIs.
        getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.TIME_12_24), true, timeFormatObserver);
        updateTimeFormat();

        // The first tick runs synchronously and then queues the next one on the view's handler,
        // which exists once the view is attached.
        tickRunnable.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(timeFormatObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(timeFormatObserver);
        }

        // A tick already queued still runs once, sees this flag and returns without rescheduling.
        detached = true;
    }

    //used to detect if time format has changed
    public class TimeFormatObserver extends ContentObserver {
        public TimeFormatObserver() {
            // The Handler binds to the looper of the thread that creates the view, so onChange
            // runs on that thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // Only the formatter changes here; the shown text switches on the next tick, because
            // the new format gives different text.
            updateTimeFormat();
        }
    }
}
