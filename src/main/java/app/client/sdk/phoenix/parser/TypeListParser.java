/*
 * Turns the raw bytes of a multirequest reply into a ResultListResponse through the shared Gson in
 * JsonUtils. Each array entry is matched to the Type at the same index in the constructor's list,
 * so that list must follow the order of the calls in the request.
 */
package app.client.sdk.phoenix.parser;

import com.calmetra.analytics.network.exception.ParseException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.model.Response;
import api.model.ResultListResponse;
import app.analytics.parser.ResponseParser;
import app.config.JsonUtils;
import app.phoenix.model.PhoenixErrorResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a multirequest reply, {"result":[r1, r2, ...]}: entry i is parsed into types[i]. An entry
 * that is an API exception becomes an entry of that type whose error is set; a reply whose result
 * is itself an error sets the error of the whole list.
 */
public class TypeListParser implements ResponseParser<ResultListResponse> {

    public final List<Type> types;

    public TypeListParser(List<Type> types) {
        this.types = types;
    }

    @Override
    public ResultListResponse parse(byte[] data) throws ParseException {
        ResultListResponse<Response.ResponseBase> response = new ResultListResponse<>();
        // A null or empty body gives a list with neither result nor error, not an exception.
        if (data == null || data.length == 0) {
            return response;
        }
        try {
            JsonElement root = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            // A bare array root is taken as the result itself.
            JsonElement result = root.isJsonObject() ? root.getAsJsonObject().get("result") : root;
            if (result != null && result.isJsonObject() && result.getAsJsonObject().has("error")) {
                response.error = JsonUtils.fromJsonTree(result.getAsJsonObject().get("error"), PhoenixErrorResponse.class);
            } else if (result != null && result.isJsonArray()) {
                JsonArray entries = result.getAsJsonArray();
                ArrayList<Response.ResponseBase> items = new ArrayList<>();
                // Entries beyond the type list, or types beyond the entries, are dropped: 3
                // entries with 2 types give 2 items.
                for (int i = 0; i < entries.size() && i < types.size(); i++) {
                    JsonElement entry = entries.get(i);
                    if (isError(entry)) {
                        // Wrapping the exception as {"error": entry} keeps an item at index i, so
                        // later entries still line up with their types.
                        JsonObject wrapped = new JsonObject();
                        wrapped.add("error", entry);
                        entry = wrapped;
                    }
                    items.add(JsonUtils.fromJsonTree(entry, types.get(i)));
                }
                response.setResult(items);
            }
            return response;
        } catch (RuntimeException e) {
            throw new ParseException(e);
        }
    }

    private static boolean isError(JsonElement entry) {
        if (!entry.isJsonObject()) {
            return false;
        }
        JsonElement objectType = entry.getAsJsonObject().get("objectType");
        // The primitive check keeps getAsString from throwing on an object or array; a value such
        // as "KalturaAPIException" counts as an error.
        return objectType != null && objectType.isJsonPrimitive() && objectType.getAsString().endsWith("APIException");
    }
}
