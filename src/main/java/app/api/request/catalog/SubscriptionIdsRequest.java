/*
 * Declares the GetSubscriptionIDsContainingMediaFile gateway request, whose reply is parsed into a
 * String array. It also declares the body type that the caller fills with a media id and a file
 * id.
 */
package app.api.request.catalog;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import com.android.volley.Response;

import java.util.Map;

public class SubscriptionIdsRequest extends ApiRequest<String[]> {

    public SubscriptionIdsRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<String[]> responseParser, Response.Listener<String[]> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetSubscriptionIDsContainingMediaFile", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }


    /**
     * Request body extending InitObjRequest; Gson writes mediaId as iMediaID and fileId as
     * iFileID, and an id that is never set is sent as 0.
     */
    public static class MediaFileIds extends InitObjRequest {
        @SerializedName("iMediaID")
        private int mediaId;
        @SerializedName("iFileID")
        private int fileId;

        public MediaFileIds() {

        }

        public void setMediaId(int mediaId) {
            this.mediaId = mediaId;
        }

        public void setFileId(int fileId) {
            this.fileId = fileId;
        }
    }
}
