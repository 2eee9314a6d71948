/*
 * Envelope whose result field holds one typed ResponseBase; it also extends RequestExtras, whose
 * extras the adapters copy.
 */
package api.model;

import app.phoenix.model.PhoenixErrorResponse;
import app.phoenix.model.RequestExtras;
import com.google.gson.annotations.SerializedName;

public class Response<T extends Response.ResponseBase> extends RequestExtras {

    @SerializedName("result")
    private T result;

    public T getResult() {
        return result;
    }

    /**
     * False when result is null, so a missing result counts as no error.
     */
    public boolean hasError() {
        return result != null && result.hasError();
    }

    /**
     * Base for result payloads, carrying an optional error object parsed from JSON.
     */
    public static abstract class ResponseBase {

        @SerializedName("error")
        private PhoenixErrorResponse error;

        public PhoenixErrorResponse getError() {
            return error;
        }

        public boolean hasError() {
            return error != null;
        }
    }
}
