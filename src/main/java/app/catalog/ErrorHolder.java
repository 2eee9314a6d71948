/*
 * Bundles an error code, a message, an optional cause and any nested errors, and derives a
 * platform key from the device type. The deprecated string fields mirror the code and message
 * objects as plain text for older readers.
 */
package app.catalog;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.model.errors.ErrorCode;
import app.model.errors.ErrorMessage;

import java.util.ArrayList;
import java.util.List;

public class ErrorHolder {
    public ErrorCode errorCode;
    public ErrorMessage errorMessage;
    public Throwable throwable;
    /**
     * Starts empty rather than null, so callers can add nested errors directly.
     */
    public List<ErrorHolder> nestedErrors = new ArrayList<>();
    /**
     * @deprecated Use {@link #errorMessage}
     */
    @Deprecated
    public String errorMessageText;
    /**
     * @deprecated Use {@link #errorCode}
     */
    @Deprecated
    public String errorCodeName;

    public ErrorHolder() {

    }

    /**
     * Both arguments are dereferenced here to fill the deprecated text fields, so neither may be
     * null.
     */
    public ErrorHolder(ErrorCode errorCode, ErrorMessage message) {
        this.errorCode = errorCode;
        this.errorCodeName = errorCode.getCode();
        this.errorMessage = message;
        this.errorMessageText = errorMessage.getMessage();
    }

    /**
     * The switch relies on enum ordinals, so reordering the device type constants changes which
     * key is returned.
     */
    public static String getPlatformKey() {
        // device type ordinal: 0 -> kids, 2 -> Android TV, anything else -> mobile
        switch (VodafoneTVLibApp.deviceType.ordinal()) {
            case 0:
                return Platform.KIDS.getKey();
            case 2:
                return Platform.ANDROID_TV.getKey();
            default:
                return Platform.MOBILE.getKey();
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The cause is shown only by its simple class name, or "-" when there is none.
        return "ErrorHolder{" +
                "errorCode=" + errorCode.getCode() +
                ", errorMessage=" + errorMessage.getMessage() +
                ", throwable=" + (throwable == null ? "-" : throwable.getClass().getSimpleName()) +
                '}';
    }

    public enum Platform {
        MOBILE("M"),
        KIDS("K"),
        ANDROID_TV("TA");

        private final String key;

        Platform(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
