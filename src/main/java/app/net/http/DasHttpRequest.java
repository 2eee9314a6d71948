package app.net.http;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lightweight wrapper around HttpURLConnection to make request/response handling easier.
 */
public class DasHttpRequest {

    /** HTTP methods */
    public enum HttpMethod {
        PUT, GET, POST, HEAD;

        /**
         * Every constant maps to its own spelling; GET is reached through the default branch.
         */
        public String getName() {
            switch (this) {
                case PUT: return "PUT";
                case POST: return "POST";
                case HEAD: return "HEAD";
                default: return "GET";
            }
        }
    }

    public String requestUrl;
    public Map<String, String> requestHeaders;
    public byte[] requestBody;
    public int connectTimeout;
    public int readTimeout;
    public HttpURLConnection connection;

    public int responseCode;
    /**
     * Starts as an empty array, not null, so length checks work before any response is stored.
     */
    public byte[] responseBody = {};
    public Map<String, List<String>> responseHeaders;
    public String failureMessage = "";

    /**
     * Class constructor
     * @param requestUrl can not be null
     * @param requestHeaders can be null
     * @param requestBody can be null
     */
    public DasHttpRequest(String requestUrl, @Nullable Map<String, String> requestHeaders,
                              @Nullable byte[] requestBody) {
        DasLog.logInfo("SimpleHttpRequest", "Enter with requestUrl: " + requestUrl);
        this.requestUrl = requestUrl;
        this.requestHeaders = requestHeaders;
        // A null header map is replaced with an empty mutable map, so requestHeaders is not null
        // after construction.
        if (this.requestHeaders == null) {
            this.requestHeaders = new HashMap<>();
        }
        this.requestBody = requestBody;
        DasLog.logInfo("SimpleHttpRequest", "Leave");
    }
    /**
     * Helper to convert a byte array to readable String (with some logging sugar)<p>
     * @return "none" if input array is null or empty, byte array string representation otherwise
     */
    public final String bodyToString(byte[] input) {
        if ((input != null) && (input.length != 0)) {
            // Decoded with the platform default charset.
            return new String(input);
        } else return "none";
    }

    /**
     * Log an error occurring during the request process,
     * response body can be null or filled with some server error details.
     * @param statusCode http code
     * @param errorResponse body response
     * @param e exception occurring
     */
    public final void onFailure(int statusCode, Map<String, List<String>> errorHeaders,
                               byte[] errorResponse, Throwable e) {
        // Logging is guarded so a formatting or logging failure does not escape the failure
        // handler.
        try {
            // failureMessage is only overwritten when an exception is given; an exception without
            // a message sets it to null, which %s prints as "null".
            if (e != null) {
                failureMessage = e.getMessage();
            }
            DasLog.logWarn("SimpleHttpRequest", String.format(Locale.UK, "Failure - " +
                    "statusCode = %d, failureResponse: %s, Exception: %s",
                    statusCode, bodyToString(errorResponse), failureMessage));
        }
        catch (Exception ex) {
            DasLog.logWarn("SimpleHttpRequest", "Exception thrown while handling the " +
                "failure response: " + ex.getMessage());
        }
    }
    /**
     * Read response stream until EOF or error
     * @return data read or empty array
     */
    public final byte[] readResponse() {
        byte[] responseData = new byte[0];
        try {
            InputStream is = null;
            // Only 2xx codes read the input stream; other codes read the error stream, which may
            // be null and then gives an empty result. responseCode must be set before this call.
            if ((responseCode >= HttpURLConnection.HTTP_OK)
                    && (responseCode <= 299)) {
                is = connection.getInputStream();
            } else {
                is = connection.getErrorStream();
            }
            responseData = readStream(is);
        }
        catch (IOException e) {
            // An I/O failure yields the same empty array as a missing body.
            DasLog.logError("SimpleHttpRequest", "I/O Error: " + e.getMessage());
        }
        return responseData;
    }

    /**
     * Helper method to read data from an argument input stream
     * @param in may be null, an empty array is returned in that case
     * @return read data
     * @throws IOException if closing the stream fails
     */
    public final byte[] readStream(InputStream in) throws IOException {
        byte[] ret = new byte[0];
        if (in != null) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                byte[] byteChunk = new byte[1024];
                int readCount;
                // Reads in 1 KiB chunks until -1; only the readCount bytes of each read are kept.
                while((readCount = in.read(byteChunk)) != -1) {
                    baos.write(byteChunk, 0, readCount);
                }
                ret = baos.toByteArray();
            }
            catch (IOException e) {
                // A read failure is logged and swallowed; ret is only set after a full read, so
                // partial data is dropped.
                DasLog.logError("SimpleHttpRequest", "I/O Error: " + e.getMessage());
            }
            finally {
                // The stream is closed in every case; only a close failure propagates as
                // IOException.
                in.close();
            }
        }
        return ret;
    }

}
