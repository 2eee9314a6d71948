package api.parser;

import com.calmetra.analytics.network.exception.ParseException;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.analytics.parser.ResponseParser;
import app.tvapi.model.ApiStatus;
import app.tvapi.model.FilterHolder;

/**
 * Reads the charge status of a billing answer: either a bare JSON string or an object with a
 * "status" string. An unknown or missing status leaves the holder at UnKnown.
 */
public class JsonResponseParser implements ResponseParser<FilterHolder> {

    @Override
    public FilterHolder parse(byte[] data) throws ParseException {
        FilterHolder holder = new FilterHolder();
        if (data == null || data.length == 0) {
            return holder;
        }
        try {
            JsonElement json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            JsonElement status = json.isJsonObject() ? json.getAsJsonObject().get("status") : json;
            if (status != null && status.isJsonPrimitive()) {
                ApiStatus value = ApiStatus.fromError(status.getAsString().toLowerCase(Locale.ROOT));
                if (value != null) {
                    holder.mode = value;
                }
            }
            return holder;
        } catch (RuntimeException e) {
            throw new ParseException(e);
        }
    }
}
