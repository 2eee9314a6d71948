/*
 * Runs an HTTP request on an AsyncTask background thread and retries failures that carry a
 * throwable. doInBackground keeps the shared params object and sends one SimpleHttpRequest.
 * mInnerResponseHandler receives the outcome and either forwards it to the caller's handler or
 * sleeps and starts a fresh task with the same params object, whose retryNo keeps the count across
 * attempts.
 */
package dorsafen.otv.sdk.utility;

import android.os.AsyncTask;
import android.os.SystemClock;

import java.util.List;
import java.util.Map;

import dorsafen.otv.sdk.OTVLog;

public class HttpRequestWithRetries extends AsyncTask<HttpRequestWithRetriesParams,Void,Void> {
    private static final String TAG = "HttpRequestWithRetries";

    private HttpRequestWithRetriesParams mParams;
    private SimpleHttpRequest.ResponseHandler mInnerResponseHandler = new SimpleHttpRequest.ResponseHandler() {
        @Override
        public void onSuccess(int responseCode, Map<String, List<String>> headerFields, byte[] response) {
            OTVLog.i(TAG, "Status code: " + responseCode + ", response: " + new String(response));
            mParams.responseHandler.onSuccess(responseCode, headerFields, response);
        }

        @Override
        public void onFailure(int responseCode, Map<String, List<String>> headerFields, byte[] response, Throwable e) {
            if (null != e)
            {
                // With maxRetries 2 the request runs with retryNo 0, 1 and 2, three sends in all.
                // After the third failure, 2 < 2 is false and onFailure is reported. A failure
                // whose throwable is null is never retried.
                if (mParams.retryNo < mParams.maxRetries) {
                    // The delay blocks the thread running this callback before the next task is
                    // started.
                    SystemClock.sleep(mParams.retryDelayMs);
                    mParams.retryNo++;
                    OTVLog.w(TAG, "Retrying (" + mParams.retryNo + "/" + mParams.maxRetries + ")");
                    mParams.responseHandler.onRetry(mParams.retryNo);
                    new HttpRequestWithRetries().execute(mParams);
                    return;
                }
            }
            OTVLog.e(TAG, "Status code: " + responseCode + ", response: " + ((null != response) ? (new String(response)) :("null"))
                    + ", message: " + ((null != e) ? (e.getMessage()) :("null")));
            mParams.responseHandler.onFailure(responseCode, headerFields, response, e);
        }
    };

    private void sendData(String url, Map<String, String> requestProperties, byte[] data, SimpleHttpRequest.HTTP_METHOD method) {
        SimpleHttpRequest simpleRequest = new SimpleHttpRequest(url, requestProperties, data, mInnerResponseHandler);

        simpleRequest.setConnectTimeout(mParams.connectTimeoutMs);
        simpleRequest.setReadTimeout(mParams.readTimeoutMs);

        simpleRequest.makeRequest(method);
    }

    @Override
    public Void doInBackground(HttpRequestWithRetriesParams... httpRequestParams) {

        mParams = httpRequestParams[0];

        SimpleHttpRequest.HTTP_METHOD httpMethod = mParams.requestMethod;
        // GET is sent with whatever body it has. Any other method needs a non-empty body;
        // otherwise the handler gets code -1 and the bytes of "No data to send", and no request is
        // made.
        if (httpMethod == SimpleHttpRequest.HTTP_METHOD.GET || mParams.requestBody.length > 0) {
            sendData(mParams.requestUrl, mParams.requestProperties, mParams.requestBody, httpMethod);

        } else {
            mParams.responseHandler.onFailure(-1, null, "No data to send".getBytes(), null);
        }

        return null;
    }
}
