/*
 * Envelope for an array of results; getResult returns a fresh empty list when none was parsed.
 */
package api.model;

import app.phoenix.model.PhoenixErrorResponse;
import app.phoenix.model.RequestExtras;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultListResponse<T extends Response.ResponseBase> extends RequestExtras {

    @SerializedName("result")
    private ArrayList<T> result;

    /**
     * Transient, so Gson neither reads nor writes it; it must be set in code for
     * ObjectResponseAdapter to report an error.
     */
    public transient PhoenixErrorResponse error;

    public ArrayList<T> getResult() {
        return result == null ? new ArrayList<T>() : result;
    }

    public void setResult(ArrayList<T> result) {
        this.result = result;
    }
}
