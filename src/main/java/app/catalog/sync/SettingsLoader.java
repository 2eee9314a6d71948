/*
 * Decides what follows a registration response while menus are loaded. When the response succeeded
 * and is not yet ready, analytics is initialised, the configured URL properties are copied into
 * the ApiClient under settings keys, a configurations-loaded event is published, and the upstream
 * Single given at construction is returned unchanged. In any other case the response's throwable
 * and error info are applied to the captured state, and its pending flag copies the ready flag.
 * That state is then emitted directly, so the upstream is never subscribed.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.analytics.manager2.AnalyticsManager;
import app.config.AppConfig;
import app.events.AppEvents;
import app.migration.RealmDataStore;
import app.remote.response.kaltura.MenuListResponse;
import app.remote.response.kaltura.PropertiesResponse;
import app.remote.response.kaltura.RegisterResponse;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Properties;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Lambda implementation of the Function interface. For a successful response that is not ready yet
 * it stores the URL properties of the app configuration in the ApiClient and publishes the loaded
 * configuration; otherwise it applies the error to the state and emits the state
 */
public final class SettingsLoader implements Function<RegisterResponse, Single<MenuListResponse>> {
    public final MenuDataLoader handler;
    public final Single<MenuListResponse> upstream;
    public final MenuListResponse state;

    public SettingsLoader(MenuDataLoader handler, Single<MenuListResponse> upstream, MenuListResponse state) {
        this.handler = handler;
        this.upstream = upstream;
        this.state = state;
    }

    @Override
    public Single<MenuListResponse> apply(RegisterResponse input) {
        MenuDataLoader loader = handler;
        Single<MenuListResponse> upstream = this.upstream;
        MenuListResponse state = this.state;
        // A failed response and a successful one that is already ready both take the else branch;
        // for a ready success, state.pending ends up true.
        if (input.success && !input.ready) {
            AnalyticsManager.Companion.initialize();
            System.currentTimeMillis();
            {
                RealmDataStore apiClient = ApiClient.getInstance();

                Properties properties = AppConfig.getProperties();
                HashMap<String, String> props = new HashMap<>();
                // Each value falls back to an empty string when its property is missing, so no
                // value in the map is null, and both password keys read the same
                // RecoverPasswordURL property.
                props.put("settings.url.about", properties.getProperty("AboutURL", ""));
                props.put("settings.url.support", properties.getProperty("SupportURL", ""));
                props.put("settings.url.password_reset", properties.getProperty("RecoverPasswordURL", ""));
                props.put("settings.url.password_forgot", properties.getProperty("RecoverPasswordURL", ""));
                props.put("settings.url.sign_in_terms_and_conditions_url", properties.getProperty("ServiceInfoLink", ""));
                props.put("first_time_user_config", properties.getProperty("FirstTimeUseConfig", ""));
                props.put("first_video_url", properties.getProperty("FirstVideoURL", ""));
                props.put("tlm_vod_rotation", properties.getProperty("RotationVodTLM", ""));
                props.put("settings.url.customer_care", properties.getProperty("CustomerCareApp", ""));
                props.put("settings.url.accessibility", properties.getProperty("AccessibilityURL", ""));

                apiClient.putAllNonEmpty(props);
                System.currentTimeMillis();

                // The event carries a new PropertiesResponse built from the configuration
                // properties, with its flag set to true.
                PropertiesResponse response = new PropertiesResponse(AppConfig.getProperties(), true);
                AppEvents.publishConfigurationsLoaded(response);
            }
        } else {
            loader.applyError(state, input.throwable, input.errorInfo);
            state.pending = input.ready;
            upstream = new SingleJust<>(state);
        }
        return upstream;
    }
}
