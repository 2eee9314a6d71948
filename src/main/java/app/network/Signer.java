package app.network;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import app.config.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A backend request whose body and headers are kept so that it can be signed for the API gateway
 * before it is sent, and whose responses are cached under a key built from the called method and
 * its arguments.
 *
 * @param <T> the type of the parsed response
 */
public abstract class Signer<T> extends Request<T> {

    /** Name of the header that carries the request signature. */
    public static final String SIGNATURE_HEADER = "vtv-authorization";

    /** Key the response is cached under. */
    public String cacheKey;

    /** Cache lifetime of the response in seconds; 0 means not cached. cacheValidity holds the same value. */
    public long cacheTtl;
    public long cacheValidity;

    /** Request timeout in seconds; 0 keeps the queue's default. */
    public int timeout;

    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new HashMap<>();

    public Signer(int method, String url, Map<String, String> headers, String contentType, byte[] body,
            String cacheKey, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        if (headers != null) {
            this.headers.putAll(headers);
        }
        this.contentType = contentType;
        this.body = body;
        this.cacheKey = cacheKey;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    /**
     * The bytes that are signed: the body.
     */
    public byte[] getPayload() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return contentType != null ? contentType : super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getCacheKey() {
        return TextUtils.isEmpty(cacheKey) ? super.getCacheKey() : cacheKey;
    }

    public void setSignature(String signature) {
        if (!TextUtils.isEmpty(signature)) {
            headers.put(SIGNATURE_HEADER, signature);
        }
    }

    public void applySignature(Map<String, String> signatureHeaders) {
        if (signatureHeaders != null) {
            headers.putAll(signatureHeaders);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Cache lifetime (seconds)

    public void setCacheTtl(long seconds) {
        this.cacheTtl = seconds;
        this.cacheValidity = seconds;
        setShouldCache(seconds > 0);
    }

    public void setCacheValidity(long seconds) {
        setCacheTtl(seconds);
    }

    public void setCacheTime(long seconds) {
        setCacheTtl(seconds);
    }

    public void setCacheDuration(long seconds) {
        setCacheTtl(seconds);
    }

    public void setCacheTimeout(long seconds) {
        setCacheTtl(seconds);
    }

    public void setCacheExpiry(long seconds) {
        setCacheTtl(seconds);
    }

    public void setTimeout(int seconds) {
        this.timeout = seconds;
        if (seconds > 0) {
            setRetryPolicy(new com.android.volley.DefaultRetryPolicy(seconds * 1000, 0, 1f));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Cache keys

    /**
     * Cache key of a call: the method name followed by a digest of its arguments, so that calls
     * with equal arguments share a cached response.
     */
    public static String sign(String method, Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg instanceof String || arg instanceof Number || arg instanceof Boolean
                    ? String.valueOf(arg) : JsonUtils.toJson(arg)).append('\n');
        }
        return method + ":" + sha1(text.toString());
    }

    public static String generateCacheKey(String path) {
        return path;
    }

    public static String generateCacheKey(String path, Object body) {
        return sign(path, body);
    }

    public static String buildKey(String prefix, String name) {
        return prefix + ":" + name;
    }

    public static String buildRequestTag(String tag, String url) {
        return tag + "_" + url;
    }

    /**
     * The ids joined with commas, in the order given.
     */
    public static String encodeIds(List<?> ids) {
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
