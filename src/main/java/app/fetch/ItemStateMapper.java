/*
 * Copies a SourcesRequest into the held BaseResponse: success into hasData and the items as they
 * are, and on failure its errors into assets.
 */
package app.fetch;

import app.catalog.ErrorHolder;
import app.catalog2.BaseResponse;
import kaltura.recording.request.SourcesRequest;

import io.reactivex.functions.Function;

public final class ItemStateMapper implements Function {

    public final BaseResponse response;

    public ItemStateMapper(BaseResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object object) {
        BaseResponse event = this.response;
        SourcesRequest sources = (SourcesRequest) object;
        event.hasData = sources.success;
        event.items = sources.items;
        if (!sources.success) {
            // Per-source errors take precedence: when the sources list has entries, each one is
            // added and errorInfo is skipped. errorInfo is used only when that list is null or
            // empty.
            if (sources.sources != null && !sources.sources.isEmpty()) {
                for (ErrorHolder error : sources.sources) {
                    event.assets.add(error);
                }
            } else if (sources.errorInfo != null) {
                event.assets.add(sources.errorInfo);
            }
        }
        return event;
    }
}
