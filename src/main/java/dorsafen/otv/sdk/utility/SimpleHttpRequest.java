/*
 * Performs one blocking HTTP exchange over HttpURLConnection and reports the outcome both through
 * getters and through an optional ResponseHandler. The constructor stores the URL, headers and
 * body. Timeouts, an SSL socket factory or a prepared connection must be set before makeRequest is
 * called. makeRequest configures the connection, sends any body, reads status, headers and
 * payload, then routes to successResponse for 2xx codes or failureResponse otherwise. Results stay
 * in fields readable after the call, and the connection is dropped at the end of each call, so a
 * later makeRequest opens a new one from the URL.
 */
package dorsafen.otv.sdk.utility;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVSDK;

public class SimpleHttpRequest {
    private static final String HEADER_USER_AGENT_KEY = "User-Agent";
    private static final String TAG = "SimpleHttpRequest";

    public interface ResponseHandler {
        void onFailure(int statusCode, Map<String, List<String>> headers, byte[] data, Throwable error);

        void onSuccess(int statusCode, Map<String, List<String>> headers, byte[] data);
    }

    /**
     * Either injected by setHttpConnection or opened from mRequestUrl inside makeRequest; reset to
     * null once each request ends.
     */
    private HttpURLConnection mConnection;
    private int mConnectTimeout;
    private String mContentType;
    private int mReadTimeout;
    private int mResponseCode;
    private ResponseHandler mResponseHandler;
    private Map<String, List<String>> mResponseHeaderFields;
    private String mRequestUrl;
    private byte[] mRequestData;
    private Map<String, String> mRequestProperties;
    /**
     * Starts as an empty array rather than null so the error logs in makeRequest can print it even
     * when no response was read.
     */
    private byte[] mResponseData = new byte[0];
    /**
     * Reset to empty at the start of each request and changed only when failureResponse receives a
     * cause, so a plain non-2xx response leaves it empty.
     */
    private String mErrorMessage = "";
    private SSLSocketFactory mSslSocketFactory = null;

    public enum HTTP_METHOD {
        PUT(0),
        GET(1),
        POST(2),
        HEAD(3),
        DELETE(4);
        
        private final int method;

        private HTTP_METHOD(int method) {
            this.method = method;
        }

        public String getMethodString() {
            // The private code picks the verb: DELETE(4) gives "DELETE", while GET(1) matches no
            // explicit branch and reaches the final default that yields "GET".
            int i = this.method;
            String head = "HEAD";
            String delete = "DELETE";
            String post = "POST";
            String put = "PUT";
            String get = "GET";
            if (i != 0) {
                if (i == 2) {
                    return post;
                }
                if (i != 3) {
                    return i != 4 ? get : delete;
                }
                return head;
            }
            return put;
        }
    }

    public SimpleHttpRequest(String requestUrl, @Nullable Map<String, String> requestProperties, @Nullable byte[] requestData) {
        this(requestUrl, requestProperties, requestData, null);
    }

