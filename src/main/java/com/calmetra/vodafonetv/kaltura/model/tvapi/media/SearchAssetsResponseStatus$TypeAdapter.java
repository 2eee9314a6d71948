/*
 * Translates between the string status codes in search responses and ResponseCode values, using
 * two static lookup tables filled once when the class loads. read looks the incoming code up in
 * statusByCode, and write looks the value up in codeByStatus. The two tables must hold mirrored
 * pairs; an entry added to only one of them breaks the round trip for that code.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.ResponseCode;

import java.io.IOException;
import java.util.HashMap;

/**
 * SearchAssetsResponseStatus Type Adapter
 */
public final class SearchAssetsResponseStatus$TypeAdapter extends TypeAdapter<ResponseCode> {

    public static final TypeToken<ResponseCode> type = TypeToken.get(ResponseCode.class);

    /**
     * Keys are the code strings as they appear in JSON; a code that is missing from this table
     * decodes to null.
     */
    public static final HashMap<String, ResponseCode> statusByCode;
    public static final HashMap<ResponseCode, String> codeByStatus;

    static {
        statusByCode = new HashMap<>(10);
        statusByCode.put("0", ResponseCode.OK);
        statusByCode.put("1", ResponseCode.Error);
        statusByCode.put("500000", ResponseCode.BadCredentials);
        statusByCode.put("500001", ResponseCode.InternalConnectionIssue);
        statusByCode.put("500002", ResponseCode.Timeout);
        statusByCode.put("500003", ResponseCode.BadRequest);

        statusByCode.put("4002", ResponseCode.BadSearchRequest);
        statusByCode.put("4003", ResponseCode.IndexMissing);
        statusByCode.put("4004", ResponseCode.SyntaxError);
        statusByCode.put("4005", ResponseCode.InvalidSearchField);

        codeByStatus = new HashMap<>(10);
        codeByStatus.put(ResponseCode.OK, "0");
        codeByStatus.put(ResponseCode.Error, "1");
        codeByStatus.put(ResponseCode.BadCredentials, "500000");
        codeByStatus.put(ResponseCode.InternalConnectionIssue, "500001");
        codeByStatus.put(ResponseCode.Timeout, "500002");
        codeByStatus.put(ResponseCode.BadRequest, "500003");

        codeByStatus.put(ResponseCode.BadSearchRequest, "4002");
        codeByStatus.put(ResponseCode.IndexMissing, "4003");
        codeByStatus.put(ResponseCode.SyntaxError, "4004");
        codeByStatus.put(ResponseCode.InvalidSearchField, "4005");
    }

    @Override
    public ResponseCode read(JsonReader in) throws IOException {
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so both 4002 and "4002" map
        // to BadSearchRequest, while an unlisted code such as "9999" yields null.
        return statusByCode.get(in.nextString());
    }

    @Override
    public void write(JsonWriter out, ResponseCode value) throws IOException {
        // Both a null value and a value with no entry in codeByStatus produce a JSON null, not an
        // error.
        String code = value == null ? null : codeByStatus.get(value);
        out.value(code);
    }
}
