/*
 * Handles the string body of a remote screen config download. It parses the body, stores the user
 * id on the result, replaces the cached copy under first_time_user_cached and hands the parsed
 * ScreenConfig to the success listener. A null body, or any exception while parsing or caching,
 * goes to the error listener instead, and then the success listener is not called.
 */
package app.auth.session;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiClient;
import app.catalog.AudienceType;
import app.catalog.ListRequestType;
import app.catalog.ScreenConfig;
import app.config.settings.ConfigSettings;
import config.parser.EmptyConfigParser;
import config.parser.PageConfigParser;
import app.config.JsonUtils;

public final class FirstTimeUserListener implements com.android.volley.Response.Listener {
    public final String userId;
    public final com.android.volley.Response.Listener successListener;
    public final com.android.volley.Response.ErrorListener errorListener;

    public FirstTimeUserListener(String userId, com.android.volley.Response.Listener onSuccess,
                                 com.android.volley.Response.ErrorListener onError) {
        this.userId = userId;
        this.successListener = onSuccess;
        this.errorListener = onError;
    }

    @Override
    public final void onResponse(Object response) {
        String userId = this.userId;
        com.android.volley.Response.Listener onSuccess = this.successListener;
        com.android.volley.Response.ErrorListener onError = this.errorListener;
        String responseV1 = (String) response;
        if (responseV1 != null) {
            ScreenConfig screenConfig;
            try {
                // The parser is created lazily on first use and kept in the shared ConfigSettings
                // field. TV devices get an EmptyConfigParser and all other device types a
                // PageConfigParser.
                if (ConfigSettings.parser == null) {
                    ConfigSettings.parser = AudienceType.TV.equals(VodafoneTVLibApp.deviceType) ? new EmptyConfigParser() : new PageConfigParser();
                }

                //Parse the remote config
                screenConfig = ConfigSettings.parser.parse(responseV1);
                // The user id is stored as the config's url before the config is cached, so the
                // cached JSON includes it.
                screenConfig.setUrl(userId);

                //Remove the previously cached config
                ApiClient.getInstance().deleteSettings("first_time_user_cached");
                //Cache the parsed config
                ApiClient.getInstance().saveSetting("first_time_user_cached", JsonUtils.toJson(screenConfig));
            } catch (Exception e) {
                // An exception from parsing or caching is reported as a VolleyError carrying
                // the cause. onSuccess is not called in that case.
                onError.onErrorResponse(new VolleyError(e));
                // Returning here keeps onSuccess from running after a failed parse or cache write.
                return;
            }

            //Return parsed config objects
            onSuccess.onResponse(screenConfig);
        } else {
            // A null body is reported as an error with no cause attached.
            onError.onErrorResponse(new VolleyError());
        }
    }
}
