package app.tv.client.api.parser;

import java.nio.charset.StandardCharsets;

import app.analytics.parser.ResponseParser;

/**
 * Hands the response body over as UTF-8 text.
 */
public class StringParser implements ResponseParser<String> {

    @Override
    public String parse(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
