/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package dorsafen.otv.sdk.drm;

public class ContentTokenException extends RuntimeException {
    public ContentTokenException(String message) {
        super(message);
    }
}
