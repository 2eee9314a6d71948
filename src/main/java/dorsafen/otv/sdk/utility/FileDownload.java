/*
 * Downloads a URL with a single GET and reports either the body or the failure to a
 * ResponseListener. The request goes through SimpleHttpRequestWithRetries with 30-second connect
 * and read timeouts and a retry limit of 0. The inner handler turns that request's callbacks into
 * the listener's two methods.
 */
package dorsafen.otv.sdk.utility;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import dorsafen.otv.sdk.OTVLog;

public class FileDownload {

    private static final String TAG = "FileDownload";
    private final SimpleHttpRequestWithRetries mRequest;
    private final ResponseListener mResponseListener;

    /**
     * Created as a field initializer, so it exists before the constructor passes it on. It reads
     * mResponseListener only when a callback arrives, after the constructor has set it.
     */
    private final SimpleHttpRequestWithRetries.ResponseHandler mResponseHandler = new SimpleHttpRequestWithRetries.ResponseHandler() {
        @Override
        public void onSuccess(int responseCode, Map<String, List<String>> headerFields, byte[] response) {
            OTVLog.d(TAG, "Download file successfully");
            mResponseListener.onSuccess(response);
        }

        @Override
        public void onFailure(int responseCode, Map<String, List<String>> headerFields, byte[] response, Throwable e) {
            // A failure without a throwable reaches the listener with an empty message instead of
            // null.
            String errorMessage = (e != null) ? e.getMessage() : "";
            OTVLog.w(TAG, "Download file Failed, error code:" + responseCode);
            mResponseListener.onFailure(responseCode, errorMessage);
        }

        @Override
        public void onRetry(int retryNo) {
            OTVLog.d(TAG, "Retry number: " + retryNo);
        }
    };

    public interface ResponseListener {
        void onSuccess(byte[] response);

        void onFailure(int errorCode, String message);
    }

    public FileDownload(String strUrl, @NonNull ResponseListener responselistener) {
        this.mResponseListener = responselistener;
        this.mRequest = new SimpleHttpRequestWithRetries(strUrl, null, null, mResponseHandler);
        this.mRequest.setConnectTimeout(30000);
        this.mRequest.setReadTimeout(30000);
        this.mRequest.setMaxRetries(0);
    }

    public void requestData() {
            mRequest.makeRequest(SimpleHttpRequest.HTTP_METHOD.GET);
        }
}
