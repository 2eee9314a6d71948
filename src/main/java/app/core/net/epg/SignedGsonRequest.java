package app.core.net.epg;

import com.android.volley.Request;
import com.android.volley.Response;

import app.analytics.parser.ResponseParser;
import app.network.ApiRequest;

import java.util.Calendar;
import java.util.Map;

/**
 * A POST of a JSON body whose response is cached under the given key.
 *
 * @param <T> the type of the parsed response
 */
public class SignedGsonRequest<T> extends ApiRequest<T> {

    public SignedGsonRequest(String url, Map<String, String> headers, String contentType, byte[] body, String cacheKey,
            ResponseParser<T> parser, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(null, Request.Method.POST, url, headers, contentType, body, cacheKey, parser, listener, errorListener);
    }

    /**
     * Clears the seconds and milliseconds of the calendar, and also the hour and the minutes when
     * asked, so that times within one period sign alike.
     */
    public static Calendar resetCalendar(Calendar calendar, boolean resetHour, boolean resetMinute) {
        if (resetHour) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (resetMinute) {
            calendar.set(Calendar.MINUTE, 0);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
