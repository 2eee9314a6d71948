/*
 * Cleans the business rules of a fetched RemoteConfig, makes sure at least one kept rule is marked
 * default, saves the config as JSON under "collect_data_config_object", then puts the config into
 * the held ConfigResponse and registers that response with EventDispatcher. A null config skips
 * all of this, and the response is returned unchanged. If no rules survive cleaning, none is
 * marked default, but the config is still saved.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import analytics.config.EndpointConfig;
import analytics.config.RemoteConfig;
import analytics.config.SessionConfig;
import app.config.JsonUtils;
import app.remote.response.kaltura.ConfigResponse;

import java.util.List;
import java.util.ListIterator;
import io.reactivex.functions.Function;

public final class CollectDataConfigMapper implements Function {

    public final ConfigResponse configResult;

    public CollectDataConfigMapper(ConfigResponse configResult) {
        this.configResult = configResult;
    }


    @Override
    public final Object apply(Object result) {
        RemoteConfig config = (RemoteConfig) result;
        if (config != null) {
            List<EndpointConfig> list = config.getBusinessRules();
            // An empty rule list skips the cleaning and the save, but the config is still attached
            // and registered below.
            if (!list.isEmpty()) {
                boolean isPresent = false;
                int index = -1;
                ListIterator<EndpointConfig> iterator = list.listIterator();
                int position = 0;
                while (iterator.hasNext()) {
                    EndpointConfig item = iterator.next();
                    // A rule is dropped when it is null or lacks an id, an endpoint or event type
                    // ids. Removal goes through the iterator, so the list can be changed while it
                    // is being walked.
                    if (item == null || TextUtils.isEmpty(item.getId()) ||
                            TextUtils.isEmpty(item.getEndpoint()) || item.getEventTypeIds().isEmpty()) {
                        iterator.remove();
                        // removed entries must not shift the positions of the kept ones
                        continue;
                    } else if (item.isDefault()) {
                        isPresent = true;
                    } else if (index == -1 && item.isPeriodic()) {
                        // For example, with rules [invalid, plain, periodic], the periodic rule
                        // gets index 1, which is its place once the invalid rule has been removed.
                        index = position;
                    }
                    position++;
                }
                // without a default entry, the first periodic one (or else the first one) becomes the default
                if (!isPresent && !list.isEmpty()) {
                    if (index != -1) {
                        list.get(index).setDefault(true);
                    } else {
                        list.get(0).setDefault(true);
                    }
                }
                // An empty SessionConfig fills a missing data-collection section, so the saved
                // JSON carries one.
                if (config.getDataCollection() == null) {
                    SessionConfig dataCollection = new SessionConfig();
                    config.setDataCollection(dataCollection);
                }
                ApiClient.getInstance().
                        saveSetting("collect_data_config_object", JsonUtils.toJson(config));
            }
            // This runs whether or not any rules were present.
            this.configResult.payload = config;
            EventDispatcher.register(configResult);
        }
        return configResult;
    }
}
