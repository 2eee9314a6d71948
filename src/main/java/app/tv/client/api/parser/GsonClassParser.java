package app.tv.client.api.parser;

import com.calmetra.analytics.network.exception.ParseException;

import app.analytics.parser.ResponseParser;
import app.config.JsonUtils;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON response body into the given class with the shared Gson instance. An empty body
 * gives null.
 *
 * @param <T> the type of the parsed response
 */
public class GsonClassParser<T> implements ResponseParser<T> {

    public final Type type;

    public GsonClassParser(Class<T> clazz) {
        this.type = clazz;
    }

    public GsonClassParser(Type type) {
        this.type = type;
    }

    @Override
    public T parse(byte[] data) throws ParseException {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return JsonUtils.fromJson(new String(data, StandardCharsets.UTF_8), type);
        } catch (RuntimeException e) {
            throw new ParseException(e);
        }
    }
}
