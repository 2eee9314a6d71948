/*
 * Exception carrying a gateway error body whose result, error, objectType, code and message fields
 * are bound by Gson names, along with a Volley error attached afterwards through setVolleyError.
 */
package com.calmetra.vodafonetv.kaltura.model;

import com.android.volley.ClientError;
import com.android.volley.VolleyError;
import com.google.gson.annotations.SerializedName;

public class APIGWException extends Exception {

    @SerializedName("result")
    private ErrorResponse result;

    private VolleyError volleyError;

    public ErrorResponse getResult() {
        return result;
    }

    public VolleyError getVolleyError() {
        return volleyError;
    }

    /**
     * False when no Volley error was attached, since instanceof is false for null.
     */
    public boolean isClientError() {
        return volleyError instanceof ClientError;
    }

    public void setVolleyError(VolleyError volleyError) {
        this.volleyError = volleyError;
    }

    public class ErrorResponse {
        @SerializedName("error")
        private ErrorDetail error;

        public ErrorDetail getError() {
            return error;
        }
    }

    public class ErrorDetail {

        @SerializedName("objectType")
        private String objectType;
        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

        /**
         * Returns the code field, not objectType.
         */
        public String getObjectCode() {
            return code;
        }

        /**
         * Comparing from the constant means a missing objectType yields false instead of throwing.
         */
        public boolean isApiGwException() {
            return "APIGWException".equals(objectType);
        }
    }

}