    public SimpleHttpRequest(String requestUrl, @Nullable Map<String, String> requestProperties, @Nullable byte[] requestData, @Nullable ResponseHandler responseHandler) {
        OTVLog.i(TAG, String.format("Enter with requestUrl: %s", new Object[]{requestUrl}));
        this.mRequestUrl = requestUrl;
        // A null map becomes an empty one so the header loop in makeRequest can iterate without a
        // null check; a non-null map is kept by reference, so later edits by the caller are sent.
        if (requestProperties == null) {
            requestProperties = new HashMap();
        }
        this.mRequestProperties = requestProperties;
        this.mRequestData = requestData;
        this.mResponseHandler = responseHandler;
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Runs synchronously on the calling thread, and the handler callbacks fire on that thread
     * before this method returns.
     */
    public void makeRequest(HTTP_METHOD method) {
        this.mErrorMessage = "";
        try {
            // A connection supplied through setHttpConnection is used as is; otherwise one is
            // opened from the stored URL.
            if (this.mConnection == null) {
                this.mConnection = (HttpURLConnection) new URL(this.mRequestUrl).openConnection();
            }
            // The factory is applied only when the connection is an HttpsURLConnection; for plain
            // HTTP it has no effect.
            if (this.mSslSocketFactory != null) {
                HttpURLConnection httpURLConnection = this.mConnection;
                if (httpURLConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(this.mSslSocketFactory);
                }
            }
            // Output is enabled only when a body will be written further down.
            this.mConnection.setDoOutput(this.mRequestData != null);
            this.mConnection.setDoInput(true);
            // Timeouts of zero or below are skipped, leaving the connection's own default in
            // place.
            int i = this.mConnectTimeout;
            if (i > 0) {
                this.mConnection.setConnectTimeout(i);
            }
            i = this.mReadTimeout;
            if (i > 0) {
                this.mConnection.setReadTimeout(i);
            }
            // User-Agent is set before the caller's properties, so a map entry with the same key
            // replaces it.
            this.mConnection.setRequestProperty(HEADER_USER_AGENT_KEY, OTVSDK.getUserAgent());
            for (Map.Entry<String, String> entry : this.mRequestProperties.entrySet()) {
                this.mConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // The method must be set before connect or getResponseCode opens the connection,
            // because HttpURLConnection rejects a method change once connected.
            this.mConnection.setRequestMethod(method.getMethodString());
            // With a body, the connection is opened explicitly and the bytes are written before
            // the status is read; without one, getResponseCode below opens it.
            if (this.mRequestData != null) {
                this.mConnection.connect();
                OutputStream outputStream = this.mConnection.getOutputStream();
                outputStream.write(this.mRequestData);
                outputStream.flush();
            }
            this.mResponseCode = this.mConnection.getResponseCode();
            this.mResponseHeaderFields = this.mConnection.getHeaderFields();
            this.mContentType = this.mConnection.getContentType();
            // Relies on mResponseCode having been stored just above, since getConnectionResponse
            // uses it to choose between the normal and error streams.
            byte[] responseData = getConnectionResponse();
            this.mResponseData = responseData;
            int responseCode = this.mResponseCode;
            // Example: 204 goes to successResponse, while 304 and 404 go to failureResponse with a
            // null cause.
            if (responseCode < 200 || responseCode > 299) {
                failureResponse(responseCode, this.mResponseHeaderFields, responseData, null);
            } else {
                // An exception thrown by the handler's onSuccess is caught below and reported
                // again through onFailure.
                successResponse(responseCode, this.mResponseHeaderFields, responseData);
            }
        } catch (SocketTimeoutException e) {
            // Both catch blocks log the message with whatever response data is stored, and pass
            // the exception as cause so mErrorMessage picks up its message.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Connection timed out - ");
            stringBuilder.append(e.getMessage());
            stringBuilder.append(", response data: ");
            stringBuilder.append(byteArrayToString(this.mResponseData));
            OTVLog.e(TAG, stringBuilder.toString());
            failureResponse(this.mResponseCode, this.mResponseHeaderFields, this.mResponseData, e);
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(e.getMessage());
            stringBuilder.append(", response data: ");
            stringBuilder.append(byteArrayToString(this.mResponseData));
            OTVLog.e(TAG, stringBuilder.toString());
            failureResponse(this.mResponseCode, this.mResponseHeaderFields, this.mResponseData, e);
        } finally {
            // Disconnecting and clearing the field in every case means an injected connection
            // serves a single call.
            HttpURLConnection connection = this.mConnection;
            if (connection != null) {
                connection.disconnect();
                this.mConnection = null;
            }
        }
    }

    public String getContentType() {
        return this.mContentType;
    }

    public String getErrorMessage() {
        return this.mErrorMessage;
    }

    public int getResponseCode() {
        return this.mResponseCode;
    }

    public byte[] getResponseData() {
        return this.mResponseData;
    }

    /**
     * Null until a request has received response headers.
     */
    public Map<String, List<String>> getResponseHeaderFields() {
        return this.mResponseHeaderFields;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.mConnectTimeout = connectTimeout;
    }

    /**
     * Takes effect for the next makeRequest only, since that call clears the field when it
     * finishes.
     */
    public void setHttpConnection(HttpURLConnection connection) {
        this.mConnection = connection;
    }

    public void setMutualAuthentication(SSLSocketFactory sslSocketFactory) {
        this.mSslSocketFactory = sslSocketFactory;
    }

    public void setReadTimeout(int readTimeout) {
        this.mReadTimeout = readTimeout;
    }

    /**
     * Reads the error stream for non-2xx codes and the input stream for 2xx. A read failure on a
     * 2xx response is rethrown so makeRequest reports failure. On any other code the failure is
     * logged and replaced by an empty array. For example, a 500 whose error body cannot be read
     * still reaches onFailure with code 500 and no data.
     */
    private byte[] getConnectionResponse() throws IOException {
        byte[] emptyResponse = new byte[0];
        int maxResponseCode = 299;
        try {
            InputStream inputStream;
            int i = this.mResponseCode;
            if (i < 200 || i > maxResponseCode) {
                inputStream = this.mConnection.getErrorStream();
            } else {
                inputStream = this.mConnection.getInputStream();
            }
            return readResponseStream(inputStream);
        } catch (IOException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("I/O Error: ");
            stringBuilder.append(e.getMessage());
            OTVLog.e(TAG, stringBuilder.toString());
            if (this.mResponseCode >= 200 && this.mResponseCode <= maxResponseCode) {
                throw e;
            }
            return emptyResponse;
        }
    }

    /**
     * Logging sits in its own try so a problem building the message cannot stop the handler from
     * being called.
     */
    private void failureResponse(int responseCode, Map<String, List<String>> headers, byte[] data, Throwable cause) {
        ResponseHandler responseHandler;
        try {
            if (cause != null) {
                this.mErrorMessage = cause.getMessage();
            }
            OTVLog.w(TAG, String.format(Locale.UK, "Failure - statusCode = %d, failureResponse: %s, Exception: %s", new Object[]{Integer.valueOf(responseCode), byteArrayToString(data), this.mErrorMessage}));
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Exception thrown while handling the failure response: ");
            stringBuilder.append(e.getMessage());
            OTVLog.w(TAG, stringBuilder.toString());
        }
        if (this.mResponseHandler != null) {
            responseHandler = this.mResponseHandler;
            responseHandler.onFailure(responseCode, headers, data, cause);
        }
    }

    private void successResponse(int responseCode, Map<String, List<String>> headers, byte[] data) {
        ResponseHandler responseHandler;
        // The handler is optional; without one, results are available only from the getters.
        if (this.mResponseHandler != null) {
            responseHandler = this.mResponseHandler;
            responseHandler.onSuccess(responseCode, headers, data);
        }
    }

    /**
     * Reads 1024-byte chunks until end of stream. A read error is logged and rethrown, discarding
     * bytes already read. The stream is closed in every case, and an error from
     * close propagates.
     */
    private byte[] readResponseStream(InputStream inputStream) throws IOException {
        byte[] data = new byte[0];
        // getErrorStream can return null, for example when the server sent no error body, and that
        // yields an empty array here.
        if (inputStream != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int readStreamLength = inputStream.read(buffer);
                        if (readStreamLength == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, readStreamLength);
                    }
                    data = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                } catch (Throwable error) {
                    byteArrayOutputStream.close();
                    throw error;
                }
            } catch (IOException e) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("I/O Error: ");
                stringBuilder.append(e.getMessage());
                OTVLog.e(TAG, stringBuilder.toString());
                throw e;
            } finally {
                inputStream.close();
            }
        }
        return data;
    }

    private String byteArrayToString(byte[] data) {
        // Decodes with the platform default charset; null or empty input gives "none" so the log
        // lines always show something.
        return (data == null || data.length == 0) ? "none" : new String(data);
    }
}
