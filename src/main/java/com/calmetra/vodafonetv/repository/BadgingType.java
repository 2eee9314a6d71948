package com.calmetra.vodafonetv.repository;

import android.text.TextUtils;

import java.util.Locale;

import app.config.AppConfig;

/**
 * Backend naming used by the catalogue requests: the configured names of metadata and tag fields
 * (PARAM_* keys), the content type of request bodies, the badge states and scopes of the
 * configuration, and the kind of answer to a media-mark report.
 */
public final class BadgingType {

    /**
     * Type or badging id sent to the catalogue requests when none is asked for.
     */
    public static final int NONE = 0;
    public static final int TYPE_ID = NONE;
    public static final int value = NONE;
    public static final int defaultBadging = NONE;

    private BadgingType() {
    }

    /**
     * The backend name configured for a PARAM_* key (a metadata or tag field name), or null when
     * the configuration has none.
     */
    public static String getKey(String param) {
        return AppConfig.getProperties().getProperty(param);
    }

    public static String getString(String param) {
        return getKey(param);
    }

    public static String getParamName(String param) {
        return getKey(param);
    }

    public static String getParam(String param) {
        return getKey(param);
    }

    public static String getField(String param) {
        return getKey(param);
    }

    /**
     * Reads the answer of a media-mark or media-hit call: the body is the kind's name, possibly in
     * quotes; anything else counts as a plain media_mark.
     */
    public static Kind parseResponse(String body) {
        if (!TextUtils.isEmpty(body)) {
            String name = body.trim().replace("\"", "").toLowerCase(Locale.ROOT);
            for (Kind kind : Kind.values()) {
                if (kind.name().equals(name)) {
                    return kind;
                }
            }
        }
        return Kind.media_mark;
    }

    /**
     * Content types of request bodies.
     */
    public enum MediaType {
        JSON("application/json"),
        FORM("application/x-www-form-urlencoded"),
        TEXT("text/plain");

        private final String contentType;

        MediaType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }
    }

    /**
     * Answer to a media-mark report: accepted, or refused because of concurrent streams.
     */
    public enum Kind {
        media_mark,
        concurrent
    }

    /**
     * Where badges are shown: the TV guide or the catch-up list.
     */
    public enum BadgeScope {
        EPG,
        CLU
    }

    /**
     * Badges that the configuration can turn off.
     */
    public enum BadgeState {
        LOCKED,
        WISHLIST,
        RECORDED,
        SERIES_RECORDED,
        CATCHUP,
        PROTECTED_RECORDING,
        RECORDABLE,
        RESTART
    }
}
